/*
 * Robolectric tests of login, sign-up and password reset, run against the server that Host.start
 * prepares before each test. They drive the real activities by setting text and clicking, then
 * wait with Host.idleUntil for the asynchronous reply. After that they check userdata, the latest
 * toast, the server's request count and the next started activity. The reset test also fetches the
 * reset page directly to check the server's answers.
 */
package com.solreria.bilenkazanirapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import com.solreria.bilenkazanirapp.activities.AnaMenuActivity;
import com.solreria.bilenkazanirapp.activities.LoginActivity;
import com.solreria.bilenkazanirapp.activities.RegisterActivity;
import com.solreria.bilenkazanirapp.activities.sifresifirla;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Before
    public void setUp() throws Exception {
        // Runs before every test; the accounts and replies the assertions expect come from what
        // this prepares.
        Host.start();
    }

    @Test
    public void loginStoresTheUserAndTheMenuRefreshesItFromConfig() {
        // Host.login returns the LoginActivity after the login completes, so the next started
        // activity can be checked on it.
        LoginActivity login = Host.login("ayse@quizapp.example", "ayse1234");
        assertEquals("ayse", Host.userdata().getString("username", null));
        assertEquals(AnaMenuActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // Overwrites point and joker with marker values, then starts the menu. The wait ends once
        // point leaves "0", which shows the menu fetched config and wrote it back, and the joker
        // check shows that entry was replaced too.
        Host.userdata().edit().putString("point", "0").putString("joker", "-1").commit();
        Robolectric.buildActivity(AnaMenuActivity.class).setup();
        Host.idleUntil(() -> !Host.userdata().getString("point", "0").equals("0"));
        assertTrue(Integer.parseInt(Host.userdata().getString("point", "0")) >= 1250);
        assertFalse(Host.userdata().getString("joker", "").equals("-1"));
    }

    @Test
    public void aWrongPasswordIsRefusedAndStoresNothing() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText("ayse@quizapp.example");
        ((EditText) login.findViewById(R.id.password)).setText("yanlis");
        login.findViewById(R.id.tv_login).performClick();
        // Any toast marks the reply's arrival. Then no apicode may be stored and no screen may
        // have been started.
        Host.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertFalse(Host.userdata().contains("apicode"));
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aNewUserRegistersThenLogsInAndATakenEmailIsRefused() {
        RegisterActivity register = fill("yeni-oyuncu@quizapp.example", "yenioyuncu");
        register.findViewById(R.id.kayitol).performClick();
        // RegisterActivity starting its next screen is the sign of success. The following login
        // uses the password that fill types.
        Host.idleUntil(() -> shadowOf(register).getNextStartedActivity() != null);
        Host.login("yeni-oyuncu@quizapp.example", "gizli123");
        assertEquals("yenioyuncu", Host.userdata().getString("username", null));
        assertEquals("yeni-oyuncu@quizapp.example", Host.userdata().getString("email", null));
        // The age typed into the form comes back through login, showing that register sent that
        // field.
        assertEquals("25", Host.userdata().getString("yas", null));

        RegisterActivity again = fill("ayse@quizapp.example", "baskabiri");
        again.findViewById(R.id.kayitol).performClick();
        // RegisterActivity shows the refusal text exactly as the server sent it, so the test can
        // match it word for word.
        Host.idleUntil(() -> "Bu E-posta Adresi Zaten Kayıtlı".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void registrationChecksTheEmailBeforeSending() {
        RegisterActivity register = fill("gecersiz", "biri");
        // The click runs validation synchronously, so comparing the request count before and
        // after, with no wait, shows no request left.
        int before = Host.server.getRequestCount();
        register.findViewById(R.id.kayitol).performClick();
        // getError returns a CharSequence. String.valueOf makes it comparable and yields "null"
        // when no error was set, which fails the test.
        assertEquals("Geçerli Bir Mail Adresi Giriniz", String.valueOf(((EditText) register.findViewById(R.id.email)).getError()));
        assertEquals(before, Host.server.getRequestCount());
    }

    @Test
    public void passwordResetOpensTheServersPageWhichAnswersTheEmailSent() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.sifirla).performClick();
        Intent reset = shadowOf(login).getNextStartedActivity();
        assertEquals(sifresifirla.class.getName(), reset.getComponent().getClassName());
        sifresifirla page = Robolectric.buildActivity(sifresifirla.class, reset).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        // The page opens with no query parameters; the email is added only when the form is
        // submitted.
        assertEquals("https://quizapp.example/sifirla/index.php", url);
        // the page's form, sent as the browser sends it
        String known = submit(url, "ayse@quizapp.example");
        assertTrue(known.contains("ayse@quizapp.example adresine gönderildi") && known.contains("<form"));
        String unknown = submit(url, "kimse@quizapp.example");
        assertTrue(unknown.contains("kayıtlı bir kullanıcı bulunamadı") && !unknown.contains("gönderildi"));

        // the page does not load: one notice, one way back to login
        WebResourceRequest mainPage = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
        WebResourceError unreachable = new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
        // Calls onReceivedError on the client the page installed, which must respond by starting
        // LoginActivity.
        shadowOf((WebView) page.findViewById(R.id.webview)).getWebViewClient().onReceivedError(page.findViewById(R.id.webview), mainPage, unreachable);
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // The first check consumed the LoginActivity intent, so null here shows the error started
        // only one screen.
        assertEquals(null, shadowOf(page).getNextStartedActivity());
    }

    /**
     * Sends the email as a GET query parameter and returns the page body decoded as UTF-8.
     */
    private static String submit(String page, String email) throws Exception {
        try (InputStream in = new URL(page + "?email=" + URLEncoder.encode(email, StandardCharsets.UTF_8)).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Opens the form the way a user does, from the login screen's register link. Only the email
     * and username vary; the other fields get fixed values, and the caller presses kayitol itself.
     */
    private static RegisterActivity fill(String email, String username) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_register).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        ((EditText) register.findViewById(R.id.username)).setText(username);
        ((EditText) register.findViewById(R.id.email)).setText(email);
        ((EditText) register.findViewById(R.id.password)).setText("gizli123");
        ((EditText) register.findViewById(R.id.yas)).setText("25");
        ((EditText) register.findViewById(R.id.dt)).setText("01.01.2000");
        ((EditText) register.findViewById(R.id.cinsiyet)).setText("Kadın");
        // Each getNextStartedActivity call removes one intent from the queue, so looping until
        // null empties it.
        while (shadowOf(register).getNextStartedActivity() != null) {
            // screens started before this form are not its own
        }
        return register;
    }
}
