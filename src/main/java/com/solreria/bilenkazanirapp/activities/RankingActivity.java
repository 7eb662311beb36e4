/*
 * Shows a ranking screen. The top three leaderboard entries go on a podium of avatar, name and
 * point views, and the rest go into a RecyclerView; users who have stories get a marked avatar
 * that opens HikayeIzleActivity. onCreate queues a stories request and a leaderboard request on
 * one shared Volley queue, and the two responses may arrive in either order. Both responses meet
 * in initHikayeler, which flags users found in hikayeList, fills the podium through setLeadBoard
 * and rebuilds the list adapter. The screen is drawn when the leaderboard arrives and redrawn if
 * the stories arrive after it; after the stories response a background task downloads the
 * leaderboard text into jsondata.
 */
package com.solreria.bilenkazanirapp.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;
import com.solreria.bilenkazanirapp.HikayeRootModel;
import com.solreria.bilenkazanirapp.R;
import com.solreria.bilenkazanirapp.adapters.liderAdapter;
import com.solreria.bilenkazanirapp.databinding.ActivityRankingBinding;
import com.solreria.bilenkazanirapp.models.Hikaye;
import com.solreria.bilenkazanirapp.models.lider;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RankingActivity extends AppCompatActivity {
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Leaderboard rows from the fourth entry on. It is created in onCreate before any request is
     * queued, appended to by the leaderboard response and handed to the list adapter.
     */
    ArrayList<lider> listdata;
    RecyclerView listView;
    liderAdapter listadapter;
    TextView title;
    /**
     * Raw text written by GetJsonData on its background thread.
     */
    String jsondata;
    /**
     * The most recent click-sound player, released in onDestroy.
     */
    private MediaPlayer mediaPlayer;
   private  ActivityRankingBinding binding;


   /**
    * Top three leaderboard entries for the podium. It stays null until the leaderboard response
    * starts parsing, and the stories response checks exactly that before redrawing.
    */
   private  ArrayList<lider> leaderBoardList;

   /**
    * Stories from the stories endpoint. It stays null until that response parses, so until then no
    * markers appear and story taps do nothing.
    */
   private ArrayList<Hikaye> hikayeList;

   /**
    * Created lazily by whichever request method runs first, then shared by both.
    */
   private RequestQueue queue;

    @Override
    protected void onResume() {
        // Reports the screen name to analytics on every resume, before the superclass call.
        mFirebaseAnalytics.setCurrentScreen(RankingActivity.this,"lidertablo", this.getClass().getSimpleName());

        super.onResume();
    }


    /**
     * Requests the story list. On success it rebuilds hikayeList, redraws the rankings if the
     * leaderboard has already arrived, and then starts GetJsonData. A network error leaves
     * hikayeList null, so the rankings are still drawn, just without story markers.
     */
    private void getHikayeler() {
        if (queue == null) queue = Volley.newRequestQueue(this);
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,"https://quizapp.example/mobilapp/api/index2.php?get=hikayeler",null,new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                  // A fresh list for each response, so a repeated response replaces the stories
                  // instead of adding to them.
                  hikayeList = new ArrayList<>();
                  JSONArray jsonArray = response.getJSONArray("hikayeler");
                  for (int i = 0; i < jsonArray.length(); i++){
                     JSONObject jsonObject = jsonArray.getJSONObject(i);
                     // Every key is read with getString, so a story object missing any of them
                     // throws and jumps to the catch, keeping the stories parsed so far.
                     String id = jsonObject.getString("id");
                     String dosya = jsonObject.getString("dosya");
                     String gecenSure = jsonObject.getString("gecenSure");
                     String username = jsonObject.getString("username");
                     String avatar = jsonObject.getString("avatar");
                     hikayeList.add(new Hikaye(id,dosya,gecenSure,username,avatar));
                  }
                    // the leaderboard may have been drawn before the stories came: mark it now
                    if (leaderBoardList != null) initHikayeler(listdata);
                    new GetJsonData().execute("https://quizapp.example/mobilapp/api/index2.php?get=leaderboard");
                } catch (JSONException e) {
                   // A malformed response still launches the background download, just as the
                   // success path does.
                   new GetJsonData().execute("https://quizapp.example/mobilapp/api/index2.php?get=leaderboard");
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        // Five-second timeout with Volley's default retry count and backoff; the leaderboard
        // request keeps the default policy.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(jsonObjReq);
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRankingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Any exception in this setup block sends the user to MainActivity and closes this screen.
        try {
            // Being offline only shows a toast; both requests are still queued and report their
            // own failures.
            if(!isNetworkAvailable()){ Toasty.error(getApplicationContext(), getString(R.string.nointmesaj), Toast.LENGTH_SHORT).show();}

            // Obtain the FirebaseAnalytics instance.
            try {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

            } catch (Exception ex) {
                Log.e("ex", ex.getMessage());
            }
            title = findViewById(R.id.title);
            listView = findViewById(R.id.liste);
            // Must exist before the requests are queued, because the leaderboard response appends
            // to this list and passes it on.
            listdata = new ArrayList<>();
            getHikayeler();

            binding.ivBack.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){

                        // The click sound starts before finish(), so it plays as the screen
                        // closes.
                        btnClickSound();

                        finish();

                }
            });

            SharedPreferences userdata=getApplicationContext().getSharedPreferences("userdata", Context.MODE_PRIVATE);
            // A missing key yields the default "null", so contains("null") catches both an absent
            // code and any stored value containing that text, and sends the user to
            // RegisterActivity.
            String apicode = userdata.getString("apicode","null");

            if(apicode.contains("null")){
                Intent i = new Intent(getApplicationContext(),RegisterActivity.class);
                startActivity(i);
                finish();
            }
        }catch (Exception ex){
            Intent i = new Intent(getApplicationContext(),MainActivity.class);
            startActivity(i);
            finish();
        }


        String leaderboardUrl = "https://quizapp.example/mobilapp/api/index2.php?get=leaderboard";

        // Runs after the try block on every path, including those that started another activity
        // and called finish().
        fetchLeaderboardData(leaderboardUrl);
    }

    /**
     * Plays the click sound unless the "sound" flag in the bilenapp_sound preferences is false; a
     * missing flag counts as on.
     */
    private void btnClickSound(){
        SharedPreferences sp = getApplicationContext().getSharedPreferences("bilenapp_sound",Context.MODE_PRIVATE);
        boolean soundCheck = sp.getBoolean("sound",true);

        if(soundCheck){
            // A new player is created on each click and replaces the one held in the field.
            mediaPlayer = MediaPlayer.create(this, R.raw.btn_click_sound);
            mediaPlayer.start();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player held in the field when the screen is destroyed.
        if(mediaPlayer!=null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @SuppressLint("StringFormatMatches")
    private void fetchLeaderboardData(String lideraddr) {
        if (queue == null) queue = Volley.newRequestQueue(this);


        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,
                lideraddr,
                null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                try {
                    leaderBoardList = new ArrayList<>();
                    JSONArray leaderboardArray = response.getJSONArray("leaderboard");
                    // Example: with five entries, indices 0, 1 and 2 fill the podium and indices 3
                    // and 4 become the first two list rows. With only two entries, the podium list
                    // holds two items and setLeadBoard draws nothing.
                    for (int i = 0; i < leaderboardArray.length(); i++)
                    {
                        JSONObject leaderObj = leaderboardArray.getJSONObject(i);
                        lider leader = new lider();
                        // Keys map as f1 rank, f2 username, f3 avatar URL and f4 point, all read
                        // as strings.
                        leader.setavatar(leaderObj.getString("f3"));
                        leader.setpoint(leaderObj.getString("f4"));
                        leader.setsira(leaderObj.getString("f1"));
                        leader.setusername(leaderObj.getString("f2"));
                        // the first three go to the podium, the rest to the list
                        if(i<3){
                            leaderBoardList.add(leader);
                        }else {
                            listdata.add(leader);
                        }

                    }


                    // Story markers appear here if the story response has already filled
                    // hikayeList; otherwise the story response marks the rows when it comes.
                    initHikayeler(listdata);

                }
                catch (JSONException e)
                {
                    // On a parse failure only the toast is shown and initHikayeler is not reached,
                    // so nothing is drawn, although entries parsed before the bad one stay in the
                    // lists.
                    e.printStackTrace();
                    Toasty.error(getApplicationContext(), "İçerik Bulunamadı.", Toast.LENGTH_SHORT).show();
                }

            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP error only shows a toast, and the lists stay empty.
                Toasty.error(getApplicationContext(), "İçerik Bulunamadı.", Toast.LENGTH_SHORT).show();
            }

        }
        );

        queue.add(jsonObjReq);

    }

    /**
     * Flags each row whose username equals some story's username; Objects.equals makes two null
     * names count as equal. For example, rows ali and veli with two stories by veli flag only
     * veli, and the inner loop stops at the first match. Each call then redraws the podium and
     * replaces the previous adapter with a new one.
     */
    private void initHikayeler(ArrayList<lider> liderList) {

     if(hikayeList!=null && hikayeList.size()>0){
       for(int i = 0;i<liderList.size();i++){

          for(int j = 0;j<hikayeList.size();j++){
              if(Objects.equals(hikayeList.get(j).getUsername(), liderList.get(i).getusername())){
                  // Flags are only ever set to true here, never cleared.
                  liderList.get(i).setHikayesiVarMi(true);
                  break;
              }
          }
       }
     }

     setLeadBoard();
    listadapter = new liderAdapter(liderList, getApplicationContext(), new liderAdapter.SetOnClickHikayeListener() {
      @Override
      public void onClick(String username) {

          // Gathers every story by the tapped username, in hikayeList order, and sends them as one
          // HikayeRootModel starting at position 0. A user with no stories opens nothing.
          if(hikayeList!=null && hikayeList.size()>0){
              ArrayList<HikayeRootModel> hikayeRootModelList = new ArrayList<>();
              ArrayList<Hikaye> currentHikayeList = new ArrayList<>();

              for(int i = 0;i<hikayeList.size();i++){
                  if(Objects.equals(hikayeList.get(i).getUsername(), username)){
                      currentHikayeList.add(hikayeList.get(i));
                  }
              }

              hikayeRootModelList.add(new HikayeRootModel(currentHikayeList));

              if(currentHikayeList.size()>0){
                  Intent intent = new Intent(RankingActivity.this, HikayeIzleActivity.class);
                  intent.putExtra("hikayeler",hikayeRootModelList);
                  intent.putExtra("hikaye-position",0);
                  startActivity(intent);
              }

          }

      }
    });
    listView.setLayoutManager(new LinearLayoutManager(this));
    listView.setAdapter(listadapter);
    }

    /**
     * Draws the podium only when leaderBoardList holds at least three entries, and the parser caps
     * it at three; with fewer, the podium views are left untouched.
     */
    private void setLeadBoard(){

      if(leaderBoardList!=null && leaderBoardList.size()>=3){
        if(hikayeList!=null && hikayeList.size()>0){
         // Same username matching as initHikayeler, applied to the podium entries.
         for(int i = 0;i<leaderBoardList.size();i++){
            for(int j = 0;j<hikayeList.size();j++){
                if(Objects.equals(hikayeList.get(j).getUsername(), leaderBoardList.get(i).getusername())){
                    leaderBoardList.get(i).setHikayesiVarMi(true);
                    break;
                }
            }
         }
        }

        CircleImageView firstManImage = findViewById(R.id.firstManImage);
        CircleImageView secondManImage = findViewById(R.id.secondManImage);
        CircleImageView thirdManImage = findViewById(R.id.thirdManImage);

        // Picasso loads each avatar URL into its view asynchronously.
        Picasso.get().load(leaderBoardList.get(0).getavatar()).into(firstManImage);
        Picasso.get().load(leaderBoardList.get(1).getavatar()).into(secondManImage);
        Picasso.get().load(leaderBoardList.get(2).getavatar()).into(thirdManImage);


        TextView firstManName = findViewById(R.id.firstManName);
        TextView secondManName = findViewById(R.id.secondManName);
        TextView thirdManName = findViewById(R.id.thirdManName);

        firstManName.setText(leaderBoardList.get(0).getusername());
        secondManName.setText(leaderBoardList.get(1).getusername());
        thirdManName.setText(leaderBoardList.get(2).getusername());


        TextView firstManPoint = findViewById(R.id.firstManPoint);
        TextView secondManPoint = findViewById(R.id.secondManPoint);
        TextView thirdManPoint = findViewById(R.id.thirdManPoint);

        firstManPoint.setText(leaderBoardList.get(0).getpoint());
        secondManPoint.setText(leaderBoardList.get(1).getpoint());
        thirdManPoint.setText(leaderBoardList.get(2).getpoint());

        // Kept in the same order as leaderBoardList, so index i pairs an entry with its avatar
        // view.
        ArrayList<CircleImageView> imageViews = new ArrayList<>();
        imageViews.add(firstManImage);
        imageViews.add(secondManImage);
        imageViews.add(thirdManImage);

        for(int i = 0;i<leaderBoardList.size();i++){
            if(leaderBoardList.get(i).getHikayesiVarMi()){
                // A copy of the loop index for the click listener, because an anonymous class can
                // only capture effectively final locals.
                int position = i;
                // Only flagged avatars get the story border and the click handler; unflagged ones
                // keep their existing look and listener.
                imageViews.get(i).setBorderWidth((int) getResources().getDimension(R.dimen.hikaye_border_width));
                imageViews.get(i).setBorderColor(getColor( R.color.hikaye_border_color));
                imageViews.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(hikayeList!=null && hikayeList.size()>0){
                            ArrayList<HikayeRootModel> hikayeRootModelList = new ArrayList<>();
                            ArrayList<Hikaye> currentHikayeList = new ArrayList<>();

                            for(int i = 0;i<hikayeList.size();i++){
                                // Matches on the podium entry's username and opens that user's
                                // stories the same way a list-row tap does.
                                if(Objects.equals(hikayeList.get(i).getUsername(), leaderBoardList.get(position).getusername())){
                                    currentHikayeList.add(hikayeList.get(i));
                                }
                            }

                            hikayeRootModelList.add(new HikayeRootModel(currentHikayeList));

                            if(currentHikayeList.size()>0){
                                Intent intent = new Intent(RankingActivity.this, HikayeIzleActivity.class);
                                intent.putExtra("hikayeler",hikayeRootModelList);
                                intent.putExtra("hikaye-position",0);
                                startActivity(intent);
                            }

                        }

                    }
                });
            }
        }

      }

    }

    /**
     * True only when there is an active network that reports itself connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * Downloads the text at its first argument on a background thread and joins its lines into
     * jsondata; returns false on any IOException.
     */
    class GetJsonData extends AsyncTask<String, Void, Boolean>
    {

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();

        }

        @Override
        protected Boolean doInBackground(String... args)
        {

            try
            {
                // Reset first, so a second run does not append to an earlier download.
                jsondata = "";
                URL url = new URL(args[0]);
                Charset charset = Charset.forName("UTF-8");
                // Try-with-resources closes the reader and stream even when reading fails.
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream(), charset)))
                {
                    String line = reader.readLine();
                    while (line != null)
                    {
                        // readLine strips line terminators, so a two-line body is stored as one
                        // joined string.
                        jsondata += line;
                        line = reader.readLine();
                    }
                }

            }
            catch (IOException e)
            {
                e.printStackTrace();


                // Failure shows only in the return value and the stack trace; jsondata keeps
                // whatever was read before the error.
                return false;
            }

            return true;
        }

        @SuppressLint("StringFormatMatches")
        @Override
        protected void onPostExecute(Boolean result)
        {


        }

    }
}
