/*
 * Main menu screen. On each resume it fetches the user's config and the category list from the
 * quiz API with Volley, fills the score, rank, joker and level views, stores profile fields in the
 * "userdata" preferences, and shows the categories in a three-column grid grouped as popular,
 * hard, other and unlisted. While that request runs, showProgressBar makes the window ignore
 * touches, and the response or error listener undoes it. When an apicode is stored, onCreate opens
 * a duel socket; INVITE and ACCEPTED results arrive through a LiveData observer, and inviteStatus
 * links that observer to acceptInvite. The rest wires buttons to other screens and plays click
 * sounds and the invite ringtone through one shared MediaPlayer.
 */
package com.solreria.bilenkazanirapp.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.shashank.sony.fancydialoglib.Animation;
import com.shashank.sony.fancydialoglib.FancyAlertDialog;
import com.squareup.picasso.Picasso;
import com.solreria.bilenkazanirapp.DuelloRequests;
import com.solreria.bilenkazanirapp.DuelloSession;
import com.solreria.bilenkazanirapp.DuelloSocketManager;
import com.solreria.bilenkazanirapp.DuelloWebSocketListener;
import com.solreria.bilenkazanirapp.R;
import com.solreria.bilenkazanirapp.adapters.NewDiziAdapter;
import com.solreria.bilenkazanirapp.databinding.ActivityMainBinding;
import com.solreria.bilenkazanirapp.models.WebSocketResponseModel;
import com.solreria.bilenkazanirapp.models.dizi;

import es.dmoral.toasty.Toasty;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.config.PointerType;

/**
 * Holds the views found in inits, the preference handles, and the category lists rebuilt by each
 * config load; mediaPlayer and requestQueue are released or stopped in onDestroy.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Replaced by a new adapter on every successful config load.
     */
    private NewDiziAdapter adapter;
    private RecyclerView recyclerView;

    /**
     * Opened in onCreate; getData opens its own local handle to the same "userdata" file.
     */
    SharedPreferences userdata;
    SharedPreferences.Editor userdataeditor;
    private FirebaseAnalytics mFirebaseAnalytics;
    private ProgressBar pbar;
    private View blocker;
    TextView gtip,gsiralama,gjoker;
    private TextView gpuani;
    private ImageView notifyImg;
    private ImageView storybtn;
    private TextView levelText;
    private LinearLayout goStats;
    /**
     * Set to 1 when an INVITE with a sender name arrives and back to 0 when the user accepts or
     * rejects it in acceptInvite. It lives only in memory, so a recreated activity starts at 0.
     */
    private int inviteStatus=0;

    private ImageView jokerInfo;
    private ImageView leaderInfo;
    /**
     * Shared by btnClickSound and the INVITE ringtone; each new sound releases the previous player
     * first, so a click cuts off a ringtone that is still playing.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Created on first use in getData and reused by later loads; stopped in onDestroy.
     */
    private RequestQueue requestQueue;
    /**
     * Premium count from the last config entry, or 0 when that value is not an integer.
     */
    int presay;
    /**
     * Joker count parsed the same way; the joker text view shows the raw string instead.
     */
    int jokersay=0;
    ImageView profilresmi;

    private ActivityMainBinding binding;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the menu data is fetched again after each visit
        // to another activity.
        mFirebaseAnalytics.setCurrentScreen(this, "anamenu", this.getClass().getSimpleName());

        // With no stored apicode the default "null" is appended; onCreate has already sent such
        // users to the login screen.
        String url = "https://quiz-api.example/mobilapp/api/index2.php?get=config&apicode=" + userdata.getString("apicode",    "null");
        // apicode gizli tutulur, loglanmaz
        Log.e("urlll", url.substring(0, url.indexOf("apicode=")) + "apicode=***");
        // The blocker is removed in the finally block of the response handler in getData, or by
        // its error listener.
        showProgressBar();
        // The response fills the views and rebuilds the category grid.
        getData(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById calls in inits and initRecycler search this same view tree, because the
        // binding root is set as the content view here.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initRecycler();

        try {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        }catch (Exception e){
            Log.e("ex", Objects.requireNonNull(e.getMessage()));
        }

        // inits runs before userdata is assigned; it only looks up views and wires listeners, and
        // btnClickSound reads a separate preferences file.
        inits();

        userdata =
                getApplicationContext().getSharedPreferences("userdata", Context.MODE_PRIVATE);
        userdataeditor = userdata.edit();

        // A missing apicode yields the default "null", and any stored value containing "null" is
        // also treated as logged out. Such a user is sent to LoginActivity, this screen finishes,
        // and the socket is never started.
        if  (userdata.getString("apicode",   "null").contains("null")) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
        } else {
            // The observer is registered before the connection is opened and the initialize
            // message is sent.
            initWebSocketListener();
            webSocketStarter();
        }

        binding.cvPremium.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, PremiumActivity.class);
            startActivity(intent);
        });

        SharedPreferences prefs = getSharedPreferences("PREFS", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // The default 0 makes a user with no stored end time count as expired. Example: endTime 0
        // gives noAds false at any current time; an end time one hour ahead gives true until that
        // moment passes.
        long endTime = prefs.getLong("subsEndTime", 0);
        // noAds is rewritten on every creation, so a subscription that has ended is switched off
        // here even if true was stored before.
        if (System.currentTimeMillis() > endTime) {
            editor.putBoolean("noAds", false);
            editor.apply();
        } else {
            editor.putBoolean("noAds", true);
            editor.apply();
        }

        // Kullanıcı premium üyeliğe sahipse premium kartı gizlenir, aksi takdirde gösterilir.
        if ( prefs.getBoolean("noAds", false)  ) {
            binding.cvPremium.setVisibility(View.GONE);
        } else {
            binding.cvPremium.setVisibility(View.VISIBLE);
        }


        binding.puanInfo.setOnClickListener(view -> {

            view.setSoundEffectsEnabled(false);
            btnClickSound();

            // The title reuses the score text that getData set, such as "250000/1000000", or "-"
            // for a banned user.
            FancyAlertDialog.Builder.with(MainActivity.this)
                    .setTitle("Mevcut Puanınız: " + gpuani.getText().toString())
                    .setBackgroundColor(Color.parseColor("#303F9F")) // for @ColorRes use setBackgroundColorRes(R.color.colorvalue)
                    .setMessage("Çekim talebinde bulunabilmek için 1 milyon puana ulaşmalısınız.")
                    .setNegativeBtnText("Kapat")
                    .setNegativeBtnBackground(Color.parseColor("#FFA9A7A8"))        //Don't pass R.color.colorvalue
                    .setAnimation(Animation.POP)
                    .setBackgroundColor(getResources().getColor(R.color.green_400))  // Don'tpass R.color.colorvalue
                    .isCancellable(true)
                    .setIcon(R.drawable.ic_check_black_24dp, View.VISIBLE)
                    .onNegativeClicked(Dialog::dismiss)

                    .build()
                    .show();
        });

        leaderInfo.setOnClickListener(view -> {

            view.setSoundEffectsEnabled(false);
            btnClickSound();

            // Highlights the rank text view with a circle pointer; a tap anywhere dismisses the
            // guide.
            new GuideView.Builder(MainActivity.this)
                    .setTitle("Mevcut Sıralamanız " + gsiralama.getText().toString())
                    .setContentText("Sıralamada Yükselmeye Devam Edin.")
                    .setDismissType(DismissType.anywhere)
                    .setPointerType(PointerType.circle)
                    .setGravity(Gravity.center)
                    .setTargetView(gsiralama)
                    .build()
                    .show();
        });

        jokerInfo.setOnClickListener(view -> {

            view.setSoundEffectsEnabled(false);
            btnClickSound();

            // The same guide for jokers, except that it points at the info icon rather than at the
            // count.
            new GuideView.Builder(MainActivity.this)
                    .setTitle("Mevcut Joker Hakkınız " + gjoker.getText().toString())
                    .setContentText("Jokerlerinizi Kullanmayı Unutmayın.")
                    .setDismissType(DismissType.anywhere)
                    .setPointerType(PointerType.circle)
                    .setGravity(Gravity.center)
                    .setTargetView(jokerInfo)
                    .build()
                    .show();
        });

        // Like most buttons here, the system click is disabled so that only the custom sound
        // plays.
        goStats.setOnClickListener(view -> {
            view.setSoundEffectsEnabled(false);
            btnClickSound();
            startActivity(new Intent(MainActivity.this, StatsActivity.class));
        });

        findViewById(R.id.goOnlines).setOnClickListener(view -> {
            btnClickSound();
            startActivity(new Intent(MainActivity.this, OnlinesActivity.class));
        });

        notifyImg.setOnClickListener(view -> {
            view.setSoundEffectsEnabled(false);
            btnClickSound();
            // Shows the accept/reject dialog when an invite is waiting, and otherwise a dialog
            // saying none is pending.
            acceptInvite();

        });

        // Opens stories without the click sound.
        storybtn.setOnClickListener(view -> {
            startActivity(new Intent(MainActivity.this,StoriesActivity.class));
        });

        // Manual duel search; the random search button wired in inits opens a different screen.
        binding.btnDuello.setOnClickListener(view -> {

            view.setSoundEffectsEnabled(false);
            btnClickSound();
            startActivity(new Intent(MainActivity.this,DuelloSearchActivity.class));
        });

    }

    /**
     * Plays the click only when the "sound" flag in "bilenapp_sound" is true, which is also its
     * default when never set. Releasing the old player before creating a new one keeps at most one
     * player held in this field.
     */
    private void btnClickSound(){
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("bilenapp_sound", MODE_PRIVATE);
        if (sharedPreferences.getBoolean("sound" ,  true  )) {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, R.raw.btn_click_sound);
            mediaPlayer.start();
        }
    }

    /**
     * Connects the duel socket and sends an initialize request carrying the stored username, or ""
     * when none is stored. A JSONException while building the request is rethrown as an unchecked
     * exception on the main thread.
     */
    private void webSocketStarter() {
        try {
            DuelloSocketManager.connectWebSocket();
            DuelloSocketManager.sendWebSocketData(DuelloRequests.initialize(userdata.getString("username", "")));
        } catch ( JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The observer is tied to this activity's lifecycle: results are delivered only while it is
     * started, and the observer is removed when it is destroyed.
     */
    private void initWebSocketListener() {


        DuelloWebSocketListener.resultLiveData.observe(MainActivity.this, new Observer<WebSocketResponseModel>() {
            @Override
            public void onChanged(WebSocketResponseModel webSocketResponseModel) {
                // Null values and any case other than INVITE and ACCEPTED are ignored.
                if (webSocketResponseModel != null) {
                    switch (webSocketResponseModel.getDuelloCaseEnum()) {
                        case INVITE:
                            // An invite without a sender name changes nothing.
                            if (webSocketResponseModel.getPlayer2Name() != null) {

                                if (mediaPlayer != null) mediaPlayer.release();
                                mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.zil_sesi_bildirim);
                                mediaPlayer.start();

                                notifyImg.setImageResource(R.drawable.notification_svgrepo_com__1_);
                                // The sender name is kept in DuelloSession so that acceptInvite
                                // can show it and send it back in the accept request.
                                DuelloSession.setPlayer2Name(webSocketResponseModel.getPlayer2Name());

                                inviteStatus = 1;}
                            break;
                        case ACCEPTED:
                            // The opponent id is stored in the session before DuoQuizActivity
                            // starts, so it is already set when that screen opens.
                            if (webSocketResponseModel.getPlayer2Id() != null) {
                                DuelloSession.setPlayer2Id(webSocketResponseModel.getPlayer2Id());
                                startActivity(new Intent(MainActivity.this, DuoQuizActivity.class));
                            }
                            break;
                        default:
                            break;

                    }
                }
            }
        });


    }

    /**
     * Reads the inviteStatus set by the socket observer. With a pending invite the dialog offers
     * accept or reject; otherwise it only reports that nothing is waiting.
     */
    private void acceptInvite() {

        if (inviteStatus == 1) {
            // Cancelling by back or an outside touch runs neither button, so the invite stays
            // pending and the icon keeps its alert image.
            new AlertDialog.Builder(this)
                    .setTitle("Düello İsteği")
                    .setMessage(DuelloSession.getPlayer2Name() + " sana istek gönderdi.")
                    .setPositiveButton("Kabul Et", (dialog, which) -> {
                        try {
                            // Status and icon are reset before the request is built, so they are
                            // cleared even if building it throws. The duel screen opens only
                            // later, when the server answers with ACCEPTED.
                            inviteStatus = 0;
                            notifyImg.setImageResource(R.drawable.ic_os_notification_fallback_white_24dp);
                            DuelloSocketManager.sendWebSocketData(DuelloRequests.accept(DuelloSession.getPlayer2Name()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    })
                    .setNegativeButton("Reddet", (dialog, which) -> {
                        // Rejecting only resets local state; nothing is sent over the socket.
                        notifyImg.setImageResource(R.drawable.ic_os_notification_fallback_white_24dp);
                        dialog.dismiss();
                        inviteStatus = 0;
                    })
                    .setIcon(R.drawable.vs)
                    .setCancelable(true)
                    .show();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("Bekleyen Düello İsteğiniz Yok")
                    .setPositiveButton("Tamam", (dialog, which) -> dialog.dismiss())
                    .setIcon(R.drawable.vs)
                    .setCancelable(true)
                    .show();
        }

    }

    /**
     * Called from onCreate and again after each config load, so a new three-column
     * GridLayoutManager is installed each time. setHasFixedSize tells the view that item changes
     * do not alter its own size.
     */
    private void initRecycler() {
        recyclerView = findViewById(R.id.recyclerViewCategory);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
    }

    /**
     * Must be paired with hideProgressBar. FLAG_NOT_TOUCHABLE stops the whole window from
     * receiving touches, so no button works until the flag is cleared.
     */
    private void showProgressBar() {
        // Yükleme sırasında ekrana dokunmayı engelle
        blocker.setVisibility(View.VISIBLE);
        pbar.setVisibility(View.VISIBLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Has to run after every showProgressBar, or the window stays untouchable; getData calls it on
     * success, on parse failure and on network error.
     */
    private void hideProgressBar() {
        blocker.setVisibility(View.GONE);
        pbar.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Builds a fresh dialog on each tap; the transparent window background lets the layout's own
     * shape show.
     */
    private void inflateInfoDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.info_odul_al_dialog_layout);
        Objects.requireNonNull(dialog.getWindow())
                .setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.create();
        dialog.show();
    }
/**
 * Called from onCreate. It looks up the views that getData and the listeners use and wires the
 * bottom buttons, several of which call System.gc before starting their screen.
 */
void inits() {

    binding.btnOdulNasilAlinir.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
            btnClickSound();
            inflateInfoDialog();
        }
    });

    binding.btnDuelloSearch.setOnClickListener(view -> { startActivity(new Intent(MainActivity.this,RandomDuelloSearchActivity.class)); });

    // These lookups must happen before onResume, because showProgressBar and getData use pbar,
    // blocker and the text views.
    pbar    = findViewById(R.id.progressBar);
    blocker = findViewById(R.id.blockerOverlay);
    notifyImg = findViewById(R.id.notifyAlertBtn);
    storybtn= findViewById(R.id.storybtn);
    levelText= findViewById(R.id.levelText);
    goStats= findViewById(R.id.goStats);
    jokerInfo= findViewById(R.id.jokerInfo);

    leaderInfo= findViewById(R.id.leaderInfo);
    gpuani= findViewById(R.id.gpuani);

    gsiralama= findViewById(R.id.gsiralama);
    gjoker= findViewById(R.id.gjoker);
    gtip= findViewById(R.id.gtip);

    profilresmi= findViewById(R.id.profilresmi);
    profilresmi.setOnClickListener((view)->
                                   { btnClickSound();
                                     profilHikayeAvatarAc();
                                   } );

    // The missions button finishes this screen after starting the next one, so coming back creates
    // it again through onCreate.
    binding.btnGorev.setOnClickListener(view -> {
        btnClickSound();
        Intent intent = new Intent(MainActivity.this, MissionsActivity.class);
        startActivity(intent);
        finish();
    });

        // Another screen can start this one with the "buypremium" extra to offer premium. "Evet"
        // opens the purchase screen and finishes this one; "Hayır" only closes the dialog.
        if (getIntent().hasExtra("buypremium")) {

        new AlertDialog.Builder(this,
                                android.R.style.Theme_Material_Dialog_Alert)
                .setTitle(getString(R.string.app_title))
                .setMessage("Premium Üyeliğiniz olmadığından dolayı her bir kategoriye günlük belirli bir limit dahilinde girebilirsiniz . "
                                    + "Premium Üyelik Satın Almak İster Misiniz?")
                .setPositiveButton("Evet", (dialog, which) -> {
                    Intent intent = new Intent(MainActivity.this, premiumsatinal.class);
                    startActivity(intent);
                    finish();
                })
                .setNegativeButton("Hayır", (dialog, which) -> {

                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();

    }

    binding.ivRanking.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
            btnClickSound();
            System.gc();
            Intent intent = new Intent(getApplicationContext(),RankingActivity.class);
            startActivity(intent);
        }
    });

    binding.ivBonus.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                btnClickSound();
            System.gc();
            Intent intent = new Intent(getApplicationContext(),jokerkazan.class);
            startActivity(intent);
        }
    });

    binding.ivProfile.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
            btnClickSound();
            System.gc();
            Intent intent = new Intent(getApplicationContext(),ProfileActivity.class);
            startActivity(intent);
        }
    });

    binding.ivInstagram.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {

            btnClickSound();
            System.gc();
            // The intent is bound to one app package, so when that app is missing startActivity
            // throws ActivityNotFoundException, which is caught; the tap then does nothing.
            String igurl = "https://instagram.com/quizapp_example"; // Instagram profil URL'si
            Uri uri = Uri.parse(igurl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage("com.instagram.android"); // Eğer Instagram uygulaması yüklüyse bu satırı kullanın
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                // Instagram uygulaması yüklü değilse veya intent işlemesi başarısız olursa buradaki kod çalışacaktır.
                // Burada isterseniz hata mesajını gösterebilir veya farklı bir işlem gerçekleştirebilirsiniz.
            }
        }
    });

        binding.ivEmail.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                btnClickSound();
                System.gc();
                // ACTION_SENDTO with a mailto URI limits the candidates to apps that handle that
                // scheme, and the chooser lists them.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:support@quizapp.example"));
                startActivity(Intent.createChooser(intent, "Mail"));
            }
        });

}

    /**
     * A two-choice dialog opened from the profile picture: stories or avatar change. Each button
     * dismisses the dialog before starting its screen, and the buttons are looked up after show,
     * once the content exists.
     */
    private void profilHikayeAvatarAc() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.profil_secim_dialog_layout);
        dialog.setCancelable(true);

        dialog.create();
        dialog.show();
        dialog.findViewById(R.id.btn_hikayelere_git).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(MainActivity.this,StoriesActivity.class);
                startActivity(intent);
            }
        });

        dialog.findViewById(R.id.btn_avatar_guncelle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(getApplicationContext(),avatarchange.class);
                startActivity(intent);
            }
        });
    }


    /**
     * Loads the avatar URL from the config into the profile image. fit scales it to the view, and
     * the default avatar drawable is shown if loading fails. An empty or malformed string can make
     * Picasso throw, which is caught and logged.
     */
    void setmainavatar(String avatarname){
        try {
            System.out.println(avatarname);
            Picasso.get().load(avatarname).fit().error(R.drawable.avatar).into(profilresmi);
        }catch (Exception e){
            Log.e("resimerror", Objects.requireNonNull(e.getMessage()));
        }
    }

    /**
     * Filled by kategorleriAyir from diziArrayList; the sizes of the first two lists are passed to
     * the adapter with the merged list.
     */
    private ArrayList<dizi> populerKategorilerList;

    private ArrayList<dizi> zorKategorilerList;
    private ArrayList<dizi> digerKategorilerList;

    /**
     * Built by each successful config load, reordered in place by kategorleriAyir, handed to the
     * adapter, then set to null.
     */
    private ArrayList<dizi> diziArrayList;

    // Popüler olarak kabul edilen kategori id'leriniz
    private String[] populerIds = {"41", "52", "71", "51", "48","89"};

    // Zor kategorileri olarak kabul edilen id'leriniz
    private String[] zorIds = {"37", "28", "23", "24", "27", "33"};

    // Diğer kategorileri olarak kabul edilen id'leriniz
    private String[] digerIds = {"87", "47","49","39", "44", "42", "31", "29", "16", "32"};

    /**
     * Fires one GET whose response is a JSON array: element 0 holds a "config" array of user
     * fields and element 1 a "kategori" array of categories. Parsing runs on the main thread in
     * the Volley listener, and the overlay is hidden in every outcome. A missing key or a
     * non-integer "point" throws, which skips the rest of the parse, including the grid rebuild.
     */
    private void getData(String url) {

        // one queue for every config load of this screen
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(this);
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, url, null, response -> {

            try {

                // A missing index 0 or "config" key throws JSONException, which the outer catch
                // logs.
                JSONObject profileObject = response.getJSONObject(0);
                JSONArray configArray = profileObject.getJSONArray("config");
                Log.d("ContentValues", "Config: " + configArray);

                String username, level, rank, avatar, joker, premium, bandurum, banmesaj, iban, instagram,isimsoyisim;

                SharedPreferences userdata = getApplicationContext().getSharedPreferences("userdata", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = userdata.edit();

                // Every entry overwrites the same views and preferences, so with several entries
                // the last one remains; an empty array leaves them unchanged and goes on to the
                // categories.
                for (int i = 0; i < configArray.length(); i++) {
                    JSONObject jsonObject = configArray.getJSONObject(i);
                    rank =     new     String(jsonObject.getString("rank").getBytes(StandardCharsets.UTF_8),StandardCharsets.UTF_8);
                    username = new     String(jsonObject.getString("username").getBytes(StandardCharsets.UTF_8),StandardCharsets.UTF_8);
                    level    = new     String(jsonObject.getString("point").getBytes(StandardCharsets.UTF_8),StandardCharsets.UTF_8);
                    avatar   = new     String(jsonObject.getString("avatar").getBytes(StandardCharsets.UTF_8),StandardCharsets.UTF_8);
                    joker    = new     String(jsonObject.getString("joker").getBytes(StandardCharsets.UTF_8),StandardCharsets.UTF_8);
                    premium  = new     String(jsonObject.getString("premium").getBytes(StandardCharsets.UTF_8),StandardCharsets.UTF_8);
                    isimsoyisim= new   String(jsonObject.getString("isimsoyisim").getBytes(StandardCharsets.UTF_8),StandardCharsets.UTF_8);
                    iban     = new     String(jsonObject.getString("iban").getBytes(StandardCharsets.UTF_8),StandardCharsets.UTF_8);
                    instagram= new     String(jsonObject.getString("instagram").getBytes(StandardCharsets.UTF_8),StandardCharsets.UTF_8);
                    bandurum = new     String(jsonObject.getString("bandurum").getBytes(StandardCharsets.UTF_8),StandardCharsets.UTF_8);
                    banmesaj = new     String(jsonObject.getString("banmesaj").getBytes(StandardCharsets.UTF_8),StandardCharsets.UTF_8);

                    // "point" has to be a plain integer string here; any other value skips the rest
                    // as a JSONException does. The dialog appears on every config load at or above
                    // 1000000, and a config load happens on each onResume.
                    if (Integer.parseInt(level) >= 1000000) {

                        FancyAlertDialog.Builder.with(this)
                                .setTitle("Tebrikler! 1 Milyon Puana Ulaştınız")
                                .setBackgroundColor(Color.parseColor("#303F9F")) // for @ColorRes use setBackgroundColorRes(R.color.colorvalue)
                                .setMessage("Çekim Talebinde Bulunabilirsiniz.")
                                .setNegativeBtnText("Kapat")
                                .setPositiveBtnBackground(Color.parseColor("#FF4081"))  //  it is a good practice to pass the color with # sign ,
                                .setPositiveBtnText("Tamam")
                                .setNegativeBtnBackground(Color.parseColor("#FFA9A7A8"))        //Don't pass R.color.colorvalue
                                .setAnimation(Animation.POP)
                                .setBackgroundColor(getResources().getColor(R.color.green_400))  // Don'tpass R.color.colorvalue
                                .isCancellable(true)
                                .setIcon(R.drawable.ic_check_black_24dp, View.VISIBLE)
                                .onPositiveClicked(dialog -> {
                                    Intent intent = new Intent(getApplicationContext(), ProfileActivity.class);
                                    startActivity(intent);
                                })
                                .onNegativeClicked(Dialog::dismiss)

                                .build()
                                .show();
                    }

                    // Shows the raw point string over the goal, e.g. "250000/1000000".
                    gpuani.setText(level + "/1000000");
                    binding.pbCoin.setMax(1000000);
                    if (Integer.parseInt(level) > 0) {
                        // Positive points are clamped to 16666..1000000 for the bar. Example: 5000
                        // shows 16666, 250000 shows 250000 and 1500000 shows 1000000; 0 or a
                        // negative value shows an empty bar.
                        int progress = Math.max(Integer.parseInt(level), 16666);
                        progress = Math.min(1000000, progress);
                        binding.pbCoin.setProgress(progress);
                    } else {

                        binding.pbCoin.setProgress(0);
                    }
                    try {

                        int levelInt = Integer.parseInt(level);
                        // Below 500000 is the first tier, below 1000000 the second and below
                        // 2000000 the third. At 2000000 or more no branch runs, and the label and
                        // icon keep what they showed before.
                        if (levelInt < 500000) {
                            levelText.setText("Acemi Kullanıcı");
                            binding.ivLevel.setImageResource(R.drawable.ic_baseline_person_24);
                        } else if (levelInt < 1000000) {
                            levelText.setText("Bilgili Kullanıcı");
                            binding.ivLevel.setImageResource(R.drawable.thinking_svgrepo_com);
                        } else if (levelInt < 2000000) {
                            levelText.setText("Zeki Kullanıcı");
                            binding.ivLevel.setImageResource(R.drawable.brain_svgrepo_com);
                        }
                    } catch (NumberFormatException e) {
                        Log.d("hata", Objects.requireNonNull(e.getMessage()));
                        e.printStackTrace();
                    }

                    gsiralama.setText(" " + rank);
                    gjoker.setText(" " + joker);
                    gtip.setText(username);

                    // Each apply commits the edits made so far to the in-memory preferences and
                    // queues the disk write.
                    editor.putString("username", username);
                    editor.apply();
                    editor.putString("point", level);
                    editor.apply();
                    editor.putString("avatar", avatar);
                    editor.apply();
                    editor.putString("instagram", instagram);
                    editor.apply();
                    editor.putString("joker", joker);
                    editor.apply();
                    // The avatar is shown after the preferences are written; load failures are
                    // handled inside setmainavatar.
                    setmainavatar(avatar);


                    try {
                        // org.json's getString returns a JSON null as the text "null", so an
                        // absent IBAN or name is stored as an empty string rather than that word.
                        if (iban.equals("null")) {
                            editor.putString("iban", "");
                            editor.apply();
                        } else {
                            editor.putString("iban", iban);
                            editor.apply();
                        }

                        if (isimsoyisim.equals("null")) {
                            editor.putString("isimsoyisim", "");
                            editor.apply();
                        } else {
                            editor.putString("isimsoyisim", isimsoyisim);
                            editor.apply();
                        }

                    } catch (Exception e) {
                        // Any failure here is rethrown unchecked; the finally below still hides
                        // the overlay.
                        throw new RuntimeException(e);
                    }

                    presay = 0;
                    try {
                        // Any parse failure, including an empty string, falls back to 0, so a bad
                        // premium value does not stop the load.
                        presay = Integer.parseInt(premium);
                    } catch (Exception e) {
                        presay = 0;
                        Log.d("hata0", Objects.requireNonNull(e.getMessage()));
                    }
                    jokersay = 0;
                    try {
                        jokersay = Integer.parseInt(joker);
                    } catch (Exception e) {
                        jokersay = 0;
                        Log.d("hata1", Objects.requireNonNull(e.getMessage()));
                    }
                    try {
                        editor.putInt("premium", presay);
                        editor.apply();

                    } catch (Exception e) {
                        editor.putInt("premium", 0);
                        editor.apply();
                        Log.d("hata2", Objects.requireNonNull(e.getMessage()));
                    }



                    try {
                        // Only the exact value "1" marks a ban. The labels set above are replaced
                        // by dashes, and the server's ban message appears as a long warning toast
                        // for each config entry that carries it.
                        if (bandurum.equals("1")) {
                            gtip.setText("Yasaklı Üye");
                            gpuani.setText("-");
                            gsiralama.setText("-");
                            gjoker.setText("-");
                            Toasty.warning(getApplicationContext(), banmesaj, Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        Log.d("hata3", Objects.requireNonNull(e.getMessage()));
                    }
                }

                // Categories are read only after the config loop has finished without throwing.
                JSONObject categoryObject = response.getJSONObject(1);
                JSONArray categoryArray = categoryObject.getJSONArray("kategori");
                diziArrayList = new ArrayList<>();

                for (int i = 0; i < categoryArray.length(); i++) {
                    JSONObject jsonObject = categoryArray.getJSONObject(i);
                    dizi verimodeli = new dizi();
                    // Each category keeps title, id and image path as strings; kategorleriAyir
                    // matches the id against the three id arrays.
                    verimodeli.settitle(new String(jsonObject.getString("title").getBytes(StandardCharsets.UTF_8),StandardCharsets.UTF_8));
                    verimodeli.setid(new String(jsonObject.getString("id").getBytes(StandardCharsets.UTF_8),StandardCharsets.UTF_8));
                    verimodeli.setimg(new String(jsonObject.getString("img").getBytes(StandardCharsets.UTF_8),StandardCharsets.UTF_8));

                    diziArrayList.add(verimodeli);
                }

                // Reorders diziArrayList in place into popular, hard, other and unlisted groups.
                kategorleriAyir();


                // Reapplies the three-column layout before the new adapter is set.
                initRecycler();

                if (recyclerView != null) {
                    // The merged list is passed with the sizes of the first two groups, which sit
                    // at its front in that order; setupGridLayoutSpan then configures spans for
                    // the three-column grid.
                    adapter = new NewDiziAdapter(diziArrayList,populerKategorilerList.size(),zorKategorilerList.size(),this);
                    recyclerView.setAdapter(adapter);
                    adapter.setupGridLayoutSpan(recyclerView,3);

                    // Clearing the field means the next load starts from a newly built list.
                    diziArrayList = null;
                }

            } catch (JSONException | NumberFormatException jsonException) {
                // JSON errors and a non-integer point end the parse here, leaving the views partly
                // updated.
                jsonException.printStackTrace();
            } finally {
                hideProgressBar();
            }
        }, error -> {
            // Network, timeout and HTTP errors end here, and the overlay is removed.
            Log.e("ContentValues", "Error: " + error.toString());
            hideProgressBar();
        });

        // A single attempt with a 50-second timeout: retry throws the error at once, so Volley
        // makes no second try and passes the error to the error listener.
        RetryPolicy retryPolicy = new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                // one attempt: the error goes to the error listener
                throw error;
            }
        };

        jsonArrayRequest.setRetryPolicy(retryPolicy);
        // Goes on the shared queue. A load started by an earlier resume may still be pending, in
        // which case both responses rebuild the grid in turn.
        requestQueue.add(jsonArrayRequest);
        System.gc();
    }

    /**
     * Splits diziArrayList by id into the popular, hard and other lists, sorts each by the order
     * of its id array, then refills diziArrayList in place as popular, hard, other, then unlisted
     * ids in server order. Example: ids arriving "52", "99", "41", "37" become "41", "52", "37",
     * "99". diziArrayList must be non-null when this is called.
     */
    private void kategorleriAyir() {
        populerKategorilerList = new ArrayList<>();

        zorKategorilerList = new ArrayList<>();
        digerKategorilerList = new ArrayList<>();

        ArrayList<dizi> digerList = new ArrayList<>();

        // "populerKategoriler", "zorKategoriler" ve "digerKategoriler" listelerine ayırma işlemlerini tamamladıktan sonra,
        //     // diziArrayList'i tekrar oluşturmak için önce bu üç listeyi birleştiririz.

        for (dizi kategori : diziArrayList) {
            String categoryId = kategori.getid();
            // An id is checked against popular, then hard, then other, and goes to the first group
            // that lists it.
            if (Arrays.asList(populerIds).contains(categoryId)) {
                populerKategorilerList.add(kategori);
            } else if (Arrays.asList(zorIds).contains(categoryId)) {
                zorKategorilerList.add(kategori);
            } else if (Arrays.asList(digerIds).contains(categoryId)) {
                digerKategorilerList.add(kategori);
            } else if (!Arrays.asList(populerIds).contains(categoryId) && !Arrays.asList(zorIds).contains(categoryId) && !Arrays.asList(digerIds).contains(categoryId)) {
                // Reached only for ids that none of the three arrays lists.
                digerList.add(kategori);
            }
        }


       Collections.sort(populerKategorilerList, new DiziComparator(populerIds));
       Collections.sort(zorKategorilerList, new DiziComparator(zorIds));
       Collections.sort(digerKategorilerList, new DiziComparator(digerIds));

        // The four group lists already hold every item, so clearing and refilling keeps all the
        // categories.
        diziArrayList.clear();
        diziArrayList.addAll(populerKategorilerList);
        diziArrayList.addAll(zorKategorilerList);
        diziArrayList.addAll(digerKategorilerList);

        diziArrayList.addAll(digerList);
    }

    /**
     * Orders categories by the position of their id in idOrder, found with indexOf and String
     * equals. An id absent from idOrder gets -1 and would sort before all listed ids; within each
     * group every id is listed. Collections.sort is stable, so duplicate ids keep their server
     * order.
     */
    static class DiziComparator implements Comparator<dizi> {

        private final String[] idOrder; // Sıralamada kullanılacak id sırası


        public DiziComparator(String[] idOrder) {

            // The array is kept by reference, and compare reads it on every call.
            this.idOrder = idOrder;
        }

//        Pozisyon Hesaplama: Arrays.asList(idOrder).indexOf(d1.getid()) ifadesi,
//        idOrder dizisindeki d1.getid() değerinin indeksini (pozisyonunu) elde etmek için kullanılır.
//        Örneğin, idOrder = {"41", "52", "71", ...} dizisinde "41" değeri için indeks 0,
//        "52" değeri için indeks 1 ve "71" değeri için indeks 2 olacaktır.

        @Override
        public int compare(dizi d1, dizi d2) {

            // Sıraya göre karşılaştırma
            return Integer.compare(Arrays.asList(idOrder).indexOf(d1.getid()),
                                   Arrays.asList(idOrder).indexOf(d2.getid())  );

//            compare(d1, d2) metodu, iki nesnenin (burada iki dizi nesnesinin) sıralamasını karşılaştırır.
//            Bu metod, d1 ve d2 nesnelerinin döndürdüğü pozisyonları kullanarak sıralamayı belirler.

//            Eğer d1 nesnesi d2 nesnesinin önünde gelmesi gerekiyorsa, d1 nesnesinin pozisyonu d2 nesnesinin pozisyonundan küçük olacaktır.
//            Böylece, Integer.compare() işlemi sonucunda negatif bir değer döner.
//
//            Eğer d1 nesnesi d2 nesnesinin arkasında gelmesi gerekiyorsa, d1 nesnesinin pozisyonu d2 nesnesinin pozisyonundan büyük olacaktır.
//            Bu durumda, Integer.compare() işlemi sonucunda pozitif bir değer döner.
//
//            Eğer d1 nesnesi ve d2 nesnesi aynı pozisyonlarda olacak şekilde eşleşirse (idOrder dizinin aynı konumunda),
//            Integer.compare() işlemi 0 değerini döner.


        }
    }

    /**
     * Plays the click sound and finishes this activity in place of the default back handling.
     */
    @Override
    public void onBackPressed() {

        btnClickSound();

        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        System.gc();
        recyclerView = null;
        userdataeditor = null;
        mFirebaseAnalytics = null;

        jokerInfo = null;
        leaderInfo = null;
        // Stops the queue's dispatchers, so no further requests from this screen are processed.
        if (requestQueue != null) requestQueue.stop();

        if (mediaPlayer != null) {
            // Frees the player's native resources; setting the field to null keeps a later release
            // call from acting on a released player.
            mediaPlayer.release();
            mediaPlayer = null;
        }


    }
}
