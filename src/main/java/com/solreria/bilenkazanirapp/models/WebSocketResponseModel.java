/*
 * Built once per duel server message by DuelloWebSocketListener, with every field final and set
 * only in the constructor. The listener fills all three strings with optString, so any of them may
 * be null whatever the case.
 */
package com.solreria.bilenkazanirapp.models;

import com.solreria.bilenkazanirapp.DuelloCaseEnum;

/**
 * One message of the duel server. Fields the message does not carry are null.
 */
public class WebSocketResponseModel {
    /**
     * Tells a screen which kind of message this is, and so which of the other fields to read.
     */
    private final DuelloCaseEnum duelloCaseEnum;
    private final String player2Name;
    private final String player2Id;
    private final String winnerMessage;

    public WebSocketResponseModel(DuelloCaseEnum duelloCaseEnum, String player2Name, String player2Id, String winnerMessage) {
        this.duelloCaseEnum = duelloCaseEnum;
        this.player2Name = player2Name;
        this.player2Id = player2Id;
        this.winnerMessage = winnerMessage;
    }

    public DuelloCaseEnum getDuelloCaseEnum() {
        return duelloCaseEnum;
    }

    public String getPlayer2Name() {
        return player2Name;
    }

    public String getPlayer2Id() {
        return player2Id;
    }

    public String getWinnerMessage() {
        return winnerMessage;
    }
}
