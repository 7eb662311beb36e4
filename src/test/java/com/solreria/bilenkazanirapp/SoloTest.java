/*
 * Robolectric tests of the single-player quiz. quiz() opens the quiz screen with a title and
 * category id in its intent; answers are tapped and their backgrounds read back to tell right from
 * wrong, and the result screen is built from the intent the quiz started. Points and jokers are
 * read and set through Host.userdata, and the questions come from the server behind Host, so the
 * checks depend on its seeded data.
 */
package com.solreria.bilenkazanirapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.solreria.bilenkazanirapp.activities.SoloQuizActivity;
import com.solreria.bilenkazanirapp.activities.SoloQuizResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SoloTest {
    /**
     * The four answer buttons, scanned together when looking for a background or a hidden answer.
     */
    private static final int[] ANSWERS = {R.id.answer_a, R.id.answer_b, R.id.answer_c, R.id.answer_d};

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    /**
     * The quiz counts as ready once tv_next carries a tag, and every test that uses this helper
     * waits for that before it taps anything.
     */
    private static SoloQuizActivity quiz(String title, String id) {
        Intent intent = new Intent().putExtra("title", title).putExtra("id", id);
        SoloQuizActivity quiz = Robolectric.buildActivity(SoloQuizActivity.class, intent).setup().get();
        Host.idleUntil(() -> quiz.findViewById(R.id.tv_next).getTag() != null);
        return quiz;
    }

    /**
     * Returns the drawable resource the background was created from, so an answer's state reads as
     * one of the answer drawables compared against in the tests.
     */
    private static int background(SoloQuizActivity quiz, int id) {
        return shadowOf(quiz.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void aQuizIsPlayedToItsResultAndThePointsAreStored() {
        Host.login("ayse@quizapp.example", "ayse1234");
        SoloQuizActivity quiz = quiz("Tarih", "52");
        TextView timer = quiz.findViewById(R.id.tv_timer);
        // Three seconds of main-looper time must bring the countdown below 60.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(Integer.parseInt(timer.getText().toString()) < 60);

        quiz.findViewById(R.id.answer_a).performClick();
        int correct = 0;
        // Whichever answer was picked, exactly one button must show the correct background, and
        // the picked one must show either the correct or the incorrect one.
        for (int id : ANSWERS) if (background(quiz, id) == R.drawable.background_correct_answer_button) correct++;
        assertEquals(1, correct);
        int a = background(quiz, R.id.answer_a);
        assertTrue(a == R.drawable.background_correct_answer_button || a == R.drawable.background_incorrect_answer_button);

        quiz.findViewById(R.id.tv_next).performClick();
        // Going to the next question resets the backgrounds, and the "Bitir" tag marks it as the
        // last question, so this quiz has two.
        assertEquals(R.drawable.background_answer_button, background(quiz, R.id.answer_a));
        assertEquals("Bitir", quiz.findViewById(R.id.tv_next).getTag().toString());
        quiz.findViewById(R.id.answer_b).performClick();
        quiz.findViewById(R.id.tv_next).performClick();
        Intent result = shadowOf(quiz).getNextStartedActivity();
        assertEquals(SoloQuizResultActivity.class.getName(), result.getComponent().getClassName());

        // Points are set to "0" before the result screen opens, so the stored total afterwards
        // reflects what the result screen stored.
        Host.userdata().edit().putString("point", "0").commit();
        SoloQuizResultActivity screen = Robolectric.buildActivity(SoloQuizResultActivity.class, result).setup().get();
        Host.idleUntil(() -> screen.findViewById(R.id.linear).getVisibility() == View.VISIBLE);
        int right = Integer.parseInt(((TextView) screen.findViewById(R.id.cs)).getText().toString());
        // Right plus wrong must equal the two questions answered.
        assertEquals(2, right + Integer.parseInt(((TextView) screen.findViewById(R.id.ss)).getText().toString()));
        // A lower bound of 1250 plus 50 per right answer; one right answer, for example, needs at
        // least 1300.
        assertTrue(Integer.parseInt(Host.userdata().getString("point", "0")) >= 1250 + right * 50);
    }

    @Test
    public void aCategoryWithNoQuestionsSaysSoAndCloses() {
        Host.login("can@quizapp.example", "can1234");
        // A category id with no questions: the screen shows the retry toast and finishes itself.
        Intent intent = new Intent().putExtra("title", "Boş").putExtra("id", "999");
        SoloQuizActivity quiz = Robolectric.buildActivity(SoloQuizActivity.class, intent).setup().get();
        Host.idleUntil(quiz::isFinishing);
        assertEquals("Lütfen Daha Sonra Tekrar Deneyiniz", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedPointRequestClosesTheWaitDialog() {
        // With no login, an unknown apicode and one stored answer, the result screen's point
        // request is refused, and its wait dialog must still close.
        Host.userdata().edit().putString("apicode", "bilinmeyen").commit();
        RuntimeEnvironment.getApplication().getSharedPreferences("answerdata", 0).edit().putString("1", "B").commit();
        Intent intent = new Intent().putExtra("testid", "52").putExtra("testadi", "Tarih").putExtra("gecensure", "00:10");
        Robolectric.buildActivity(SoloQuizResultActivity.class, intent).setup();
        Host.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void fiftyFiftyHidesTwoWrongAnswersForAJokerAndIsRefusedWithoutOne() {
        Host.login("zeynep@quizapp.example", "zeynep1234");
        SoloQuizActivity quiz = quiz("Coğrafya", "71");
        // The joker count is set to "1" after the load, so the 50/50 below uses the last one and
        // leaves "0".
        Host.userdata().edit().putString("joker", "1").commit();
        quiz.findViewById(R.id.test5050kullan).performClick();
        // The 50/50 is confirmed through the dialog's positive button, and the looper is then
        // idled so the hiding is applied.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int hidden = 0;
        for (int id : ANSWERS) {
            if (quiz.findViewById(id).getVisibility() == View.INVISIBLE) {
                hidden++;
                // A hidden answer must never carry the correct background.
                assertNotEquals(R.drawable.background_correct_answer_button, background(quiz, id));
            }
        }
        assertEquals(2, hidden);
        assertEquals("0", Host.userdata().getString("joker", null));

        // On the next question, with no jokers left, the 50/50 tap is answered with the refusal
        // toast.
        quiz.findViewById(R.id.tv_next).performClick();
        quiz.findViewById(R.id.test5050kullan).performClick();
        assertEquals("Joker hakkınız bitti. Plus üyelik alarak 500 adet joker kazanabilirsiniz.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aQuestionIsReported() {
        Host.login("ayse@quizapp.example", "ayse1234");
        SoloQuizActivity quiz = quiz("Spor", "51");
        quiz.findViewById(R.id.rakibinikiskirt).performClick();
        // The count is taken after the report dialog opens and before its confirm tap, so only
        // requests sent by the confirmation raise it.
        int before = Host.server.getRequestCount();
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idleUntil(() -> "Bildiriminiz İçin Teşekkürler".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Host.server.getRequestCount() > before);
    }
}
