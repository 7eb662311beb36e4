// Stand-in for FancyAlertDialog (no registry serves it): a real Dialog with the icon, title, message
// and buttons the caller set, each button calling the caller's listener.
package com.shashank.sony.fancydialoglib;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FancyAlertDialog {
    private final Dialog dialog;

    private FancyAlertDialog(Builder b) {
        dialog = new Dialog(b.activity);
        LinearLayout box = new LinearLayout(b.activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(32, 32, 32, 32);
        box.setBackgroundColor(b.background);
        ImageView icon = new ImageView(b.activity);
        if (b.icon != 0) icon.setImageResource(b.icon);
        icon.setVisibility(b.iconVisibility);
        box.addView(icon);
        TextView title = new TextView(b.activity);
        title.setText(b.title);
        title.setTextSize(18);
        title.setTextColor(0xFFFFFFFF);
        box.addView(title);
        TextView message = new TextView(b.activity);
        message.setText(b.message);
        message.setTextColor(0xFFFFFFFF);
        box.addView(message);
        addButton(box, b.negativeText, b.negativeBackground, b.negativeListener);
        addButton(box, b.positiveText, b.positiveBackground, b.positiveListener);
        dialog.setContentView(box, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCancelable(b.cancellable);
    }

    private void addButton(LinearLayout box, String text, int background, FancyAlertDialogListener listener) {
        if (text == null) return;
        Button button = new Button(box.getContext());
        button.setText(text);
        if (background != 0) button.setBackgroundColor(background);
        button.setOnClickListener(v -> {
            if (listener != null) listener.onClick(dialog);
            dialog.dismiss();
        });
        box.addView(button);
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Activity activity;
        private String title, message, positiveText, negativeText;
        private int background = 0xFF303F9F, positiveBackground, negativeBackground, icon;
        private int iconVisibility = View.GONE;
        private boolean cancellable = true;
        private FancyAlertDialogListener positiveListener, negativeListener;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public static Builder with(Activity activity) {
            return new Builder(activity);
        }

        public Builder setTitle(String title) { this.title = title; return this; }
        public Builder setMessage(String message) { this.message = message; return this; }
        public Builder setBackgroundColor(int color) { this.background = color; return this; }
        public Builder setPositiveBtnText(String text) { this.positiveText = text; return this; }
        public Builder setNegativeBtnText(String text) { this.negativeText = text; return this; }
        public Builder setPositiveBtnBackground(int color) { this.positiveBackground = color; return this; }
        public Builder setNegativeBtnBackground(int color) { this.negativeBackground = color; return this; }
        /**
         * The animation argument is ignored here and the dialog simply appears, whereas the
         * library plays the chosen entry animation when the dialog is shown.
         */
        public Builder setAnimation(Animation animation) { return this; }
        public Builder isCancellable(boolean cancellable) { this.cancellable = cancellable; return this; }
        public Builder setIcon(int icon, int visibility) { this.icon = icon; this.iconVisibility = visibility; return this; }
        public Builder onPositiveClicked(FancyAlertDialogListener l) { this.positiveListener = l; return this; }
        public Builder onNegativeClicked(FancyAlertDialogListener l) { this.negativeListener = l; return this; }

        public FancyAlertDialog build() {
            return new FancyAlertDialog(this);
        }
    }
}
