/*
 * Plays the second player from inside the test. It opens its own OkHttp WebSocket to the duel
 * endpoint, introduces itself by username, and puts every message it can parse as JSON into a
 * queue. Tests drive it with send and wait on it with next. The constructor blocks until the
 * INITIALIZED reply gives it an id, or next fails after twenty seconds.
 */
package com.solreria.bilenkazanirapp;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** The other player's phone: its own login and duel socket to the game-server stand-in. */
public class Phone {
    final String username;
    final WebSocket socket;
    /**
     * Filled on OkHttp's reader thread and read on the test thread; next takes messages out, while
     * some tests scan it and leave it as it is.
     */
    final LinkedBlockingQueue<JSONObject> received = new LinkedBlockingQueue<>();
    /**
     * The id the server gave this phone, read as player1Id from INITIALIZED.
     */
    String id;

    Phone(String username) throws Exception {
        this.username = username;
        socket = new OkHttpClient().newWebSocket(new Request.Builder().url("wss://api.example/duello").build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                try {
                    // Text that does not parse as a JSON object is dropped.
                    received.add(new JSONObject(text));
                } catch (Exception ignored) {
                    // not a duel message
                }
            }
        });
        send(new JSONObject().put("type", "initialize").put("username", username));
        id = next("INITIALIZED").getString("player1Id");
    }

    void send(JSONObject message) {
        socket.send(message.toString());
    }

    /** The next message of that case, while the app's main looper runs. */
    JSONObject next(String duelloCase) throws Exception {
        // Waits up to twenty seconds. Messages of other cases are polled and thrown away, so a
        // test must wait for messages in the order they arrive.
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            Host.idleUntil(() -> true);
            JSONObject m = received.poll(50, TimeUnit.MILLISECONDS);
            // A message with no case field makes getString throw, which ends the wait with that
            // exception.
            if (m != null && m.getString("case").equals(duelloCase)) return m;
        }
        throw new AssertionError("no " + duelloCase + " for " + username);
    }

    /** Logs in over HTTP as the other phone's app does, and returns the apicode. */
    static String login(String email, String password) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("https://api.example/mobilapp/api/index2.php?get=login").openConnection();
        // Setting setDoOutput makes the request a POST that carries the form body.
        connection.setDoOutput(true);
        connection.getOutputStream().write(("email=" + URLEncoder.encode(email, StandardCharsets.UTF_8) + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        try (InputStream in = connection.getInputStream()) {
            // The body is split on hyphens and its second piece is the apicode, so a body with no
            // hyphen throws ArrayIndexOutOfBoundsException.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).split("-")[1];
        }
    }
}
