package com.solreria.bilenkazanirapp;

/**
 * The running duel: our own id (player1, given by the server) and the opponent's id and name.
 */
public class DuelloSession {
    private static String player1Id;
    private static String player2Id;
    private static String player2Name;

    public static String getPlayer1Id() {
        return player1Id;
    }

    public static void setPlayer1Id(String id) {
        player1Id = id;
    }

    public static String getPlayer2Id() {
        return player2Id;
    }

    public static void setPlayer2Id(String id) {
        player2Id = id;
    }

    public static String getPlayer2Name() {
        return player2Name;
    }

    public static void setPlayer2Name(String name) {
        player2Name = name;
    }
}
