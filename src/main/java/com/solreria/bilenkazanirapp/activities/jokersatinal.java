/*
 * Shows the premium offers fetched from a server for the stored apicode, using the same joker
 * model and jokeradapter as the joker list. onCreate opens the "userdata" preferences and calls
 * loaddata, which binds the views and starts GetJsonData when an apicode exists. GetJsonData's
 * onPostExecute always chains JSONAsyncTask, which parses the outer jsondata field into listdata
 * and binds it to the ListView. The two tasks pass data through those outer fields, not through
 * their parameters or results. SetJsonData handles a "message-joker" reply, shows the message and
 * commits the second part under "joker". The back key and the header icon both go to jokerkazan
 * and finish this screen.
 */
package com.solreria.bilenkazanirapp.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solreria.bilenkazanirapp.R;

import es.dmoral.toasty.Toasty;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class jokersatinal extends AppCompatActivity {

    /**
     * Set in onCreate before loaddata runs, because loaddata reads apicode from it straight away.
     */
    SharedPreferences userdata;
    ListView listView;
    /**
     * Created in loaddata just before the download and filled on JSONAsyncTask's background
     * thread; it reaches the adapter only after parsing ends.
     */
    ArrayList<com.solreria.bilenkazanirapp.models.joker> listdata;
    com.solreria.bilenkazanirapp.adapters.jokeradapter listadapter;
    /**
     * Editor over userdata; SetJsonData writes "joker" through it and calls commit, which writes
     * synchronously on the main thread.
     */
    SharedPreferences.Editor userdataeditor;

    String url;
    /**
     * Full body of the last download with line breaks removed; JSONAsyncTask parses this field
     * rather than its own argument.
     */
    String jsondata;
    TextView titlea;
    ImageView hambergericon;
    String type;
    String tip;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onResume() {
        // Each time the screen comes to the front, it is reported to Analytics as "jokersatinal",
        // with the class's simple name as the screen class.
        this.mFirebaseAnalytics.setCurrentScreen(this, "jokersatinal", getClass().getSimpleName());
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jokersatinal);


        try {
            // The network check only warns. Setup still goes on, so with no network the download
            // fails and the user then also sees the not-found toast.
            if (!isNetworkAvailable()) {
                Toasty.error(getApplicationContext(), getString(R.string.nointmesaj), Toast.LENGTH_SHORT).show();
            }

            try {
                // If Analytics cannot be obtained, the error is logged and setup continues.
                this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

            } catch (Exception ex) {
                Log.e("ex", ex.getMessage());
            }


            // The same "userdata" file holds apicode and joker.
            userdata = getApplicationContext().getSharedPreferences("userdata", MODE_PRIVATE);
            userdataeditor = userdata.edit();
            // loaddata runs before the registration check below, but it applies the same apicode
            // test, so no request goes out when none is stored.
            loaddata();
            // A missing key reads as the default "null", and any stored code containing "null" is
            // treated the same way. Either case sends the user to RegisterActivity and closes this
            // screen.
            if (getApplicationContext().getSharedPreferences("userdata", MODE_PRIVATE).getString("apicode", "null").contains("null")) {
                Intent goReg = new Intent(getApplicationContext(), RegisterActivity.class);
                startActivity(goReg);
                finish();
            }

        } catch (Exception ex) {
            // Any exception during setup, such as a missing view or font asset, sends the user to
            // MainActivity instead.
            Intent goMain = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(goMain);
            finish();
        }
    }

    /**
     * Binds the title, list and icon views, sets the title font, starts the offer download when an
     * apicode is stored, and wires the icon back to jokerkazan.
     */
    void loaddata() {
        listView = findViewById(R.id.liste);
        hambergericon = findViewById(R.id.hambergericon);

        titlea = findViewById(R.id.title);
        // createFromAsset throws when the font file is not in assets; that exception lands in
        // onCreate's catch.
        Typeface tf = Typeface.createFromAsset(getAssets(), "Montserrat-LightItalic.otf");
        titlea.setTypeface(tf);



        if (!userdata.getString("apicode", "null").contains("null")) {
            // get=jokersatinal picks the list on the server, and JSONAsyncTask reads the response
            // array under the same key.
            url = "https://quizapp.example/mobilapp/api/index2.php?get=jokersatinal&apicode=" + userdata.getString("apicode", "null");
            // A new empty list is made right before the download, so parsing always appends to an
            // empty list.
            listdata = new ArrayList<com.solreria.bilenkazanirapp.models.joker>();
            new GetJsonData().execute(url);
            Log.e("jokersatinal", "get=jokersatinal");
        }

        // This icon and onBackPressed both open jokerkazan and finish, so this screen does not
        // stay on the back stack.
        hambergericon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(jokersatinal.this, jokerkazan.class);
                startActivity(intent);
                finish();

            }
        });



    }


    /**
     * Returns true only when an active network exists and reports connected; a null active network
     * gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * Reads the URL given as the first argument into jsondata on a background thread. It returns
     * false on an IOException, but onPostExecute does not look at that flag.
     */
    class GetJsonData extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                jsondata = "";
                URL url = new URL(params[0]);
                Charset charset;
                charset = Charset.forName("UTF-8");

                // try-with-resources closes the stream on success and on error. readLine drops
                // line breaks, so a body sent as the two lines "{" and "}" is stored as "{}",
                // which still parses as JSON.
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream(), charset))) {

                    String line = null;
                    while ((line = reader.readLine()) != null) {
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
        protected void onPostExecute(Boolean aBoolean) {
            // Parsing is chained whatever the download result. After a failed read, jsondata is
            // empty or partial, the parse throws, and the not-found toast appears.
            new jokersatinal.JSONAsyncTask().execute(jsondata);

        }
    }


    /**
     * Parses jsondata into listdata off the main thread, then sets the adapter on the main thread
     * in onPostExecute.
     */
    class JSONAsyncTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {


                // The string passed to execute is ignored; the field is read directly and holds
                // the same text.
                JSONObject jsonObject = new JSONObject(jsondata);
                // Expects an object with a "jokersatinal" array. A missing key or a non-object
                // body throws, and the task returns false. An empty array returns true and shows
                // an empty list.
                JSONArray jsonArray = jsonObject.getJSONArray("jokersatinal");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonData = jsonArray.getJSONObject(i);
                    com.solreria.bilenkazanirapp.models.joker offer = new com.solreria.bilenkazanirapp.models.joker();
                    // Encoding to UTF-8 and decoding again returns an equal string for well-formed
                    // text. Each item must have id, fiyat, googlecode and mesaj; one missing key
                    // fails the whole parse, and no offers are shown, not even those already
                    // added.
                    offer.setId(new String(jsonData.getString("id").getBytes("UTF-8"), "UTF-8"));
                    offer.setFiyat(new String(jsonData.getString("fiyat").getBytes("UTF-8"), "UTF-8"));
                    offer.setGooglecode(new String(jsonData.getString("googlecode").getBytes("UTF-8"), "UTF-8"));
                    offer.setMesaj(new String(jsonData.getString("mesaj").getBytes("UTF-8"), "UTF-8"));

                    listdata.add(offer);

                }
                return true;
            } catch (Exception ex) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            if (!aBoolean) {

                Toasty.error(getApplicationContext(), "İçerik Bulunamadı.", Toast.LENGTH_SHORT).show();
            } else {
                // The adapter is created only here, on success, so the list stays empty until
                // parsing has finished.
                listadapter = new com.solreria.bilenkazanirapp.adapters.jokeradapter(getApplicationContext(), R.layout.joker_item, listdata);
                listView.setAdapter(listadapter);
                // Taps on an offer are caught but do nothing.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    }
                });


            }
        }
    }


    /**
     * Reply text of the last SetJsonData run; its onPostExecute splits it.
     */
    String responsetxt;

    /**
     * Fetches the given URL on a background thread and expects a reply of the form message-joker.
     * The message becomes a toast and the second part is stored as "joker".
     */
    class SetJsonData extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                responsetxt = "";
                URL url = new URL(params[0]);
                Charset charset;
                charset = Charset.forName("UTF-8");

                BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream(), charset));

                String line = null;
                while ((line = reader.readLine()) != null) {
                    responsetxt += line;

                }
                reader.close();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
            }
            return false;

        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            if (aBoolean) {

                try {


                    // Response format: "<message>-<joker>"
                    String[] coz = responsetxt.split("-");
                    // For example, the reply "OK-12" shows "OK" and stores joker "12". A reply
                    // with no '-' shows the whole text, then coz[1] throws; the empty catch keeps
                    // the old joker. With "a-b-3", coz[1] is "b".
                    Toasty.info(getApplicationContext(), coz[0], Toast.LENGTH_SHORT).show();
                    userdataeditor.putString("joker", coz[1]);
                    userdataeditor.commit();

                } catch (Exception e) {

                }

            } else {
                // Shown only when the request failed with an IOException.
                Toasty.info(getApplicationContext(), "İşlem Gerçekleştirilemedi.\nDaha Sonra Tekrar Deneyiniz.", Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public void onBackPressed() {
        // Back always opens jokerkazan rather than returning to the previous screen, and finish
        // removes this activity.
        Intent intent = new Intent(this, jokerkazan.class);
        startActivity(intent);
        jokersatinal.this.finish();

    }
}
