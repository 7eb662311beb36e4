/*
 * Offers ways to earn jokers. The daily bonus and a watched ad both end in jokerAl, which sends a
 * GET carrying the action type and the stored apicode on an AsyncTask. GetJsonData shows the
 * server's reply and stores the new joker count in userdata. The joker and premium buttons open
 * their purchase screens and close this one, and the rate button opens the store page.
 */
package com.solreria.bilenkazanirapp.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.solreria.bilenkazanirapp.R;
import com.solreria.bilenkazanirapp.databinding.ActivityJokerkazanBinding;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import es.dmoral.toasty.Toasty;

/**
 * Ways to earn jokers: the daily bonus, an ad, the joker and premium offers, and rating the app.
 */
public class jokerkazan extends AppCompatActivity {

    /**
     * Read for the apicode on each request and written with the joker count after a reply.
     */
    private SharedPreferences userdata;
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityJokerkazanBinding binding = ActivityJokerkazanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userdata = getApplicationContext().getSharedPreferences("userdata", MODE_PRIVATE);
        binding.title.setText("Joker Kazan");

        binding.ivBack.setOnClickListener(v -> finish());
        binding.gunlukbonusbtn.setOnClickListener(v -> {
            btnClickSound();
            jokerAl("gunlukbonus");
        });
        binding.reklamizlebtn.setOnClickListener(v -> {
            btnClickSound();
            reklamGoster();
        });
        binding.jokeralbtn.setOnClickListener(v -> {
            btnClickSound();
            startActivity(new Intent(jokerkazan.this, jokersatinal.class));
            // finish() removes this screen, so going back from the purchase screen skips it.
            finish();
        });
        binding.llpremium.setOnClickListener(v -> {
            btnClickSound();
            startActivity(new Intent(jokerkazan.this, premiumsatinal.class));
            finish();
        });
        binding.rateusbtn.setOnClickListener(v -> {
            btnClickSound();
            // ACTION_VIEW with an https link is handled by whichever app claims it, a store app or
            // a browser.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.solreria.bilenkazanirapp")));
        });
    }

    private void jokerAl(String tip) {
        // tip is "gunlukbonus" or "reklam" here. It and the apicode go into the query unencoded,
        // so both must stay URL-safe.
        new GetJsonData().execute("https://quizapp.example/mobilapp/api/index2.php?get=joker&tip=" + tip + "&apicode=" + userdata.getString("apicode", "null"));
    }

    /** A watched ad earns a joker once it is closed; with no ad to show the user is told so. */
    private void reklamGoster() {
        // Each tap loads a new ad for the unit id in the gecis string resource and shows it as
        // soon as it loads; no ad is kept between taps.
        InterstitialAd.load(this, getString(R.string.gecis), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // The joker is requested only when the user closes the ad, not when it
                        // starts showing.
                        jokerAl("reklam");
                    }
                });
                interstitialAd.show(jokerkazan.this);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load shows this notice and requests no joker.
                Toasty.warning(getApplicationContext(), "Şu Anda Gösterilecek Reklam Yok. Daha Sonra Tekrar Deneyiniz.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void btnClickSound() {
        SharedPreferences soundapp = getApplicationContext().getSharedPreferences("bilenapp_sound", MODE_PRIVATE);
        if (soundapp.getBoolean("sound", true)) {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(jokerkazan.this, R.raw.btn_click_sound);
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

    /** The reply is "message-jokers", as for the other joker actions. */
    class GetJsonData extends AsyncTask<String, Void, String> {
        /**
         * Fetches the reply on a background thread with the line breaks dropped, and returns null
         * on any IOException.
         */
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
            if (response == null) {
                Toasty.info(getApplicationContext(), "İşlem Gerçekleştirilemedi.\nDaha Sonra Tekrar Deneyiniz.", Toast.LENGTH_SHORT).show();
                return;
            }
            // Splits on "-". For example, "3 Joker Kazandınız-7" shows "3 Joker Kazandınız" and
            // stores 7. Only a first part containing "oker" together with a second part updates
            // the count, so other replies are shown without changing it.
            String[] splittext = response.split("-");
            Toasty.info(getApplicationContext(), splittext[0], Toast.LENGTH_SHORT).show();
            if (splittext[0].contains("oker") && splittext.length > 1) {
                // commit() writes before it returns, so a screen opened next reads the new count.
                userdata.edit().putString("joker", splittext[1]).commit();
            }
        }
    }
}
