package com.solreria.bilenkazanirapp.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.solreria.bilenkazanirapp.databinding.ActivityAvatarchangeBinding;

/**
 * The server's avatar page for this user; choosing an avatar there sets it on the server, and
 * home shows it on return as it reloads config.
 */
public class avatarchange extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAvatarchangeBinding binding = ActivityAvatarchangeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.title.setText("Avatar Seç");
        binding.title.setTypeface(Typeface.createFromAsset(getAssets(), "Montserrat-Light.otf"));
        binding.hambergericon.setOnClickListener(v -> finish());

        String apicode = getApplicationContext().getSharedPreferences("userdata", MODE_PRIVATE).getString("apicode", "null");
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.loadUrl("https://quizapp.example/avatar/index.php?apicode=" + apicode);
    }
}
