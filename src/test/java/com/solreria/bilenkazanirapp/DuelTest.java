/*
 * Drives the app's duel flow end to end under Robolectric. Each test logs in through Host, builds
 * the next screen from the intent the previous screen started, and plays the other side with a
 * Phone that talks to the same game server over its own socket. The helpers chain together: home
 * logs in and waits for a player-1 id in DuelloSession, search clicks through to
 * DuelloSearchActivity, and duel adds the invite and the accept, so a test starts on a loaded
 * DuoQuizActivity. DuelloSession and DuelloWebSocketListener.resultLiveData are static and outlive
 * a test, so setUp clears the live data and two tests clear the player-1 id before home waits for
 * a fresh one.
 */
package com.solreria.bilenkazanirapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.solreria.bilenkazanirapp.activities.DuelloSearchActivity;
import com.solreria.bilenkazanirapp.activities.DuelloTestSonucActivity;
import com.solreria.bilenkazanirapp.activities.DuoQuizActivity;
import com.solreria.bilenkazanirapp.activities.MainActivity;
import com.solreria.bilenkazanirapp.activities.RandomDuelloSearchActivity;
import com.solreria.bilenkazanirapp.utils.NotificationUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DuelTest {
    @Before
    public void setUp() throws Exception {
        // Host.start only starts a server when it holds none, so calling it before every test is
        // cheap; the Picasso provider and the media info are set again on each call.
        Host.start();
        // a new process starts with no duel message
        DuelloWebSocketListener.resultLiveData.setValue(null);
    }

    /** Home as the app opens it after login: it connects the duel socket and introduces the user. */
    private static ActivityController<MainActivity> home(String email, String password) {
        Host.login(email, password);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // A finished MainActivity setup does not show that the duel socket has been answered, so a
        // non-null player-1 id is taken as that sign; a caller that needs a new id must clear the
        // old one first, or this returns at once.
        Host.idleUntil(() -> DuelloSession.getPlayer1Id() != null);
        return home;
    }

    /**
     * Waits until from has started an activity of the given class, then pops that intent and
     * returns it. Earlier intents for other screens, or with no component, are thrown away as they
     * are peeked, and after ten seconds idleUntil fails the test.
     */
    private static Intent started(Activity from, Class<?> screen) {
        Host.idleUntil(() -> {
            Intent i = shadowOf(from).peekNextStartedActivity();
            // A non-matching head is popped so the next peek sees the following intent; a matching
            // one is left in place for the final getNextStartedActivity to take.
            if (i != null && (i.getComponent() == null || !screen.getName().equals(i.getComponent().getClassName()))) {
                shadowOf(from).getNextStartedActivity();
            }
            return i != null && i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName());
        });
        return shadowOf(from).getNextStartedActivity();
    }

    private static DuelloSearchActivity search(ActivityController<MainActivity> home) {
        home.get().findViewById(R.id.btnDuello).performClick();
        Intent intent = started(home.get(), DuelloSearchActivity.class);
        // Home is paused and stopped as Android does with the screen left behind, and only then is
        // the search screen built from the captured intent.
        home.pause().stop();
        return Robolectric.buildActivity(DuelloSearchActivity.class, intent).setup().get();
    }

    @Test
    public void aPlayerInvitedByNameAcceptsAndBothReachTheQuiz() throws Exception {
        Phone zeynep = new Phone("zeynep");
        // Without this, home's wait would be met at once by an id left over from an earlier test.
        DuelloSession.setPlayer1Id(null);
        DuelloSearchActivity search = search(home("ayse@quizapp.example", "ayse1234"));
        // With the field still empty, the click sets an error on it, which the next line checks.
        search.findViewById(R.id.invite_btn).performClick();
        assertEquals("Lütfen kullanıcı adını kontrol et", String.valueOf(((EditText) search.findViewById(R.id.username)).getError()));

        ((EditText) search.findViewById(R.id.username)).setText("zeynep");
        search.findViewById(R.id.invite_btn).performClick();
        // The invite reaches the other phone with the inviter's username as player2Name.
        assertEquals("ayse", zeynep.next("INVITE").getString("player2Name"));
        zeynep.send(new JSONObject().put("type", "accept").put("to", "ayse"));
        // The server gives the other phone our id as its opponent, and it must equal the id our
        // app stored as player 1.
        assertEquals(DuelloSession.getPlayer1Id(), zeynep.next("ACCEPTED").getString("player2Id"));
        started(search, DuoQuizActivity.class);
        assertEquals(zeynep.id, DuelloSession.getPlayer2Id());
        assertTrue(search.isFinishing());
    }

    @Test
    public void anInviteIsAcceptedFromTheBellAndFromTheNotification() throws Exception {
        Phone mehmet = new Phone("mehmet");
        DuelloSession.setPlayer1Id(null);
        ActivityController<MainActivity> home = home("can@quizapp.example", "can1234");
        // The invite comes from the other phone; home is done with it once DuelloSession holds the
        // sender's name as player 2.
        mehmet.send(new JSONObject().put("type", "invite").put("from", "mehmet").put("to", "can"));
        Host.idleUntil(() -> "mehmet".equals(DuelloSession.getPlayer2Name()));
        home.get().findViewById(R.id.notifyAlertBtn).performClick();
        // Accepts from the bell's dialog; idling the looper runs the click's work, so the accept
        // is on its way before next starts waiting for ACCEPTED.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DuelloSession.getPlayer1Id(), mehmet.next("ACCEPTED").getString("player2Id"));
        started(home.get(), DuoQuizActivity.class);

        // LiveData hands its latest value to each new observer, so without this the search screen
        // would see the earlier accept again.
        DuelloWebSocketListener.resultLiveData.setValue(null);
        DuelloSearchActivity search = search(home);
        mehmet.send(new JSONObject().put("type", "invite").put("from", "mehmet").put("to", "can"));
        NotificationManager manager = (NotificationManager) search.getSystemService(Context.NOTIFICATION_SERVICE);
        // With the search screen in front, the invite is awaited as a posted notification, and the
        // first one posted is the one used.
        Host.idleUntil(() -> shadowOf(manager).getAllNotifications().size() > 0);
        Notification invite = shadowOf(manager).getAllNotifications().get(0);
        // the user invites someone else before tapping the notification: the accept still goes to mehmet
        ((EditText) search.findViewById(R.id.username)).setText("zeynep");
        search.findViewById(R.id.invite_btn).performClick();
        // Earlier messages are dropped so that next can only find the ACCEPTED that the
        // notification's action causes.
        mehmet.received.clear();
        // The notification's first action is the one used to accept.
        invite.actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DuelloSession.getPlayer1Id(), mehmet.next("ACCEPTED").getString("player2Id"));
        started(search, DuoQuizActivity.class);

        // tapped again after the app was restarted, when no screen has set the listener
        Field listener = NotificationUtil.class.getDeclaredField("_onNotificationClickListener");
        listener.setAccessible(true);
        listener.set(null, null);
        invite.actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void randomDuelFindsAPlayerInTheRoomAndItsInviteIsAcceptedFromTheDialog() throws Exception {
        Phone zeynep = new Phone("zeynep");
        // The other user logs in over plain HTTP and enters the random-match room through the API,
        // so that there is a player in the room for the app's random search to find.
        String apicode = Phone.login("zeynep@quizapp.example", "zeynep1234");
        // Opening and closing the stream is enough to send the request; the body is not read.
        new java.net.URL("https://quizapp.example/mobilapp/api/index2.php?get=rakip-eslestir-sayfasinaa-gir&apikod=" + apicode).openStream().close();
        ActivityController<MainActivity> home = home("ayse@quizapp.example", "ayse1234");
        home.get().findViewById(R.id.btnDuelloSearch).performClick();
        Intent intent = started(home.get(), RandomDuelloSearchActivity.class);
        home.pause().stop();
        RandomDuelloSearchActivity random = Robolectric.buildActivity(RandomDuelloSearchActivity.class, intent).setup().get();

        JSONObject invite = null;
        // Up to 60 rounds, each of 500 ms of looper time and 50 ms of real time, so that both the
        // screen's timers and the replies from other threads move on. The queue is scanned without
        // taking anything out, because the INVITE may sit behind other messages.
        for (int i = 0; i < 60 && invite == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
            invite = zeynep.received.stream().filter(m -> m.optString("case").equals("INVITE")).findFirst().orElse(null);
        }
        assertEquals("ayse", invite.getString("player2Name"));

        // The other phone now invites back; the screen's dialog has no id to look up, so its
        // accept button is found by its text among the dialog's touchables.
        zeynep.send(new JSONObject().put("type", "invite").put("from", "zeynep").put("to", "ayse"));
        Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        for (View v : ShadowDialog.getLatestDialog().getWindow().getDecorView().getTouchables()) {
            if (v instanceof Button && ((Button) v).getText().toString().equals("Kabul Et")) v.performClick();
        }
        assertEquals(DuelloSession.getPlayer1Id(), zeynep.next("ACCEPTED").getString("player2Id"));
        started(random, DuoQuizActivity.class);
    }

    @Test
    public void leavingTheRandomSearchWhileTheLookupIsOnItsWayIsQuiet() throws Exception {
        Host.login("can@quizapp.example", "can1234");
        // The screen is created and destroyed at once, so the replies to the requests it made
        // arrive after it is gone.
        Robolectric.buildActivity(RandomDuelloSearchActivity.class).setup().pause().stop().destroy();
        // the room entry's reply starts the lookup, whose reply comes to a closed screen
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The app's user invites the other phone by name, which accepts; the quiz as the app opens it. */
    private static ActivityController<DuoQuizActivity> duel(String email, String password, Phone other) throws Exception {
        DuelloSearchActivity search = search(home(email, password));
        ((EditText) search.findViewById(R.id.username)).setText(other.username);
        search.findViewById(R.id.invite_btn).performClick();
        other.next("INVITE");
        // The accept is addressed to the app user's username, read from the userdata preferences
        // that login filled.
        other.send(new JSONObject().put("type", "accept").put("to", Host.userdata().getString("username", null)));
        ActivityController<DuoQuizActivity> quiz = Robolectric.buildActivity(DuoQuizActivity.class, started(search, DuoQuizActivity.class)).setup();
        // A non-null tag on tv_next is taken to mean the quiz is ready; later the tag's text tells
        // the last question apart.
        Host.idleUntil(() -> quiz.get().findViewById(R.id.tv_next).getTag() != null);
        return quiz;
    }

    /** Answers A up to the last question and returns how many were right. */
    private static int answerAll(DuoQuizActivity quiz) {
        int correct = 0;
        while (true) {
            quiz.findViewById(R.id.answer_a).performClick();
            // An answer counts as right when, after the click, answer_a's background was created
            // from the correct-answer drawable.
            if (shadowOf(quiz.findViewById(R.id.answer_a).getBackground()).getCreatedFromResId() == R.drawable.background_correct_answer_button) correct++;
            // Stops on the question whose tag contains Bitir, after answering it but without
            // pressing next; the caller presses it.
            if (quiz.findViewById(R.id.tv_next).getTag().toString().contains("Bitir")) return correct;
            quiz.findViewById(R.id.tv_next).performClick();
        }
    }

    @Test
    public void bothPlayersAskForTheResultAndGetTheSameWinner() throws Exception {
        Phone zeynep = new Phone("zeynep");
        ActivityController<DuoQuizActivity> controller = duel("ayse@quizapp.example", "ayse1234", zeynep);
        DuoQuizActivity quiz = controller.get();
        int correct = answerAll(quiz);
        // the other player answers one fewer right, so the result counts each of our score messages
        for (int i = 0; i < correct - 1; i++) {
            zeynep.send(new JSONObject().put("type", "increaseScore").put("player1Id", zeynep.id).put("player2Id", DuelloSession.getPlayer1Id()));
        }
        quiz.findViewById(R.id.tv_next).performClick();
        // The 300 ms gives the finish message time to reach the server before the check that no
        // screen has been started.
        Thread.sleep(300);
        Host.idleUntil(() -> true);
        assertNull("the first to finish waits for the other", shadowOf(quiz).peekNextStartedActivity());

        zeynep.send(new JSONObject().put("type", "getResult").put("player1Id", zeynep.id).put("player2Id", DuelloSession.getPlayer1Id()));
        String winner = zeynep.next("GETRESULT").getString("winnerMessage");
        // With correct at 0 both scores stay 0 and the server reports Draw; any positive count
        // leaves our user one ahead.
        assertEquals(correct > 0 ? "ayse kazandı" : "Draw", winner);
        // Both sides must get the same winnerMessage: the one the other phone received and the one
        // passed to the result screen.
        assertEquals(winner, started(quiz, DuelloTestSonucActivity.class).getStringExtra("winnerMessage"));
        // Android destroys the finished quiz, which stops observing duel messages
        controller.pause().stop().destroy();
    }

    @Test
    public void whenTheLastQuestionRunsOutOfTimeTheDuelResultIsAskedFor() throws Exception {
        Phone zeynep = new Phone("zeynep");
        ActivityController<DuoQuizActivity> controller = duel("ayse@quizapp.example", "ayse1234", zeynep);
        DuoQuizActivity quiz = controller.get();
        // Answers and moves on until the last question, which is left unanswered.
        while (!quiz.findViewById(R.id.tv_next).getTag().toString().contains("Bitir")) {
            quiz.findViewById(R.id.answer_a).performClick();
            quiz.findViewById(R.id.tv_next).performClick();
        }
        // 61 seconds of looper time lets the last question's countdown run out before the other
        // side asks for the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        zeynep.send(new JSONObject().put("type", "getResult").put("player1Id", zeynep.id).put("player2Id", DuelloSession.getPlayer1Id()));
        zeynep.next("GETRESULT");
        started(quiz, DuelloTestSonucActivity.class);
        controller.pause().stop().destroy();
    }

    @Test
    public void aPremiumPlayersDuelEndsOnTheResultScreenWhenTheOtherPlayerLeaves() throws Exception {
        Phone can = new Phone("can");
        ActivityController<DuoQuizActivity> controller = duel("mehmet@quizapp.example", "mehmet1234", can);
        DuoQuizActivity quiz = controller.get();
        // Play starts only once the stored premium value is positive.
        Host.idleUntil(() -> Host.userdata().getInt("premium", 0) > 0);
        int correct = answerAll(quiz);
        quiz.findViewById(R.id.tv_next).performClick();
        // Code 1000 is the WebSocket normal-closure code. Closing the socket is how the other
        // player leaves; no getResult is sent, yet the result screen must still open.
        can.socket.close(1000, null);
        Intent result = started(quiz, DuelloTestSonucActivity.class);
        assertEquals(correct > 0 ? "mehmet kazandı" : "Draw", result.getStringExtra("winnerMessage"));
        controller.pause().stop().destroy();
    }

    @Test
    public void theResultShowsAWinADrawOrALossAndSendsThePoints() {
        Host.login("can@quizapp.example", "can1234");
        // the last: a winner whose name holds the user's, and no answer given
        String[] messages = {"can kazandı", "Draw", "zeynep kazandı", "canan kazandı"};
        // Expected images by index: win, draw, loss, loss. The fourth winner's name contains the
        // user's name but is a different user, so it must still show the loss image.
        int[] images = {R.drawable.duelloistatistikkazanangorseligif, R.drawable.duelloistatistikberaberegorseligif, R.drawable.duelloistatistikkaybedengorseligif, R.drawable.duelloistatistikkaybedengorseligif};
        for (int i = 0; i < 4; i++) {
            // the answers DuoQuizActivity leaves behind
            if (i < 3) org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("answerdata", 0).edit().putString("1", "B").commit();
            else org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("answerdata", 0).edit().clear().commit();
            // The request count before the screen opens; each screen, even the fourth with no
            // stored answers, must make at least one new request.
            int before = Host.server.getRequestCount();
            Intent intent = new Intent().putExtra("testid", "41").putExtra("testadi", "Düello").putExtra("gecensure", "01:00").putExtra("winnerMessage", messages[i]);
            DuelloTestSonucActivity screen = Robolectric.buildActivity(DuelloTestSonucActivity.class, intent).setup().get();
            ImageView image = screen.findViewById(R.id.imageSmile);
            assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
            Host.idleUntil(() -> Host.server.getRequestCount() > before);
        }
    }
}
