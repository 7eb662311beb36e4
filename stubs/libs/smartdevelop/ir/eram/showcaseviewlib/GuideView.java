// Stand-in for GuideView (no registry serves it): a dimmed overlay over the activity with the title
// and text, beside the target view; a touch anywhere removes it.
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.config.PointerType;

public class GuideView extends FrameLayout {
    private GuideView(Context context, String title, String text, View target) {
        super(context);
        setBackgroundColor(0xB3000000);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(0xFFFFFFFF);
        box.setPadding(24, 24, 24, 24);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setTextColor(0xFF212121);
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(0xFF212121);
        box.addView(titleView);
        box.addView(textView);
        int[] at = new int[2];
        if (target != null) target.getLocationInWindow(at);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = at[1] + (target != null ? target.getHeight() : 0);
        params.leftMargin = 16;
        addView(box, params);
        setOnClickListener(v -> dismiss());
    }

    public void show() {
        ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    public static class Builder {
        private final Context context;
        private String title, text;
        private View target;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) { this.title = title; return this; }
        public Builder setContentText(String text) { this.text = text; return this; }
        /**
         * The dismiss type is ignored here and a touch anywhere on the overlay removes it, whereas
         * the library dismisses according to the chosen type.
         */
        public Builder setDismissType(DismissType type) { return this; }
        public Builder setPointerType(PointerType type) { return this; }
        public Builder setGravity(Gravity gravity) { return this; }
        public Builder setTargetView(View view) { this.target = view; return this; }

        public GuideView build() {
            return new GuideView(context, title, text, target);
        }
    }
}
