package com.solreria.bilenkazanirapp.models;

import java.io.Serializable;

/**
 * One story: its image (dosya), how long ago it was shared and whose it is. Serializable, as the
 * stories travel to HikayeIzleActivity in an intent extra.
 */
public class Hikaye implements Serializable {
    private final String id;
    private final String dosya;
    private final String gecenSure;
    private final String username;
    private final String avatar;

    public Hikaye(String id, String dosya, String gecenSure, String username, String avatar) {
        this.id = id;
        this.dosya = dosya;
        this.gecenSure = gecenSure;
        this.username = username;
        this.avatar = avatar;
    }

    public String getId() {
        return id;
    }

    public String getDosya() {
        return dosya;
    }

    public String getGecenSure() {
        return gecenSure;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }
}
