/*
 * Runs one head-to-head quiz round against an opponent. On start it fetches the user's avatar,
 * then pulls ten questions one at a time from randomly chosen categories; only when the tenth
 * arrives does it show the first question and start the elapsed-time clock. Each question gets its
 * own 60-second countdown, and answering records the choice in shared preferences; a correct
 * answer also sends a score-increase message over the duel socket. On the last question the Finish
 * button or the countdown requests the result, and the result screen opens only when the socket's
 * shared result LiveData delivers a GETRESULT case. The 50:50 joker, the taunt images and the
 * interstitial ads all read the same question state, with soruid as the index every step shares.
 */
package com.solreria.bilenkazanirapp.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RawRes;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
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
import com.squareup.picasso.Picasso;
import com.solreria.bilenkazanirapp.DuelloCaseEnum;
import com.solreria.bilenkazanirapp.DuelloRequests;
import com.solreria.bilenkazanirapp.DuelloSession;
import com.solreria.bilenkazanirapp.DuelloSocketManager;
import com.solreria.bilenkazanirapp.DuelloWebSocketListener;
import com.solreria.bilenkazanirapp.R;
import com.solreria.bilenkazanirapp.databinding.ActivityDuoQuizBinding;
import com.solreria.bilenkazanirapp.models.SoruModel;

import es.dmoral.toasty.Toasty;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DuoQuizActivity extends AppCompatActivity {

    /**
     * Called by the result observer with the winner text once the duel result arrives; the
     * implementation built in onCreate stops sounds and timers and opens the result screen.
     */
    interface CallbackEvent{
        void wake(String winnerMessage);
    }

    /**
     * Single wait dialog for the whole ten-question load. showWaitDialog creates it only while it
     * is null, so the ten sequential fetches show one dialog, which getJsonData cancels after the
     * tenth question.
     */
    ProgressDialog dialog;
    /**
     * Index into sorudata of the question on screen. It starts at 0 and is advanced by the next
     * button and by countdown expiry before sorucek reads it.
     */
    int soruid=0;
    String url="";
    /**
     * strcevap holds the current question's correct letter, which clickAnswer and showTrueAnswer
     * compare against; the other strings are copied from the SoruModel in sorucek.
     */
    String strsoru,stroption1,stroption2,stroption3,stroption4,strcevap,strid,strreklam;
    AssetFileDescriptor afd;
    /**
     * Player for the asset-based answer sounds. It is replaced on every answer and stopped by
     * durdur, separately from mediaPlayer, which plays the raw click sounds.
     */
    MediaPlayer mp;
    private ActivityDuoQuizBinding binding;
    /**
     * testdata keeps a mark per question index and answerdata the chosen letter per question id;
     * inits clears both so a new duel starts empty.
     */
    SharedPreferences userdata,testdata,answerdata,appdata;
    SharedPreferences.Editor userdataeditor,testdataeditor,answerdataeditor,appdataeditor;
    /**
     * timer counts elapsed duel time into gecensure; gerigeritopla is the per-question 60-second
     * countdown that is cancelled and rebuilt for every question.
     */
    CountDownTimer timer,gerigeritopla;
    RequestQueue rq;
    /**
     * jokersay is refreshed from the stored joker count each time the 50:50 button is tapped.
     */
    int z,y=0,jokersay=0;
    /**
     * Filled with one question per network response; play starts only when it holds exactly ten.
     */
    ArrayList<SoruModel> sorudata;
    ImageView profilresmi,backBtn;
    private Dialog kiskirtDialog;
    LinearLayout test5050kullan,rakibiniKiskirt;
    private InterstitialAd mInterstitialAd;
    /**
     * gecensure holds elapsed time as "mm:ss" and is passed to the result screen together with
     * testtitle and testid.
     */
    String testtitle,testid,jsondata,gecensure="";
    String raporres,responsetxt;

    ProgressDialog progressDialog;
    ImageView kayanImage;
    ImageView  kiskirt1,kiskirt2,kiskirt3,kiskirt4,kiskirt5;
    private boolean isImageVisible = false;
    WebView webview;
    /**
     * Assigned inside onCreate's try block; the LiveData observer calls it when a GETRESULT case
     * arrives.
     */
    CallbackEvent callbackEvent=null;
    private FirebaseAnalytics mFirebaseAnalytics;
    private MediaPlayer mediaPlayer;
    /**
     * Binds each of the five taunt images in the dialog to the same action; they differ only in
     * which drawable is put on kayanImage before it slides out. It must run after the dialog's
     * views are looked up, because kiskirt1 to kiskirt5 are reassigned each time the dialog is
     * built.
     */
    private void kiskirtListener(){
        kiskirt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kayanImage.setImageResource(R.drawable.kiskirt1);
                showKiskirt();
            }
        });

        kiskirt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kayanImage.setImageResource(R.drawable.kiskirt2);
                showKiskirt();
            }
        });

        kiskirt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kayanImage.setImageResource(R.drawable.kiskirt3);
                showKiskirt();
            }
        });

        kiskirt4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kayanImage.setImageResource(R.drawable.kiskirt4);
                showKiskirt();
            }
        });

        kiskirt5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kayanImage.setImageResource(R.drawable.kiskirt5);
                showKiskirt();
            }
        });

    }
    /**
     * Closes the picker dialog, shows kayanImage and runs the slide_out animation stretched to
     * 4000 ms. The listener hides the image when the animation ends so it does not stay over the
     * question. This method itself sends no socket message.
     */
    private void showKiskirt() {
        kiskirtDialog.dismiss();
        kayanImage.setVisibility(View.VISIBLE);
        Animation slideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out);
        slideOutAnimation.setDuration(4000);
        slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) {
                kayanImage.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
        kayanImage.startAnimation(slideOutAnimation);
    }

    /**
     * Sets up preferences and views, then starts the avatar fetch and the question chain only when
     * an apicode is stored. If any step in the try block throws, the user gets a warning toast and
     * goback leaves the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {


        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before inits, because inits and the
        // listeners look up views and touch binding fields.
        binding=ActivityDuoQuizBinding.inflate(getLayoutInflater());
        View view=binding.getRoot();
        setContentView(view);
        try {

            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            // inits must run before anything that reads userdata, appdata or test5050kullan, since
            // it assigns them; loadAds starts the first interstitial load in parallel.
            inits();
            loadAds();
            sorudata=new ArrayList<SoruModel>();

            // The answer listeners are attached now, but clicks before the questions arrive are
            // ignored by clickAnswer's empty-list guard.
            tiklaefeckt();
            // The "null" default doubles as the marker for a missing apicode, so any stored code
            // containing that text is treated the same as no code.
            if(!userdata.getString("apicode", "null" ).contains("null"))
            {
                String configUrl="https://api.example/mobilapp/api/index2.php?get=config&apicode="+userdata.getString("apicode", "null" );
                Log.e("urlll", configUrl );

                // Only the avatar is taken from this config response, and it loads independently
                // of the question fetch.
                getData(configUrl);

                initUserNames();

                // Category ids the random picker chooses from. Each of the ten question fetches
                // picks again, so one duel can mix categories and may draw the same category more
                // than once.
                testIdList.add("16");
                testIdList.add("23");
                testIdList.add("24");
                testIdList.add("27");
                testIdList.add("28");
                testIdList.add("29");
                testIdList.add("31");
                testIdList.add("32");
                testIdList.add("37");
                testIdList.add("39");
                testIdList.add("41");
                testIdList.add("42");
                testIdList.add("44");
                testIdList.add("47");
                testIdList.add("48");
                testIdList.add("49");
                testIdList.add("51");
                testIdList.add("52");
                testIdList.add("71");
                testIdList.add("87");
                testIdList.add("89");

                testtitle="Düello Oyunu";
                setTitle(testtitle);
                // Starts the chain of ten single-question requests; testid ends up holding the
                // category of the last fetch.
                createRandomQuestions();
            }
            else
            {
               goback();
            }


            SharedPreferences prefs = getApplicationContext().getSharedPreferences("userdata", MODE_PRIVATE);

          // Both branches open the result screen with the same extras. The premium branch also
          // sends one more getResult request before leaving, while the other branch clears
          // callbackEvent afterwards.
          callbackEvent = new CallbackEvent() {
                @Override
                public void wake(String winnerMessage) {
                    // Premium is read at the moment the result arrives rather than at start, so a
                    // change made during the duel is picked up.
                    int premium=prefs.getInt("premium", 0);
                    if (premium>0)
                    {
                        Intent intent = new Intent(DuoQuizActivity.this, DuelloTestSonucActivity.class);
                        intent.putExtra("testadi", testtitle);
                        intent.putExtra("testid", testid);
                        intent.putExtra("gecensure", gecensure);
                        intent.putExtra("jsondata", jsondata);
                        intent.putExtra("winnerMessage",winnerMessage);
                        try {
                            // the Finish button has already cancelled and cleared it
                            if (gerigeritopla!=null) gerigeritopla.cancel();
                            gerigeritopla=null;
                            timer.cancel();

                            if (mp!=null)
                            {
                                mp.stop();
                                mp.release();
                            }
                            DuelloSocketManager.sendWebSocketData(DuelloRequests.getResult(DuelloSession.getPlayer1Id(),DuelloSession.getPlayer2Id()));
                        } catch (JSONException e) {
                            // A failure while building the JSON request is rethrown as unchecked;
                            // any other exception from timers, player or socket is ignored so that
                            // navigation still happens.
                            throw new RuntimeException(e);
                        }
                        catch (Exception ignored){}
                        startActivity(intent);
                        finish();

                    }
                    else
                    {
                        try {
                            // There is no null check here; if gerigeritopla was already cleared,
                            // the exception is swallowed, and the remaining statements in this try
                            // block do not run.
                            gerigeritopla.cancel();
                            gerigeritopla=null;
                            timer.cancel();

                            if (mp!=null)
                            {
                                mp.stop();
                                mp.release();
                            }
                        }
                        catch (Exception ignored){}

                        Intent intent = new Intent(DuoQuizActivity.this, DuelloTestSonucActivity.class);
                        intent.putExtra("testadi",testtitle);
                        intent.putExtra("testid",testid);
                        intent.putExtra("gecensure", gecensure);
                        intent.putExtra("jsondata", jsondata);
                        intent.putExtra("winnerMessage",winnerMessage);
                        startActivity(intent);
                        finish();


                        callbackEvent=null;
                    }
                }
            };
            // Next/Finish button. The tag that sorucek sets on it decides between advancing and
            // finishing.
            binding.tvNext.setOnClickListener(view1 -> {
                btnClickSound(R.raw.btn_click_sound);

                // Stops the answer sound so it does not play over the next question.
                durdur();
                // On the last question both timers stop and the result is requested; the screen
                // stays until the observer receives GETRESULT and calls wake.
                if (binding.tvNext.getTag().toString().contains("Bitir")){
                    try {
                        timer.cancel();
                        gerigeritopla.cancel();
                        gerigeritopla=null;

                        DuelloSocketManager.sendWebSocketData(DuelloRequests.getResult(DuelloSession.getPlayer1Id(),DuelloSession.getPlayer2Id()));
                    }

                    catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    catch (Exception ignored){}

                } else {
                    // The index is advanced before sorucek reads it; for example, leaving soruid 3
                    // shows soruid 4 as "5/10".
                    soruid++;
                    sorucek();
                }
            });
        }
        catch (Exception er)
        {
            Log.e("ex", er.getMessage());
            Toasty.warning(getApplicationContext(),"Lütfen Daha Sonra Tekrar Deneyiniz" , Toast.LENGTH_SHORT).show();

            goback();

        }

        // Observes the shared result LiveData, bound to this activity's lifecycle. A null value,
        // such as the one goback posts, finishes the activity; a GETRESULT case hands the winner
        // text to callbackEvent; other cases are ignored.
        DuelloWebSocketListener.resultLiveData.observe(this,model -> {
            if(model!=null){
                DuelloCaseEnum duelloCaseEnum = model.getDuelloCaseEnum();

                switch (duelloCaseEnum){
                    case GETRESULT:

                        callbackEvent.wake(model.getWinnerMessage());
                        break;

                }

            }else finish();
        });
    }

    /**
     * Picks one category id uniformly from testIdList (random index 3 gives "27"), stores it in
     * testid and requests one random question from that category.
     */
    private void createRandomQuestions() {
        Random rand = new Random();
        int testIdRandom = rand.nextInt(testIdList.size());
        testid = testIdList.get(testIdRandom);

         url = "https://api.example/mobilapp/api/index2.php?get=kategorirnd&apicode="+userdata.getString("apicode", "null" )+"&id="+ testid;
        Log.e("urll", url);
        getJsonData(url);

    }

    /**
     * Player 1 shows the stored username, falling back to "Siz"; player 2's name comes from
     * DuelloSession.
     */
    private void initUserNames() {
        TextView player1Name=findViewById(R.id.txtPlayer1Name);
        player1Name.setText(userdata.getString("username","Siz"));
        TextView player2Name=findViewById(R.id.txtPlayer2Name);
        player2Name.setText(DuelloSession.getPlayer2Name());
    }

    /**
     * Skipped entirely when the "noAds" flag in the "PREFS" file is true, which leaves
     * mInterstitialAd null so sorucek shows no ad. Each call replaces mInterstitialAd when its
     * load finishes, and a failed load sets it to null.
     */
    private void loadAds() {
        SharedPreferences prefs = getSharedPreferences("PREFS", Context.MODE_PRIVATE);
        boolean noAds = prefs.getBoolean("noAds", false);
        if (!noAds) {

            MobileAds.initialize(this, new OnInitializationCompleteListener() {



                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(this,getResources().getString(R.string.gecis), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    mInterstitialAd = null;



                }

                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    mInterstitialAd = interstitialAd;

                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                            super.onAdClicked();
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                             // Called when ad is dismissed.
                            super.onAdDismissedFullScreenContent();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                             // Called when ad fails to show.
                            super.onAdFailedToShowFullScreenContent(adError);
                        }

                        @Override
                        public void onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            super.onAdImpression();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            super.onAdShowedFullScreenContent();
                        }
                    });



                }
            });


        }


    }
    /**
     * Shows a 1-based position: for soruid 0 of ten questions, sorucek passes 1, giving "(1/10)"
     * with the bar at 1 of 10.
     */
    private void soruIndexYaz(int currentQuestionIndex)
    {


            binding.tvNext.setText("Sonraki Soru ("+currentQuestionIndex+"/"+sorudata.size()+")");
            binding.pbNext.setProgress(currentQuestionIndex);
            binding.pbNext.setMax(sorudata.size());
    }
    /**
     * Fetches the config with its own request queue. Every entry in the first element's "config"
     * array sends its avatar URL to setmainavatar, all targeting the same ImageView. Errors are
     * only logged.
     */
    private void getData(String url)
    {
        RequestQueue queue = Volley.newRequestQueue(this);
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, url, null,
                response -> {
                    try {
                        // Only the first array element is read; a missing element or key only
                        // prints the stack trace.
                        JSONObject jsonObject = response.getJSONObject(0);
                        JSONArray configArray = jsonObject.getJSONArray("config");
                        Log.d("ContentValues", "Config: " + configArray);
                        for (int i = 0; i < configArray.length(); i++) {

                            JSONObject configObject = configArray.getJSONObject(i);

                            String avatar = new String(configObject.getString("avatar").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
                            setmainavatar(avatar);

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> Log.e("ContentValues", "Error: " + error.toString()));
        // retry throws the error straight back, so Volley makes no further attempt, and the first
        // failure or 50-second timeout goes to the error listener.
        RetryPolicy policy = new RetryPolicy() {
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
        };
        jsonArrayRequest.setRetryPolicy(policy);
        queue.add(jsonArrayRequest);
        System.gc();
    }

    /**
     * Shows a toast when offline but does not stop; the rest of the setup still runs.
     */
    void inits()
    {
        if (!isNetworkAvailable()) {
            // Display a toast if there is no internet connection
            Toasty.error(getApplicationContext(),getString(R.string.nointmesaj), Toast.LENGTH_SHORT).show();
        }

        profilresmi=findViewById(R.id.profilresmi1);

        // Reads the preference file directly because the userdata field is only assigned further
        // down. finish() does not end this method, so setup continues and onCreate then takes its
        // goback branch as well.
        if (getApplicationContext().getSharedPreferences("userdata", MODE_PRIVATE).getString("apicode", "null" ).contains("null"))
        {
            startActivity(new Intent(getApplicationContext(),RegisterActivity.class));
            finish();
        }

        backBtn=findViewById(R.id.back_btn);
        userdata=getApplicationContext().getSharedPreferences("userdata",MODE_PRIVATE);
        userdataeditor=userdata.edit();
        testdata=getApplicationContext().getSharedPreferences("testdata",MODE_PRIVATE);
        testdataeditor=testdata.edit();
        answerdata=getApplicationContext().getSharedPreferences("answerdata",MODE_PRIVATE);
        answerdataeditor=answerdata.edit();
        appdata=getApplicationContext().getSharedPreferences("bilenapp_sound",MODE_PRIVATE);
        appdataeditor=appdata.edit();
        // Cleared on every start so that marks and choices from an earlier duel do not carry over
        // into this one.
        answerdata.edit().clear().apply();
        testdata.edit().clear().apply();
        kayanImage = findViewById(R.id.kiskirtKayanImage);



        webview=findViewById(R.id.webview);
        rakibiniKiskirt=findViewById(R.id.rakibinikiskirt);

        // A new dialog is built on every tap, and the five image fields are rebound to its views
        // before kiskirtListener attaches listeners to them.
        rakibiniKiskirt.setOnClickListener(view -> {

            kiskirtDialog = new Dialog(this);
            kiskirtDialog.setContentView(R.layout.kiskirtlayout);

            kiskirt1 = kiskirtDialog.findViewById(R.id.kiskirt1);
            kiskirt2 = kiskirtDialog.findViewById(R.id.kiskirt2);
            kiskirt3 = kiskirtDialog.findViewById(R.id.kiskirt3);
            kiskirt4 = kiskirtDialog.findViewById(R.id.kiskirt4);
            kiskirt5 = kiskirtDialog.findViewById(R.id.kiskirt5);

            kiskirtListener();

            kiskirtDialog.show();
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        test5050kullan=findViewById(R.id.test5050kullan);



        // JavaScript and single-column layout apply to the WebView in which sorucek renders the
        // question text as HTML.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.getSettings().setLoadWithOverviewMode(true);


        // The joker count is stored as a string: a missing value reads as "0" and an unparsable
        // one counts as 0, so the confirmation dialog appears only when at least one joker is
        // left.
        test5050kullan.setOnClickListener(view -> {

            try {
                jokersay=Integer.parseInt(userdata.getString("joker","0")) ;
            }
            catch (Exception er)
            {
                jokersay=0;
            }

            if (jokersay>0)
            {
                AlertDialog.Builder builder;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                {

                    builder = new AlertDialog.Builder(DuoQuizActivity.this, android.R.style.Theme_Material_Dialog_Alert);
                }
                else {
                    builder = new AlertDialog.Builder(DuoQuizActivity.this);

                }
                builder.setTitle(getString(R.string.app_title))
                        .setMessage("1 Joker Karşılığında 50:50 Joker Hakkınızı Kullanmak İstediğinize Emin Misiniz?")


                        .setPositiveButton("Evet", (dialog, which) -> {
                            // Removes the correct letter from A to D, shuffles the three wrong
                            // ones and hides the first two. With answer "C" the list is [A, B, D];
                            // a shuffle to [D, A, B] hides D and A, leaving B and C. This relies
                            // on the answer being exactly one of those four letters.
                            String[] allOptions = {"A", "B", "C", "D"};
                            List<String> list = new ArrayList<String>(Arrays.asList(allOptions));
                            list.remove(sorudata.get(soruid).getanswer());
                            // Arrays.asList gives a fixed-size view over a fresh array, which
                            // Collections.shuffle can reorder in place.
                            List<String> wrongAnswers = Arrays.asList(list.toArray(new String[0]));
                            Collections.shuffle(wrongAnswers);
                            String[] choices = wrongAnswers.toArray(new String[0]);
                            for (int j = 0; j < 2; j++) {
                                String stringtoHide = choices[j];
                                if (stringtoHide.equals("A")) {
                                    binding.answerA.setVisibility(View.INVISIBLE);
                                }
                                if (stringtoHide.equals("B")) {
                                    binding.answerB.setVisibility(View.INVISIBLE);
                                }
                                if (stringtoHide.equals("C")) {
                                    binding.answerC.setVisibility(View.INVISIBLE);
                                }
                                if (stringtoHide.equals("D")) {
                                    binding.answerD.setVisibility(View.INVISIBLE);
                                }
                            }


                           // Decrements the stored string count and commits it synchronously ("3"
                           // becomes "2") before the server is told about the use.
                           userdataeditor.putString("joker", String.valueOf(Integer.valueOf(userdata.getString("joker", "0")) - 1));
                           userdataeditor.commit();


                           // Hiding the button allows one 50:50 per question; sorucek shows it
                           // again for the next one.
                           test5050kullan.setVisibility(View.INVISIBLE);
                            String url5050="https://api.example/mobilapp/api/index2.php?get=joker&tip=sorujoker&apicode="+userdata.getString("apicode", "null");

                            // The server call runs off the main thread; its reply is stored in
                            // responsetxt and not acted on.
                            new SetJsonData().execute(url5050);
                        })
                        .setNegativeButton("Hayır", (dialog, which) -> {

                        })
                        .show();
            }
            else
            {
                Toasty.warning(getApplicationContext(), "Yeterli Miktarda Jokeriniz Bulunmamaktadır", Toast.LENGTH_SHORT).show();
            }

        });

    }

    /**
     * Posting null makes the result observer finish the activity too; because postValue delivers
     * later on the main thread, the direct finish() here runs first.
     */
    void goback()
    {

DuelloWebSocketListener.resultLiveData.postValue(null);
        finish();
    }

    private void setmainavatar(String av)
    {

        try {

            // fit() scales the image to the ImageView's size, and a failed load shows the default
            // man avatar drawable; exceptions thrown while building the request are only logged.
            Picasso.get().load(av).fit().error(R.drawable.man_avatar_ic).into(profilresmi);

        }
        catch (Exception er)
        {
            Log.e("resimerror",er.getMessage());
        }
    }
    /**
     * Plays the sound, commits the mark for this index and sends the score message. Cancelling the
     * countdown stops its onFinish from advancing on its own, so the player moves on with the next
     * button; the cancel is wrapped because gerigeritopla may be null.
     */
    void dogru()
    {
        btnClickSound(R.raw.dogru_cevap_ses);
        testdataeditor.putString(String.valueOf(soruid),"dogru");

        testdataeditor.commit();
        dogrucevap();

        duelloCevap(true);
        try {
            gerigeritopla.cancel();
        }
        catch (Exception ignored){}

    }
    /**
     * Same flow as dogru but with the "yanlis" mark; no score message is sent, because duelloCevap
     * acts only on correct answers.
     */
    void yanlis()
    {
        btnClickSound(R.raw.yanlis_cevap_ses);
        testdataeditor.putString(String.valueOf(soruid),"yanlis");
        testdataeditor.commit();
        yanliscevap();

        duelloCevap(false);
        try {
            gerigeritopla.cancel();
        }
        catch (Exception ignored){}

    }
    /**
     * Only a correct answer produces a message, which raises player 1's score for the two ids held
     * in DuelloSession; a JSON building failure is silently dropped.
     */
    private void duelloCevap(boolean isCorrect) {
        if (isCorrect) {
            try {
                DuelloSocketManager.sendWebSocketData(DuelloRequests.player1IncreaseScore(DuelloSession.getPlayer1Id(),DuelloSession.getPlayer2Id()));
            } catch (JSONException ignored) { }
        }
    }

    /**
     * Plays dogru.mp3 from the assets when the sound preference is on (default true). The
     * descriptor is closed once the data source is set, and any failure just skips the sound.
     */
    void dogrucevap()

    {
        if (appdata.getBoolean("sound", true))
        {

            try {

                afd = getAssets().openFd("dogru.mp3");
                mp= new MediaPlayer();
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mp.prepare();
                mp.start();

            }
            catch (Exception er)
            {

            }

        }
    }
    void yanliscevap()
    { try {
        // A stored count at or below zero is rewritten as "0"; a non-numeric value throws here,
        // and the catch then also skips the sound below.
        int joker=Integer.valueOf(userdata.getString("joker","0"));
        if (joker<=0)
        {
            userdataeditor.putString("joker","0");
            userdataeditor.commit();
        }
        if (appdata.getBoolean("sound", true))
        {
            afd = getAssets().openFd("yanlis.mp3");
            mp= new MediaPlayer();
            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mp.prepare();
            mp.start();
        }
    }
    catch (Exception er)
    {

    }
    }

    /**
     * Acts only when sound is enabled, since mp is only created then; exceptions from a player
     * that was already stopped or released are swallowed.
     */
    void durdur()
    {
        if (appdata.getBoolean("sound", true))
        {
            try
            {

                if (mp!=null) {

                    mp.stop();
                    mp.release();
                }

            }
            catch (Exception er)
            {

            }
        }
    }

    /**
     * Ignores clicks until questions are loaded, then disables all four buttons so only one answer
     * counts per question. The chosen letter is stored under the question id before scoring.
     */
    private void clickAnswer(@NonNull String currentAnswer){
        if(sorudata == null || sorudata.size()<=0)return;
        deactiveAnswers();
        answerdataeditor.putString(sorudata.get(soruid).getid(),currentAnswer).commit();
        switch (currentAnswer) {
            case "A":

                // A wrong pick turns the chosen button red with white text, and showTrueAnswer
                // marks the correct one green; with strcevap "B", only case B takes the correct
                // path.
                if (strcevap.contains("A")) {
                    binding.answerA.setBackgroundRes(R.drawable.background_correct_answer_button);

                    dogru();
                } else {
                    yanlis();
                    binding.answerA.setBackgroundRes(R.drawable.background_incorrect_answer_button);
                    binding.answerA.setTextColor(Color.WHITE);
                    showTrueAnswer();
                }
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
                break;
        }
    }
    /**
     * Uses exact equality with the letter, so it highlights nothing when strcevap is anything
     * other than "A" to "D".
     */
    private void showTrueAnswer(){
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
     * Only clickability changes here; sorucek restores it for the next question.
     */
    private void deactiveAnswers(){
        binding.answerA.setClickable(false);
        binding.answerB.setClickable(false);
        binding.answerC.setClickable(false);
        binding.answerD.setClickable(false);
    }

    /**
     * Each of the four answer views reports its fixed letter to clickAnswer.
     */
    void tiklaefeckt()
    {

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
     * Shows the question at soruid. It sets the next button's tag, handles ads at fixed positions,
     * resets the four answer views, loads the question HTML and starts a fresh 60-second
     * countdown. It expects sorudata to hold an entry at soruid.
     */
    void sorucek()
    {

        soruIndexYaz(soruid+1);
        // With ten questions, soruid 9 gives 10 >= 10, so the tag becomes "Bitir", which the
        // button and the countdown read to finish instead of advancing.
        if (soruid+1 >= sorudata.size())
        {

            binding.tvNext.setTag("Bitir");
        }
        else
        {
            binding.tvNext.setTag("İleri");
        }



        // A new interstitial load starts on the fourth question so that an ad may be ready by the
        // sixth.
        if (soruid==3) {loadAds();}

        // On the sixth question, if an ad has loaded, a non-cancelable progress dialog is shown
        // for one second before the ad appears; the question's countdown starts meanwhile.
        if (soruid==5)
        {


           if (mInterstitialAd!=null)
           {
               // Create and show the dialog
               progressDialog = new ProgressDialog(this);
               progressDialog.setMessage("Reklam yükleniyor...");
               progressDialog.setCancelable(false);
               progressDialog.show();
               new Handler().postDelayed(new Runnable() {
                   @Override
                   public void run() {
                       // This method will be called after 1 second
                       progressDialog.dismiss();
                       progressDialog.cancel();
                       mInterstitialAd.show(DuoQuizActivity.this);
                   }
               }, 1000);


           }
        }
        // The previous question's countdown is cancelled first so that two timers never drive the
        // screen; on the first call gerigeritopla is null and the exception is ignored.
        try {
        gerigeritopla.cancel();gerigeritopla=null;}
        catch (Exception er){}

// Undoes what the previous question changed: 50:50 hiding, red or green backgrounds, disabled
// clicks and white text.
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
        strsoru= sorudata.get(soruid).getquestion();
        strcevap= sorudata.get(soruid).getanswer();
        strreklam= sorudata.get(soruid).getreklam();
        stroption1= sorudata.get(soruid).getoption1();
        stroption2= sorudata.get(soruid).getoption2();
        stroption3= sorudata.get(soruid).getoption3();
        stroption4= sorudata.get(soruid).getoption4();

        strid= sorudata.get(soruid).getid();



        webview.getSettings().setDefaultTextEncodingName("utf-8");

        // With a null base URL the question HTML is loaded as given, decoded as UTF-8.
        webview.loadDataWithBaseURL(null, strsoru, "text/html", "utf-8", null);




            binding.answerA.setAnswer(stroption1);
            binding.answerB.setAnswer(stroption2);
            binding.answerC.setAnswer(stroption3);
            binding.answerD.setAnswer(stroption4);









        // Ticks every 100 ms for 60 seconds. The cast applies before the division, so 59950 ms
        // remaining shows 59.
        gerigeritopla = new CountDownTimer(60000, 100) {




            public void onTick(long millisUntilFinished) {
                binding.tvTimer.setText(String.valueOf((int) millisUntilFinished/1000));

                binding.pbTimer.setProgress((int) millisUntilFinished/1000);



            }

            // When time runs out without an answer, no mark is stored for the question; like the
            // next button, it either requests the result on the last question or advances.
            public void onFinish()
            {
                durdur();


                binding.pbTimer.setProgress(0);
                binding.tvTimer.setText("0");

                if (binding.tvNext.getTag().toString().contains("Bitir")){
                    try {
                        gerigeritopla.cancel();
                        gerigeritopla=null;
                        timer.cancel();

                        if (mp!=null)
                        {
                            mp.stop();
                            mp.release();
                        }
                    }
                    catch (Exception er){}

                    // as the Finish button: the result screen opens when the duel result arrives
                    try {
                        DuelloSocketManager.sendWebSocketData(DuelloRequests.getResult(DuelloSession.getPlayer1Id(),DuelloSession.getPlayer2Id()));
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }


                } else {
                    // Moves on without a testdata mark for the timed-out question.
                    soruid++;
                    sorucek();
                }


            }
        }.start();

    }
    /**
     * Replaces strcevap with "A" whenever it holds a value and leaves it untouched when it is
     * null.
     */
    private void whenAnswerCevapNull() {
        if (strcevap != null)
        {
            strcevap="A";
        }

    }
    /**
     * True only when an active network exists and reports itself connected; whether the server
     * answers is not checked.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }





    /**
     * Reads the whole response of the given URL into raporres. The thank-you toast in
     * onPostExecute appears whether or not the read succeeded.
     */
    class GetRaporla extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


        }
        @Override
        protected Boolean doInBackground(String... strings) {

            try{




                raporres="";
                URL url = new URL(strings[0]);




                Charset charset = Charset.forName("UTF-8");


                // A blocking read, which runs in doInBackground, off the main thread; the lines
                // are joined without separators.
                BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream(), charset));
                String line;
                while((line = in.readLine())!=null) {
                    raporres += line;


                }

                in.close();

                return true;

            }
            catch (IOException e) {
                e.printStackTrace();

            }
            return false;
        }
        @Override
        protected void onPostExecute(Boolean result) {

            Toasty.success(getApplicationContext(),"Bildiriminiz İçin Teşekkürler",Toast.LENGTH_SHORT).show();





        }



    }
    /**
     * Fetches one random question: each successful response appends the first element of its
     * "test" array, then either starts play at ten questions or requests another. A network error
     * closes the wait dialog and leaves the activity.
     */
    private void getJsonData(String url)
    {
        showWaitDialog();

        // one queue for the ten question fetches
        if (rq==null) rq=Volley.newRequestQueue(this);
        JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(
                Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    JSONArray testArray = response.getJSONArray("test");

                    // Only the first element is read, even when the server returns more.
                    for (int x=0;x<1;x++)
                    {
                        JSONObject jsonObject = testArray.getJSONObject(x);

                        SoruModel soruModel=new  SoruModel();

                        soruModel.setid(jsonObject.getString("id"));
                        soruModel.setquestion(jsonObject.getString("question"));
                        soruModel.setoption1(jsonObject.getString("option1"));
                        soruModel.setoption2(jsonObject.getString("option2"));
                        soruModel.setoption3(jsonObject.getString("option3"));
                        soruModel.setoption4(jsonObject.getString("option4"));
                        soruModel.setanswer(jsonObject.getString("answer"));
                        soruModel.setreklam(jsonObject.getString("reklam"));
                        sorudata.add(soruModel);
                       testArray = null;

                    }
                    // Requests run one after another and each appends exactly one question, so the
                    // size reaches ten exactly once.
                    if (sorudata.size()==10)
                    {


                        // sorucek runs before the elapsed timer is created, so the per-question
                        // countdown starts just before the duel clock.
                        sayacbaslat();
                        sorucek();
                        // Counts down from 99,999,999 seconds in one-second steps and turns the
                        // remainder into elapsed time: 99,999,924,000 ms left gives 75 seconds,
                        // shown as "01:15". Minutes are not capped at 59, so 65 minutes and 5
                        // seconds shows "65:05".
                        timer =   new CountDownTimer (99999999000L, 1000) {
                            public void onTick (long millisUntilFinished){

                                long totalSecondsSinceStart = (99999999L-millisUntilFinished/1000);
                                long elapsedMinutes = totalSecondsSinceStart / 60;
                                long elapsedSeconds = totalSecondsSinceStart % 60;
                                String formattedTime = String.format("%02d", elapsedMinutes) + ":" + String.format("%02d", elapsedSeconds);
                                gecensure=formattedTime;
                            }

                            public void onFinish () {

                            }
                        }.start();

                        try {
                            dialog.cancel();
                        }
                        catch (IllegalArgumentException ex)
                        {
                            ex.printStackTrace();
                        }
                    }
                    else
                    {
                        // keep fetching one random question at a time until ten are collected
                        createRandomQuestions();
                    }

                } catch (JSONException e) {
                    // Any missing key in the response ends up here; the chain of fetches stops
                    // after this toast.
                    Toasty.warning(getApplicationContext(),"Lütfen Premium Üyelik Satın Alın",Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.cancel();
                Toasty.warning(getApplicationContext(),"Lütfen Daha Sonra Tekrar Deneyiniz" , Toast.LENGTH_SHORT).show();
                goback();
            }
        }
        );
        // 5-second timeout, one retry and a backoff multiplier of 1.0, so the retry waits no
        // longer than the first try.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000,1,1.0f));
        rq.add(jsonObjectRequest);

    }
    /**
     * Created only once and made non-cancelable, so the user cannot dismiss it while the ten
     * questions load.
     */
    private void showWaitDialog() {
        if (dialog==null){
            dialog=new ProgressDialog(this);
            dialog.setTitle("Lütfen Bekleyin");
            dialog.setMessage("Düello Yükleniyor...");
            dialog.show();
            dialog.setCancelable(false);


        }

    }
    /**
     * Same blocking read as GetRaporla, storing the body in responsetxt; onPostExecute does
     * nothing with the result.
     */
    class SetJsonData extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


        }
        @Override
        protected Boolean doInBackground(String... strings) {

            try{




                responsetxt="";
                URL url = new URL(strings[0]);




                Charset charset = Charset.forName("UTF-8");


                BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream(), charset));
                String line;
                while((line = in.readLine())!=null) {
                    responsetxt += line;


                }

                in.close();

                return true;

            }
            catch (IOException e) {
                e.printStackTrace();

            }
            return false;
        }
        @Override
        protected void onPostExecute(Boolean result) {






        }



    }

    /**
     * Has an empty body, so the call before the first question has no effect.
     */
    void sayacbaslat(){
    }


    /**
     * Back never leaves directly: only confirming the dialog calls goback, and "Hayır" just closes
     * the dialog.
     */
    @Override
    public void onBackPressed() {

        new AlertDialog.Builder(DuoQuizActivity.this).setMessage("Testten çıkmak istediğinize emin misiniz?").setCancelable(false)
                .setPositiveButton("Evet", (dialogInterface, i) -> {goback();

                })
                .setNegativeButton("Hayır", null)
                .show();
    }
    @Override
    protected void onPause() {

        super.onPause();

    }
    @Override
    protected void onResume() {
        // Reports this screen to Firebase Analytics as "duellotestekrani" each time it resumes.
        mFirebaseAnalytics.setCurrentScreen(this, "duellotestekrani", this.getClass().getSimpleName());

        super.onResume();

    }

    /**
     * Returns early when sound is off; otherwise it releases the previous click player and creates
     * a new one for the given raw resource, so at most one click player is held at a time.
     */
    private void btnClickSound(@RawRes int rawID) {
        if (!(getApplicationContext().getSharedPreferences("bilenapp_sound", MODE_PRIVATE).getBoolean("sound",true)))return;
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, rawID);
        mediaPlayer.start();
    }
    /**
     * Stops the shared question queue so that no further queued question fetches are dispatched,
     * then releases the players and stops both timers.
     */
    @Override
    protected void onDestroy() {

        if (rq != null) rq.stop();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        try {
            gerigeritopla.cancel();timer.cancel();
            if (mp!=null)
            {
                mp.stop();
                mp.release();
            }
        }
        catch (Exception er){}
        super.onDestroy();
    }

    /**
     * Category ids added in onCreate; it is initialised at declaration, so it already exists when
     * onCreate adds to it.
     */
    ArrayList<String> testIdList = new ArrayList<>();
}
