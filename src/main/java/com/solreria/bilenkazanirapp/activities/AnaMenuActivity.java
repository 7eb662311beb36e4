/*
 * Shows the main menu and, when an API code is stored, pulls the user's config from the server
 * into local preferences. onCreate builds the view, wires the card clicks and reads "apicode" from
 * the "userdata" preferences. With no code it sends the user to LoginActivity and closes.
 * Otherwise getData queues one Volley GET and returns at once; the response listener later copies
 * chosen fields of the first config entry into the same "userdata" file, where other screens can
 * read them. Each card click plays a click sound if the "sound" setting allows it. The solo and
 * duo cards replace this screen with another one, and onDestroy stops the request queue and frees
 * the sound player.
 */
package com.solreria.bilenkazanirapp.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solreria.bilenkazanirapp.R;
import com.solreria.bilenkazanirapp.databinding.ActivityAnaMenuBinding;

import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnaMenuActivity extends AppCompatActivity{
    SharedPreferences userdata;
    SharedPreferences.Editor userdataeditor;
    private ActivityAnaMenuBinding binding;
    private MediaPlayer mediaPlayer;
    /**
     * Created inside getData and kept as a field so onDestroy can stop it; it stays null on the
     * path that goes to login.
     */
    private RequestQueue queue;
    private FirebaseAnalytics mFirebaseAnalytics;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAnaMenuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        initListeners();
        // The same "userdata" file holds the login code and, once the response arrives, the
        // profile values written in getData.
        userdata = getApplicationContext().getSharedPreferences("userdata", MODE_PRIVATE);//apicode
        userdataeditor = userdata.edit();
        // A missing key falls back to the text "null", so a user with no stored code, or with a
        // code containing that text, is sent to login and this menu finishes.
        if(userdata.getString("apicode","null").contains("null")) {
            startActivity(new Intent(AnaMenuActivity.this, LoginActivity.class));
            finish();
        }
        else{
            String baseUrl = "https://api.example/mobilapp/api/index2.php?get=config";
            // The stored code is appended unencoded as the "apicode" query parameter after the
            // config selector.
            String url = baseUrl+"&apicode="+userdata.getString("apicode","null");
            // the api code is left out of the log
            Log.e("urlll",baseUrl);
            getData(url);
        }
    }
    /**
     * Sends the config request without blocking. Volley delivers the response or error listener on
     * the main thread later, so nothing in the prefs changes until then.
     */
    private void getData(String url) {
        // below line is use to initialize the variable for our request queue.
        queue = Volley.newRequestQueue(AnaMenuActivity.this);

        // below line is use to make json array request inside that we
        // are passing url, get method and getting json array.
        JsonArrayRequest jsonObjectRequest = new JsonArrayRequest(Request.Method.GET, url, null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // inside on response method we are extracting all our json data.
                try {
                    // The body must be an array whose first element holds a "config" array. An
                    // empty array or a missing key throws JSONException, which the catch below
                    // only logs, so the stored profile keeps its old values.
                    JSONObject responseObj = response.getJSONObject(0);
                    JSONArray configArray = responseObj.getJSONArray("config");
                    Log.d("ContentValues", "Config: " + configArray);

                    SharedPreferences sp = getApplicationContext().getSharedPreferences("userdata", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    // Each entry writes the same keys, so with several entries the last one's
                    // values remain. An empty config array writes nothing.
                    for (int i = 0; i < configArray.length(); i++) {
                        JSONObject configEntry = configArray.getJSONObject(i);

                        // Every key read in this block must exist in the entry, or getString
                        // throws and ends the loop. Entries handled before the failing one keep
                        // their writes.
                        String rank = new String(configEntry.getString("rank").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
                        String username = new String(configEntry.getString("username").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
                        String point = new String(configEntry.getString("point").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
                        String avatar = new String(configEntry.getString("avatar").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
                        String joker = new String(configEntry.getString("joker").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
                        String premium = new String(configEntry.getString("premium").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
                        String isimsoyisim = new String(configEntry.getString("isimsoyisim").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
                        String iban = new String(configEntry.getString("iban").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
                        String instagram = new String(configEntry.getString("instagram").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
                        String bandurum = new String(configEntry.getString("bandurum").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
                        String banmesaj = new String(configEntry.getString("banmesaj").getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);



                        // apply updates the in-memory prefs at once and saves to disk in the
                        // background, so screens opened later read these values straight away.
                        editor.putString("username", username);
                        editor.apply();
                        editor.putString("point", point);
                        editor.apply();
                        editor.putString("avatar", avatar);
                        editor.apply();
                        editor.putString("instagram", instagram);
                        editor.apply();
                        editor.putString("joker",joker);
                        editor.apply();
                        try {
                            // org.json returns a JSON null from getString as the text "null". Here
                            // it becomes an empty string for iban and isimsoyisim only; username,
                            // point, avatar, instagram and joker would store "null" as is.
                            if(iban.equals("null")){
                                editor.putString("iban","");
                                editor.apply();
                            }
                            else{
                                editor.putString("iban",iban);
                                editor.apply();
                            }
                            if(isimsoyisim.equals("null")){
                                editor.putString("isimsoyisim","");
                                editor.apply();
                            }
                            else{
                                editor.putString("isimsoyisim",isimsoyisim);
                                editor.apply();
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Log error message
                Log.e("ContentValues", "Error: " + error.toString());
            }
        });
        // The attempt waits up to 50000 ms (50 s). retry() throws, so a failure goes to the error
        // listener.
        jsonObjectRequest.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                // Volley only reads this count. Because retry always throws, no second attempt is
                // ever made.
                return 50000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });

        // below line is use to add json array
        // request to our queue.
        queue.add(jsonObjectRequest);
        System.gc();
    }


    /**
     * Solo and duo finish this menu after starting the next screen, so pressing back there does
     * not return here.
     */
    private void initListeners() {
        binding.cvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnClickSound();
                inflateInfoDialog();
            }
        });
        binding.cvSolo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnClickSound();
                startActivity(new Intent(AnaMenuActivity.this, MainActivity.class));
                finish();
            }
        });
        binding.cvDuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnClickSound();
                startActivity(new Intent(AnaMenuActivity.this, DuelloSearchActivity.class));
                finish();
            }
        });
    }

    private void btnClickSound() {
        // The sound switch lives in its own "bilenapp_sound" file. A missing value counts as sound
        // on.
        SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("bilenapp_sound", MODE_PRIVATE);
        boolean sound = sharedPref.getBoolean("sound", true);
        if(sound) {
            // Every click releases the previous player; onDestroy releases the last one.
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, R.raw.btn_click_sound);
            mediaPlayer.start();
        }
    }

    private void inflateInfoDialog() {
        Dialog dialog = new Dialog(this);

        dialog.setContentView(R.layout.info_dialog_layout);
        // Cancelable means back or a tap outside closes the dialog. It has no buttons of its own.
        dialog.setCancelable(true);

        dialog.create();
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stop halts the queue's dispatchers, so a response that arrives after this screen is gone
        // is not processed.
        if (queue != null) queue.stop();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen name on every resume. This relies on onCreate having set
        // mFirebaseAnalytics first.
        mFirebaseAnalytics.setCurrentScreen(this, "anamenuactivity", getClass().getSimpleName());
    }
}
