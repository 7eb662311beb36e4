/*
 * Wraps one user's stories so that a list of these groups can travel as a Serializable intent
 * extra, as StoriesActivity sends it.
 */
package com.solreria.bilenkazanirapp;

import com.solreria.bilenkazanirapp.models.Hikaye;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * All stories of one user.
 */
public class HikayeRootModel implements Serializable {
    private final ArrayList<Hikaye> hikaye;

    public HikayeRootModel(ArrayList<Hikaye> hikaye) {
        this.hikaye = hikaye;
    }

    public ArrayList<Hikaye> getHikaye() {
        return hikaye;
    }
}
