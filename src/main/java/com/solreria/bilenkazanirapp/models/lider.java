/*
 * Holds a lider entry whose filled fields depend on the constructor used. One form sets username,
 * avatar and lastLogin; the other sets sira, username, avatar and point. Fields the chosen
 * constructor skips stay null. lastLogin has no setter, so only the three-argument form sets it.
 */
package com.solreria.bilenkazanirapp.models;

public class lider {
    private String username;
    private String avatar;
    private String lastLogin;
    private String sira;
    private String point;
    /**
     * Boxed Boolean that starts as false rather than null, so getHikayesiVarMi returns false until
     * the setter stores another value, which may be null.
     */
    private Boolean hikayesiVarMi = false;

    public lider() {

    }

    public lider(String username, String avatar, String lastlogin) {
        this.username = username;
        this.avatar = avatar;
        this.lastLogin = lastlogin;
    }

    public lider(String sira, String username, String avatar, String point) {
        this.sira = sira;
        this.username = username;
        this.avatar = avatar;
        this.point = point;
    }

    public Boolean getHikayesiVarMi() {
        return hikayesiVarMi;
    }

    public void setHikayesiVarMi(Boolean hikayesiVarMi) {
        this.hikayesiVarMi = hikayesiVarMi;
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public String getsira() {
        return sira;
    }

    public void setsira(String sira) {
        this.sira = sira;
    }

    public String getusername() {
        return username;
    }

    public void setusername(String username) {
        this.username = username;
    }

    public String getavatar() {
        return avatar;
    }

    public void setavatar(String avatar) {
        this.avatar = avatar;
    }

    public String getpoint() {
        return point;
    }

    public void setpoint(String point) {
        this.point = point;
    }

}
