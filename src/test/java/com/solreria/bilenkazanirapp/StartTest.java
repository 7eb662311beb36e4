/*
 * Covers the first steps of a new user: with no one logged in, the launcher starts LoginActivity,
 * and a login tap with an empty email is refused before any request goes out. setUp calls
 * Host.start before each test, and neither test logs in.
 */
package com.solreria.bilenkazanirapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.solreria.bilenkazanirapp.activities.AnaMenuActivity;
import com.solreria.bilenkazanirapp.activities.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    @Test
    public void launcherSendsALoggedOutUserToLogin() {
        AnaMenuActivity menu = Robolectric.buildActivity(AnaMenuActivity.class).setup().get();
        // Only the first started activity is checked, and it must be LoginActivity.
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loginRefusesAnEmptyEmailWithoutARequest() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The request count is taken before the tap, so the field error and the toast must appear
        // with the count unchanged.
        int before = Host.server.getRequestCount();
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("Zorunlu Alan", String.valueOf(((EditText) login.findViewById(R.id.username)).getError()));
        assertEquals("Gerekli Alanları Doldurunuz", ShadowToast.getTextOfLatestToast());
        assertEquals(before, Host.server.getRequestCount());
    }
}
