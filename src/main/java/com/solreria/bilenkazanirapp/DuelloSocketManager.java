package com.solreria.bilenkazanirapp;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

/**
 * The one WebSocket of the app to the duel server.
 */
public class DuelloSocketManager {
    private static final String URL = "wss://api.example/duello";
    private static WebSocket webSocket;

    public static synchronized void connectWebSocket() {
        if (webSocket == null) {
            webSocket = new OkHttpClient().newWebSocket(new Request.Builder().url(URL).build(), new DuelloWebSocketListener());
        }
    }

    /**
     * Sends one message. Screens reached without MainActivity have no socket yet: it is opened
     * here, and the sender of an invite is introduced first.
     */
    public static synchronized void sendWebSocketData(String data) throws JSONException {
        if (webSocket == null) {
            connectWebSocket();
            String from = new JSONObject(data).optString("from");
            if (!from.isEmpty()) {
                webSocket.send(DuelloRequests.initialize(from));
            }
        }
        webSocket.send(data);
    }

    /** Forgets a socket that has failed or closed, so that the next message opens a new one. */
    static synchronized void closed(WebSocket socket) {
        if (webSocket == socket) {
            webSocket = null;
        }
    }
}
