/*
 * Covers the avatar page and the joker-earning screen. Screens are built from the intents their
 * parents started, which next picks out. The server's effects are read back from the userdata
 * preferences and from toasts.
 */
package com.solreria.bilenkazanirapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.solreria.bilenkazanirapp.activities.AnaMenuActivity;
import com.solreria.bilenkazanirapp.activities.MainActivity;
import com.solreria.bilenkazanirapp.activities.avatarchange;
import com.solreria.bilenkazanirapp.activities.jokerkazan;
import com.solreria.bilenkazanirapp.activities.jokersatinal;
import com.solreria.bilenkazanirapp.activities.premiumsatinal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class JokerAvatarTest {
    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    /**
     * Pops started intents until one targets the given screen, and returns null once the queue is
     * empty; it never idles or waits.
     */
    private static Intent next(android.app.Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && (intent.getComponent() == null || !screen.getName().equals(intent.getComponent().getClassName()))) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        return intent;
    }

    @Test
    public void theAvatarPageSetsTheAvatarThatConfigReturns() throws Exception {
        Host.login("ayse@quizapp.example", "ayse1234");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.profilresmi).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.btn_avatar_guncelle).performClick();
        avatarchange page = Robolectric.buildActivity(avatarchange.class, next(home, avatarchange.class)).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        // The web view must load the avatar page for the stored apicode.
        assertEquals("https://quizapp.example/avatar/index.php?apicode=" + Host.userdata().getString("apicode", null), url);

        // Fetching the page's URL with an avatar parameter chooses avatar 6 on the server, as a
        // tap inside the page would; the body is read in full so that the request completes.
        try (InputStream chosen = new URL(url + "&avatar=6").openStream()) {
            chosen.readAllBytes();
        }
        // Opening the menu makes the app load the user's data again, and the test waits until the
        // stored avatar path ends with avatar6.png.
        Robolectric.buildActivity(AnaMenuActivity.class).setup();
        Host.idleUntil(() -> Host.userdata().getString("avatar", "").endsWith("/avatar6.png"));
    }

    @Test
    public void dailyBonusOnceAdRefusalAndLinks() {
        Host.login("mehmet@quizapp.example", "mehmet1234");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.iv_bonus).performClick();
        jokerkazan earn = Robolectric.buildActivity(jokerkazan.class, next(home, jokerkazan.class)).setup().get();

        // The joker count is stored as a string, so it is parsed here and compared as a string
        // below.
        int before = Integer.parseInt(Host.userdata().getString("joker", "0"));
        earn.findViewById(R.id.gunlukbonusbtn).performClick();
        Host.idleUntil(() -> ShadowToast.showedToast("1 Joker Kazandınız"));
        assertEquals(String.valueOf(before + 1), Host.userdata().getString("joker", null));
        // A second claim on the same day is refused, and the count stays one above where it began.
        earn.findViewById(R.id.gunlukbonusbtn).performClick();
        Host.idleUntil(() -> ShadowToast.showedToast("Günlük Bonusunuzu Bugün Aldınız"));
        assertEquals(String.valueOf(before + 1), Host.userdata().getString("joker", null));

        earn.findViewById(R.id.reklamizlebtn).performClick();
        // Read at once, with no idling, so the toast must appear during the click itself.
        assertEquals("Şu Anda Gösterilecek Reklam Yok. Daha Sonra Tekrar Deneyiniz.", ShadowToast.getTextOfLatestToast());

        earn.findViewById(R.id.rateusbtn).performClick();
        Intent store = shadowOf(earn).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.solreria.bilenkazanirapp", store.getDataString());
        earn.findViewById(R.id.jokeralbtn).performClick();
        assertTrue(next(earn, jokersatinal.class) != null);
        // Built with no intent; the premium row is checked on this new instance.
        jokerkazan again = Robolectric.buildActivity(jokerkazan.class).setup().get();
        again.findViewById(R.id.llpremium).performClick();
        assertTrue(next(again, premiumsatinal.class) != null);
    }
}
