/*
 * Shows the user's profile, toggles app sound, and saves bank details to the backend. onCreate
 * reads the "userdata" preferences and sends users without an apicode to registration. It also
 * wires up the avatar dialog, the sound switch and the save button, and opens MainActivity if any
 * setup step throws. The save button builds an encoded request URL and runs GetJsonData, which
 * reads the reply off the main thread. When the reply contains "Profil", GetJsonData stores the
 * entered IBAN and name locally.
 */
package com.solreria.bilenkazanirapp.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;
import com.solreria.bilenkazanirapp.R;
import com.solreria.bilenkazanirapp.databinding.ActivityProfileBinding;

import es.dmoral.toasty.Toasty;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;

public class ProfileActivity extends AppCompatActivity {
    SharedPreferences userdata;
    SharedPreferences.Editor userdataeditor;
    ImageView nav_user_profile;
    TextView tv_username,tv_email;
    /**
     * Shared between the background read and onPostExecute; it is reset to empty before each
     * request.
     */
    String responsetxt="";
    TextView kaydet,tv_bank,title;
    private ActivityProfileBinding binding;
    Switch sound_switch;

EditText iban,isimsoyisim;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onResume() {
        // Reports the screen as "profilim" on every resume, using the instance created in
        // onCreate.
        mFirebaseAnalytics.setCurrentScreen(ProfileActivity.this,"profilim",ProfileActivity.this.getClass().getSimpleName());

        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        try{

        // When offline, only a toast is shown; the screen still loads.
        if (isNetworkAvailable()) {
            //if has internet connection;
        } else {
            Toasty.error(getApplicationContext(), getString(R.string.nointmesaj), Toast.LENGTH_SHORT).show();

        }
        // A failure to get the analytics instance is only logged.
        try {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(ProfileActivity.this);
        }catch (Exception e){
            Log.e("ex",e.getMessage());
        }
        userdata = getApplicationContext().getSharedPreferences("userdata", Context.MODE_PRIVATE);
        userdataeditor = userdata.edit();
        tv_username=findViewById(R.id.tv_username);
        tv_email = findViewById(R.id.tv_email);
        kaydet=findViewById(R.id.kaydet);
        tv_bank=findViewById(R.id.tv_bank);
        iban=findViewById(R.id.iban);
        isimsoyisim=findViewById(R.id.isimsoyisim);


        nav_user_profile = findViewById(R.id.nav_user_profile);


        title = findViewById(R.id.title);



        sound_switch = findViewById(R.id.soundSwitch);


        // A missing apicode reads as the default "null", and any stored value containing "null"
        // also counts as unregistered; finish() does not stop the rest of onCreate from running.
        if(getApplicationContext().getSharedPreferences("userdata",Context.MODE_PRIVATE).getString("apicode", "null").contains("null")){

            startActivity(new Intent(getApplicationContext(), RegisterActivity.class));
            finish();

        }

        tv_username.setText(userdata.getString("username", ""));
        tv_email.setText(userdata.getString("email", ""));

            //PROFIL BAŞ SECIM

            nav_user_profile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    profilHikayeAvatarAc();
                }
            });

            binding.ivBack.setOnClickListener(view -> finish());



        // Sound is treated as on when it was never set; the switch starts from this value.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("bilenapp_sound", Context.MODE_PRIVATE);
        {

            if (pref.getBoolean("sound", true)) {
                sound_switch.setChecked(true);
            } else {
                sound_switch.setChecked(false);
            }
        }

        sound_switch.setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {

                    // Each toggle writes the new state back to the same "bilenapp_sound" file.
                    if (sound_switch.isChecked()) {
                        pref.edit().putBoolean("sound", true).apply();
                    } else {
                        pref.edit().putBoolean("sound", false).apply();
                    }
            }
        });



    // Pre-filled with the username, but replaced further down by the saved full name, which falls
    // back to empty.
    isimsoyisim.setText(userdata.getString("username", ""));

            kaydet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        // Both fields are URL-encoded as UTF-8 so that spaces and non-ASCII
                        // letters survive in the query; encode declares a checked exception, hence
                        // the try.
                        String linkim = "https://quizbackend.example/mobilapp/api/index2.php?get=addiban&apicode=" + userdata.getString("apicode", "null") + "&iban="+URLEncoder.encode(iban.getText().toString(), "utf-8")+"&isimsoyisim="+URLEncoder.encode(isimsoyisim.getText().toString(), "utf-8");


                        new GetJsonData().execute(linkim);



                    }catch (Exception e){}

                }
            });


            // Shows the values that were last confirmed by a successful save.
            iban.setText(userdata.getString("iban", ""));

            isimsoyisim.setText(userdata.getString("isimsoyisim", ""));


            try{
                // If the avatar URL is empty or fails to load, the man_avatar_ic drawable is shown
                // instead or the error is logged.
                Picasso.get().load(userdata.getString("avatar", "")).fit().error(R.drawable.man_avatar_ic).into(nav_user_profile);}catch (Exception e){Log.e("resimerror",e.getMessage());       }

        }catch (Exception e){
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        }




        System.out.println("bilgiler "+userdata.getString("isimsoyisim", ""));

    }

    /**
     * Offers two choices, each of which closes the dialog before opening its screen: stories, or
     * the avatar change screen.
     */
    private void profilHikayeAvatarAc(){
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.profil_secim_dialog_layout);
        dialog.setCancelable(true);
        dialog.create();
        dialog.show();

        dialog.findViewById(R.id.btn_hikayelere_git).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                startActivity(new Intent(ProfileActivity.this, StoriesActivity.class));
            }
        });

        dialog.findViewById(R.id.btn_avatar_guncelle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(getApplicationContext(), avatarchange.class);
                startActivity(intent);

            }
        });
    }

     /**
      * Returns true only when there is an active network and it reports as connected.
      */
     public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    class GetJsonData extends AsyncTask<String, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * try-with-resources closes the reader even when the read fails; returns false on
         * IOException.
         */
        protected Boolean doInBackground(String... args) {

            try {
                responsetxt ="";
                URL url = new URL(args[0]);
                Charset utfCharset = Charset.forName("UTF-8");
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream(),utfCharset))) {

                    String line;
                    while ((line = reader.readLine()) != null) {

                        responsetxt += line;
                    }
                }

            } catch (IOException ex) {
                ex.printStackTrace();
                return false;
            }
            return true;

        }

        /**
         * The result flag is not checked; success is decided only by whether the reply text
         * contains "Profil".
         */
        protected void onPostExecute(Boolean result) {

            SharedPreferences.Editor editor;
            try {
                editor = getApplicationContext().getSharedPreferences("userdata", Context.MODE_PRIVATE).edit();

            }catch (Exception e){
                Log.e("hatakodu",e.getMessage());
                return;
            }

            try {

                    if (responsetxt.contains("Profil")) {

                        Toasty.success(getApplicationContext(), responsetxt, Toast.LENGTH_SHORT).show();

                        // Saves the field contents as they are when the reply arrives, not as they
                        // were when the request was sent; each put is committed on its own.
                        editor.putString("iban", iban.getText().toString());
                        editor.commit();
                        editor.putString("isimsoyisim", isimsoyisim.getText().toString());
                        editor.commit();
                    }else{
                        // Any reply without the marker, including an empty one after a failed
                        // read, gets this generic error toast.
                        Toasty.error(getApplicationContext(), "Daha Sonra Tekrar Deneyiniz", Toast.LENGTH_SHORT).show();
                    }



            }catch (Exception e){}


        }


    }



}
