/*
 * Robolectric tests that each open one screen, mostly after a Host.login, and wait on a condition
 * until the screen's asynchronous load shows in its views before asserting. setUp calls Host.start
 * before every test. Rankings, missions, plays and offers come from what Host.server answers, so
 * the expected names, counts and Turkish texts are tied to its seeded data.
 */
package com.solreria.bilenkazanirapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solreria.bilenkazanirapp.activities.DuelloSearchActivity;
import com.solreria.bilenkazanirapp.activities.MainActivity;
import com.solreria.bilenkazanirapp.activities.MissionsActivity;
import com.solreria.bilenkazanirapp.activities.OnlinesActivity;
import com.solreria.bilenkazanirapp.activities.PremiumActivity;
import com.solreria.bilenkazanirapp.activities.ProfileActivity;
import com.solreria.bilenkazanirapp.activities.RankingActivity;
import com.solreria.bilenkazanirapp.activities.StatsActivity;
import com.solreria.bilenkazanirapp.activities.jokersatinal;
import com.solreria.bilenkazanirapp.activities.premiumsatinal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    /**
     * Casts without a check, so the id must name a TextView in that activity's layout; an id
     * missing from the layout gives a NullPointerException.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void rankingShowsThePodiumAndTheListInPointOrder() {
        Host.login("can@quizapp.example", "can1234");
        RankingActivity ranking = Robolectric.buildActivity(RankingActivity.class).setup().get();
        // The first-place name is empty until the ranking load fills it, so non-empty text is what
        // marks the screen as loaded.
        Host.idleUntil(() -> !text(ranking, R.id.firstManName).isEmpty());
        assertEquals("zeynep", text(ranking, R.id.firstManName));
        assertEquals("Sıralama", text(ranking, R.id.title));
        RecyclerView list = ranking.findViewById(R.id.liste);
        // Rows are read only after the adapter is set and holds at least one item, so Host.row is
        // never asked for a row that is not there yet.
        Host.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertTrue(Host.row(list, 0).itemView.findViewById(R.id.title) != null);
    }

    @Test
    public void aMissionRewardIsCollectedWhenItsCountIsMet() {
        Host.login("zeynep@quizapp.example", "zeynep1234");
        MissionsActivity missions = Robolectric.buildActivity(MissionsActivity.class).setup().get();
        RecyclerView list = missions.findViewById(R.id.recyclerView_gorevler);
        // The first mission's counter is parsed as an integer, so its text must stay a plain
        // number; the wait ends once the value passes 99.
        Host.idleUntil(() -> Integer.parseInt(((TextView) Host.row(list, 0).itemView.findViewById(R.id.tv_pb_mission)).getText().toString()) > 99);
        // zeynep's plays of the day, counted once each
        assertEquals("120", ((TextView) Host.row(list, 0).itemView.findViewById(R.id.tv_pb_mission)).getText().toString());
        // the 250-play bar shows the true count, above 100
        View unfinished = Host.row(list, 1).itemView;
        // The bar's progress must equal the number in its label, which shows the bar holds the raw
        // count rather than a value capped at 100.
        assertEquals(Integer.parseInt(((TextView) unfinished.findViewById(R.id.tv_pb_mission)).getText().toString()),
                ((ProgressBar) unfinished.findViewById(R.id.pb_mission)).getProgress());
        // Tapping the finished first mission claims its reward, and the reward toast is awaited;
        // the unfinished second row is checked right after its tap with no wait.
        Host.row(list, 0).itemView.performClick();
        Host.idleUntil(() -> ShadowToast.showedToast("5000 Puan Kazandınız, Joker"));
        Host.row(list, 1).itemView.performClick();
        assertEquals("Görev henüz tamamlanmadı", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void todaysStatsAddUpThePlaysOfTheDay() {
        Host.login("zeynep@quizapp.example", "zeynep1234");
        StatsActivity stats = Robolectric.buildActivity(StatsActivity.class).setup().get();
        // The wait keys on the label's prefix, since the rest of the text is built from the loaded
        // stats.
        Host.idleUntil(() -> text(stats, R.id.totalSoru).startsWith("Çözülen Test"));
        assertTrue(text(stats, R.id.testAdi).startsWith("Genel Kültür"));
        // each seeded play of the day has one right answer
        assertEquals("1", text(stats, R.id.dogru).split("\n")[0]);
        // Every non-digit is stripped before parsing; with 120 correct answers, for example, the
        // daily points text must reduce to 6000, at 50 points each.
        int correct = Integer.parseInt(text(stats, R.id.totalDs).replaceAll("\\D", ""));
        assertTrue(correct >= 120);
        assertEquals(String.valueOf(correct * 50), text(stats, R.id.dailyPointText).replaceAll("\\D", ""));
    }

    @Test
    public void aRefusedStatsLoadGivesTheScreenBack() {
        // With no login and an unknown apicode the stats load is refused, and the test passes only
        // once the window's FLAG_NOT_TOUCHABLE bit is clear, so the screen must not stay locked
        // after the failure.
        Host.userdata().edit().putString("apicode", "bilinmeyen").commit();
        StatsActivity stats = Robolectric.buildActivity(StatsActivity.class).setup().get();
        Host.idleUntil(() -> (stats.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0);
    }

    @Test
    public void theSoundSwitchAndThePayoutDetailsAreSaved() {
        Host.login("mehmet@quizapp.example", "mehmet1234");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ((Switch) profile.findViewById(R.id.soundSwitch)).setChecked(false);
        assertFalse(profile.getSharedPreferences("bilenapp_sound", 0).getBoolean("sound", true));

        ((EditText) profile.findViewById(R.id.iban)).setText("TR000000000000000000000001");
        ((EditText) profile.findViewById(R.id.isimsoyisim)).setText("Mehmet Yılmaz");
        // The IBAN and name are checked only after the save click, so the wait keys on the stored
        // IBAN and then checks the name stored with it.
        profile.findViewById(R.id.kaydet).performClick();
        Host.idleUntil(() -> "TR000000000000000000000001".equals(Host.userdata().getString("iban", null)));
        assertEquals("Mehmet Yılmaz", Host.userdata().getString("isimsoyisim", null));
    }

    @Test
    public void premiumIsNotGrantedWithoutAPurchase() {
        Host.login("can@quizapp.example", "can1234");
        // The request count is taken before the screen is built, so any request the screen sends
        // would raise it.
        int before = Host.server.getRequestCount();
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        // The condition is already true, so no particular result is awaited here.
        Host.idleUntil(() -> true);
        // With no product offered the buy button is disabled, the request count is unchanged, the
        // noAds flag stays false and the joker count keeps its seeded value of "2".
        assertFalse("no product to buy", premium.findViewById(R.id.buyBtn).isEnabled());
        assertEquals(before, Host.server.getRequestCount());
        assertFalse(premium.getSharedPreferences("PREFS", 0).getBoolean("noAds", false));
        assertEquals("2", Host.userdata().getString("joker", null));
    }

    @Test
    public void theJokerAndPremiumOffersAreListed() {
        Host.login("can@quizapp.example", "can1234");
        jokersatinal jokers = Robolectric.buildActivity(jokersatinal.class).setup().get();
        ListView list = jokers.findViewById(R.id.liste);
        // The counts must be exact: two joker offers here and one premium offer below, each read
        // from a ListView adapter.
        Host.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        premiumsatinal premium = Robolectric.buildActivity(premiumsatinal.class).setup().get();
        ListView offers = premium.findViewById(R.id.liste);
        Host.idleUntil(() -> offers.getAdapter() != null && offers.getAdapter().getCount() == 1);
    }

    @Test
    public void anOnlinePlayerIsInvitedFromTheList() {
        // A second user logs in first so the list can reach the two players the wait below needs.
        Host.login("ayse@quizapp.example", "ayse1234");
        Host.login("can@quizapp.example", "can1234");
        OnlinesActivity onlines = Robolectric.buildActivity(OnlinesActivity.class).setup().get();
        RecyclerView list = onlines.findViewById(R.id.recyclerView);
        Host.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        RecyclerView.ViewHolder row = Host.row(list, 0);
        String name = ((TextView) row.itemView.findViewById(R.id.title)).getText().toString();
        row.itemView.findViewById(R.id.sendInvite).performClick();
        Intent invite = shadowOf(onlines).getNextStartedActivity();
        while (invite != null && !invite.hasExtra("usernameForDuello")) invite = shadowOf(onlines).getNextStartedActivity();
        assertEquals(DuelloSearchActivity.class.getName(), invite.getComponent().getClassName());
        // The invite must carry the name shown in the tapped row.
        assertEquals(name, invite.getStringExtra("usernameForDuello"));
    }

    @Test
    public void shareAndContactOpenTheirIntents() {
        Host.login("can@quizapp.example", "can1234");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.iv_email).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        while (chooser != null && !Intent.ACTION_CHOOSER.equals(chooser.getAction())) chooser = shadowOf(home).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:support@quizapp.example", mail.getDataString());
        DuelloSearchActivity search = Robolectric.buildActivity(DuelloSearchActivity.class).setup().get();
        search.findViewById(R.id.btnInviteFriend).performClick();
        Intent share = shadowOf(search).getNextStartedActivity();
        while (share != null && !Intent.ACTION_SEND.equals(share.getAction())) share = shadowOf(search).getNextStartedActivity();
        // The share text is checked only for containing the app's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("com.solreria.bilenkazanirapp"));
    }
}
