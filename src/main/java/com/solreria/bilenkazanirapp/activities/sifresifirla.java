package com.solreria.bilenkazanirapp.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solreria.bilenkazanirapp.R;

import es.dmoral.toasty.Toasty;

public class sifresifirla extends AppCompatActivity {

    WebView webview;
    TextView title;
    ImageView hambergericon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sifresifirla);
        webview = findViewById(R.id.webview);
        title = findViewById(R.id.title);
        hambergericon = findViewById(R.id.hambergericon);

        // Typeface.createFromAsset throws if the font file is absent from assets, so the asset
        // name must match the bundled file exactly.
        Typeface typeFace = Typeface.createFromAsset(getAssets(),"Montserrat-Light.otf");
        title.setTypeface(typeFace);

        hambergericon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(sifresifirla.this,LoginActivity.class);
                startActivity(intent);
                // Finishing after starting LoginActivity keeps this screen off the back stack, so
                // returning from login does not reopen it.
                finish();
            }
        });

        // When this is false nothing is loaded; the user can only leave through the icon or the
        // back key.
        if(isNetworkAvailable()){
            webview.loadUrl("https://quizapp.example/sifirla/index.php");
            // This client is replaced two lines below; only the later one receives callbacks.
            webview.setWebViewClient(new WebViewClient());
            webview.getSettings().setJavaScriptEnabled(true);
            webview.setWebViewClient(new WebViewClient(){
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    Toasty.success(getApplicationContext(), "Daha Sonra Tekrar Deneyiniz", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(sifresifirla.this,LoginActivity.class);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    // the base method would call the older handler above as well, for the same error
                    Toasty.success(getApplicationContext(), "Daha Sonra Tekrar Deneyiniz", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(sifresifirla.this,LoginActivity.class);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onPageFinished(WebView view, String url) {

                }
            });
        }
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, so both the null check
     * and isConnected must hold for true.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = ( ConnectivityManager )this.getSystemService( CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onBackPressed() {
        Intent intent= new Intent(sifresifirla.this, LoginActivity.class);
        startActivity(intent);
        finish();
    }
}
