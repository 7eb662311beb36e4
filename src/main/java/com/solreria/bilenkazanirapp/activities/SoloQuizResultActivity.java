/*
 * Shows the result of a finished solo quiz: it counts stored answers marked "dogru" and "yanlis",
 * then reports the answers to the server and shows the scores it sends back. onCreate binds the
 * views, reads the Intent extras and the three preference stores, and calls sorusay for the local
 * tally. If no api code is stored it opens RegisterActivity and stops there. Otherwise it builds
 * the answer string with sendAnswerdata and passes the full URL to getData, whose Volley callback
 * saves point and joker to "userdata" and fills six score views. An exception during setup opens
 * MainActivity instead, and both the back arrow and the system back button close the screen
 * through back.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solreria.bilenkazanirapp.R;
import com.solreria.bilenkazanirapp.databinding.ActivitySoloQuizResultBinding;

import es.dmoral.toasty.Toasty;

import java.io.IOException;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SoloQuizResultActivity extends AppCompatActivity {

    /**
     * cs, ss, bc, tds, tys and gby are filled from the keys of the same names in the first
     * "result" entry of the point response.
     */
    TextView dogru,yanlis,mesaj,title,cs,ss,bc,tds,tys,gby;


    TextView toplamsure;
    String jsondata1;
    String testid,testlerid,testadi,gecensure;
    SharedPreferences testdata;
    SharedPreferences.Editor testdataeditor;
    SharedPreferences answerdata;
    SharedPreferences.Editor answerdataeditor;
    SharedPreferences userdata;
    SharedPreferences.Editor userdataeditor;
    /**
     * sorusay sets these two counters: d counts values containing "dogru" and y counts values
     * containing "yanlis".
     */
    int y=0;
    int d=0;
    private FirebaseAnalytics mFirebaseAnalytics;
    String url;
    ProgressDialog dialog;
    /**
     * Only GetJsonDataTask uses this client, and it is built once per activity instance.
     */
    private OkHttpClient client = new OkHttpClient();
    /**
     * GetJsonDataTask.doInBackground writes the raw response body here, and its onPostExecute
     * parses it on the UI thread.
     */
    String jsondata="";
    /**
     * sendAnswerdata builds this comma-joined answer list, which onCreate then appends to the
     * point URL.
     */
    String answerdatas="";
    /**
     * Holds at most one click-sound player at a time; it is released before being replaced and
     * again in onDestroy.
     */
    private MediaPlayer mediaPlayer;
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Reports this screen to analytics as "testsonuc" on every resume, not only on the first
        // showing.
        mFirebaseAnalytics.setCurrentScreen(this, "testsonuc", getClass().getSimpleName());
        super.onResume();
    }

    private ActivitySoloQuizResultBinding binding;

    /**
     * Plays the click sound only when the "sound" flag in "bilenapp_sound" is true, and a missing
     * flag counts as on. Any earlier player is released first, so repeated taps don't leave
     * several players holding resources.
     */
    private void btnClickSound() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("bilenapp_sound", Context.MODE_PRIVATE);
        if (sharedPreferences.getBoolean("sound", true)) {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, R.raw.btn_click_sound);
            mediaPlayer.start(); // Sesi oynat
        }
    }

    @Override
    protected void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySoloQuizResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Any exception in this block sends the user to MainActivity and finishes the screen, so
        // the point request further down never runs.
        try {
            try {
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            } catch (Exception ex) {
                Log.e("ex", ex.getMessage());
            }

            // No connection only produces a warning toast; setup and the point request still go
            // ahead.
            if (!isNetworkAvailable()) {
                Toasty.error(getApplicationContext(), getString(R.string.nointmesaj), Toast.LENGTH_SHORT).show();

            }

            cs = findViewById(R.id.cs);
            ss = findViewById(R.id.ss);
            bc = findViewById(R.id.bc);
            tds = findViewById(R.id.tds);
            tys = findViewById(R.id.tys);
            gby = findViewById(R.id.gby);


            setTitle("Test Sonucunuz");
            testdata = getApplicationContext().getSharedPreferences("testdata", MODE_PRIVATE);
            testdataeditor = testdata.edit();
            answerdata = getApplicationContext().getSharedPreferences("answerdata", MODE_PRIVATE);
            answerdataeditor = answerdata.edit();
            userdata = getApplicationContext().getSharedPreferences("userdata", MODE_PRIVATE);
            userdataeditor = userdata.edit();


            dogru= findViewById(R.id.dogru);
            yanlis = findViewById(R.id.yanlis);
            mesaj = findViewById(R.id.mesaj);
            toplamsure = findViewById(R.id.toplamsure);
            title = findViewById(R.id.title);


            // Missing extras come back as null, and toplamsure then shows the text "null" because
            // gecensure + "" turns null into that string.
            Intent intent = getIntent();
            testid = intent.getStringExtra("testid");
            testadi = intent.getStringExtra("testadi");
            gecensure = intent.getStringExtra("gecensure");

            testlerid = intent.getStringExtra("testlerid");
            jsondata1= intent.getStringExtra("jsondata");

            Typeface custom_font = Typeface.createFromAsset(getAssets(), "Montserrat-SemiBoldItalic.otf");

            mesaj.setTypeface(custom_font);

            custom_font = Typeface.createFromAsset(getAssets(), "Montserrat-Bold.otf");

            dogru.setTypeface(custom_font);
            yanlis.setTypeface(custom_font);
            toplamsure.setTypeface(custom_font);

            custom_font = Typeface.createFromAsset(getAssets(), "Montserrat-LightItalic.otf");
            title.setTypeface(custom_font);
            TextView kattitle = findViewById(R.id.kattitle);

            kattitle.setTypeface(custom_font);
            custom_font = Typeface.createFromAsset(getAssets(), "Montserrat-Bold.otf");

            // This Bold face replaces the LightItalic one set on kattitle two lines above, so
            // kattitle ends up bold.
            kattitle.setTypeface(custom_font);
            toplamsure.setText(gecensure + "");



            // sorusay reads testdata and writes to dogru, yanlis and mesaj, so it has to run after
            // all of them are assigned above.
            sorusay();

            // "null" is the fallback when no api code is stored, so a missing code opens
            // registration, and no point request is sent.
            SharedPreferences userdata = getApplicationContext().getSharedPreferences("userdata", MODE_PRIVATE);
            String apicode = userdata.getString("apicode", "null");
            if(apicode.contains("null")){
                startActivity(new Intent(getApplicationContext(), RegisterActivity.class));
                finish();
                return;
            }

            binding.tvBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    btnClickSound();
                    back();
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
            return;
        }

        // Exceptions here are swallowed, so when building the answers or the URL fails, no request
        // is sent and no message is shown.
        try {
            sendAnswerdata();

            // For example, with testid 12 and answers "3-a,5-b" the query becomes
            // get=pointadd&testid=12&answers=3-a,5-b, and the api code is added after it.
            String pointUrl = "https://quizapp.example/mobilapp/api/index2.php?get=pointadd&testid=" + testid + "&answers=" + answerdatas;
            url = pointUrl + "&apicode=" + userdata.getString("apicode", "null");

            // The api code is left out of the log
            Log.e("pointurl : ", pointUrl);
            getData(url);
        }catch (Exception ignored){

        }




    }


    /**
     * Sends one GET through a new Volley queue and reads the first element of the "result" array.
     * point and joker are saved to "userdata", the six score strings go into their views, and the
     * "linear" layout is made visible. A parse failure hides that layout, and a network failure
     * shows a try-again-later toast.
     */
    private void getData(String url1) {
        // The dialog is not cancelable and is dismissed once the response is handled or the
        // request fails.
        dialog = new ProgressDialog(SoloQuizResultActivity.this);
        dialog.setMessage("Yükleniyor...");
        dialog.show();
        dialog.setCancelable(false);

        RequestQueue queue = Volley.newRequestQueue(SoloQuizResultActivity.this);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(com.android.volley.Request.Method.GET, url1, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {


                try {
                    JSONArray jsonArray = response.getJSONArray("result");

                    JSONObject jsonObject = jsonArray.getJSONObject(0);


                    String point = jsonObject.getString("point");
                    String joker = jsonObject.getString("joker");

                    String cs1 = jsonObject.getString("cs");
                    String ss1 = jsonObject.getString("ss");
                    String bc1 = jsonObject.getString("bc");
                    String tds1 = jsonObject.getString("tds");
                    String tys1 = jsonObject.getString("tys");
                    String gby1 = jsonObject.getString("gby");

                    // commit writes point and joker to disk synchronously before the score views
                    // are filled.
                    userdataeditor.putString("point", point);
                    userdataeditor.putString("joker",joker);
                    userdataeditor.commit();

                    cs.setText(cs1);
                    ss.setText(ss1);
                    bc.setText(bc1);
                    tds.setText(tds1);
                    tys.setText(tys1);
                    gby.setText(gby1);
                    LinearLayout linearLayout= findViewById(R.id.linear);
                    linearLayout.setVisibility(View.VISIBLE);

                    dialog.dismiss();

                } catch (JSONException e) {
                    LinearLayout linearLayout= findViewById(R.id.linear);
                    linearLayout.setVisibility(View.INVISIBLE);
                    dialog.dismiss();
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                Toasty.error(getApplicationContext(), "Lütfen Daha Sonra Tekrar Deneyiniz", Toast.LENGTH_SHORT).show();
            }
        });
        // Each attempt waits up to 5000 ms, with Volley's default retry count and backoff
        // multiplier.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        queue.add(jsonObjectRequest);


    }


    /**
     * Tallies every value in "testdata": a value containing "dogru" adds one to d, and a value
     * containing "yanlis" adds one to y, so a value containing both counts in both. mesaj shows
     * the congratulation text only when d > y strictly, so a tie such as 5 to 5 gets the other
     * text.
     */
    void sorusay(){
        Map<String,?> values = testdata.getAll();

        // The counters are reset so that calling the method again recounts instead of adding to
        // the old totals.
        d=0;
        y=0;
        for(Map.Entry<String,?> entry : values.entrySet()){

            if(entry.getValue().toString().contains("dogru")){
                d++;}

            if(entry.getValue().toString().contains("yanlis")){
                y++;}

        }

        if(d>y){
            mesaj.setText("TEBRİKLER");
        }else{
            mesaj.setText("ÜZGÜNÜZ :(");
        }





        dogru.setText(String.valueOf(d));
        yanlis.setText(String.valueOf(y));


    }
    /**
     * Joins every answerdata entry as key-value separated by "-", with a comma between entries, in
     * whatever order getAll's map iterates. For example, entries 3→a and 5→b give "3-a,5-b," and
     * the trailing comma is then cut off.
     */
    void sendAnswerdata(){
        answerdatas="";
        Map<String,?> values = answerdata.getAll();
        for(Map.Entry<String,?> entry : values.entrySet()){
            answerdatas+=entry.getKey()+"-"+entry.getValue()+",";
        }
        // With an empty answer store the string is empty, so substring(0, -1) throws
        // StringIndexOutOfBoundsException. onCreate's second try catches it, and no point request
        // is sent.
        answerdatas=answerdatas.substring(0,answerdatas.length()-1);

    }
    /**
     * Performs the same point request as getData but with OkHttp. doInBackground runs off the main
     * thread, stores the body in jsondata and returns whether the HTTP status was successful.
     * onPostExecute then parses and applies the body on the UI thread, the same way getData's
     * listener does.
     */
    private class GetJsonDataTask extends AsyncTask<String, Void, Boolean> {



        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(SoloQuizResultActivity.this);
            dialog.setMessage("Yükleniyor...");
            dialog.show();
            dialog.setCancelable(false);


        }


        @Override
        protected Boolean doInBackground(String... params) {


            try {
                jsondata="";
                String url = params[0];

                Request request = new Request.Builder()
                        .url(url)
                        .build();

                okhttp3.Response response = client.newCall(request).execute();
                // Only a successful status stores a body; onPostExecute acts only when this
                // returns true.
                if (response.isSuccessful()) {
                    jsondata = response.body().string();

                    return true;
                } else {
                    return false;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean success) {

            if (success) {

                try {
                    JSONObject obj = new JSONObject(SoloQuizResultActivity.this.jsondata);
                    JSONArray jsonArray = obj.getJSONArray("result");

                    JSONObject jsonObject = jsonArray.getJSONObject(0);


                    String point = jsonObject.getString("point");
                    String joker = jsonObject.getString("joker");

                    String cs1 = jsonObject.getString("cs");
                    String ss1 = jsonObject.getString("ss");
                    String bc1 = jsonObject.getString("bc");
                    String tds1 = jsonObject.getString("tds");
                    String tys1 = jsonObject.getString("tys");
                    String gby1 = jsonObject.getString("gby");

                    userdataeditor.putString("point", point);
                    userdataeditor.putString("joker",joker);
                    userdataeditor.commit();

                    cs.setText(cs1);
                    ss.setText(ss1);
                    bc.setText(bc1);
                    tds.setText(tds1);
                    tys.setText(tys1);
                    gby.setText(gby1);
                    LinearLayout linearLayout= findViewById(R.id.linear);
                    linearLayout.setVisibility(View.VISIBLE);

                    dialog.cancel();

                } catch (Exception ex) {
                    LinearLayout linearLayout= findViewById(R.id.linear);
                    linearLayout.setVisibility(View.INVISIBLE);
                }

            }
        }
    }
    /**
     * Returns true only when there is an active network that reports itself connected; with no
     * active network the result is false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * super is not called, so the finish inside back is what closes the screen, the same as the
     * back arrow does.
     */
    @Override
    public void onBackPressed() {
        back();

    }

    void back(){
       finish();

    }


}
