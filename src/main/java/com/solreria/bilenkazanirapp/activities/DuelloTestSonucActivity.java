/*
 * Shows the result screen after a duel quiz. It counts right and wrong answers stored in the
 * "testdata" preferences, and picks a win, draw or lose image and sound from the winner message
 * passed in the intent. It also sends the answers held in "answerdata" to the point-add endpoint
 * in a background task. onCreate must load the userdata field before sorusay reaches
 * durumSmileSec, and a missing api code sends the user to registration and skips the request.
 * While open, the screen also watches duel socket messages: an invite can be accepted from a
 * notification, and an accepted duel opens the quiz.
 */
package com.solreria.bilenkazanirapp.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solreria.bilenkazanirapp.DuelloRequests;
import com.solreria.bilenkazanirapp.DuelloSession;
import com.solreria.bilenkazanirapp.DuelloSocketManager;
import com.solreria.bilenkazanirapp.DuelloWebSocketListener;
import com.solreria.bilenkazanirapp.R;
import com.solreria.bilenkazanirapp.utils.NotificationUtil;

import es.dmoral.toasty.Toasty;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Map;

import org.json.JSONException;

public class DuelloTestSonucActivity extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;
    /**
     * Single player shared by button clicks and the result music, so starting any sound releases
     * whatever was playing before.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Counts of wrong (y) and correct (d) answers, reset and refilled by sorusay.
     */
    int y = 0;
    int d = 0;

    TextView title;
    TextView mesaj;
    TextView dogru;
    TextView yanlis;
    TextView toplamsure;
    Button anamenu;
    String gecensure;

    SharedPreferences testdata;
    SharedPreferences.Editor testdataeditor;

    String testid;
    String testadi;
    String testlerid;
    String jsondata1;

    ImageView smileImageView;

    ProgressDialog dialog;
    String jsondata = "";
    String url;

    private FirebaseAnalytics mFirebaseAnalytics;

    String winnerMessage;

    SharedPreferences userdata;
    SharedPreferences.Editor userdataeditor;

    private String invitedUsername;

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Reports this screen to Firebase Analytics on every resume, using the instance obtained
        // in onCreate.
        mFirebaseAnalytics.setCurrentScreen(this, "duellotestsonucactivity", this.getClass().getSimpleName());
        super.onResume();
    }



    /**
     * Plays the raw resource v unless the "sound" flag in "bilenapp_sound" is false; the flag
     * defaults to true, so sound stays on until it is turned off.
     */
    private void btnClickSound(int v) {

        SharedPreferences preferences = getApplicationContext().getSharedPreferences("bilenapp_sound", Context.MODE_PRIVATE);
        boolean ses = preferences.getBoolean("sound", true);
        if (ses) {
            // Releasing the old player first keeps one MediaPlayer alive at a time; a button click
            // during the result music therefore cuts that music off.
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, v);
            mediaPlayer.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the native player when the screen goes away, and clearing the field keeps the
        // released player from being reused.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duello_testsonuc);
        // If Firebase cannot be obtained the error is only logged; if logging itself fails,
        // onCreate stops here with the layout shown but no views wired.
        try {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        } catch (Exception ex) {
            try {
                Log.e("ex", ex.getMessage());
            } catch (Exception ex2) {
                Log.d("hata", ex2.getMessage());
                return;
            }
        }
        try {
            // No network only shows a warning; the screen still loads and still tries the request.
            if (!isNetworkAvailable()) {
                Toasty.error(getApplicationContext(), getString(R.string.nointmesaj), Toast.LENGTH_SHORT).show();
            }

            // initListener runs before the anamenu listener below, which is set on the same
            // btnAnasayfaDon view and so replaces its finish-only listener with one that goes
            // through back().
            initListener();
            initWebSocketListener();

            setTitle("Test Sonucunuz");

            testdata = getApplicationContext().getSharedPreferences("testdata", Context.MODE_PRIVATE);
            testdataeditor = testdata.edit();

            answerdata = getApplicationContext().getSharedPreferences("answerdata", Context.MODE_PRIVATE);
            answerdataeditor = answerdata.edit();

            userdata = getApplicationContext().getSharedPreferences("userdata", Context.MODE_PRIVATE);
            userdataeditor = userdata.edit();

            dogru = findViewById(R.id.dogru);
            yanlis = findViewById(R.id.yanlis);
            mesaj = findViewById(R.id.mesaj);
            toplamsure = findViewById(R.id.toplamsure);
            anamenu = findViewById(R.id.btnAnasayfaDon);

            title = findViewById(R.id.title);

            Intent intent = getIntent();
            testid = intent.getStringExtra("testid");
            testadi = intent.getStringExtra("testadi");
            gecensure = intent.getStringExtra("gecensure");
            testlerid = intent.getStringExtra("testlerid");
            jsondata1 = intent.getStringExtra("jsondata");
            winnerMessage = intent.getStringExtra("winnerMessage");

            Typeface semiBoldItalic = Typeface.createFromAsset(getAssets(), "Montserrat-SemiBoldItalic.otf");
            mesaj.setTypeface(semiBoldItalic);

            Typeface bold = Typeface.createFromAsset(getAssets(), "Montserrat-Bold.otf");
            dogru.setTypeface(bold);
            yanlis.setTypeface(bold);
            toplamsure.setTypeface(bold);

            Typeface lightItalic = Typeface.createFromAsset(getAssets(), "Montserrat-LightItalic.otf");
            title.setTypeface(lightItalic);
            toplamsure.setText(gecensure + "");

            // sorusay needs testdata and the userdata field, both set above, because it calls
            // durumSmileSec.
            sorusay();

            SharedPreferences userdata = getApplicationContext().getSharedPreferences("userdata", Context.MODE_PRIVATE);
            String apicode = userdata.getString("apicode", "null");
            // The default "null" means no api code has been saved, so the user is sent to
            // registration; the return leaves onCreate, so the point request below is never sent.
            if (apicode.contains("null")) {

                Intent registerIntent = new Intent(getApplicationContext(), RegisterActivity.class);
                startActivity(registerIntent);
                finish();
                return;
            }

            anamenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    btnClickSound(R.raw.btn_click_sound);

                    back();
                }
            });
        } catch (Exception ex) {
            // Any setup failure is logged and ends onCreate before the point request.
            Log.d("hata", ex.getMessage());
            return;
        }


        try {
            // Builds answerdatas first, because the URL below embeds it.
            sendAnswerdata();

            // Example: testid 12 and answers "5-A,7-C" give
            // ...get=pointadd&testid=12&answers=5-A,7-C&apicode= followed by the stored code.
            url = "https://api.example/mobilapp/api/index2.php?get=pointadd&testid=" + testid + "&answers=" + answerdatas + "&apicode=" + userdata.getString("apicode", "null");
            // the api code is left out of the log
            Log.e("pointurl : ", url.substring(0, url.indexOf("&apicode=")));
            // The reply is read into jsondata, but only success or failure is acted on.
            new GetJsonData().execute(url);
        } catch (Exception ex) {
            Toasty.error(getApplicationContext(), "Lütfen Daha Sonra Tekrar Deneyiniz", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Observes duel socket messages for as long as this activity's lifecycle is active; null
     * messages are ignored.
     */
    private void initWebSocketListener() {
        DuelloWebSocketListener.resultLiveData.observe(this, webSocketResponseModel -> {

            if (webSocketResponseModel == null) {
                return;
            }

            // Overwritten on every message, even with null, so playAgain uses the name from the
            // most recent message.
            invitedUsername = webSocketResponseModel.getPlayer2Name();

            switch (webSocketResponseModel.getDuelloCaseEnum()) {
                // An invite that names a sender records that name in DuelloSession before
                // acceptInvite reads it back.
                case INVITE:
                    if (webSocketResponseModel.getPlayer2Name() != null) {
                        DuelloSession.setPlayer2Name(webSocketResponseModel.getPlayer2Name());
                        acceptInvite();
                    }
                    break;
                // Once the other player has accepted, their id is stored and the duel quiz
                // replaces this screen.
                case ACCEPTED:
                    if (webSocketResponseModel.getPlayer2Id() != null) {
                        DuelloSession.setPlayer2Id(webSocketResponseModel.getPlayer2Id());
                        startActivity(new Intent(DuelloTestSonucActivity.this, DuoQuizActivity.class));
                        finish();
                    }
                    break;
                default:
                    break;
            }

        });

    }

    /**
     * Shows a notification naming player 2; tapping yes sends an accept request for that name over
     * the socket, and a JSON build error is rethrown unchecked.
     */
    private void acceptInvite() {
        NotificationUtil notificationUtil = new NotificationUtil(this);
        notificationUtil.showNotification(this, new NotificationUtil.OnNotificationClickListener() {
            @Override
            public void onYesClicked() {
                try {
                    DuelloSocketManager.sendWebSocketData(DuelloRequests.accept(DuelloSession.getPlayer2Name()));

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }

            }
        },
                DuelloSession.getPlayer2Name());
    }

    private void initListener() {

        findViewById(R.id.btnAnasayfaDon).setOnClickListener(view -> {
            btnClickSound(R.raw.btn_click_sound);
            DuelloTestSonucActivity.this.finish();
        });

        findViewById(R.id.btnyuksekskorgor).setOnClickListener(view -> {
            btnClickSound(R.raw.btn_click_sound);
            Intent intent = new Intent(getApplicationContext(), RankingActivity.class);
            startActivity(intent);
            finish();
        });

        // Reopens the duel search, prefilled with the last player 2 name seen on the socket when
        // there is one; finish runs first, but startActivity still launches the new screen.
        findViewById(R.id.playAgain).setOnClickListener(view -> {
            btnClickSound(R.raw.btn_click_sound);

            Intent intent = new Intent(this, DuelloSearchActivity.class);

            if (invitedUsername != null) {
                intent.putExtra("usernameForDuello", invitedUsername);
            }

            finish();

            startActivity(intent);

        });

    }

    /**
     * Counts every stored value containing "dogru" as correct and every one containing "yanlis" as
     * wrong, so a value holding both counts for both. Example: values dogru, yanlis, dogru give d
     * = 2 and y = 1.
     */
    void sorusay() {
        d = 0;
        y = 0;
        Map<String, ?> values = testdata.getAll();

        for (Map.Entry<String, ?> entry : values.entrySet()) {
            if (entry.getValue().toString().contains("dogru")) {
                d++;
            }

            if (entry.getValue().toString().contains("yanlis")) {
                y++;
            }
        }
        // Called before the counts are written, so the result sound starts as the screen fills in.
        durumSmileSec();
        dogru.setText(d + "");
        yanlis.setText(y + "");

    }

    /**
     * Picks the image and music from winnerMessage. Example: for username "player1", "player1
     * kazandı" is a win, any message containing "Draw" is a draw, and anything else, including the
     * other player's win, is a loss.
     */
    private void durumSmileSec() {
        smileImageView = findViewById(R.id.imageSmile);
        // the server names the winner as "<username> kazandı"
        if (winnerMessage.equals(userdata.getString("username", "") + " kazandı")) {
            btnClickSound(R.raw.kazanan_arka_plan_ses);
            smileImageView.setImageResource(R.drawable.duelloistatistikkazanangorseligif);

        } else if (winnerMessage.contains("Draw")) {
            btnClickSound(R.raw.berabere_arkaplan_ses);
            smileImageView.setImageResource(R.drawable.duelloistatistikberaberegorseligif);
        } else {
            btnClickSound(R.raw.kaybeden_arka_plan_ses);
            smileImageView.setImageResource(R.drawable.duelloistatistikkaybedengorseligif);
        }
    }

    /**
     * Answers picked during the test, read only by sendAnswerdata.
     */
    SharedPreferences answerdata;
    SharedPreferences.Editor answerdataeditor;
    /**
     * Comma-separated key-value list sent as the answers URL parameter.
     */
    String answerdatas = "";

    /**
     * Joins every entry as key, dash, value with a trailing comma, in the map's iteration order;
     * entries 5=A and 7=C give "5-A,7-C," before trimming.
     */
    void sendAnswerdata() {
        answerdatas = "";
        Map<String, ?> values = answerdata.getAll();

        for (Map.Entry<String, ?> entry : values.entrySet()) {
            answerdatas += entry.getKey() + "-" + entry.getValue() + ",";
        }

        // the last comma goes; with no answers there is none
        if (answerdatas.endsWith(",")) answerdatas = answerdatas.substring(0, answerdatas.length() - 1);

    }

    /**
     * True only when an active network exists and reports itself connected; no active network
     * gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Goes through onBackPressed, which by default finishes this screen.
     */
    void back() {
        onBackPressed();
    }

    /**
     * Fetches the given URL off the main thread while a progress dialog that cannot be cancelled
     * is shown.
     */
    class GetJsonData extends AsyncTask<String, Void, Boolean> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Kept in the activity field so onPostExecute can close it.
            dialog = new ProgressDialog(DuelloTestSonucActivity.this);
            dialog.setMessage("Yükleniyor...");
            dialog.show();
            dialog.setCancelable(false);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                // Cleared first so a repeated run does not append to an old reply.
                jsondata = "";

                URL url = new URL(params[0]);
                Charset charset = Charset.forName("UTF-8");
                String line;

                try (BufferedReader br = new BufferedReader(new InputStreamReader(url.openStream(), charset))) {

                    // Lines are joined without newlines, which leaves a JSON reply intact.
                    while ((line = br.readLine()) != null) {

                        jsondata += line;

                    }
                }

                return true;
            } catch (IOException e) {
                e.printStackTrace();
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean isSuccess) {

            // Closes the dialog first; a false result then shows a retry message.
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
            if (!isSuccess) {
                Toasty.error(getApplicationContext(), "Lütfen Daha Sonra Tekrar Deneyiniz", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
