/*
 * Checks what home and the main menu show against the server's data: the user's figures in the
 * header, the category grid with its sections, a ban notice, the touch blocker lifted after a
 * refused config load, and the info dialogs and the tip overlay. Each test stores an apicode, by
 * logging in through Host or by writing one directly. It then polls with Host.idleUntil until the
 * asynchronous replies have filled the views.
 */
package com.solreria.bilenkazanirapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.solreria.bilenkazanirapp.activities.AnaMenuActivity;
import com.solreria.bilenkazanirapp.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    /**
     * A fixed phone-sized screen, so the scroll steps and the set of tiles wholly in view come out
     * the same on every run.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void homeShowsTheUsersFiguresAndEveryCategoryUnderItsSection() {
        Host.login("can@quizapp.example", "can1234");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView name = home.findViewById(R.id.gtip);
        Host.idleUntil(() -> name.getText().toString().equals("can"));
        assertEquals("600/1000000", ((TextView) home.findViewById(R.id.gpuani)).getText().toString());
        assertEquals("Acemi Kullanıcı", ((TextView) home.findViewById(R.id.levelText)).getText().toString());
        assertEquals(" 2", ((TextView) home.findViewById(R.id.gjoker)).getText().toString());

        RecyclerView grid = home.findViewById(R.id.recyclerViewCategory);
        Host.idleUntil(() -> grid.getAdapter() != null);
        // the phone's screen, scrolled down step by step: each tile's title counts once it is wholly in view
        View root = home.getWindow().getDecorView();
        // The window is measured and laid out at the display's pixel size, so that the visible
        // rects below match a real phone screen.
        int width = home.getResources().getDisplayMetrics().widthPixels, height = home.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        View scroll = grid;
        while (!(scroll instanceof NestedScrollView)) scroll = (View) scroll.getParent();
        Map<Integer, String> seen = new TreeMap<>();
        // Moves in half-screen steps, and the bound is read again each round because scrollTo
        // clamps scrollY to the content. Say height is 2000 and the most it can scroll is 3000: y
        // runs 0, 1000 and so on up to 5000, and the loop stops at 6000.
        for (int y = 0; y <= scroll.getScrollY() + height; y += height / 2) {
            scroll.scrollTo(0, y);
            for (int position = 0; position < grid.getAdapter().getItemCount(); position++) {
                RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
                if (holder == null) continue;
                // A row is either a TextView itself or a view holding a categoryTitle.
                TextView title = holder.itemView instanceof TextView ? (TextView) holder.itemView : holder.itemView.findViewById(R.id.categoryTitle);
                Rect inView = new Rect();
                // A title counts only when its whole height is on screen. The TreeMap is keyed by
                // adapter position, so each title is kept once and in adapter order, whichever
                // step saw it.
                if (title.getGlobalVisibleRect(inView) && inView.height() == title.getHeight() && title.getHeight() > 0) {
                    seen.put(position, title.getText().toString());
                }
            }
        }
        List<String> shown = new ArrayList<>(seen.values());
        // 25 rows: headers at positions 0, 7 and 14 with 6, 6 and 10 categories after them.
        assertEquals(25, shown.size());
        assertEquals("Popüler Kategoriler", shown.get(0));
        assertEquals("Genel Kültür", shown.get(1));
        assertEquals("Zor Kategoriler", shown.get(7));
        assertEquals("Matematik", shown.get(8));
        assertEquals("Diğer Kategoriler", shown.get(14));
        assertEquals("Müzik", shown.get(15));
        assertEquals("Atasözleri", shown.get(24));
    }

    @Test
    public void aBannedUserSeesTheBanNotice() {
        Host.login("burak@quizapp.example", "burak1234");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView tip = home.findViewById(R.id.gtip);
        Host.idleUntil(() -> tip.getText().toString().equals("Yasaklı Üye"));
        assertEquals("-", ((TextView) home.findViewById(R.id.gpuani)).getText().toString());
        assertTrue(ShadowToast.showedToast("Hesabınız kurallara aykırı davranış nedeniyle askıya alınmıştır."));
    }

    @Test
    public void aRefusedConfigLoadLiftsTheTouchBlocker() {
        // An apicode the server does not know, stored without logging in, so home's config request
        // is refused.
        Host.userdata().edit().putString("apicode", "bilinmeyen").commit();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Passes once FLAG_NOT_TOUCHABLE is clear in the window's flags.
        Host.idleUntil(() -> (home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0);
    }

    @Test
    public void infoDialogsAndTipsShow() {
        Host.login("can@quizapp.example", "can1234");
        AnaMenuActivity menu = Robolectric.buildActivity(AnaMenuActivity.class).setup().get();
        menu.findViewById(R.id.cv_info).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btnOdulNasilAlinir).performClick();
        // A new dialog, not the menu's info dialog, must be the one showing.
        assertTrue(ShadowDialog.getLatestDialog() != info && ShadowDialog.getLatestDialog().isShowing());
        home.findViewById(R.id.jokerInfo).performClick();
        ViewGroup decor = (ViewGroup) home.getWindow().getDecorView();
        // The joker tip must be a GuideView added as the decor's last child.
        assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof GuideView);
    }
}
