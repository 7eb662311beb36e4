/*
 * Builds each message for the duel server as one line of JSON text whose "type" field names the
 * action, and callers send it through DuelloSocketManager.sendWebSocketData. The keys must match
 * what the server reads.
 */
package com.solreria.bilenkazanirapp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The messages sent to the duel server, as JSON text.
 */
public class DuelloRequests {

    public static String initialize(String username) throws JSONException {
        return new JSONObject().put("type", "initialize").put("username", username).toString();
    }

    /**
     * The "from" key is read back by DuelloSocketManager.sendWebSocketData. When no socket is open
     * yet, it sends initialize with that name before the invite, so renaming the key breaks that
     * path.
     */
    public static String invite(String from, String to) throws JSONException {
        return new JSONObject().put("type", "invite").put("from", from).put("to", to).toString();
    }

    /** Accepts the invite of the named player. */
    public static String accept(String inviter) throws JSONException {
        return new JSONObject().put("type", "accept").put("to", inviter).toString();
    }

    /** Counts one correct answer for player1. */
    public static String player1IncreaseScore(String player1Id, String player2Id) throws JSONException {
        return new JSONObject().put("type", "increaseScore").put("player1Id", player1Id).put("player2Id", player2Id).toString();
    }

    public static String getResult(String player1Id, String player2Id) throws JSONException {
        return new JSONObject().put("type", "getResult").put("player1Id", player1Id).put("player2Id", player2Id).toString();
    }
}
