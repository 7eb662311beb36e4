/*
 * Plain record of nine String values for one Stats entry, set together by the full constructor and
 * read back through getters only. The class has no setters, so nothing in it changes a field after
 * construction. The no-argument constructor leaves every field null.
 */
package com.solreria.bilenkazanirapp.models;

public class Stats {
    private String id;
    private String testid;
    private String answers;
    private String apicode;
    private String saat;
    private String test_adi;
    private String tarih;
    private String ds;
    private String ys;

    public Stats() {
    }

    /**
     * Every argument is a String, so the compiler cannot catch two swapped arguments; callers must
     * follow this parameter order exactly.
     */
    public Stats(String id, String testid, String answers, String apicode, String saat, String test_adi, String tarih, String ds, String ys) {
        this.id = id;
        this.testid = testid;
        this.answers = answers;
        this.apicode = apicode;
        this.saat = saat;
        this.test_adi = test_adi;
        this.tarih = tarih;
        this.ds = ds;
        this.ys = ys;
    }

    public String getId() {
        return id;
    }

    public String getTestid() {
        return testid;
    }

    public String getAnswers() {
        return answers;
    }

    public String getApicode() {
        return apicode;
    }

    public String getSaat() {
        return saat;
    }

    public String getTest_adi() {
        return test_adi;
    }

    public String getTarih() {
        return tarih;
    }

    public String getDs() {
        return ds;
    }

    public String getYs() {
        return ys;
    }
}
