// Stand-in for FancyAlertDialog (no registry serves it): a button's click listener.
package com.shashank.sony.fancydialoglib;

import android.app.Dialog;

public interface FancyAlertDialogListener {
    void onClick(Dialog dialog);
}
