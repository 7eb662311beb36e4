// Stand-in for FancyAlertDialog (no registry serves it): the dialog's entry animations.
package com.shashank.sony.fancydialoglib;

public enum Animation { POP, SIDE, SLIDE }
