/*
 * Runs the duel lobby: the user types an opponent's username and invites them, and replies from
 * the duel socket move the match forward. onCreate checks for a stored API code like the main menu
 * does. It then wires the buttons and subscribes to DuelloWebSocketListener.resultLiveData.
 * sendInvite records the opponent's name in DuelloSession and sends an invite built by
 * DuelloRequests through DuelloSocketManager. An incoming INVITE stores the inviter's name and
 * shows a notification whose action sends an accept. An ACCEPTED stores the opponent id and
 * replaces this screen with DuoQuizActivity. Click sounds and the invite sound use separate
 * players.
 */
package com.solreria.bilenkazanirapp.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.shashank.sony.fancydialoglib.Animation;
import com.shashank.sony.fancydialoglib.FancyAlertDialog;
import com.solreria.bilenkazanirapp.DuelloRequests;
import com.solreria.bilenkazanirapp.DuelloSession;
import com.solreria.bilenkazanirapp.DuelloSocketManager;
import com.solreria.bilenkazanirapp.DuelloWebSocketListener;
import com.solreria.bilenkazanirapp.R;
import com.solreria.bilenkazanirapp.databinding.ActivityDuelloSearchBinding;
import com.solreria.bilenkazanirapp.models.WebSocketResponseModel;
import com.solreria.bilenkazanirapp.utils.NotificationUtil;

import java.util.Objects;

import org.json.JSONException;

public class DuelloSearchActivity extends AppCompatActivity{
    SharedPreferences userdata;
    SharedPreferences.Editor userdataeditor;
    private ActivityDuelloSearchBinding binding;
    private MediaPlayer mediaPlayer;
    private MediaPlayer duelloMediaPlayer;
    private FirebaseAnalytics mFirebaseAnalytics;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDuelloSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        try{
            // Obtain the FirebaseAnalytics instance.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        }catch (Exception e){
            Log.e("ex", Objects.requireNonNull(e.getMessage()));
        }
        userdata = getApplicationContext().getSharedPreferences("userdata", MODE_PRIVATE);//apicode
        userdataeditor = userdata.edit();
        // Another screen can pass a username in the intent, which fills the field before the user
        // types.
        String usernameForDuello = getIntent().getStringExtra("usernameForDuello");
        if (usernameForDuello != null) {
            binding.username.setText(usernameForDuello);
        }
        // finish() does not end onCreate, so on the login path the listener and observer below are
        // still attached until this screen is destroyed.
        if(userdata.getString("apicode","null").contains("null")) {
            startActivity(new Intent(DuelloSearchActivity.this, LoginActivity.class));
            finish();
        }
        else{
            // the api code is left out of the log
            String url = "https://api.example/mobilapp/api/index2.php?get=config";
            Log.e("urlll",url);
        }
        initListener();
        initWebSocketListener();
        System.gc();
    }

    private void initWebSocketListener() {
        // Because the observer is tied to this screen's lifecycle, it gets updates only while the
        // screen is started and is removed on destroy. LiveData also delivers any value it already
        // holds when observation starts, so a result received earlier is handled at once.
        DuelloWebSocketListener.resultLiveData.observe(this, new Observer<WebSocketResponseModel>() {
            @Override
            public void onChanged(WebSocketResponseModel webSocketResponseModel) {
                if(webSocketResponseModel != null) {
                    // Any other case value is ignored.
                    switch (webSocketResponseModel.getDuelloCaseEnum()) {
                        case INVITE:
                            if (webSocketResponseModel.getPlayer2Name() != null) {
                                // Stored before acceptInvite, because acceptInvite reads the
                                // inviter's name from DuelloSession.
                                DuelloSession.setPlayer2Name(webSocketResponseModel.getPlayer2Name());
                                acceptInvite();
                            }
                            break;
                        case ACCEPTED:
                            // An ACCEPTED without an opponent id is dropped and the user stays in
                            // the lobby.
                            if (webSocketResponseModel.getPlayer2Id() != null) {
                                DuelloSession.setPlayer2Id(webSocketResponseModel.getPlayer2Id());
                                startActivity(new Intent(DuelloSearchActivity.this, DuoQuizActivity.class));
                                finish();
                            }
                            break;
                    }
                }
            }
        });
    }


    /**
     * Click sounds and the invite sound each have their own player, so a click releases only the
     * earlier click sound and does not cut off a playing invite sound.
     */
    private void btnClickSound(int clickSoundFile) {
        SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("bilenapp_sound", MODE_PRIVATE);
        boolean sound = sharedPref.getBoolean("sound", true);
        if(sound) {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, clickSoundFile);
            mediaPlayer.start();
        }
    }
    private void duelloClickSound(int clickSoundFile) {
        SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("bilenapp_sound", MODE_PRIVATE);
        boolean sound = sharedPref.getBoolean("sound", true);
        if(sound) {
            if (duelloMediaPlayer != null) duelloMediaPlayer.release();
            duelloMediaPlayer = MediaPlayer.create(DuelloSearchActivity.this, clickSoundFile);
            duelloMediaPlayer.start();
        }
    }


    private void initListener() {
        // JSON errors while building the invite are rethrown unchecked, so they end the app and
        // are not shown to the user.
        findViewById(R.id.invite_btn).setOnClickListener(view -> {
            try {
                sendInvite();
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        });
        binding.ivBack.setOnClickListener(v -> {
            btnClickSound(R.raw.btn_click_sound);
            finish();
        });
        // Opens the system share flow with a plain-text invite message. It does not contact the
        // socket.
        findViewById(R.id.btnInviteFriend).setOnClickListener(v -> {
            btnClickSound(R.raw.btn_click_sound);
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Duello için davetlisin: https://play.google.com/store/apps/details?id=com.solreria.bilenkazanirapp");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        });

    }

    /**
     * Runs on each INVITE the observer receives.
     */
    private void acceptInvite() {
        NotificationUtil notificationUtil = new NotificationUtil(this);
        // The accept goes to the inviter this notification shows, even if the user invites someone
        // else before tapping it.
        String inviter = DuelloSession.getPlayer2Name();
        notificationUtil.showNotification(this, () -> {
                try {
                    System.gc();
                    DuelloSocketManager.sendWebSocketData(DuelloRequests.accept(inviter));
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
        }, DuelloSession.getPlayer2Name());
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFirebaseAnalytics.setCurrentScreen(this, "duelloactivity", getClass().getSimpleName());
    }

    /**
     * Invites only when the field is non-empty. The sender name is the "username" that
     * AnaMenuActivity saved from the config, or an empty string if none was saved.
     */
    private void sendInvite() throws JSONException {
        if(binding.username.getText() != null && !binding.username.getText().toString().equals("")){
            duelloClickSound(R.raw.duello_istek_ses);

            // INVITE handling fills the same DuelloSession slot with an inviter's name, so
            // whichever happens last decides the stored name.
            DuelloSession.setPlayer2Name(binding.username.getText().toString());
            DuelloSocketManager.sendWebSocketData(DuelloRequests.invite(userdata.getString("username", ""), binding.username.getText().toString()));
            // The dialog only confirms that the invite was sent. Moving on happens only when an
            // ACCEPTED result arrives through the observer.
            FancyAlertDialog.Builder
                    .with(this)
                    .setTitle("Davet Gönderildi")
                    .setBackgroundColor(Color.parseColor("#303F9F"))
                    .setMessage("Lütfen arkadaşınızın daveti kabul etmesini bekleyin.")
                    .setNegativeBtnText("Kapat")
                    .setNegativeBtnBackground(Color.parseColor("#FFA9A7A8"))
                    .setAnimation(Animation.POP)
                    .setBackgroundColor(getResources().getColor(R.color.green_400))
                    .isCancellable(true)
                    .setIcon(R.drawable.ic_check_black_24dp, View.VISIBLE)
                    .onNegativeClicked(Dialog::dismiss)
                    .build()
                    .show();
        }
        else {
            // An empty field puts an error on the input and sends nothing.
            binding.username.setError("Lütfen kullanıcı adını kontrol et");
        }
        System.gc();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both sound players are released and cleared here, because each is otherwise freed only
        // when the next sound of the same kind replaces it.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (duelloMediaPlayer != null) {
            duelloMediaPlayer.release();
            duelloMediaPlayer = null;
        }
        System.gc();
    }
}
