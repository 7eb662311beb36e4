/*
 * Parses each text frame from the duel server as JSON and maps its "case" field to DuelloCaseEnum.
 * It then either stores our player id in DuelloSession or posts a WebSocketResponseModel to
 * resultLiveData. onClosed and onFailure hand the socket to DuelloSocketManager.closed, which
 * drops it only if it is still the current one.
 */
package com.solreria.bilenkazanirapp;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.solreria.bilenkazanirapp.models.WebSocketResponseModel;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Turns each message of the duel server into a WebSocketResponseModel for the screens that
 * observe resultLiveData. INITIALIZED only stores our own id.
 */
public class DuelloWebSocketListener extends WebSocketListener {
    /**
     * Static, so one stream is shared by every listener instance and every observing screen.
     * postValue is used because OkHttp calls onMessage off the main thread; values posted in quick
     * succession may reach observers only as the latest one.
     */
    public static MutableLiveData<WebSocketResponseModel> resultLiveData = new MutableLiveData<>();

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        try {
            JSONObject message = new JSONObject(text);
            // valueOf throws IllegalArgumentException for an unknown case name, and getString
            // throws JSONException when "case" is missing. Both land in the catch below, so such a
            // message is only logged.
            DuelloCaseEnum duelloCase = DuelloCaseEnum.valueOf(message.getString("case"));
            if (duelloCase == DuelloCaseEnum.INITIALIZED) {
                DuelloSession.setPlayer1Id(message.getString("player1Id"));
            } else {
                // optString with a null default leaves any absent field null, whatever the case.
                resultLiveData.postValue(new WebSocketResponseModel(duelloCase, message.optString("player2Name", null),
                        message.optString("player2Id", null), message.optString("winnerMessage", null)));
            }
        } catch (JSONException | IllegalArgumentException e) {
            Log.e("duello", "unreadable message: " + text);
        }
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        DuelloSocketManager.closed(webSocket);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        Log.e("duello", "socket failed: " + t);
        DuelloSocketManager.closed(webSocket);
    }
}
