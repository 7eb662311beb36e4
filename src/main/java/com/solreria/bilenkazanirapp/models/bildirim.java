/*
 * Holds a bildirim entry with notification text, tarih, id and img, all as Strings. Each field has
 * a lower-case getter and setter, so any of them can be replaced after construction.
 */
package com.solreria.bilenkazanirapp.models;

public class bildirim {
    private String notification;
    private String tarih;
    private String id;
    private String img;

    public bildirim() {
    }

    /**
     * Parameter order differs from field order, with tarih last after img, so positional callers
     * must follow this list rather than the field list.
     */
    public bildirim(String notification, String id, String img, String tarih) {
        this.notification = notification;
        this.id = id;
        this.tarih = tarih;
        this.img = img;
    }

    /**
     * This two-value form leaves id and img null until their setters are called.
     */
    public bildirim(String notification, String tarih) {
        this.notification = notification;
        this.tarih = tarih;
    }

    public String getnotification() {
        return notification;
    }

    public void setnotification(String notification) {
        this.notification = notification;
    }

    public String getid() {
        return id;
    }

    public void setid(String id) {
        this.id = id;
    }

    public String gettarih() {
        return tarih;
    }

    public void settarih(String tarih) {
        this.tarih = tarih;
    }

    public String getimg() {
        return img;
    }

    public void setimg(String img) {
        this.img = img;
    }
}
