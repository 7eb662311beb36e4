package com.solreria.bilenkazanirapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solreria.bilenkazanirapp.activities.AnaMenuActivity;
import com.solreria.bilenkazanirapp.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    @Test
    public void homeShowsTheUsersFiguresAndEveryCategoryUnderItsSection() {
        Host.login("can@quizapp.example", "can1234");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView name = home.findViewById(R.id.gtip);
        Host.idleUntil(() -> name.getText().toString().equals("can"));
        assertEquals("600/1000000", ((TextView) home.findViewById(R.id.gpuani)).getText().toString());
        assertEquals("Acemi Kullanıcı", ((TextView) home.findViewById(R.id.levelText)).getText().toString());
        assertEquals(" 2", ((TextView) home.findViewById(R.id.gjoker)).getText().toString());

        RecyclerView grid = home.findViewById(R.id.recyclerViewCategory);
        RecyclerView.Adapter adapter = grid.getAdapter();
        List<String> shown = new ArrayList<>();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            TextView title = holder.itemView instanceof TextView ? (TextView) holder.itemView : holder.itemView.findViewById(R.id.categoryTitle);
            shown.add(title.getText().toString());
        }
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
    public void infoDialogsAndTipsShow() {
        Host.login("can@quizapp.example", "can1234");
        AnaMenuActivity menu = Robolectric.buildActivity(AnaMenuActivity.class).setup().get();
        menu.findViewById(R.id.cv_info).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btnOdulNasilAlinir).performClick();
        assertTrue(ShadowDialog.getLatestDialog() != info && ShadowDialog.getLatestDialog().isShowing());
        home.findViewById(R.id.jokerInfo).performClick();
        ViewGroup decor = (ViewGroup) home.getWindow().getDecorView();
        assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof GuideView);
    }
}
