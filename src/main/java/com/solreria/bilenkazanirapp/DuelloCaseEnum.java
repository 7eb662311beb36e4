package com.solreria.bilenkazanirapp;

/**
 * The kinds of message the duel server sends. INITIALIZED answers initialize with our own id.
 */
public enum DuelloCaseEnum {
    INITIALIZED,
    INVITE,
    ACCEPTED,
    GETRESULT
}
