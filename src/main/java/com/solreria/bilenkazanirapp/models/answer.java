/*
 * Pairs a name with its bool value. Neither field has a setter, and the empty constructor leaves
 * both null.
 */
package com.solreria.bilenkazanirapp.models;

/**
 * bool is kept as a String.
 */
public class answer {
    private String name;
    private String bool;

    public String getName() {
        return name;
    }

    public String getbool() {
        return bool;
    }

    public answer(String name, String bool) {
        this.name = name;
        this.bool = bool;
    }

    public answer() {

    }
}
