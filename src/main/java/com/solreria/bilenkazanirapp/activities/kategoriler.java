/*
 * Lists the quiz categories fetched from the server for the stored apicode and starts a
 * SoloQuizActivity round for the tapped one. onCreate reads the "userdata" preferences and sends
 * the user to RegisterActivity when no apicode is stored. Otherwise it starts GetJsonData, whose
 * onPostExecute always chains JSONAsyncTask. That task parses the outer jsondata field into a list
 * of dizi items and binds them through diziadapter, along with the tap handler. The back key and
 * the header icon both return to MainActivity.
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
import com.solreria.bilenkazanirapp.adapters.diziadapter;
import com.solreria.bilenkazanirapp.models.dizi;

import es.dmoral.toasty.Toasty;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class kategoriler extends AppCompatActivity {

    SharedPreferences userdata;
    ListView listView;
    /**
     * Filled on JSONAsyncTask's background thread. The tap handler reads items by row position,
     * which matches the adapter's order because both use this list.
     */
    ArrayList<dizi> listdata;
    diziadapter listadapter;
    SharedPreferences.Editor userdataeditor;
    String url;
    /**
     * Body of the last download with line breaks removed; JSONAsyncTask parses this field
     * directly.
     */
    String jsondata;
    TextView title;
    ImageView hambergericon;
    String type;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onResume() {
        // Reported to Analytics under the screen name "anamenu"; the class name is passed only as
        // the screen class.
        this.mFirebaseAnalytics.setCurrentScreen(this, "anamenu", getClass().getSimpleName());
        super.onResume();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kategoriler);
        try {
            try {
                // If Analytics cannot be obtained, the error is logged and setup continues.
                this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

            } catch (Exception ex) {
                Log.e("ex", ex.getMessage());
            }
            // The network check only warns. Setup continues, and without a connection the download
            // fails into the not-found toast.
            if (!isNetworkAvailable()) {
                Toasty.error(getApplicationContext(), getString(R.string.nointmesaj), Toast.LENGTH_SHORT).show();
            }
            // apicode is read from this "userdata" file.
            userdata = getApplicationContext().getSharedPreferences("userdata", MODE_PRIVATE);
            userdataeditor = userdata.edit();




            title = findViewById(R.id.title);
            hambergericon = findViewById(R.id.hambergericon);





            // The default "null" means no apicode is stored, and a stored code containing "null"
            // counts the same.
            if (getApplicationContext().getSharedPreferences("userdata", MODE_PRIVATE).getString("apicode", "null").contains("null")) {


                Intent goReg = new Intent(getApplicationContext(), RegisterActivity.class);
                startActivity(goReg);
                // finish does not stop onCreate, so the code below still runs. The apicode check
                // further down returns before any request is sent.
                finish();
            }

            // Set before the apicode return, so the title font is applied either way. A missing
            // font asset throws into the outer catch.
            Typeface tf = Typeface.createFromAsset(getAssets(), "Montserrat-LightItalic.otf");
            title.setTypeface(tf);


            hambergericon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(kategoriler.this, MainActivity.class);
                    startActivity(intent);
                    finish();

                }
            });

            // Same test as above. It ends onCreate after RegisterActivity has been started, so no
            // request is built with the default value.
            if (userdata.getString("apicode", "null").contains("null")) {
                return;
            }

            // The list view is bound only when a download will run; JSONAsyncTask's onPostExecute
            // needs it set.
            listView = findViewById(R.id.liste);

            // get=kategori picks the list on the server, and JSONAsyncTask reads the array under
            // the same key.
            url = "https://quizapp.example/mobilapp/api/index2.php?get=kategori&apicode=" + userdata.getString("apicode", "null");
            // A new empty list is made before the download, so parsing starts from no items.
            listdata = new ArrayList<dizi>();
            new GetJsonData().execute(url);

        } catch (Exception ex) {
            // Any exception during setup, such as a missing view, sends the user to MainActivity.
            Intent goMain = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(goMain);
            finish();
        }
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * Reads the whole response into jsondata on a background thread. try-with-resources closes the
     * stream, and an IOException yields false, a result nobody reads.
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
            // Parsing runs even after a failed download. The empty or partial jsondata then fails
            // to parse, and the not-found toast appears.
            new kategoriler.JSONAsyncTask().execute(jsondata);

        }
    }


    /**
     * Builds the category list from jsondata off the main thread, then sets the adapter and tap
     * handler on the main thread.
     */
    class JSONAsyncTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {


                JSONObject jsonObject = new JSONObject(jsondata);
                // Expects a "kategori" array whose items have title, id and img. A missing key
                // anywhere throws, and nothing is shown except the toast. An empty array succeeds
                // and shows an empty list.
                JSONArray jsonArray = jsonObject.getJSONArray("kategori");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonData = jsonArray.getJSONObject(i);
                    dizi kategori = new dizi();
                    // The UTF-8 encode and decode round trip returns an equal string for
                    // well-formed text.
                    kategori.settitle(new String(jsonData.getString("title").getBytes("UTF-8"), "UTF-8"));
                    kategori.setid(new String(jsonData.getString("id").getBytes("UTF-8"), "UTF-8"));
                    kategori.setimg(new String(jsonData.getString("img").getBytes("UTF-8"), "UTF-8"));

                    listdata.add(kategori);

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
                // The adapter is created on the main thread only after every item has been parsed.
                listadapter = new diziadapter(getApplicationContext(), R.layout.kategori_item, listdata);
                listView.setAdapter(listadapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                                    // Row position i indexes listdata directly: tapping the third
                                    // row sends listdata.get(2)'s title and id, with the fixed
                                    // type "kategorirnd". This screen is not finished, so it stays
                                    // beneath the quiz.
                                    Intent intent = new Intent(getApplicationContext(),SoloQuizActivity.class);
                                    intent.putExtra("title",listdata.get(i).gettitle());
                                    intent.putExtra("id",listdata.get(i).getid());
                                    intent.putExtra("type","kategorirnd");
                                    startActivity(intent);

                    }
                });

            }
        }
    }






    @Override
    public void onBackPressed() {
        // Back opens MainActivity and finishes this screen, rather than returning to whatever was
        // before it.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        kategoriler.this.finish();

    }
}
