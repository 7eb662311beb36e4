/*
 * Shows the user's quiz log for today. onCreate binds the views, covers the screen with a
 * touch-blocking progress overlay, and starts FetchData with a getlogs URL that carries today's
 * date and the stored api code. FetchData reads the whole response body on a background thread. On
 * the UI thread it then walks the JSON object's keys "0", "1", … in order, adding each test's
 * name, counts and time to column views and updating the running totals, the correct-answer rate
 * and the daily points.
 */
package com.solreria.bilenkazanirapp.activities;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solreria.bilenkazanirapp.R;
import com.solreria.bilenkazanirapp.databinding.ActivityStatsBinding;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsActivity extends AppCompatActivity {

    private TextView testText;
    private TextView tarihText;
    private TextView dsText;
    private TextView ysText;
    private TextView totalDsText;
    private TextView totalYsText;
    private TextView totalSoru, rateText, dailyText;

    private SharedPreferences userdata;

    private SharedPreferences.Editor userdataeditor;



    private ProgressBar progressBar;
    private View blockOverLay;

    /**
     * FLAG_NOT_TOUCHABLE makes the whole window ignore touches until hideProgressBar clears it, so
     * every show must be followed by a hide.
     */
    private void showProgressBar() {
        blockOverLay.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        );
    }

    private void hideProgressBar() {
        blockOverLay.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

   /**
    * Uses the device's current calendar and time zone. For example, day 5 with Calendar.MONTH 2
    * becomes "05.03." followed by the four-digit year.
    */
   private String getToday(){
       Calendar calendar = Calendar.getInstance();
       int day = calendar.get(Calendar.DAY_OF_MONTH);
       // Calendar.MONTH counts from zero, so one is added to get the usual month number.
       int month = calendar.get(Calendar.MONTH) + 1;
       int year = calendar.get(Calendar.YEAR);

       return String.format("%02d.%02d.%04d", day, month, year);
   }

   private ActivityStatsBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStatsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        progressBar = findViewById(R.id.progressBar);
        blockOverLay = findViewById(R.id.blockerOverlay);
        testText = findViewById(R.id.testAdi);
        tarihText = findViewById(R.id.tarih);
        dsText = findViewById(R.id.dogru);
        ysText = findViewById(R.id.yanlis);
        totalDsText = findViewById(R.id.totalDs);
        totalYsText = findViewById(R.id.totalYs);
        totalSoru = findViewById(R.id.totalSoru);
        rateText = findViewById(R.id.rate);
        dailyText = findViewById(R.id.dailyPointText);

        binding.ivBack.setOnClickListener(view -> finish());

        userdata = getApplicationContext().getSharedPreferences("userdata", MODE_PRIVATE);
        userdataeditor = userdata.edit();


        showProgressBar();

        // The tarih parameter carries the dd.MM.yyyy string from getToday.
        String logsUrl = "https://quizapp.example/mobilapp/api/index2.php?get=getlogs&tarih="+getToday();
        String url = logsUrl + "&apicode=" +  userdata.getString("apicode", "null");

        // The api code is left out of the log
        System.out.println("urlem "+logsUrl);
        new FetchData().execute(url);

    }

    /**
     * Returns the response body as text, or null when an IOException occurs or the body is empty.
     */
    @SuppressLint("StaticFieldLeak")
    class FetchData extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... urls) {
            HttpURLConnection urlConnection = null;
            BufferedReader reader = null;
            try {
                URL url = new URL(urls[0]);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.connect();
                // HttpURLConnection throws IOException here for error statuses, and that ends in
                // the null return below.
                InputStream inputStream = urlConnection.getInputStream();
                StringBuilder buffer = new StringBuilder();
                if (inputStream != null) {
                    reader = new BufferedReader(new InputStreamReader(inputStream));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // readLine removes line endings, so "\n" is added back after each line;
                        // this does not change how the JSON parses.
                        buffer.append(line).append("\n");
                    }

                    if (buffer.length() == 0) {
                        return null;
                    }

                    return buffer.toString();
                }
            } catch (IOException e) {
                return null;
            } finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
                try {
                    if (reader != null) {
                        reader.close();
                    }
                } catch (IOException e) {
                }
            }
            return null;
        }


        @SuppressLint("SetTextI18n")
        @Override
        protected void onPostExecute(String result) {
            // hideProgressBar runs for every result, null included.
            if (result != null) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int totalds = 0;
                    int totalys = 0;
                    // The keys must be the strings "0" to length−1 with no gaps. If any other key
                    // is present, getJSONObject throws JSONException, the loop stops, and the rows
                    // already added stay on screen.
                    for (int i = 0; i < jsonObject.length(); i++) {
                        JSONObject vt = jsonObject.getJSONObject(String.valueOf(i));

                        // getString throws when a key is missing, so every entry must carry all
                        // nine keys even though only some of them are shown.
                        String test_adi = vt.getString("test_adi");
                        String ds = vt.getString("ds");
                        String ys = vt.getString("ys");
                        String tarih = vt.getString("tarih");
                        String id = vt.getString("id");
                        String testid = vt.getString("testid");
                        String saat = vt.getString("saat");
                        String answers = vt.getString("answers");
                        String apicode = vt.getString("apicode");


                        // append adds to whatever text the views already hold, so each entry
                        // becomes a new row separated by a blank line.
                        testText.append(test_adi + "\n\n");
                        dsText.append(ds + "\n\n");
                        ysText.append(ys + "\n\n");
                        tarihText.append(saat + "\n\n");
                        // ds and ys must be integer strings; parseInt throws NumberFormatException
                        // otherwise, which the JSONException catch does not handle.
                        totalds += Integer.parseInt(ds);
                        totalys += Integer.parseInt(ys);
                        // The totals include every row so far. For example, rows 3/2 and 4/1 give
                        // totals 7 and 3 and a rate of 70.0. When both totals are 0, the double
                        // division gives NaN. The format has no locale argument, so the device
                        // default decides the decimal separator.
                        double p = (double) totalds / (totalds + totalys) * 100;
                        String rate = String.format("%.1f", p);
                        rateText.setText("Doğru Cevap Oranı: \n%"+rate);
                        totalDsText.setText("Toplam Doğru Sayısı: \n" + totalds);
                        totalYsText.setText("Toplam Yanlış Sayısı: \n"+totalys);
                        // These texts are rewritten on every pass, so after the loop they show the
                        // totals for all rows, with i+1 counting the tests shown.
                        totalSoru.setText("Çözülen Test: \n"+(i+1));
                        // Daily points are 50 per correct answer, so a total of 7 correct shows
                        // 350.
                        dailyText.setText("Günlük Puanınız: " + (totalds*50) + "\n Test Çözmeye Devam Edin!");
                        System.out.println("Toplam ds: " + totalds);
                        System.out.println("Toplam ys: " + totalys);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    hideProgressBar();
                }
            } else {
                hideProgressBar();
            }
        }
    }

}
