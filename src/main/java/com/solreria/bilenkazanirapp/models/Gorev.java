/*
 * Holds one Gorev entry: a title, a description, the count totalSoruSayisi, the int gecenZaman and
 * an open flag. Every field except gecenZaman can be replaced through a setter after construction.
 */
package com.solreria.bilenkazanirapp.models;

public class Gorev {
    private String gorevTitle;
    private String gorevDescription;
    private int totalSoruSayisi;
    /**
     * Final, so this value is fixed by the constructor and has no setter.
     */
    private final int gecenZaman;
    private boolean isOpen;

    /**
     * isOpen arrives as a boxed Boolean and is unboxed into the primitive field, so passing null
     * throws NullPointerException.
     */
    public Gorev(String gorevTitle, String gorevDescription, int totalSoruSayisi, int gecenzaman, Boolean isOpen) {
        this.gorevTitle = gorevTitle;
        this.gorevDescription = gorevDescription;
        this.totalSoruSayisi = totalSoruSayisi;
        this.gecenZaman = gecenzaman;
        this.isOpen = isOpen;
    }

    public int getGecenZaman() {
        return gecenZaman;
    }

    public boolean isOpen(){
        return isOpen;
    }

    public void setOpen(boolean open){
        isOpen = open;
    }

    public String getGorevTitle() {
        return gorevTitle;
    }

    public void setGorevTitle(String gorevTitle) {
        this.gorevTitle = gorevTitle;
    }

    public String getGorevDescription() {
        return gorevDescription;
    }

    public void setGorevDescription(String gorevDescription) {
        this.gorevDescription = gorevDescription;
    }

    public int getTotalSoruSayisi() {
        return totalSoruSayisi;
    }

    public void setTotalSoruSayisi(int totalSoruSayisi) {
        this.totalSoruSayisi = totalSoruSayisi;
    }
}
