package com.solreria.bilenkazanirapp;

/**
 * The list of answered questions; SoloQuizActivity only declares a field of it.
 */
public class answeradapter {
}
