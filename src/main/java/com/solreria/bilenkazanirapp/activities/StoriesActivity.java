/*
 * Shows the story strip and lets the user add a story. Each onResume fetches all stories with
 * Volley, groups them by user into HikayeRootModel lists with the user's own group first, and
 * hands them to HikayelerAdapter. The click callback treats position -1 as the add tile and any
 * other position as a group to open in HikayeIzleActivity. A picked image is read into memory and
 * POSTed with OkHttp, and a successful upload triggers another fetch.
 */
package com.solreria.bilenkazanirapp.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.solreria.bilenkazanirapp.HikayeRootModel;
import com.solreria.bilenkazanirapp.adapters.HikayelerAdapter;
import com.solreria.bilenkazanirapp.databinding.ActivityStoriesBinding;
import com.solreria.bilenkazanirapp.models.Hikaye;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import es.dmoral.toasty.Toasty;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The story strip: every user's stories, the user's own first, and the tile that adds a story.
 */
public class StoriesActivity extends AppCompatActivity {

    /**
     * Request code that lets onActivityResult tell the image picker's result from any other.
     */
    private static final int RESIM_SEC = 1;
    private ActivityStoriesBinding binding;
    private String username;
    private String apicode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStoriesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Without stored data the username is empty and the apicode is the text "null", and that
        // text is what goes into the upload URL.
        username = getApplicationContext().getSharedPreferences("userdata", MODE_PRIVATE).getString("username", "");
        apicode = getApplicationContext().getSharedPreferences("userdata", MODE_PRIVATE).getString("apicode", "null");
        // Horizontal, non-reversed layout, so the strip scrolls sideways from the start.
        binding.recylerHikayeler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        binding.ivBack.setOnClickListener(v -> finish());
        binding.inviteBtn.setOnClickListener(v -> {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Hikayelerimi izlemeye gel: https://play.google.com/store/apps/details?id=com.solreria.bilenkazanirapp");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        });
    }

    /** The strip loads each time the screen comes back, so that a story deleted in the viewer is gone. */
    @Override
    protected void onResume() {
        super.onResume();
        getHikayeler();
    }

    private void getHikayeler() {
        RequestQueue queue = Volley.newRequestQueue(this);
        queue.add(new JsonObjectRequest(Request.Method.GET, "https://quizapp.example/mobilapp/api/index2.php?get=hikayeler", null, response -> {
            try {
                // Stories grouped by user, in the server's order, with the user's own group first.
                Map<String, ArrayList<Hikaye>> groups = new LinkedHashMap<>();
                // Putting the user's key in first fixes its place at the head of the
                // LinkedHashMap's iteration, and later stories of that user append to it. For
                // example, server order b, a, b with a as the user gives the groups [a] then [b,
                // b].
                groups.put(username, new ArrayList<>());
                JSONArray jsonArray = response.getJSONArray("hikayeler");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject o = jsonArray.getJSONObject(i);
                    // getString throws JSONException if any key is missing. That aborts the whole
                    // list before setAdapter, so the strip keeps its previous contents.
                    Hikaye hikaye = new Hikaye(o.getString("id"), o.getString("dosya"), o.getString("gecenSure"), o.getString("username"), o.getString("avatar"));
                    groups.computeIfAbsent(hikaye.getUsername(), k -> new ArrayList<>()).add(hikaye);
                }
                ArrayList<HikayeRootModel> hikayeler = new ArrayList<>();
                for (ArrayList<Hikaye> group : groups.values()) {
                    // Drops the user's own group when the user has no stories; the adapter still
                    // gets the add-tile callback.
                    if (!group.isEmpty()) hikayeler.add(new HikayeRootModel(group));
                }
                // A new adapter is built on every load, so each list from the server replaces the
                // previous one outright.
                binding.recylerHikayeler.setAdapter(new HikayelerAdapter(username, hikayeler, position -> {
                    if (position == -1) {
                        hikayeEkle();
                    } else {
                        Intent intent = new Intent(StoriesActivity.this, HikayeIzleActivity.class);
                        // Passes the whole grouped list, which is Serializable through ArrayList,
                        // HikayeRootModel and Hikaye, together with the tapped index.
                        intent.putExtra("hikayeler", hikayeler);
                        intent.putExtra("hikaye-position", position);
                        startActivity(intent);
                    }
                }, this::hikayeEkle));
            } catch (JSONException e) {
                Log.e("hikayeler", e.toString());
            }
        }, error -> Toasty.error(getApplicationContext(), "İçerik Bulunamadı.", Toast.LENGTH_SHORT).show()));
    }

    private void hikayeEkle() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // The chooser lists every app that can return an image, and its result comes back tagged
        // with RESIM_SEC.
        startActivityForResult(Intent.createChooser(intent, "Hikaye Ekle"), RESIM_SEC);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Another request code, a cancelled pick, or a result without a Uri does nothing.
        if (requestCode == RESIM_SEC && resultCode == RESULT_OK && data != null && data.getData() != null) {
            hikayeYukle(data.getData());
        }
    }

    /** Sends the picked image to the server as the body of a POST, then reloads the strip. */
    private void hikayeYukle(Uri resim) {
        // The whole image is read into a byte array before any network work, so a read failure
        // stops here with a toast and nothing is sent.
        byte[] bytes;
        try (InputStream in = getContentResolver().openInputStream(resim)) {
            bytes = in.readAllBytes();
        } catch (IOException e) {
            Toasty.error(getApplicationContext(), "Resim Okunamadı.", Toast.LENGTH_SHORT).show();
            return;
        }
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url("https://quizapp.example/mobilapp/api/index2.php?get=hikaye-ekle&apicode=" + apicode)
                .post(RequestBody.create(bytes, MediaType.parse("image/*")))
                .build();
        // enqueue runs the call on an OkHttp thread, and its callbacks arrive there too, so every
        // toast and reload goes through runOnUiThread.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> Toasty.error(getApplicationContext(), "Hikaye Eklenemedi.", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Only the status is used. The response is closed before switching threads so its
                // connection is released, and the body is never read.
                boolean ok = response.isSuccessful();
                response.close();
                runOnUiThread(() -> {
                    if (ok) {
                        Toasty.success(getApplicationContext(), "Hikaye Eklendi", Toast.LENGTH_SHORT).show();
                        // Reloads the strip right away, since onResume does not run again after an
                        // upload.
                        getHikayeler();
                    } else {
                        Toasty.error(getApplicationContext(), "Hikaye Eklenemedi.", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
