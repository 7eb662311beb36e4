package com.solreria.bilenkazanirapp.models;

/**
 * The constructor stores title as name; bool is kept as a String.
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

    public answer(String title, String bool) {
        this.name = title;
        this.bool = bool;
    }

    public answer() {

    }
}
