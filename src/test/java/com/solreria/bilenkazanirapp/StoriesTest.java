/*
 * Robolectric tests of the story strip. strip() opens it the way the home screen's story button
 * does, tap() clicks a row and returns the intent that row started, and story() and owner() read
 * the story out of a viewer intent. One test watches another user's story until it moves on to the
 * next user; the other deletes the user's own story, adds a new picture through the chooser result
 * and checks that the new story serves those bytes.
 */
package com.solreria.bilenkazanirapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solreria.bilenkazanirapp.activities.HikayeIzleActivity;
import com.solreria.bilenkazanirapp.activities.MainActivity;
import com.solreria.bilenkazanirapp.activities.StoriesActivity;
import com.solreria.bilenkazanirapp.models.Hikaye;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class StoriesTest {
    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    /** The strip as home's story button opens it. */
    private static ActivityController<StoriesActivity> strip() {
        // Home may start other activities during setup, so started intents are skipped until the
        // StoriesActivity one; if none comes, intent becomes null and the loop throws.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.storybtn).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        while (!StoriesActivity.class.getName().equals(intent.getComponent().getClassName())) intent = shadowOf(home).getNextStartedActivity();
        // The controller is returned rather than the activity, so a test can pause, stop and
        // restart the strip.
        ActivityController<StoriesActivity> stories = Robolectric.buildActivity(StoriesActivity.class, intent).setup();
        RecyclerView list = stories.get().findViewById(R.id.recyler_hikayeler);
        Host.idleUntil(() -> list.getAdapter() != null);
        return stories;
    }

    private static Intent tap(StoriesActivity stories, int position) {
        // Drains intents started before the tap, so the one returned belongs to the tap; the loop
        // does all its work in its condition.
        while (shadowOf(stories).getNextStartedActivity() != null) {
            // earlier screens
        }
        Host.row(stories.findViewById(R.id.recyler_hikayeler), position).itemView.performClick();
        // Null if the tap started nothing.
        return shadowOf(stories).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static Hikaye story(Intent viewer) {
        // The intent carries every story group plus an index; the story is the first Hikaye of the
        // group at "hikaye-position", and a missing index gives -1, so get throws
        // IndexOutOfBoundsException.
        ArrayList<HikayeRootModel> groups = (ArrayList<HikayeRootModel>) viewer.getSerializableExtra("hikayeler");
        return groups.get(viewer.getIntExtra("hikaye-position", -1)).getHikaye().get(0);
    }

    private static String owner(Intent viewer) {
        return story(viewer).getUsername();
    }

    /**
     * Each check guards the next, so a null intent or one aimed at another activity yields false
     * instead of throwing, which lets it serve as a wait condition.
     */
    private static boolean opensOwnStory(Intent tapped, String username) {
        return tapped != null && tapped.getComponent() != null && HikayeIzleActivity.class.getName().equals(tapped.getComponent().getClassName()) && owner(tapped).equals(username);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void storiesAreWatchedFromTheStrip() {
        Host.login("can@quizapp.example", "can1234");
        StoriesActivity stories = strip().get();
        RecyclerView list = stories.findViewById(R.id.recyler_hikayeler);
        // Row 0 is the add-story entry and other users' stories begin at row 1.
        assertEquals("Hikaye Ekle", ((TextView) Host.row(list, 0).itemView.findViewById(R.id.hikaye_username)).getText().toString());
        TextView name = Host.row(list, 1).itemView.findViewById(R.id.hikaye_username);
        assertEquals("zeynep", name.getText().toString());
        assertEquals(1, name.getLineCount());
        Intent viewer = tap(stories, 1);
        assertEquals(HikayeIzleActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("zeynep", owner(viewer));

        HikayeIzleActivity watch = Robolectric.buildActivity(HikayeIzleActivity.class, viewer).setup().get();
        assertEquals("zeynep", ((TextView) watch.findViewById(R.id.usernameTV)).getText().toString());
        // The delete button is hidden on another user's story.
        assertEquals(View.GONE, watch.findViewById(R.id.silButon).getVisibility());
        // After seven seconds of looper time the viewer has started a viewer intent for the next
        // group: its position is one higher and its owner differs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Intent nextUser = shadowOf(watch).getNextStartedActivity();
        assertEquals(viewer.getIntExtra("hikaye-position", -1) + 1, nextUser.getIntExtra("hikaye-position", -1));
        assertTrue(!owner(nextUser).equals("zeynep"));
    }

    @Test
    public void aDeletedStoryLeavesTheStripAndANewOneIsServedWithItsOwnPicture() throws Exception {
        Host.login("mehmet@quizapp.example", "mehmet1234");
        ActivityController<StoriesActivity> controller = strip();
        StoriesActivity stories = controller.get();
        // For a user who has a story, row 0 opens that story; its file value is kept to compare
        // with the one added later.
        Intent own = tap(stories, 0);
        assertEquals("mehmet", owner(own));
        String deleted = story(own).getDosya();
        // The strip is paused and stopped while the viewer runs, then restarted and resumed after
        // the delete, as on returning to it.
        controller.pause().stop();
        HikayeIzleActivity watch = Robolectric.buildActivity(HikayeIzleActivity.class, own).setup().get();
        assertEquals(View.VISIBLE, watch.findViewById(R.id.silButon).getVisibility());
        watch.findViewById(R.id.silButon).performClick();
        Host.idleUntil(watch::isFinishing);

        controller.restart().resume();
        Intent[] tapped = new Intent[1];
        // After the delete, row 0 is tapped until it opens a chooser; the intent is kept in a
        // one-element array because the lambda can only capture effectively final locals.
        Host.idleUntil(() -> Intent.ACTION_CHOOSER.equals((tapped[0] = tap(stories, 0)).getAction()));
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 7};
        File image = File.createTempFile("hikaye", ".png");
        Files.write(image.toPath(), picture);
        // The chooser result hands back a file URI to the temp image.
        shadowOf(stories).receiveResult(tapped[0], Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        Host.idleUntil(() -> ShadowToast.showedToast("Hikaye Eklendi"));
        // Row 0 is tapped until it opens the user's own story again, which is now the new one.
        Host.idleUntil(() -> opensOwnStory(tapped[0] = tap(stories, 0), "mehmet"));
        String added = story(tapped[0]).getDosya();
        assertNotEquals(deleted, added);
        // The new story's file value is opened as a URL and must return exactly the bytes written,
        // so the picture served is the one uploaded.
        try (InputStream in = new URL(added).openStream()) {
            assertArrayEquals(picture, in.readAllBytes());
        }
    }
}
