/*
 * Runs a random duel matchmaking screen. It checks for a stored api code, registers the user in
 * the matchmaking room over HTTP, then asks the server for a random opponent. When the server
 * returns the user themselves, a five-second countdown repeats the lookup; otherwise an invite
 * goes out over the web socket and the countdown starts again. Web socket results arrive through
 * observed live data: an INVITE opens an accept dialog, and an ACCEPTED with an opponent id stops
 * the countdown and opens the quiz screen. Leaving the screen sends an exit request and releases
 * the timer and sound.
 */
package com.solreria.bilenkazanirapp.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.shashank.sony.fancydialoglib.FancyAlertDialog;
import com.shashank.sony.fancydialoglib.FancyAlertDialogListener;
import com.squareup.picasso.Picasso;
import com.solreria.bilenkazanirapp.DuelloRequests;
import com.solreria.bilenkazanirapp.DuelloSession;
import com.solreria.bilenkazanirapp.DuelloSocketManager;
import com.solreria.bilenkazanirapp.DuelloWebSocketListener;
import com.solreria.bilenkazanirapp.R;
import com.solreria.bilenkazanirapp.databinding.ActivityRandomDuelloSearchBinding;
import com.solreria.bilenkazanirapp.models.WebSocketResponseModel;
import com.solreria.bilenkazanirapp.models.lider;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class RandomDuelloSearchActivity extends AppCompatActivity {


    //Player
    private CircleImageView playerImageView;
    private TextView playerUserName;
    //Informations
    private LottieAnimationView lottieAnimationView;
    //Texts Status & TXTSure
    private TextView txtSure, txtStatus;
    /**
     * Drives the retry loop, since each finish starts a new lookup. It is set to null in
     * onDestroy, and the HTTP callbacks read that null as a sign the screen is gone.
     */
    private CountDownTimer timer;
    private FirebaseAnalytics mFirebaseAnalytics;
    private ActivityRandomDuelloSearchBinding binding;

    /**
     * Holds the stored "apicode", which is sent with the room requests, and the "username", which
     * is used for self-match checks and invites.
     */
    SharedPreferences userdata;
    SharedPreferences.Editor userdataeditor;


    /**
     * Opponent from the latest lookup, or the inviter once an invite is accepted. It stays null
     * until one of these sets it.
     */
    private lider selectedOnlineUser;
    /**
     * Created lazily by whichever request method runs first, then shared by all three.
     */
    private RequestQueue queue;


    private String username = "";
    private MediaPlayer duelloMediaPlayer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRandomDuelloSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The sound plays before the login check, so it also plays when the user is sent to login.
        duelloClickSound(R.raw.duello_istek_ses);
        try {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        } catch (Exception e) {
            Log.e("ex", Objects.requireNonNull(e.getMessage()));
        }
        lottieAnimationView = findViewById(R.id.lottie_anim);
        txtSure = findViewById(R.id.txt_sure);
        txtStatus = findViewById(R.id.txt_status);
        playerUserName = findViewById(R.id.txt_user_name);

        //Eşleşmesi için istek gönderilen süre geri sayım
        initTimer();
        startAnimLayout();
        userdata =
                getApplicationContext().getSharedPreferences("userdata", MODE_PRIVATE);
        userdataeditor = userdata.edit();
        // A missing key falls back to the text "null", so a user with no stored api code is sent
        // to login and no search starts.
        if (userdata.getString("apicode", "null").contains("null")) {
            Intent intent = new Intent(RandomDuelloSearchActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
            return;
        } else {
            Log.e("urlll", "https://quizapp.example/mobilapp/api/index2.php?get=config");
        }

        this.username = userdata.getString("username", "");
        // The observer is registered before the room request goes out, so invites that arrive
        // during the lookup are not missed.
        initListener();
        initWebSocketListener();
        // Starts the chain: room entry, then lookup, then either a retry or an invite.
        enterTheDuelloRoom();
        System.gc();

    }

    /**
     * Reads the "sound" flag from the "bilenapp_sound" preferences, which defaults to on. The
     * player is kept in a field so that onDestroy can release it.
     */
    private void duelloClickSound(int soundId) {
        SharedPreferences musicdata = getApplicationContext().getSharedPreferences("bilenapp_sound", MODE_PRIVATE);
        boolean isEnableSound = musicdata.getBoolean("sound", true);
        if (isEnableSound) {
            duelloMediaPlayer = MediaPlayer.create(this, soundId);
            duelloMediaPlayer.start(); // no need to call prepare(); create() does that for you
        }

    }

    private void initTimer() {

        // Runs 5000 ms with 1000 ms ticks. Integer division shows whole seconds left; for example,
        // 3999 ms remaining shows 3.
        timer = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {
                txtSure.setText("Eşleşmeye Kalan Süre: " + millisUntilFinished / 1000);
                System.out.println("Eşleşmeye Kalan Süre: " + millisUntilFinished / 1000);
            }

            public void onFinish() {
                // Each expiry starts a fresh opponent lookup, which makes the timer the retry
                // mechanism.
                getOnlineUsers();
            }
        };

    }

    /**
     * Also binds playerImageView, which loadPlayer and the accept dialog use later. The pulse
     * repeats in reverse without end until loadPlayer clears it.
     */
    private void startAnimLayout() {
        playerImageView = findViewById(R.id.random_user_image);
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.cirlcle_anim);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        playerImageView.setAnimation(animation);
    }

    private void initWebSocketListener() {
        // With the activity as lifecycle owner, LiveData delivers updates only while the screen is
        // active and drops the observer when it is destroyed.
        DuelloWebSocketListener.resultLiveData.observe(this, new Observer<WebSocketResponseModel>() {
            @Override
            public void onChanged(WebSocketResponseModel webSocketResponseModel) {
                if (webSocketResponseModel != null) {
                    switch (webSocketResponseModel.getDuelloCaseEnum()) {
                        case INVITE -> {
                            String player2 = webSocketResponseModel.getPlayer2Name();
                            // A dialog is shown only when the invite names a sender; the name is
                            // saved in the session first because the dialog reads it from there.
                            if (player2 != null) {
                                DuelloSession.setPlayer2Name(webSocketResponseModel.getPlayer2Name());
                                acceptInvite();
                            }
                        }
                        case ACCEPTED -> {
                            // Stops any pending lookup, so no new invite goes out once a match is
                            // accepted.
                            timer.cancel();
                            String player2Id = webSocketResponseModel.getPlayer2Id();
                            if (player2Id != null) {
                                DuelloSession.setPlayer2Id(webSocketResponseModel.getPlayer2Id());
                                loadPlayer(selectedOnlineUser.getavatar());
                                // Finishing the search screen triggers onDestroy, which sends the
                                // exit request for the matchmaking room.
                                startActivity(new Intent(RandomDuelloSearchActivity.this, DuoQuizActivity.class));
                                finish();
                            }
                        }
                        default -> {
                        }
                    }
                }
            }
        });
    }


    /**
     * Switches the screen from searching to found: it stops and hides the search animation, sets
     * the status, stops the pulse and shows the opponent's name from selectedOnlineUser.
     */
    private void loadPlayer(String avatarUri) {

        lottieAnimationView.cancelAnimation();
        lottieAnimationView.setVisibility(View.GONE);
        txtStatus.setText("Rakip Bulundu, Oyun Başlıyor");
        playerImageView.clearAnimation();
        playerUserName.setText(selectedOnlineUser.getusername());


    }

    /**
     * Expects a JSON object with username, avatar and last_login. A missing key throws
     * JSONException, which is caught and printed.
     */
    private void getOnlineUsers() {
        if (queue == null) queue = Volley.newRequestQueue(this);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                "https://quizapp.example/mobilapp/api/index2.php?get=rastgele-rakip-eslestiir", null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                // the screen was closed while the lookup was on its way
                if (timer == null) return;
                try {
                    String name = response.getString("username");
                    String avatar = response.getString("avatar");
                    String lastLoginTime = response.getString("last_login");
                    selectedOnlineUser = new lider(name, avatar, lastLoginTime);

                    // If the server picked the current user, the code waits five seconds and asks
                    // again. With no stored username the comparison is false, and an invite goes
                    // out.
                    if (name.equals(userdata.getString("username", null))) {
                        timer.start();
                    } else {
                        // sendInvite can throw JSONException, which the same catch handles.
                        sendInvite();
                        //düello açan taraf timere bakacak
                    }

                    System.out.println(name + userdata.getString("username", null));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // try again when the timer runs out, as after a self-match
                if (timer != null) timer.start();
            }
        });
        // Gives a 5 s timeout and one retry. With a multiplier of 1, Volley raises the retry's
        // timeout to 10 s, so failure can take about 15 s to reach the error listener.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                1,
                1.0f));
        queue.add(jsonObjectRequest);

    }

    /**
     * Registers the user in the matchmaking room by sending the stored api code in the query. The
     * response body is ignored.
     */
    private void enterTheDuelloRoom() {
        String url = "https://quizapp.example/mobilapp/api/index2.php?get=rakip-eslestir-sayfasinaa-gir&apikod=" + userdata.getString("apicode", "null");
        if (queue == null) queue = Volley.newRequestQueue(this);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.e("randomduello", "giris yapıldı: ");
                getOnlineUsers();

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("randomduello", "onErrorResponse: ");
                // Both outcomes start the lookup, so matchmaking proceeds even if registration
                // fails.
                getOnlineUsers();

            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                1,
                1.0f));
        queue.add(jsonObjectRequest);

    }


    /**
     * Tells the server the user left the matchmaking room. Success and failure are only logged.
     */
    private void exitTheDuelloRoom() {
        String url = "https://quizapp.example/mobilapp/api/index2.php?get=rakip-eslestir-sayfasindaan-cik&apikod=" + userdata.getString("apicode", "null");
        if (queue == null) queue = Volley.newRequestQueue(this);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.e("randomduello", "giris yapıldı: ");

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("randomduello", "onErrorResponse: exit " + error.getMessage());

            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000,
                1,
                1.0f));
        queue.add(jsonObjectRequest);

    }

    private void initListener() {
        // finish() leads to onDestroy, which sends the room exit request.
        binding.ivBack.setOnClickListener(view -> finish());
        // Hands a plain-text message with the store link to any app that handles ACTION_SEND.
        findViewById(R.id.btnInviteFriend).setOnClickListener(view -> {
            Intent sendIntent = new Intent();
            String msg = "Duello için davetlisin: https://play.google.com/store/apps/details?id=com.solreria.bilenkazanirapp";
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT,msg);
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        });
    }

    /**
     * Shows the incoming invite using the sender name saved in DuelloSession. Closing the dialog
     * leaves the search running, because only the accept path cancels the timer.
     */
    private void acceptInvite() {
        FancyAlertDialog.Builder.with(this)
                .setTitle("Düello Eşleşme İsteği")
                .setBackgroundColor(Color.parseColor("#303F9F"))
                .setMessage(DuelloSession.getPlayer2Name() + " Size düello isteği gönderdi")
                .setNegativeBtnText("Kapat")
                .setNegativeBtnBackground(Color.parseColor("#FFA9A7A8"))
                .setAnimation(com.shashank.sony.fancydialoglib.Animation.POP)
                .setPositiveBtnText("Kabul Et")
                .onPositiveClicked(new FancyAlertDialogListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        System.gc();

                        try {
                            // Cancelling first keeps a running countdown from starting another
                            // lookup and invite while this invite is accepted.
                            timer.cancel();
                            // the inviter may not be the player the lookup found, or none was found yet
                            if (selectedOnlineUser == null || !DuelloSession.getPlayer2Name().equals(selectedOnlineUser.getusername())) {
                                // The replacement has no avatar or last login, only the inviter's
                                // name, so later name displays match the inviter.
                                selectedOnlineUser = new lider(DuelloSession.getPlayer2Name(), null, null);
                            }
                            // Picasso shows the bundled default avatar if the image load fails.
                            Picasso.get().load(selectedOnlineUser.getavatar()).fit().error(R.drawable.man_avatar_ic).into(playerImageView);

                            loadPlayer(selectedOnlineUser.getavatar());
                            playerUserName.setText(DuelloSession.getPlayer2Name());
                            // Builds the accept message addressed to the inviter and sends it over
                            // the shared socket.
                            DuelloSocketManager.sendWebSocketData(DuelloRequests.accept(DuelloSession.getPlayer2Name()));
                        } catch (JSONException e) {
                            // JSON errors while building the message are rethrown unchecked,
                            // because the click listener cannot throw checked exceptions.
                            throw new RuntimeException(e);
                        }
                    }
                })
                .setBackgroundColor(getResources().getColor(R.color.green_400))
                .isCancellable(true)
                .setIcon(R.drawable.ic_check_black_24dp, View.VISIBLE)
                .onNegativeClicked(new FancyAlertDialogListener() {
                    @Override
                    public void onClick(Dialog dialog) {

                    }
                })
                .build()
                .show();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen view each time the screen comes back to the foreground.
        mFirebaseAnalytics.setCurrentScreen(this, "randomduelloactivity", this.getClass().getSimpleName());
    }


    /**
     * Does nothing when no opponent has been found. Otherwise it records the opponent as player 2,
     * sends the invite, and restarts the countdown, giving the opponent five seconds before a new
     * lookup can pick someone else.
     */
    private void sendInvite() throws JSONException {
        if (selectedOnlineUser != null) {
            DuelloSession.setPlayer2Name(selectedOnlineUser.getusername());
            DuelloSocketManager.sendWebSocketData(DuelloRequests.invite(userdata.getString("username", ""), selectedOnlineUser.getusername()));
            timer.start();
        }
        System.gc();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The exit request is queued before the timer is cleared. Setting the timer to null
        // afterwards makes pending lookup callbacks return without restarting it.
        exitTheDuelloRoom();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (duelloMediaPlayer != null) {
            // Releases the native resources that MediaPlayer.create allocated, and only when sound
            // was enabled and a player exists.
            duelloMediaPlayer.release();
            duelloMediaPlayer = null;
        }
        System.gc();
    }
}
