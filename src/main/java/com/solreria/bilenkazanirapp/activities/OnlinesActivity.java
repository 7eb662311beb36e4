/*
 * Lists the users the server reports as online, newest login first, and shows their count in the
 * title. onCreate sets up the back button, prepares an empty list with its adapter, blocks touches
 * with an overlay and then sends one Volley GET request. The response handler parses the
 * "kullanicilar" array into lider items, sorts them by last login and refills the shared list in
 * place before notifying the adapter. The overlay is lifted on success, on a JSON error and on a
 * network error. The request queue is kept in a field so onDestroy can stop it.
 */
package com.solreria.bilenkazanirapp.activities;

import static android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.solreria.bilenkazanirapp.R;
import com.solreria.bilenkazanirapp.adapters.OnlineAdapter;
import com.solreria.bilenkazanirapp.databinding.ActivityOnlinesBinding;
import com.solreria.bilenkazanirapp.models.lider;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OnlinesActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private ArrayList<lider> liderArrayList;
    private OnlineAdapter onlineAdapter;

    private ActivityOnlinesBinding binding;
    private ProgressBar progressBar;
    private View blockOverLay;
    private RequestQueue queue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOnlinesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressBar = findViewById(R.id.progressBar);
        blockOverLay = findViewById(R.id.blockerOverlay);
        recyclerView = findViewById(R.id.recyclerView);
        binding.ivBack.setOnClickListener(v -> finish());
        String url = "https://quizapp.example/mobilapp/api/index2.php?get=cevrimici_kullanici_listesi";
        System.out.println("url "+ url);
        // initRecycler must run before getOnlineUsers, because the response handler refills
        // liderArrayList and notifies onlineAdapter, both of which it creates.
        initRecycler();
        showProgressBar();
        getOnlineUsers(url);



    }
    private void showProgressBar() {
        blockOverLay.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        // The window ignores touches until hideProgressBar clears this flag, which the response
        // handler does in its finally block and the error listener does directly.
        getWindow().setFlags(FLAG_NOT_TOUCHABLE, FLAG_NOT_TOUCHABLE);
    }
    private void hideProgressBar() {
        blockOverLay.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        getWindow().clearFlags(FLAG_NOT_TOUCHABLE);
    }
    private void initRecycler() {
        liderArrayList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is bound to liderArrayList itself, so later updates change that list in
        // place rather than replacing it.
        recyclerView.setHasFixedSize(true);

        onlineAdapter = new OnlineAdapter(OnlinesActivity.this, liderArrayList);
        recyclerView.setAdapter(onlineAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the queue halts its dispatch threads, which holds back the callbacks of a
        // request that has not finished when the activity is destroyed.
        if (queue != null) queue.stop();
    }

    private void getOnlineUsers(String url) {
        queue = Volley.newRequestQueue(this);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A response without "kullanicilar" or with an entry missing any of
                            // the four read keys throws JSONException, so the shown list stays as
                            // it was and only the overlay is lifted.
                            JSONArray kullanicilar = response.getJSONArray("kullanicilar");
                            ArrayList<lider> onlineList = new ArrayList<>();
                            for (int i = 0; i < kullanicilar.length(); i++) {
                                JSONObject kullanici = kullanicilar.getJSONObject(i);
                                String id = kullanici.getString("id");
                                String username = kullanici.getString("username");
                                String avatar = kullanici.getString("avatar");
                                String lastLogin = kullanici.getString("last_login");
                                onlineList.add(new lider(username, avatar, lastLogin));
                            }
                            // Son girişe göre yeniden eskiye sırala
                            Collections.sort(onlineList, (o1, o2) -> {
                                // Timestamps must be in "yyyy-MM-dd HH:mm:ss" form; comparing the
                                // second date to the first puts the most recent login first.
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                try {
                                    Date date1 = format.parse(o1.getLastLogin());
                                    Date date2 = format.parse(o2.getLastLogin());
                                    return date2.compareTo(date1);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // When either timestamp cannot be parsed the pair counts as equal,
                                // so such entries keep no defined place in the order.
                                return 0;
                            });
                            runOnUiThread(() -> {
                                liderArrayList.clear(); // Eski verileri temizle
                                liderArrayList.addAll(onlineList); // Yeni verileri ekle
                                onlineAdapter.notifyDataSetChanged(); // RecyclerView'ı güncelle
                                // The title shows the number of users, for example three users
                                // give "Çevrimiçi Kullanıcılar (3)".
                                binding.title.setText("Çevrimiçi Kullanıcılar (" + liderArrayList.size()+")");
                            });
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }finally {
                            hideProgressBar();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Hata durumunda yükleme ekranı kapatılır
                hideProgressBar();
            }
        });

        // Zaman aşımını belirle
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000, // Zaman aşımı süresi (ms)
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, // Yeniden deneme sayısı
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT // Geri çekilme çarpanı
        ));

        // İsteği kuyruğa ekle
        queue.add(jsonObjectRequest);
    }


}
