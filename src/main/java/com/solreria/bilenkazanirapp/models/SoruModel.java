/*
 * Mutable holder for one question, filled through setters and read through getters with lower-case
 * names. Nothing here checks values, so any field that was never set stays null.
 */
package com.solreria.bilenkazanirapp.models;

/**
 * One question of a test: the question (HTML), its four options and the letter (A-D) of the
 * correct one.
 */
public class SoruModel {
    private String id;
    private String question;
    private String option1;
    private String option2;
    private String option3;
    private String option4;
    /**
     * Holds the letter of the correct option, not its text, so a chosen option must be turned into
     * its letter before comparing.
     */
    private String answer;
    /**
     * reklam is stored and returned as given; nothing in this class reads it.
     */
    private String reklam;

    public String getid() {
        return id;
    }

    public void setid(String id) {
        this.id = id;
    }

    public String getquestion() {
        return question;
    }

    public void setquestion(String question) {
        this.question = question;
    }

    public String getoption1() {
        return option1;
    }

    public void setoption1(String option1) {
        this.option1 = option1;
    }

    public String getoption2() {
        return option2;
    }

    public void setoption2(String option2) {
        this.option2 = option2;
    }

    public String getoption3() {
        return option3;
    }

    public void setoption3(String option3) {
        this.option3 = option3;
    }

    public String getoption4() {
        return option4;
    }

    public void setoption4(String option4) {
        this.option4 = option4;
    }

    public String getanswer() {
        return answer;
    }

    public void setanswer(String answer) {
        this.answer = answer;
    }

    public String getreklam() {
        return reklam;
    }

    public void setreklam(String reklam) {
        this.reklam = reklam;
    }
}
