package com.solreria.bilenkazanirapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solreria.bilenkazanirapp.activities.LoginActivity;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.net.BindException;
import java.util.function.BooleanSupplier;

import gameserver.GameServer;
import okhttp3.mockwebserver.MockWebServer;

/**
 * What Android does for the app and Robolectric does not: the game-server stand-in on this machine,
 * Picasso's content provider, media info for the app's sounds, and a main looper that runs while
 * replies arrive. Shared by the tests and the start command.
 */
public final class Host {
    public static MockWebServer server;

    private Host() {}

    public static void start() throws Exception {
        if (server == null) {
            try {
                server = GameServer.start(443);
            } catch (BindException alreadyRunning) {
                // another sandbox of this JVM, or the start command, serves it already
            }
        }
        Robolectric.setupContentProvider(PicassoProvider.class, "com.solreria.bilenkazanirapp.com.squareup.picasso");
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Logs in through LoginActivity, as a user does, and waits until the apicode is stored. */
    public static LoginActivity login(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
        idleUntil(() -> userdata().contains("apicode"));
        return login;
    }

    public static SharedPreferences userdata() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("userdata", 0);
    }

    /** Lays the list out on a tall screen, so that each row has its view. */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the app");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
