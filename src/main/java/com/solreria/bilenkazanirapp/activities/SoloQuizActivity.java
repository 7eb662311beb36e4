/*
 * Runs a timed, solo multiple-choice quiz. onCreate first calls inits, which sets up the
 * preference handles and buttons and clears the result stores from the last run. It then starts a
 * Volley request for the user's config and a GetJsonData download of the question set. When the
 * download finishes, the set fills sorudata, and sorucek shows the question at index soruid with a
 * 60-second countdown. clickAnswer records each answer in the "testdata" and "answerdata"
 * preferences, and the next button or the timeout moves soruid forward. After the last question
 * the activity opens SoloQuizResultActivity with the elapsed time and the raw question JSON, then
 * finishes.
 */
package com.solreria.bilenkazanirapp.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.shashank.sony.fancydialoglib.Animation;
import com.shashank.sony.fancydialoglib.FancyAlertDialog;
import com.solreria.bilenkazanirapp.R;
import com.solreria.bilenkazanirapp.answeradapter;
import com.solreria.bilenkazanirapp.databinding.ActivitySoloQuizBinding;
import com.solreria.bilenkazanirapp.models.SoruModel;

import es.dmoral.toasty.Toasty;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.config.PointerType;

/**
 * Everything runs on the main thread apart from the three AsyncTask bodies. soruid, sorudata and
 * the str* fields of the current question are shared by the click handlers, the countdown and the
 * loaders, and sorucek is the one place that moves them to a new question.
 */
public class SoloQuizActivity extends AppCompatActivity {
    private ActivitySoloQuizBinding binding;
    private FirebaseAnalytics mFirebaseAnalytics;
    SharedPreferences userdata;
    SharedPreferences.Editor userdataeditor;

    SharedPreferences testdata;
    SharedPreferences.Editor testdataeditor;
    /**
     * renklendir increments these counters: d once for each "dogru" lookup and y once for each
     * "yanlis" lookup.
     */
    int d;
    int y;

    SharedPreferences answerdata;
    SharedPreferences.Editor answerdataeditor;

    SharedPreferences appdata;
    SharedPreferences.Editor appdataeditor;

    MediaPlayer mp;

    WebView webview;

    String jsondata;
    String url = "";
    String responsetxt;
    CountDownTimer timer;
    long EndTime = 99999999;

    /**
     * Holds the questions in the order the server sent them. GetJsonData.onPostExecute fills it
     * once, and soruid indexes it.
     */
    ArrayList<SoruModel> sorudata;

    /**
     * The countdown for the current question. sorucek replaces it for each question, and dogru and
     * yanlis cancel it, so an answered question never advances on its own.
     */
    CountDownTimer gerigeritopla;
    LinearLayout hatalisoru;

    ProgressDialog dialog;
    private MediaPlayer mediaPlayer;

    String raporres;


    /**
     * Elapsed quiz time as "mm:ss", rewritten on each tick of timer and passed to the result
     * screen. It stays empty until the first tick.
     */
    String gecensure = "";
    /**
     * Zero-based index of the question on screen. The next button and the countdown timeout
     * increment it before they call sorucek.
     */
    int soruid = 0;
    /**
     * Length in seconds of the elapsed-time timer. Because the field is a long, EndTime1 * 1000 =
     * 99,999,999,000 ms does not overflow.
     */
    long EndTime1 = 99999999;

    String testtitle;
    String testid;
    /**
     * Id of the question on screen, copied by sorucek and sent with a question report.
     */
    String strid;

    AssetFileDescriptor afd;

    ImageView backBtn;


    TextView gjoker;
    private ImageView jokerInfo;
    /**
     * Joker count parsed either from preferences (at a 50:50 tap) or from the config response. A
     * value that cannot be parsed becomes 0.
     */
    int jokersay = 0;


    LinearLayout test5050kullan;

    answeradapter adapter;

    /**
     * Premium value parsed from the config response, or 0 when it is not a number.
     */
    int presay;

    /**
     * The interstitial ready to show. It is null until a load succeeds and is set to null when a
     * load fails.
     */
    private InterstitialAd mInterstitialAd;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // View binding gives typed access to the answer views, the timer views and the next
        // button.
        binding = ActivitySoloQuizBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();

        setContentView(root);


        // If the analytics instance cannot be obtained, the exception is logged and setup
        // continues.
        try {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        } catch (Exception ex) {
            Log.e("ex", ex.getMessage());
        }


        // The list is created before any loading starts, so clickAnswer's size check sees an empty
        // list instead of null while the questions download.
        sorudata = new ArrayList<SoruModel>();


        // inits must run first: it assigns userdata, which is read just below.
        inits();

        tiklaefeckt();

        try {

            // A missing key returns the default "null". The contains check therefore leaves for an
            // absent code, and also for any stored code that contains those four letters.
            String apicode = userdata.getString("apicode", "null");
            if (apicode.contains("null")) {
                goback();
            } else {
                String configUrl = "https://quizserver.example/mobilapp/api/index2.php?get=config&apicode=" + userdata.getString("apicode", "null");
                Log.e("urlll", "get=config");
                // The config request runs at the same time as the question download. Its response
                // updates the joker label and the "userdata" preferences when it arrives.
                getData(configUrl);

                Intent intent = getIntent();
                testid = intent.getStringExtra("id");
                testtitle = intent.getStringExtra("title");

                System.out.println("testid " + testid);
                System.out.println("testtitle " + testtitle);

                setTitle(testtitle);

                String urlsor = "https://quizserver.example/mobilapp/api/index2.php?get=kategorirnd&apicode=" + userdata.getString("apicode", "null") + "&id=" + testid;
                Log.e("urll", "get=kategorirnd&id=" + testid);
                // GetJsonData shows a blocking progress dialog, downloads the set in the
                // background, parses it into sorudata and shows question 0.
                new GetJsonData().execute(urlsor);

            }


            // sorucek sets the button's tag. The tag is null until the first question is shown, so
            // taps before that do nothing.
            binding.tvNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (binding.tvNext.getTag() == null) return;

                    btnClickSound(R.raw.btn_click_sound);
                    durdur();
                    // sorucek sets "Bitir" on the last question. That tag ends the quiz here; any
                    // other tag advances to the next question.
                    if (binding.tvNext.getTag().toString().contains("Bitir")) {

                        // timer stays null until the question set has loaded, so the catch also
                        // covers a tap made before then.
                        try {
                            timer.cancel();
                        } catch (Exception ex) {

                        }

                        try {
                            gerigeritopla.cancel();
                            gerigeritopla = null;
                        } catch (Exception ex) {

                        }

                        // This local handle hides the field. It reads the "premium" int that
                        // getData writes from the config response.
                        SharedPreferences userdata = getApplicationContext().getSharedPreferences("userdata", MODE_PRIVATE);

                        // The premium and non-premium branches carry out the same steps: they
                        // cancel both timers, stop mp and open SoloQuizResultActivity with the
                        // same four extras.
                        if (userdata.getInt("premium", 0) > 0) {

                            try {
                                gerigeritopla.cancel();
                                gerigeritopla = null;
                            } catch (Exception ex) {

                            }

                            try {
                                timer.cancel();
                            } catch (Exception ex) {

                            }

                            try {
                                if (mp != null) {
                                    mp.stop();
                                    mp.release();

                                }
                            } catch (Exception ex) {

                            }

                            // The result screen receives the test title, test id, elapsed "mm:ss"
                            // text and the raw question JSON.
                            Intent i = new Intent(SoloQuizActivity.this, SoloQuizResultActivity.class);
                            i.putExtra("testadi", testtitle);
                            i.putExtra("testid", testid);
                            i.putExtra("gecensure", gecensure);
                            i.putExtra("jsondata", jsondata);
                            startActivity(i);
                            // finish removes the quiz from the back stack, so Back from the
                            // results does not return to a half-finished quiz.
                            finish();

                        } else {

                            try {
                                gerigeritopla.cancel();
                                gerigeritopla = null;
                            } catch (Exception ex) {

                            }

                            try {
                                timer.cancel();
                            } catch (Exception ex) {

                            }

                            try {
                                if (mp != null) {
                                    mp.stop();
                                    mp.release();

                                }
                            } catch (Exception ex) {

                            }

                            Intent i = new Intent(SoloQuizActivity.this, SoloQuizResultActivity.class);
                            i.putExtra("testadi", testtitle);
                            i.putExtra("testid", testid);
                            i.putExtra("gecensure", gecensure);
                            i.putExtra("jsondata", jsondata);
                            startActivity(i);
                            finish();

                        }


                    } else {

                        // Move to the next index before rendering. sorucek cancels the old
                        // countdown and starts a new one.
                        soruid++;

                        sorucek();

                    }
                }
            });


        } catch (Exception ex) {
            // Any exception thrown during setup, including one from inits, ends here with a
            // warning toast and a return to the previous screen.
            Toasty.warning(getApplicationContext(), "Lütfen Daha Sonra Tekrar Deneyiniz", Toast.LENGTH_SHORT).show();
            goback();
        }

        // Runs on every path through onCreate, including after goback, because finish does not
        // stop this method.
        loadAds();

    }

    /**
     * Does nothing when the "noAds" flag in "PREFS" is true. Otherwise it starts Mobile Ads and
     * loads one interstitial, which arrives later in mInterstitialAd. sorucek calls it again at
     * indexes 2 and 4 so that a newer ad can be ready for the showings at 3 and 5.
     */
    private void loadAds() {
        SharedPreferences sharedPreferences = getSharedPreferences("PREFS", MODE_PRIVATE);
        boolean noAds = sharedPreferences.getBoolean("noAds", false);

        if (!noAds) {
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            AdRequest adRequest = new AdRequest.Builder().build();
            // The ad unit id comes from the gecis string resource.
            InterstitialAd.load(this, getResources().getString(R.string.gecis), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    mInterstitialAd = null;
                }

                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    mInterstitialAd = interstitialAd;
                    // Each callback only delegates to super, so nothing here clears or reloads the
                    // ad after it is shown. A new ad arrives only through a later loadAds call.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent();
                        }
                    });
                }
            });
        }
    }


    void listeyenile() {

    }


    /**
     * Runs once from onCreate. It warns if offline, sends users without an apicode to
     * registration, and opens the four preference stores. It also wipes the previous quiz's
     * results, wires the joker, back and report buttons, and sets up the question WebView.
     */
    void inits() {

        // Going offline only shows a toast. Setup continues, and the failure then shows up when
        // the question download is parsed.
        if (!isNetworkAvailable()) {
            Toasty.error(getApplicationContext(), getString(R.string.nointmesaj), Toast.LENGTH_SHORT).show();
        }

        String apicode = getApplicationContext().getSharedPreferences("userdata", MODE_PRIVATE).getString("apicode", "null");
        // This starts registration and finishes, but the method keeps running. onCreate then reads
        // the same value and calls goback.
        if (apicode.contains("null")) {
            startActivity(new Intent(getApplicationContext(), RegisterActivity.class));
            finish();
        }


        backBtn = findViewById(R.id.back_btn);
        // Define shared resources
        userdata = getApplicationContext().getSharedPreferences("userdata", MODE_PRIVATE);
        userdataeditor = userdata.edit();

        testdata = getApplicationContext().getSharedPreferences("testdata", MODE_PRIVATE);
        testdataeditor = testdata.edit();

        answerdata = getApplicationContext().getSharedPreferences("answerdata", MODE_PRIVATE);
        answerdataeditor = answerdata.edit();

        appdata = getApplicationContext().getSharedPreferences("bilenapp_sound", MODE_PRIVATE);
        appdataeditor = appdata.edit();
        // Both stores are keyed by question index or question id. Clearing them with a synchronous
        // commit before any answer is written stops results from the last quiz from showing up
        // under the same keys.
        answerdata.edit().clear().commit();
        testdata.edit().clear().commit();

        webview = findViewById(R.id.webview);

        hatalisoru = findViewById(R.id.rakibinikiskirt);

        gjoker = findViewById(R.id.gjoker);

        jokerInfo = findViewById(R.id.jokerInfo);
        // The guide shows the joker count as the label currently reads, which is what getData last
        // wrote.
        jokerInfo.setOnClickListener(l -> {
            btnClickSound(R.raw.btn_click_sound);
            new GuideView.Builder(SoloQuizActivity.this)
                    .setTitle("Mevcut Joker Hakkınız "+gjoker.getText().toString())
                    .setContentText("Jokerlerinizi Kullanmayı Unutmayın.")
                    .setDismissType(DismissType.anywhere)
                    .setPointerType(PointerType.circle)
                    .setGravity(Gravity.center)
                    .setTargetView(jokerInfo)
                    .build()
                    .show();
        });

        // Back goes through the same confirmation dialog as the system back key.
        backBtn.setOnClickListener(view -> {
            btnClickSound(R.raw.btn_click_sound);
            onBackPressed();
        });

        // After a confirmation, the report request is sent with the id of the question on screen
        // and the URL-encoded apicode. GetRaporla sends it and thanks the user when it finishes.
        hatalisoru.setOnClickListener(view -> {

            btnClickSound(R.raw.btn_click_sound);

            AlertDialog.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder = new AlertDialog.Builder(SoloQuizActivity.this, android.R.style.Theme_Material_Dialog_Alert);
            } else {
                builder = new AlertDialog.Builder(SoloQuizActivity.this);
            }
            builder.setTitle(getString(R.string.app_title))
                    .setMessage("Sorunun Hatalı Olduğuna Emin Misiniz?")
                    .setPositiveButton("Evet", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            try {

                                String reportUrl = "https://quizserver.example/mobilapp/api/index2.php?get=raporsoru&id=" + strid + "&apicode=" + URLEncoder.encode(userdata.getString("apicode", ""), "utf-8");
                                Log.e("url", "get=raporsoru&id=" + strid);

                                // An encoding failure is caught below, and in that case no report
                                // is sent.
                                new GetRaporla().execute(reportUrl);

                            } catch (Exception ex) {

                            }


                        }
                    })
                    .setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // do nothing
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();

        });


        test5050kullan = findViewById(R.id.test5050kullan);

        // Question text is HTML. JavaScript is on, and the single-column layout keeps long text
        // within the screen width.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.getSettings().setLoadWithOverviewMode(true);


        test5050kullan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    // The joker count is stored as a string. A missing or non-numeric value counts
                    // as 0, so the dialog is not offered.
                    jokersay = Integer.parseInt(userdata.getString("joker", "0"));

                } catch (Exception ex) {
                    jokersay = 0;
                }

                if (jokersay > 0) {

                    AlertDialog.Builder builder;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        builder = new AlertDialog.Builder(SoloQuizActivity.this, android.R.style.Theme_Material_Dialog_Alert);
                    } else {
                        builder = new AlertDialog.Builder(SoloQuizActivity.this);
                    }
                    builder.setTitle(getString(R.string.app_title))
                            .setMessage("1 Joker Karşılığında 50:50 Joker Hakkınızı Kullanmak İstediğinize Emin Misiniz?")
                            .setPositiveButton("Evet", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                    // Hide two random wrong answers
                                    String[] allOptions = new String[]{"A", "B", "C", "D"};

                                    // Removing the correct letter from A–D leaves the three wrong
                                    // letters. After shuffling, the first two are hidden. For
                                    // example, with answer "C" the list is A, B, D; if it shuffles
                                    // to D, A, B, then D and A are hidden and B and C stay
                                    // visible. If the stored answer is not one of the four
                                    // letters, remove finds nothing and two of all four letters
                                    // are hidden.
                                    List<String> list = new ArrayList<>(Arrays.asList(allOptions));
                                    list.remove(sorudata.get(soruid).getanswer());
                                    String[] wrongAnswers = list.toArray(new String[0]);
                                    // Arrays.asList returns a fixed-size list backed by the array.
                                    // Shuffling it in place works, because shuffle only swaps
                                    // elements.
                                    List<String> shuffList = Arrays.asList(wrongAnswers);
                                    Collections.shuffle(shuffList);
                                    String[] shuffledArray = shuffList.toArray(new String[shuffList.size()]);

                                    for (int i = 0; i < 2; i++) {
                                        String arrayRes = shuffledArray[i];

                                        if (arrayRes.equals("A")) {
                                            binding.answerA.setVisibility(View.INVISIBLE);
                                        }

                                        if (arrayRes.equals("B")) {
                                            binding.answerB.setVisibility(View.INVISIBLE);
                                        }


                                        if (arrayRes.equals("C")) {
                                            binding.answerC.setVisibility(View.INVISIBLE);
                                        }

                                        if (arrayRes.equals("D")) {
                                            binding.answerD.setVisibility(View.INVISIBLE);
                                        }


                                    }


                                    // The stored count goes down by one right away. The server is
                                    // told separately just below, and the next config load
                                    // replaces the local value.
                                    userdataeditor.putString("joker", String.valueOf(Integer.valueOf(userdata.getString("joker", "0")) - 1));
                                    userdataeditor.commit();

                                    // The 50:50 button stays hidden for the rest of this question.
                                    // sorucek shows it again.
                                    test5050kullan.setVisibility(View.INVISIBLE);


                                    String url5050 = "https://quizserver.example/mobilapp/api/index2.php?get=joker&tip=sorujoker&apicode=" + userdata.getString("apicode", "null");
                                    // SetJsonData stores the server response in responsetxt, and
                                    // its onPostExecute does nothing with it.
                                    new SetJsonData().execute(url5050);


                                }
                            })
                            .setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // do nothing
                                }
                            })
                            .show();

                } else {
                    Toasty.warning(getApplicationContext(), "Joker hakkınız bitti. Plus üyelik alarak 500 adet joker kazanabilirsiniz.", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    /**
     * Looks up the stored result for a question index in "testdata". It returns "dogru" or
     * "yanlis" and increments d or y to match, or returns "null" for an index that has no result,
     * such as a timed-out question. Each call counts again, so calling it twice for the same index
     * counts that index twice.
     */
    public String renklendir(int position) {

        String deger = testdata.getString(String.valueOf(position), "null");

        if ("dogru".equals(deger)) {
            d = d + 1;
            return "dogru";

        } else if ("yanlis".equals(deger)) {
            y = y + 1;
            return "yanlis";

        } else {
            return "null";
        }

    }

    void goback() {
        finish();
    }


    private void btnClickSound(int sound) {
        // Click sounds use a separate preference, "bilenapp_sound", which defaults to on. Each
        // call releases the previous player and creates a new one in mediaPlayer.
        boolean bilensound = getApplicationContext().getSharedPreferences("bilenapp_sound", MODE_PRIVATE).getBoolean("sound", true);

        if (bilensound) {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, sound);
            mediaPlayer.start();
        }
    }

    /**
     * Records a correct answer under the current index with a synchronous commit. It then plays
     * both the click-style correct sound and the asset sound, each subject to the "sound" setting.
     * Cancelling the countdown leaves the timer showing its last value until the next question.
     */
    void dogru() {
        btnClickSound(R.raw.dogru_cevap_ses);
        testdataeditor.putString(String.valueOf(soruid), "dogru");
        testdataeditor.commit();
        dogrucevap();


        try {
            gerigeritopla.cancel();
        } catch (Exception ex) {

        }

    }

    /**
     * Records a wrong answer under the current index, plays the wrong-answer sounds and stops the
     * countdown, in the same order as dogru.
     */
    void yanlis() {
        btnClickSound(R.raw.yanlis_cevap_ses);
        testdataeditor.putString(String.valueOf(soruid), "yanlis");
        testdataeditor.commit();
        yanliscevap();

        try {
            gerigeritopla.cancel();
        } catch (Exception ex) {

        }

    }

    /**
     * Plays an asset through its file descriptor with offset and length, because assets sit inside
     * the packaged archive. Any failure is swallowed, so a missing asset only means no sound.
     * durdur, called on next-button taps and on timeout, stops and releases the player.
     */
    void dogrucevap() {

        // Answer sounds follow the sound setting of the profile, on by default.
        if (appdata.getBoolean("sound", true)) {

            try {
                afd = getAssets().openFd("dogru.mp3");
                mp = new MediaPlayer();
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                // Closing the descriptor here is fine, because setDataSource has already been
                // given the data.
                afd.close();
                mp.prepare();
                mp.start();

            } catch (Exception e) {

            }
        }


    }

    /**
     * Clamps a zero or negative stored joker count to "0". A non-numeric value throws, is caught,
     * and is left as it was.
     */
    void yanliscevap() {

        try {
            if (Integer.valueOf(userdata.getString("joker", "0")) <= 0) {
                userdataeditor.putString("joker", "0");
                userdataeditor.commit();
            }
        } catch (Exception ex) {

        }

        if (appdata.getBoolean("sound", true)) {

            try {
                afd = getAssets().openFd("yanlis.mp3");
                mp = new MediaPlayer();
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mp.prepare();
                mp.start();

            } catch (Exception e) {

            }
        }


    }

    void durdur() {
        // Uses the same sound guard as playback, so mp is stopped and released only when sound is
        // enabled.
        if (appdata.getBoolean("sound", true)) {

            try {

                if (mp != null) {
                    mp.stop();
                    mp.release();

                }

            } catch (Exception e) {

            }
        }
    }

    /**
     * Each of the four answer views calls clickAnswer with its own letter, which is compared
     * against strcevap.
     */
    void tiklaefeckt() {
        binding.answerA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickAnswer("A");
            }
        });

        binding.answerB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickAnswer("B");
            }
        });

        binding.answerC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickAnswer("C");
            }
        });

        binding.answerD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickAnswer("D");
            }
        });
    }

    /**
     * Handles one answer per question. The views are disabled first, and the chosen letter is
     * stored under the question id. A correct pick turns that view green through dogru. A wrong
     * pick records yanlis, shows that view red with white text, and shows the correct view green.
     * For example, with strcevap "B" and a tap on D, D turns red, B turns green and testdata
     * stores "yanlis" for the current index.
     */
    private void clickAnswer(String answer) {
        // Before the set loads, sorudata is empty and taps do nothing. Because sorudata is filled
        // and sorucek runs within the same main-thread method, strcevap is always set once this
        // check passes.
        if (sorudata == null || sorudata.size() <= 0) {
            return;
        }
        // Disabling all four views before recording stops a second tap from storing a second
        // answer for the same question.
        deactiveAnswers();

        answerdataeditor.putString(sorudata.get(soruid).getid(), answer).commit();
        switch (answer) {
            case "A":
                // The check uses contains, not an exact match, while showTrueAnswer switches on
                // the exact value.
                if (strcevap.contains("A")) {
                    binding.answerA.setBackgroundRes(R.drawable.background_correct_answer_button);
                    dogru();
                } else {
                    yanlis();
                    binding.answerA.setBackgroundRes(R.drawable.background_incorrect_answer_button);
                    binding.answerA.setTextColor(Color.WHITE);
                    showTrueAnswer();
                }
                listeyenile();
                break;
            case "B":
                if (strcevap.contains("B")) {
                    binding.answerB.setBackgroundRes(R.drawable.background_correct_answer_button);
                    dogru();
                } else {
                    yanlis();
                    binding.answerB.setBackgroundRes(R.drawable.background_incorrect_answer_button);
                    binding.answerB.setTextColor(Color.WHITE);
                    showTrueAnswer();
                }
                listeyenile();
                break;

            case "C":
                if (strcevap.contains("C")) {
                    binding.answerC.setBackgroundRes(R.drawable.background_correct_answer_button);
                    dogru();
                } else {
                    yanlis();
                    binding.answerC.setBackgroundRes(R.drawable.background_incorrect_answer_button);
                    binding.answerC.setTextColor(Color.WHITE);
                    showTrueAnswer();
                }
                listeyenile();
                break;

            case "D":
                if (strcevap.contains("D")) {
                    binding.answerD.setBackgroundRes(R.drawable.background_correct_answer_button);
                    dogru();
                } else {
                    yanlis();
                    binding.answerD.setBackgroundRes(R.drawable.background_incorrect_answer_button);
                    binding.answerD.setTextColor(Color.WHITE);
                    showTrueAnswer();
                }
                listeyenile();
                break;
        }

    }

    /**
     * Turns the correct option's view green. A strcevap value that is not exactly "A" to "D"
     * matches no case and nothing is highlighted.
     */
    private void showTrueAnswer() {
        switch (strcevap) {
            case "A":
                binding.answerA.setBackgroundRes(R.drawable.background_correct_answer_button);
                break;
            case "B":
                binding.answerB.setBackgroundRes(R.drawable.background_correct_answer_button);
                break;
            case "C":
                binding.answerC.setBackgroundRes(R.drawable.background_correct_answer_button);
                break;
            case "D":
                binding.answerD.setBackgroundRes(R.drawable.background_correct_answer_button);
                break;
        }
    }

    /**
     * sorucek makes the views clickable again for the next question.
     */
    private void deactiveAnswers() {
        binding.answerA.setClickable(false);
        binding.answerB.setClickable(false);
        binding.answerC.setClickable(false);
        binding.answerD.setClickable(false);
    }

    /**
     * Shows question soruid. Callers must keep 0 <= soruid < sorudata.size(); the "Bitir" tag on
     * the last question ensures that neither the next button nor the timeout moves past the end.
     * For example, with 10 questions, index 9 shows "(10/10)" and the tag is "Bitir". An empty
     * list makes the get below throw.
     */
    void sorucek() {

        // The label counts from 1, so it is passed index + 1.
        soruIndexYaz(soruid + 1);

        if (soruid + 1 >= sorudata.size()) {
            binding.tvNext.setTag("Bitir");
        } else {
            binding.tvNext.setTag("İleri");
        }


        // Ads follow the question index: a load at 2 and 4, and a showing at 3 and 5 if an ad has
        // arrived. The ad shown is whichever load finished last, and it may be one that has
        // already been shown.
        if (soruid == 2) {
            loadAds();
        }
        if (soruid == 3) {
            if (mInterstitialAd != null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Reklam yükleniyor...");
                progressDialog.setCancelable(false);
                progressDialog.show();
                // A Handler built with no arguments posts to this thread's looper, here the main
                // thread. After one second the progress dialog closes and the ad appears over the
                // new question, whose countdown is already running.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // this method will be running after a 1s delay
                        progressDialog.dismiss();
                        progressDialog.cancel();
                        mInterstitialAd.show(SoloQuizActivity.this);
                    }
                }, 1000);

            }
        }
        if (soruid == 4) {
            loadAds();
        }
        if (soruid == 5) {
            if (mInterstitialAd != null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Reklam yükleniyor...");
                progressDialog.setCancelable(false);
                progressDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // this method will be running after a 1s delay
                        progressDialog.dismiss();
                        progressDialog.cancel();
                        mInterstitialAd.show(SoloQuizActivity.this);
                    }
                }, 1000);

            }
        }


        // The previous countdown is cancelled before a new one is made. On the first question the
        // field is null and the catch absorbs the exception.
        try {
            gerigeritopla.cancel();
            gerigeritopla = null;
        } catch (Exception ex) {

        }

        // Undoes the previous question's changes: the 50:50 button and the hidden options come
        // back, and colours and clickability are reset.
        test5050kullan.setVisibility(View.VISIBLE);

        binding.answerA.setVisibility(View.VISIBLE);
        binding.answerB.setVisibility(View.VISIBLE);
        binding.answerC.setVisibility(View.VISIBLE);
        binding.answerD.setVisibility(View.VISIBLE);

        binding.answerA.setBackgroundRes(R.drawable.background_answer_button);
        binding.answerB.setBackgroundRes(R.drawable.background_answer_button);
        binding.answerC.setBackgroundRes(R.drawable.background_answer_button);
        binding.answerD.setBackgroundRes(R.drawable.background_answer_button);

        binding.answerA.setClickable(true);
        binding.answerB.setClickable(true);
        binding.answerC.setClickable(true);
        binding.answerD.setClickable(true);

        binding.answerA.setTextColor(Color.BLACK);
        binding.answerB.setTextColor(Color.BLACK);
        binding.answerC.setTextColor(Color.BLACK);
        binding.answerD.setTextColor(Color.BLACK);

        // These fields hold the current question. clickAnswer and showTrueAnswer read strcevap,
        // and a report sends strid.
        strsoru = sorudata.get(soruid).getquestion();
        strcevap = sorudata.get(soruid).getanswer();
        strreklam = sorudata.get(soruid).getreklam();

        stroption1 = sorudata.get(soruid).getoption1();
        stroption2 = sorudata.get(soruid).getoption2();
        stroption3 = sorudata.get(soruid).getoption3();
        stroption4 = sorudata.get(soruid).getoption4();
        strid = sorudata.get(soruid).getid();

        webview.getSettings().setDefaultTextEncodingName("utf-8");
        // Passing the HTML as a string with a null base URL and UTF-8 encoding renders non-ASCII
        // question text correctly.
        webview.loadDataWithBaseURL(null, strsoru, "text/html", "utf-8", null);

        binding.answerA.setAnswer(stroption1);
        binding.answerB.setAnswer(stroption2);
        binding.answerC.setAnswer(stroption3);
        binding.answerD.setAnswer(stroption4);

        listeyenile();

        // 60 second countdown per question
        gerigeritopla = new CountDownTimer(60000, 100) {
            public void onTick(long millisUntilFinished) {
                binding.tvTimer.setText(String.valueOf(((int) millisUntilFinished / 1000)));
                binding.pbTimer.setProgress(((int) millisUntilFinished / 1000));

            }

            // A timeout writes nothing to testdata, so renklendir reports that index as "null".
            // Otherwise it behaves like a next-button tap: results on the last question, the next
            // question on any other.
            public void onFinish() {
                durdur();
                binding.pbTimer.setProgress(0);
                if (binding.tvNext.getTag().toString().contains("Bitir")) {
                    try {
                        gerigeritopla.cancel();
                        gerigeritopla = null;
                    } catch (Exception ex) {

                    }
                    try {
                        timer.cancel();
                    } catch (Exception ex) {

                    }

                    try {
                        if (mp != null) {
                            mp.stop();
                            mp.release();

                        }
                    } catch (Exception ex) {

                    }

                    Intent i = new Intent(SoloQuizActivity.this, SoloQuizResultActivity.class);
                    i.putExtra("testadi", testtitle);
                    i.putExtra("testid", testid);
                    i.putExtra("gecensure", gecensure);
                    i.putExtra("jsondata", jsondata);
                    startActivity(i);
                    finish();

                } else {

                    soruid++;

                    sorucek();

                }
            }

        };
        gerigeritopla.start();
    }

    /**
     * Writes "Sonraki Soru (n/total)" and sets the progress bar to n of total. For example, index
     * 2 of 10 shows "(3/10)".
     */
    private void soruIndexYaz(int currentIndex) {
        binding.tvNext.setText("Sonraki Soru (" + currentIndex + "/" + sorudata.size() + ")");
        binding.pbNext.setProgress(currentIndex);
        binding.pbNext.setMax(sorudata.size());
    }

    void sayacbaslat() {

    }

    /**
     * True only when an active network exists and reports itself connected. With no active network
     * the info is null and the result is false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Asks for confirmation instead of leaving straight away. Choosing "Evet" finishes the
     * activity, and onDestroy then stops the timers and players. "Hayır" only closes the dialog.
     */
    @Override
    public void onBackPressed() {

        new AlertDialog.Builder(this)
                .setMessage("Testten çıkmak istediğinize emin misiniz?")
                .setCancelable(false)
                .setPositiveButton("Evet", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // if this button is clicked, close current activity
                        goback();
                    }
                })
                .setNegativeButton("Hayır", null)
                .show();

    }


    /**
     * Makes the joker-use request: a GET whose response lines are joined into responsetxt. The
     * task returns false on IOException, and onPostExecute does nothing with either result.
     */
    class SetJsonData extends AsyncTask<String, Void, Boolean> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Boolean doInBackground(String... strings) {

            try {
                // The response is reset before reading. Lines are joined without separators, which
                // leaves a JSON body intact.
                responsetxt = "";
                URL url1 = new URL(strings[0]);
                Charset charset = Charset.forName("UTF-8");
                BufferedReader reader = new BufferedReader(new InputStreamReader(url1.openStream(), charset));
                String line = null;

                while ((line = reader.readLine()) != null) {
                    responsetxt += line;
                }
                reader.close();
                return true;

            } catch (IOException ex) {
                ex.printStackTrace();
                return false;
            }

        }

        protected void onPostExecute(Boolean result) {


        }

    }


    /**
     * Downloads and parses the question set. onPreExecute shows a blocking dialog on the main
     * thread, doInBackground reads the body into jsondata on a worker thread, and onPostExecute
     * builds sorudata and starts the quiz on the main thread.
     */
    class GetJsonData extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            dialog = new ProgressDialog(SoloQuizActivity.this);
            dialog.setMessage("Test Yükleniyor...");
            dialog.show();
            // Setting the dialog to non-cancelable after show still applies, so it cannot be
            // dismissed until loading ends.
            dialog.setCancelable(false);
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            try {

                jsondata = "";
                URL url1 = new URL(strings[0]);

                Log.d("urll", "doInBackground");
                Charset charset = Charset.forName("UTF-8");
                // try-with-resources closes the stream even when a read fails.
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(url1.openStream(), charset))) {
                    String line = null;

                    while ((line = reader.readLine()) != null) {
                        jsondata += line;
                    }
                }
                return true;

            } catch (IOException ex) {
                ex.printStackTrace();
                return false;
            }


        }

        /**
         * If the download failed, jsondata is empty or partial. The JSONObject constructor then
         * throws, and the catch says so and leaves the quiz.
         */
        protected void onPostExecute(Boolean result) {

            // The dialog closes before parsing, so an error toast is not hidden behind it.
            dialog.cancel();

            try {
                // The expected body is an object with a "test" array. Each item needs id,
                // question, option1–option4, answer and reklam. A missing key makes getString
                // throw, and the whole load falls through to the catch.
                JSONObject object = new JSONObject(jsondata);
                JSONArray array = object.getJSONArray("test");

                for (int i = 0; i < array.length(); i++) {
                    JSONObject obje = array.getJSONObject(i);
                    SoruModel testSorular = new SoruModel();

                    // Encoding to UTF-8 and decoding again gives back the same text for ordinary
                    // strings.
                    testSorular.setid(new String(obje.getString("id").getBytes("UTF-8"), "UTF-8"));
                    testSorular.setquestion(new String(obje.getString("question").getBytes("UTF-8"), "UTF-8"));
                    testSorular.setoption1(new String(obje.getString("option1").getBytes("UTF-8"), "UTF-8"));
                    testSorular.setoption2(new String(obje.getString("option2").getBytes("UTF-8"), "UTF-8"));
                    testSorular.setoption3(new String(obje.getString("option3").getBytes("UTF-8"), "UTF-8"));
                    testSorular.setoption4(new String(obje.getString("option4").getBytes("UTF-8"), "UTF-8"));
                    testSorular.setanswer(new String(obje.getString("answer").getBytes("UTF-8"), "UTF-8"));
                    testSorular.setreklam(new String(obje.getString("reklam").getBytes("UTF-8"), "UTF-8"));

                    sorudata.add(testSorular);

                }

                // Order matters: all questions are added first, and only then does sorucek show
                // index 0 and start its countdown.
                sayacbaslat();
                listeyenile();
                sorucek();

                // A one-question set already gets "Bitir" from sorucek, because 0 + 1 >= 1. An
                // empty set makes sorucek throw on get(0); the catch below says so and leaves, and
                // this line and the elapsed timer are never reached.
                if (sorudata.size() <= 1) {
                    binding.tvNext.setTag("Bitir");
                }

                // Tracks the elapsed time as mm:ss
                timer = new CountDownTimer(EndTime1 * 1000, 1000) {
                    public void onTick(long millisUntilFinished) {

                        long kalan = millisUntilFinished / 1000;

                        // Elapsed seconds are the total minus the seconds left. For example, 75 s
                        // in gives sure 75, which is "01:15". Minutes are not capped at 59, so
                        // 3725 s is "62:05".
                        long sure = EndTime1 - kalan;
                        long dakika = sure / 60;
                        long saniye = sure % 60;
                        gecensure = String.format("%02d", dakika) + ":" + String.format("%02d", saniye);

                    }

                    public void onFinish() {
                    }

                }.start();

            } catch (Exception ex) {
                // This catch covers a bad or empty body, an empty set and any failure in sorucek.
                // Each of these leaves the quiz.
                Log.d("hata ", ex.getMessage());
                Toasty.warning(getApplicationContext(), "Lütfen Daha Sonra Tekrar Deneyiniz", Toast.LENGTH_SHORT).show();
                goback();
            }


        }
    }

    /**
     * Sends a question report and stores the response body in raporres. onPostExecute shows the
     * thank-you toast whether the request succeeded or not.
     */
    class GetRaporla extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Boolean doInBackground(String... strings) {
            try {

                raporres = "";
                URL url1 = new URL(strings[0]);
                Charset charset = Charset.forName("UTF-8");
                BufferedReader reader = new BufferedReader(new InputStreamReader(url1.openStream(), charset));
                String line = null;

                while ((line = reader.readLine()) != null) {
                    raporres += line;
                }
                reader.close();
                return true;

            } catch (IOException ex) {
                ex.printStackTrace();
                return false;
            }

        }

        protected void onPostExecute(Boolean result) {

            Toasty.success(getApplicationContext(), "Bildiriminiz İçin Teşekkürler", Toast.LENGTH_SHORT).show();

        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Stops everything that could outlive the screen: the click-sound player, both countdowns and
     * the answer-sound player. Each step sits in its own try because any of them may be null or
     * already released.
     */
    @Override
    protected void onDestroy() {


        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

        try {
            gerigeritopla.cancel();
        } catch (Exception ex) {

        }

        try {
            timer.cancel();
        } catch (Exception ex) {

        }

        try {

            if (mp != null) {
                mp.stop();
                mp.release();
            }

        } catch (Exception ex) {

        }

        super.onDestroy();

    }

    @Override
    protected void onResume() {
        // Logs the screen as "testekrani" with this class's name, before the superclass resumes.
        mFirebaseAnalytics.setCurrentScreen(this, "testekrani",
                getClass().getSimpleName());
        super.onResume();

    }

    /**
     * Fetches the user's config and copies it into "userdata". The body must be a JSON array whose
     * first element holds a "config" array. For each entry, the method reads all eleven fields,
     * updates the joker label, stores profile values, and shows a dialog at 2,000,000 points or a
     * ban message. A JSONException stops processing and is logged. A new request queue is created
     * on each call.
     */
    private void getData(String url) {
        RequestQueue queue = Volley.newRequestQueue(this);
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, url, null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                try {
                    JSONObject jsonObject = response.getJSONObject(0);
                    JSONArray jsonArray = jsonObject.getJSONArray("config");
                    Log.d("ContentValues", "Config: " + jsonArray);

                    Context ctx = getApplicationContext();
                    SharedPreferences sharedPref = ctx.getSharedPreferences("userdata", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPref.edit();


                    // Each entry's fields are read in turn. If one is missing, the catch below
                    // skips the remaining entries.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        String rank = obj.getString("rank");
                        String username = obj.getString("username");
                        String point = obj.getString("point");
                        String avatar = obj.getString("avatar");
                        String joker = obj.getString("joker");
                        String premium = obj.getString("premium");

                        String isimsoyisim = obj.getString("isimsoyisim");
                        String iban = obj.getString("iban");
                        String insta = obj.getString("instagram");
                        String bandurum = obj.getString("bandurum");
                        String banmesaj = obj.getString("banmesaj");

                        //bilgiler

                        String strrank = new String(rank.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
                        String strusername = new String(username.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
                        String strpoint = new String(point.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
                        String stravatar = new String(avatar.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
                        String strjoker = new String(joker.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
                        String strpremium = new String(premium.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
                        String strisimsoyisim = new String(isimsoyisim.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
                        String striban = new String(iban.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
                        String strinsta = new String(insta.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
                        String strbandurum = new String(bandurum.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
                        String strbanmesaj = new String(banmesaj.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);

                        // When the point value reaches 2000000, a congratulation dialog appears
                        // whose positive button opens ProfileActivity.
                        if (Integer.parseInt(strpoint) >= 2000000) {
                            FancyAlertDialog.Builder
                                    .with(SoloQuizActivity.this)
                                    .setTitle("Tebrikler! 2 Milyon Puana Ulaştınız")
                                    .setBackgroundColor(Color.parseColor("#303F9F"))
                                    .setMessage("Çekim Talebinde Bulunabilirsiniz.")
                                    .setNegativeBtnText("Kapat")
                                    .setPositiveBtnBackground(Color.parseColor("#FF4081"))
                                    .setPositiveBtnText("Tamam")
                                    .setNegativeBtnBackground(Color.parseColor("#FFA9A7A8"))
                                    .setAnimation(Animation.POP)
                                    .setBackgroundColor(getResources().getColor(R.color.green_400))
                                    .isCancellable(true)
                                    .setIcon(R.drawable.ic_check_black_24dp, View.VISIBLE)
                                    .onPositiveClicked(dialog -> {
                                        startActivity(new Intent(SoloQuizActivity.this, ProfileActivity.class));
                                    })
                                    .onNegativeClicked(Dialog::dismiss)
                                    .build()
                                    .show();
                        }

                        // The stored joker string written a few lines below is what the 50:50
                        // button reads at its next tap.
                        gjoker.setText(" " + strjoker);
                        editor.putString("username", strusername);
                        editor.apply();
                        editor.putString("point", strpoint);
                        editor.apply();
                        editor.putString("avatar", stravatar);
                        editor.apply();
                        editor.putString("instagram", strinsta);
                        editor.apply();
                        editor.putString("joker", strjoker);
                        editor.apply();
                        try {
                            // org.json returns the text "null" for a JSON null, so such values are
                            // stored as empty strings.
                            if (striban.equals("null")) {
                                editor.putString("iban", "");
                                editor.apply();
                            } else {
                                editor.putString("iban", striban);
                                editor.apply();
                            }
                            if (strisimsoyisim.equals("null")) {
                                editor.putString("isimsoyisim", "");
                                editor.apply();
                            } else {
                                editor.putString("isimsoyisim", strisimsoyisim);
                                editor.apply();
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        presay = 0;
                        try {
                            // A non-numeric premium value is stored as 0. The next button reads
                            // this int when the quiz ends.
                            presay = Integer.parseInt(strpremium);
                        } catch (Exception ex) {
                            presay = 0;
                            Log.d("hata0", ex.getMessage());
                        }
                        jokersay = 0;
                        try {
                            jokersay = Integer.parseInt(strjoker);
                        } catch (Exception ex) {
                            jokersay = 0;
                            Log.d("hata1", ex.getMessage());
                        }
                        try {
                            editor.putInt("premium", presay);
                            editor.apply();
                        } catch (Exception ex) {
                            editor.putInt("premium", 0);
                            editor.apply();
                            Log.d("hata2", ex.getMessage());
                        }
                        try {
                            // A ban state of "1" replaces the joker label with "-" and shows the
                            // server's message as a long toast.
                            if (strbandurum.equals("1")) {
                                gjoker.setText("-");
                                Toasty.warning(getApplicationContext(), strbanmesaj, Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception ex) {
                            Log.d("hata3", ex.getMessage());
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("ContentValues", "Error: " + error.toString());
            }
        });
        // Each attempt waits up to 50000 ms. retry rethrows the error, so Volley gives up after
        // the first failure and calls the error listener, whatever the retry count reports.
        jsonArrayRequest.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });

        queue.add(jsonArrayRequest);
        System.gc();
    }

    /**
     * Fields for the question on screen, set by sorucek. They are null until the first question is
     * shown.
     */
    String strsoru, strcevap, strreklam, stroption1, stroption2, stroption3, stroption4;

}
