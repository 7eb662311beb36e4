package com.solreria.bilenkazanirapp.models;

/**
 * A quiz category: its title, id and image URL, as the server sends them.
 */
public class dizi {
    private String title;
    private String id;
    private String img;

    public String gettitle() {
        return title;
    }

    public void settitle(String title) {
        this.title = title;
    }

    public String getid() {
        return id;
    }

    public void setid(String id) {
        this.id = id;
    }

    public String getimg() {
        return img;
    }

    public void setimg(String img) {
        this.img = img;
    }
}
