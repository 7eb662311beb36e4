/*
 * Shows the user's missions with their progress after checking that a stored API code exists and
 * otherwise sending the user to the login screen. onCreate first shows five placeholder missions
 * with zero progress, then getData fetches the user's config with Volley, saves its fields to the
 * "userdata" preferences, and on success calls getGorevler. getGorevler blocks touches with the
 * overlay and runs the FetchData task for today's logs. Its onPostExecute rebuilds the mission
 * list with the log count and hour difference and always lifts the overlay. The Volley callback,
 * the task and the adapter all share the gorevler, adapter and recyclerViewGorevler fields.
 */
package com.solreria.bilenkazanirapp.activities;

import static android.content.ContentValues.TAG;
import static android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.shashank.sony.fancydialoglib.Animation;
import com.shashank.sony.fancydialoglib.FancyAlertDialog;
import com.solreria.bilenkazanirapp.R;
import com.solreria.bilenkazanirapp.adapters.GorevlerAdapter;
import com.solreria.bilenkazanirapp.databinding.ActivityMissionsBinding;
import com.solreria.bilenkazanirapp.models.Gorev;

import es.dmoral.toasty.Toasty;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MissionsActivity extends AppCompatActivity {
    RecyclerView recyclerViewGorevler;
    private GorevlerAdapter adapter;
    private ProgressBar progressBar;
    private View blockOverLay;
    private ArrayList<Gorev> gorevler;
    /**
     * A single task instance created in onCreate; an AsyncTask can be executed only once, so
     * getGorevler may run at most once per activity instance unless this field is replaced.
     */
    private FetchData fetchData;
    private FirebaseAnalytics mFirebaseAnalytics;
    private MediaPlayer mediaPlayer;
    /////////// api istekleri için tanımlamalar /////////////////////////
    SharedPreferences userdata;
    SharedPreferences.Editor userdataeditor;
    /**
     * Set from the "joker" config value on each pass of the config loop, falling back to 0 when it
     * is not an integer.
     */
    int jokersay =0;
    /**
     * Set from the "premium" config value in the same way as jokersay and saved under the
     * "premium" key as an int.
     */
    int presay;
    LottieAnimationView animationView;
    //////////////////////////////////////////////////
    private ActivityMissionsBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMissionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Looked up before the adapters are built because both the placeholder list and the
        // refreshed list pass this view into GorevlerAdapter.
        animationView =  findViewById(R.id.animation);

        this.fetchData = new FetchData();
        // inits must run before the login check, since the else branch below uses
        // recyclerViewGorevler, which inits assigns.
        inits();
        /////////// Giriş yapıp yapmadığı kontrol edilir ve gerekiyorsa giriş yaptırılır//////////////////////////////
        try {mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);} catch (Exception e){Log.e("ex", e.getMessage());}
        userdata = getApplicationContext().getSharedPreferences("userdata",MODE_PRIVATE);
        userdataeditor = userdata.edit();
        // The check uses contains, so a missing key (default "null") and any stored code
        // containing "null" both lead to login.
        if (userdata.getString("apicode","null").contains("null")) {
            Intent i = new Intent(MissionsActivity.this, LoginActivity.class);
            startActivity(i);
            // Finishing here skips the rest of onCreate, so no adapter is set and no request is
            // sent.
            finish();
        } else
        {
            String url = "https://quizapp.example/mobilapp/api/index2.php?get=config&apicode="+userdata.getString("apicode","null");
            // apicode loglara yazılmaz
            Log.e("urlll", url.substring(0, url.indexOf("apicode=")) + "apicode=***");

            /////////// Görevler ////////////////////////
            gorevler = new ArrayList<>();
            // Placeholder missions with count and time at 0, shown at once so the list is not
            // empty while the requests run; FetchData replaces them if logs come back.
            gorevler.add(new Gorev("TEST GÖREV -1-","2 saat boyunca 100 adet test çöz 5 Bin hediye puan kazan",0,0,true));
            gorevler.add(new Gorev("TEST GÖREV -2-","6 saat boyunca 250 adet test çöz 5 Bin hediye puan kazan",0,0,true));
            gorevler.add(new Gorev("TEST GÖREV -3-","12 saat boyunca 500 adet test çöz 10 bin hediye puan kazan",0,0,true));
            gorevler.add(new Gorev("TEST GÖREV -4-","24 saat boyunca 1000 adet test çöz 10 bin hediye puan kazan",0,0,true));
            gorevler.add(new Gorev("TEST GÖREV -5-","24 saat boyunca 2000 adet test çöz 20 hediye puan kazan",0,0,true));

            adapter = new GorevlerAdapter(gorevler, MissionsActivity.this, animationView);
            recyclerViewGorevler.setLayoutManager(new LinearLayoutManager(this));
            recyclerViewGorevler.setAdapter(adapter);

            // Starts the chain: the config response handler calls getGorevler, which runs
            // FetchData, so the mission progress loads only after the config was parsed without a
            // JSON or number error.
            getData(url);
        }
    }

    private void getGorevler() {
        showProgressBar();
        // The log request asks for today's date in getToday's dd.MM.yyyy form, so only today's
        // logs are counted.
        String url = "https://quizapp.example/mobilapp/api/index2.php?get=getlogs&tarih="+getToday()+"&apicode="+userdata.getString("apicode","null");
        System.out.println("urlem " + url.substring(0, url.indexOf("apicode=")) + "apicode=***");
        this.fetchData.execute(url);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // mFirebaseAnalytics may still be null if getInstance threw in onCreate, since that
        // failure is only logged.
        mFirebaseAnalytics.setCurrentScreen(this, "anamenu", this.getClass().getSimpleName());
    }
    private void showProgressBar() {
        blockOverLay.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        // FLAG_NOT_TOUCHABLE makes the whole window ignore touches until hideProgressBar clears
        // it, so the overlay must always be followed by a hide call.
        getWindow().setFlags(FLAG_NOT_TOUCHABLE, FLAG_NOT_TOUCHABLE);
    }
    private void hideProgressBar() {
        blockOverLay.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        getWindow().clearFlags(FLAG_NOT_TOUCHABLE);
    }
    private void profilHikayeAvatarAc() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.profil_secim_dialog_layout);
        dialog.setCancelable(true);
        dialog.create();
        dialog.show();

        dialog.findViewById(R.id.btn_hikayelere_git).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(MissionsActivity.this, StoriesActivity.class);
                startActivity(intent);
            }
        });

        dialog.findViewById(R.id.btn_avatar_guncelle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent i = new Intent(getApplicationContext(), avatarchange.class);
                startActivity(i);
            }
        });
    }
    void inits() {
        progressBar = findViewById(R.id.progressBar);
        blockOverLay = findViewById(R.id.blockerOverlay);

        recyclerViewGorevler = findViewById(R.id.recyclerView_gorevler);

        // The back arrow plays the click sound and then goes through onBackPressed, so it also
        // returns to MainActivity.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnClickSound();
                onBackPressed();
            }
        });



    }
    @Override
    public void onBackPressed() {
        // After the normal back handling, MainActivity is started explicitly and this activity is
        // finished.
        super.onBackPressed();
        Intent intent = new Intent(this,MainActivity.class);
        startActivity(intent);
        finish();
    }



    ///////////// APi işlemleri için metodlar ///////////////////////////
    private void getData(String url) {
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, url, null,
                response -> {
                    // response'un ilk değerini al
                    try {
                        // Only the first element of the response array is read; an empty array
                        // throws JSONException, which the outer catch logs and getGorevler is not
                        // called.
                        JSONObject firstObject = response.getJSONObject(0);

                        // config değerini al
                        JSONArray configArray = firstObject.getJSONArray("config");

                        Log.d(TAG, "Config: " + configArray);
                        // A local editor on the same "userdata" file is used for the saves below;
                        // every key is written once per config entry, so with several entries the
                        // last entry's values remain.
                        SharedPreferences userdata = getApplicationContext().getSharedPreferences("userdata", MODE_PRIVATE);
                        SharedPreferences.Editor userdataeditor = userdata.edit();
                        // config değerinden gerekli bilgileri al ve kaydet
                        for (int i = 0; i < configArray.length(); i++) {
                            JSONObject configObject = configArray.getJSONObject(i);
                            String rank = new String(configObject.getString("rank").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
                            String username = new String(configObject.getString("username").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
                            String point = new String(configObject.getString("point").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
                            String avatar = new String(configObject.getString("avatar").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
                            String joker = new String(configObject.getString("joker").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
                            String premium = new String(configObject.getString("premium").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
                            String isimsoyisim = new String(configObject.getString("isimsoyisim").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
                            String iban = new String(configObject.getString("iban").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
                            String instagram = new String(configObject.getString("instagram").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
                            String bandurum = new String(configObject.getString("bandurum").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
                            String banmesaj = new String(configObject.getString("banmesaj").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
                            // point must be a plain integer string. A NumberFormatException goes to
                            // the outer catch, and the later saves and getGorevler are skipped.
                            if(Integer.parseInt(point)>=2000000){
                                FancyAlertDialog.Builder.with(this)
                                        .setTitle("Tebrikler! 2 Milyon Puana Ulaştınız")
                                        .setBackgroundColor(Color.parseColor("#303F9F"))  // for @ColorInt
                                        .setMessage("Çekim Talebinde Bulunabilirsiniz.")
                                        .setNegativeBtnText("Kapat")
                                        .setPositiveBtnBackground(Color.parseColor("#FF4081"))  // for @ColorInt
                                        .setPositiveBtnText("Tamam")
                                        .setNegativeBtnBackground(Color.parseColor("#FFA9A7A8"))  // for @ColorInt
                                        .setAnimation(Animation.POP)
                                        .setBackgroundColor(getResources().getColor(R.color.green_400))// for @ColorInt
                                        .isCancellable(true)
                                        .setIcon(R.drawable.ic_check_black_24dp, View.VISIBLE)
                                        .onPositiveClicked(dialog -> {
                                            Intent intent = new Intent(this, ProfileActivity.class);
                                            startActivity(intent);
                                        })
                                        .onNegativeClicked(dialog -> {
                                            dialog.dismiss();
                                        })
                                        .build()
                                        .show();
                            }
                            // Each put is followed by apply, which writes asynchronously, so later
                            // reads in this process see the new values at once.
                            userdataeditor.putString("username", username);
                            userdataeditor.apply();
                            userdataeditor.putString("point", point);
                            userdataeditor.apply();
                            userdataeditor.putString("avatar", avatar);
                            userdataeditor.apply();
                            userdataeditor.putString("instagram", instagram);
                            userdataeditor.apply();
                            userdataeditor.putString("joker", joker);
                            userdataeditor.apply();
                            try {
                                // The server sends the text "null" for an empty IBAN or name, and
                                // it is stored as an empty string instead.
                                if (iban.equals("null")) {
                                    userdataeditor.putString("iban", "");
                                    userdataeditor.apply();
                                } else {
                                    userdataeditor.putString("iban", iban);
                                    userdataeditor.apply();
                                }

                                if (isimsoyisim.equals("null")) {
                                    userdataeditor.putString("isimsoyisim", "");
                                    userdataeditor.apply();
                                } else {
                                    userdataeditor.putString("isimsoyisim", isimsoyisim);
                                    userdataeditor.apply();
                                }
                            }catch (Exception e)
                            {
                                throw new RuntimeException(e);
                            }


                            presay = 0;
                            try {
                                // A non-numeric premium value such as "" is logged and counted as
                                // 0 rather than stopping the loop.
                                presay = Integer.parseInt(premium);
                            }catch (Exception e)
                            {
                                presay = 0;
                                Log.d("hata0", e.getMessage());
                            }

                            jokersay =0;
                            try {
                                jokersay = Integer.parseInt(joker);
                            }catch (Exception e)
                            {
                                jokersay =0;
                                Log.d("hata1", e.getMessage());
                            }

                            try {
                                userdataeditor.putInt("premium", presay);
                                userdataeditor.apply();
                            }catch (Exception e) { userdataeditor.putInt("premium", 0); userdataeditor.apply(); Log.d("hata2", e.getMessage());}

                            try {
                                // A ban state of exactly "1" only shows banmesaj in a long warning
                                // toast; the rest of the flow still continues.
                                if(bandurum.equals("1")){
                                    Toasty.warning(getApplicationContext(),banmesaj, Toast.LENGTH_LONG).show();

                                }
                            }catch (Exception e) { Log.d("hata3", e.getMessage());}
                        }
                        // Reached only after the whole config array was processed without a JSON
                        // or number error.
                        getGorevler();
                    } catch (JSONException | NumberFormatException e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                    Log.e(TAG, "Error: " + error.toString());
                });
        // Each attempt waits up to 50 seconds, and retry rethrows the error, so Volley makes no
        // second attempt and a failure goes straight to the error listener.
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
        requestQueue.add(jsonArrayRequest);
        System.gc();
    }


    private void btnClickSound() {
        SharedPreferences sound = getApplicationContext().getSharedPreferences("bilenapp_sound", Context.MODE_PRIVATE);
        // Sound plays only when the "sound" flag in "bilenapp_sound" is true or unset; the old
        // player is released before a new one is created so only one is held at a time.
        if (sound.getBoolean("sound", true)) {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, R.raw.btn_click_sound);
            mediaPlayer.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the last click sound's player and clears the field so no native media resources
        // outlive the activity.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    //////////////////////////////////////// Fetchdata //////////////////////////////////////////
    class FetchData extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... strings) {

            HttpURLConnection connection = null;
            BufferedReader reader = null;

            try {
                // Expects exactly one argument, the log URL from getGorevler.
                URL url = new URL(strings[0]);

                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.connect();

                // getInputStream throws IOException on connection failures and on HTTP error
                // codes, which lands in the empty catch and gives null.
                InputStream stream = connection.getInputStream();

                StringBuilder buffer = new StringBuilder();
                String line = "";

                if (stream == null) {
                    return null;
                }

                reader = new BufferedReader(new InputStreamReader(stream));

                while ((line = reader.readLine()) != null) {
                    // Every line is kept with a trailing newline, so the result is the whole body
                    // as one string ready for JSON parsing.
                    buffer.append(line).append("\n");
                }

                if (buffer.length() == 0) {
                    return null;
                }

                return buffer.toString();

            } catch (IOException e) {
                // Bağlantı hatasında null döner
            } finally {
                // Runs on every path, including the early null returns, so the connection is
                // always disconnected and the reader closed when it was opened.
                if (connection != null) {
                    connection.disconnect();
                }
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                    }
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(String s) {

            // A null result, from a network error or an empty body, leaves the placeholder list
            // unchanged but still lifts the overlay below.
            if (s != null) {

                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Status "0" means no logs, and the list is not rebuilt; otherwise the object
                    // under key "0" must carry "saat", or JSONException leaves the placeholders in
                    // place.
                    if (!jsonObject.getString("status").equals("0")) {
                        String saat = jsonObject.getJSONObject("0").getString("saat");
                        // Counts the logs: every top-level key but "status"; a response with
                        // status and three logs gives 3.
                        int count = jsonObject.length()-1;
                        // The elapsed hours since the first log entry, passed to every mission
                        // along with the same count.
                        int sure = sureHesapla(saat);
                        gorevler = new ArrayList<>();
                        gorevler.add(new Gorev("TEST GÖREV -1-","2 saat boyunca 100 adet test çöz 5 Bin hediye puan kazan",count, sure,true));
                        gorevler.add(new Gorev("TEST GÖREV -2-","6 saat boyunca 250 adet test çöz 5 Bin hediye puan kazan",count, sure, false));
                        gorevler.add(new Gorev("TEST GÖREV -3-","12 saat boyunca 500 adet test çöz 10 bin hediye puan kazan",count, sure,true));
                        gorevler.add(new Gorev("TEST GÖREV -4-","24 saat boyunca 1000 adet test çöz 10 bin hediye puan kazan",count, sure,true));
                        gorevler.add(new Gorev("TEST GÖREV -5-","24 saat boyunca 2000 adet test çöz 20 hediye puan kazan",count, sure,true));
                        // A new adapter is built over the new list and set again rather than
                        // notifying the old one, since gorevler now refers to a fresh list.
                        adapter = new GorevlerAdapter(gorevler, MissionsActivity.this, animationView);
                        recyclerViewGorevler.setLayoutManager(new LinearLayoutManager(MissionsActivity.this));
                        recyclerViewGorevler.setAdapter(adapter);
                    }
                } catch (JSONException e) {

                    e.printStackTrace();
                }

            }
            // Runs after success, a status of "0", a JSON error and a null body alike, so the
            // window becomes touchable again on those paths.
            hideProgressBar();

        }
        private int sureHesapla(String saat) {
            // Uses the first two characters of saat as an hour of the day in 24-hour form.
            Calendar calendar = Calendar.getInstance();
            int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
            int targetHour = Integer.parseInt(saat.substring(0, 2));
            // For "14:30" at 16:05 this gives 16 - 14 = 2; a log hour later than the current hour
            // gives a negative value, for example 1 - 23 = -22.
            return currentHour - targetHour;
        }
    }

    private String getToday() {
        // Built from the device's local calendar, so "today" follows the device clock and time
        // zone.
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH) + 1; // Ocak 0'dan başlar, bu nedenle +1 ekliyoruz
        // Day 5 with Calendar month index 2 is formatted as "05.03." followed by the four-digit
        // year.
        int year = calendar.get(Calendar.YEAR);

        // Tarihi "gg.aa.yyyy" formatında döndür
        return String.format("%02d.%02d.%04d", day, month, year);
    }

}
