/*
 * Mutable holder for a joker entry with four String fields: id, mesaj, fiyat and googlecode. They
 * are set together by the four-argument constructor or one at a time through setters, and the
 * empty constructor leaves all of them null. fiyat is stored as text, so any arithmetic on it
 * needs parsing by the caller.
 */
package com.solreria.bilenkazanirapp.models;

public class joker {
    private String id;
    private String mesaj;
    private String fiyat;
    private String googlecode;

    public joker() {
    }

    public joker(String id, String mesaj, String fiyat, String googlecode) {
        this.id = id;
        this.mesaj = mesaj;
        this.fiyat = fiyat;
        this.googlecode = googlecode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMesaj() {
        return mesaj;
    }

    public void setMesaj(String mesaj) {
        this.mesaj = mesaj;
    }

    public String getFiyat() {
        return fiyat;
    }

    public void setFiyat(String fiyat) {
        this.fiyat = fiyat;
    }

    public String getGooglecode() {
        return googlecode;
    }

    public void setGooglecode(String googlecode) {
        this.googlecode = googlecode;
    }
}
