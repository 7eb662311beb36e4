/*
 * Drives a login screen: it checks that the e-mail and password fields are filled and well formed,
 * then posts them to a login endpoint on a background task and routes the user by the text of the
 * reply. SendRequest's background step fills the shared jsondata field, and its completion step
 * reads it on the main thread. On a successful reply, seven hyphen-separated fields are saved into
 * the "userdata" preferences and the main menu opens. Button clicks play a sound unless the
 * "bilenapp_sound" preference turns it off, and the back key asks before sending the app to the
 * home screen.
 */
package com.solreria.bilenkazanirapp.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solreria.bilenkazanirapp.R;
import com.solreria.bilenkazanirapp.databinding.ActivityLoginBinding;

import es.dmoral.toasty.Toasty;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginActivity extends AppCompatActivity {

    /**
     * The username field holds the e-mail address, which validateEmail checks and the login body
     * sends as "email".
     */
    EditText username,password;

    SharedPreferences userdata;
    /**
     * Editor made once in onCreate and reused by SendRequest.onPostExecute to store the parsed
     * login fields.
     */
    SharedPreferences.Editor userdataeditor;

    /**
     * Written by SendRequest.doInBackground on a worker thread and read in onPostExecute on the
     * main thread, which AsyncTask runs after the background step ends.
     */
    String jsondata;

    /**
     * Created in onPreExecute and cancelled in onPostExecute, so each request has its own dialog.
     */
    ProgressDialog dialog;

    TextView sifirla;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Kept so the previous click sound can be released before a new one starts, and released in
     * onDestroy.
     */
    private MediaPlayer mediaPlayer;

    private ActivityLoginBinding binding;

    @Override
    protected void onResume() {
        // Reports the screen name "girisyap" with this class's simple name as the screen class
        // each time the screen returns to the front.
        mFirebaseAnalytics.setCurrentScreen(LoginActivity.this, "girisyap", this.getClass().getSimpleName());
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        try {

            boolean connection = isNetworkAvailable();

            // No connection only shows a toast; the screen still loads and the login button stays
            // usable.
            if (!connection) {

                Toasty.error(getApplicationContext(), getString(R.string.nointmesaj), Toast.LENGTH_SHORT).show();
            }

            try {
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(LoginActivity.this);
            } catch (Exception ex) {
                Log.e("ex", ex.getMessage());
            }

            // Same preferences file that onPostExecute writes the login fields into.
            userdata = getApplicationContext().getSharedPreferences("userdata", MODE_PRIVATE);
            userdataeditor = userdata.edit();

            username=findViewById(R.id.username);
            password=findViewById(R.id.password);

            sifirla = findViewById(R.id.sifirla);

            Typeface FontMontserratBold = Typeface.createFromAsset(getAssets(),"Montserrat-Bold.otf");
            username.setTypeface(FontMontserratBold);
            password.setTypeface(FontMontserratBold);
            binding.tvRegister.setTypeface(FontMontserratBold);

            sifirla.setTypeface(FontMontserratBold);


            binding.tvLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    btnClickSound();

                    // Because of the short-circuit, validatepassword runs only when the e-mail
                    // passes, so the password error shows only after the e-mail is fixed.
                    if (!validateEmail() || !validatepassword()) {

                        Toasty.warning(getApplicationContext(), "Gerekli Alanları Doldurunuz", Toast.LENGTH_SHORT).show();
                    }else {

                            try {

                                String url="https://api.example/mobilapp/api/index2.php?get=login";

                                // the e-mail and password go in the POST body, not in the address
                                SendRequest request=new SendRequest();
                                // Each value is URL-encoded so an "&" or "=" typed into a field
                                // cannot split the form into extra pairs.
                                request.execute(url, "email="+URLEncoder.encode(username.getText().toString())+"&password="+URLEncoder.encode(password.getText().toString()));

                                Log.e("url : ", url);

                            } catch (Exception e){

                            }
                        }
                    }
            });

            sifirla.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                btnClickSound();

                Intent intent = new Intent(LoginActivity.this, sifresifirla.class);
                startActivity(intent);
                }
            });

            binding.tvRegister.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                   btnClickSound();
                    Intent intent = new Intent(LoginActivity.this,RegisterActivity.class);
                    startActivity(intent);
                }
            });
        } catch (Exception ez) {

        }
    }

    private void btnClickSound() {

        // Sound is on unless "sound" was stored as false; a missing key counts as on.
        SharedPreferences soundapp = getApplicationContext().getSharedPreferences("bilenapp_sound", MODE_PRIVATE);
        boolean btnsound = soundapp.getBoolean("sound", true);

        if (btnsound) {

            // Releasing the old player first means quick repeated clicks never keep more than one
            // player alive.
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(LoginActivity.this, R.raw.btn_click_sound);
            mediaPlayer.start();
        }
    }

    private boolean validatepassword()
    {
        String userPassword=password.getText().toString().trim();
        // Whitespace alone counts as empty because of the trim above.
        if (userPassword.isEmpty()){
            password.setError("Zorunlu Alan");
            return false;
        }
        return true;
    }

    private boolean validateEmail(){

        String Email = username.getText().toString().trim();

        // Empty and badly formed addresses get different error texts on the field; only a match
        // with Patterns.EMAIL_ADDRESS passes.
        if (Email.isEmpty())
        {
            username.setError("Zorunlu Alan");
            return false;
        }else if (!isValidEmail(Email))
        {
            username.setError("Geçerli Bir Mail Adresi Giriniz");
            return false;
        }
        return true;
    }

    private static boolean isValidEmail(String target)
    {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public boolean isNetworkAvailable() {

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // No active network gives null here, which counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }


    @Override
    public void onBackPressed() {

        AlertDialog.Builder builder;
        // On Lollipop and later the dialog uses the Material alert theme; older versions use the
        // default builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(LoginActivity.this, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(LoginActivity.this);
        }
        builder.setTitle(getString(R.string.app_title))
                .setMessage("Çıkış Yapmak İstediğinize Emin Misiniz?")
                .setPositiveButton("Evet", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                         // Finishing first and then launching the home intent in a new task leaves
                         // the app in the background instead of showing an earlier screen.
                         finish();
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);

                    }
                })
                .setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {


                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();

    }

    //Sending Request Process Start
    class SendRequest extends AsyncTask<String, Void, Boolean> {

        protected void onPreExecute() {
            super.onPreExecute();

            dialog = new ProgressDialog(LoginActivity.this);
            dialog.setMessage("Lütfen Bekleyiniz...");
            dialog.show();
            // Not cancelable, so the user cannot dismiss the wait dialog while the request is
            // still running.
            dialog.setCancelable(false);

        }

        protected Boolean doInBackground(final String... args) {

            try {
                // Reset before each request so a reply is never appended to the previous one.
                jsondata = "";
                URL url = new URL(args[0]);
                Charset encoding = Charset.forName("UTF-8");
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                // Turning on output makes HttpURLConnection send a POST, and args[1] is written as
                // the UTF-8 body.
                connection.setDoOutput(true);
                connection.getOutputStream().write(args[1].getBytes(encoding));
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), encoding))) {
                    String line = null;

                    while ((line = reader.readLine()) != null) {
                        // Lines are joined without separators, so a multi-line reply becomes one
                        // string for the contains checks and the pattern below.
                        jsondata += line;
                    }
                }

            } catch (IOException e) {

                e.printStackTrace();

                // Any I/O failure, including an error status when reading the input stream,
                // returns false and leads to the database error toast.
                return false;
            }

            return true;
        }

        protected void onPostExecute(Boolean result) {

            dialog.cancel();
            // the response carries the api code, so only its length is logged
            Log.e("jsondata : ", String.valueOf(jsondata.length()));
            if (!result) {
                Toasty.error(getApplicationContext(),"Veritabanı Hatası Durumla İlgilenmekteyiz.",Toast.LENGTH_SHORT).show();

            } else {
                    try {
                        // A reply carrying this phrase is checked first, so it shows the warning
                        // even if it also contains the success marker below.
                        if (jsondata.contains("Bilgilerinizi Kontrol Ediniz")){

                            Toasty.warning(getApplicationContext(), "Bilgilerinizi Kontrol Ediniz.", Toast.LENGTH_SHORT).show();

                        } else if (jsondata.contains("yla")){

                            // apicode, username, point, avatar, joker, e-mail, age: point and joker
                            // are numbers, so a hyphen inside the other fields does not shift them
                            Matcher fields = Pattern.compile("([^-]*)-([^-]*)-(.*?)-(-?\\d+)-(.*?)-(-?\\d+)-(.*)-([^-]*)").matcher(jsondata);
                            // If the reply does not fit the pattern, group() throws, and the catch
                            // below turns that into the same check-your-details warning.
                            fields.matches();
                            String[] loginuser = new String[8];
                            for (int i = 0; i < 8; i++) loginuser[i] = fields.group(i + 1);

                            // loginuser[0] is not stored, so the stored keys apicode through yas
                            // take groups two to eight.
                            userdataeditor.putString("apicode",loginuser[1]);
                            userdataeditor.commit();
                            userdataeditor.putString("username",loginuser[2]);
                            userdataeditor.commit();
                            userdataeditor.putString("point",loginuser[3]);
                            userdataeditor.commit();
                            userdataeditor.putString("avatar",loginuser[4]);
                            userdataeditor.commit();
                            userdataeditor.putString("joker",loginuser[5]);
                            userdataeditor.commit();
                            userdataeditor.putString("email",loginuser[6]);
                            userdataeditor.commit();
                            userdataeditor.putString("yas",loginuser[7]);
                            userdataeditor.commit();

                            Toasty.success(getApplicationContext(), "Başarıyla Giriş Yaptınız", Toast.LENGTH_SHORT).show();

                            Intent intent = new Intent(LoginActivity.this, AnaMenuActivity.class);
                            startActivity(intent);
                            // Finishing removes the login screen, so back from the main menu does
                            // not return here.
                            finish();

                        } else {

                            // Neither the failure phrase nor the success marker was found, so the
                            // reply is treated as a failed login.
                            Toasty.warning(getApplicationContext(), "Bilgilerinizi Kontrol Ediniz. ", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {

                        Toasty.warning(getApplicationContext(), "Bilgilerinizi Kontrol Ediniz.", Toast.LENGTH_SHORT).show();
                    }
            }
        }
    }
}
