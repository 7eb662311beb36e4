/*
 * Collects the sign-up fields and checks them locally, then sends them as URL-encoded query
 * parameters of one GET request run on an AsyncTask. The reply text decides the outcome: on
 * success the user returns to LoginActivity, and otherwise the text is shown as a warning. Each
 * button press plays a click sound when the stored setting allows, using one MediaPlayer that
 * onDestroy releases.
 */
package com.solreria.bilenkazanirapp.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solreria.bilenkazanirapp.R;
import com.solreria.bilenkazanirapp.databinding.ActivityRegisterBinding;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import es.dmoral.toasty.Toasty;

/**
 * Sign-up form. The server answers a text that contains "yla" on success; any other text is its
 * reason for refusing.
 */
public class RegisterActivity extends AppCompatActivity {

    private ActivityRegisterBinding binding;
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.ivBack.setOnClickListener(v -> {
            btnClickSound();
            startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
            finish();
        });

        binding.kayitol.setOnClickListener(v -> {
            btnClickSound();
            // Uses the non-short-circuit & so that every empty field gets its error mark in a
            // single press; with && the fields after the first empty one would not be marked.
            boolean filled = required(binding.username) & required(binding.password) & required(binding.yas)
                    & required(binding.dt) & required(binding.cinsiyet);
            // validateEmail marks the email field itself. Either failure returns before any
            // request is built, so an invalid form never reaches the server.
            if (!validateEmail() || !filled) {
                Toasty.warning(getApplicationContext(), "Gerekli Alanları Doldurunuz", Toast.LENGTH_SHORT).show();
                return;
            }
            // Every value passes through encoded(), trimmed and percent-encoded, so a space or "&"
            // inside a field cannot split the query. For example, "Kadın" becomes "Kad%C4%B1n".
            String url = "https://api.example/mobilapp/api/index2.php?get=register"
                    + "&username=" + encoded(binding.username) + "&email=" + encoded(binding.email)
                    + "&password=" + encoded(binding.password) + "&yas=" + encoded(binding.yas)
                    + "&dt=" + encoded(binding.dt) + "&cinsiyet=" + encoded(binding.cinsiyet);
            new SendRequest().execute(url);
        });
    }

    private static String encoded(EditText field) {
        // URLEncoder turns a space into "+", which a query string reads as a space.
        return URLEncoder.encode(field.getText().toString().trim(), StandardCharsets.UTF_8);
    }

    /**
     * A field holding only whitespace counts as empty after trim and gets the same error mark.
     */
    private boolean required(EditText field) {
        if (field.getText().toString().trim().isEmpty()) {
            field.setError("Zorunlu Alan");
            return false;
        }
        return true;
    }

    private boolean validateEmail() {
        String email = binding.email.getText().toString().trim();
        if (email.isEmpty()) {
            binding.email.setError("Zorunlu Alan");
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.email.setError("Geçerli Bir Mail Adresi Giriniz");
            return false;
        }
        return true;
    }

    /**
     * Reads the "sound" flag on each press, defaulting to on. The previous player is released
     * before a new one is created, so repeated presses keep at most one player alive.
     */
    private void btnClickSound() {
        SharedPreferences soundapp = getApplicationContext().getSharedPreferences("bilenapp_sound", MODE_PRIVATE);
        if (soundapp.getBoolean("sound", true)) {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(RegisterActivity.this, R.raw.btn_click_sound);
            mediaPlayer.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Runs the GET on a background thread and joins the reply lines with no separator, so line
     * breaks are dropped. Any IOException yields null, which onPostExecute treats as no reply.
     */
    class SendRequest extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... args) {
            StringBuilder response = new StringBuilder();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(new URL(args[0]).openStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = in.readLine()) != null) {
                    response.append(line);
                }
            } catch (IOException e) {
                return null;
            }
            return response.toString();
        }

        @Override
        protected void onPostExecute(String response) {
            // Three outcomes: null means the request failed; text containing "yla" is success and
            // is shown as it came; any other text is the server's refusal, shown as a warning, and
            // the user stays on the form.
            if (response == null) {
                Toasty.error(getApplicationContext(), "Veritabanı Hatası Durumla İlgilenmekteyiz.", Toast.LENGTH_SHORT).show();
            } else if (response.contains("yla")) {
                Toasty.success(getApplicationContext(), response, Toast.LENGTH_SHORT).show();
                startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
                finish();
            } else {
                Toasty.warning(getApplicationContext(), response, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
