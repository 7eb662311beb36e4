/*
 * Plays a group of stories full-screen. The intent supplies a list of story groups and a position:
 * rootCount picks the group, and counter picks the story inside it. StoriesProgressView times each
 * story and calls onNext, onPrev and onComplete, which show a neighbouring story or restart this
 * activity at a neighbouring group. A delete button, hidden unless the group's first story belongs
 * to the stored username, sends a delete request and then closes the screen.
 */
package com.solreria.bilenkazanirapp.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;
import com.solreria.bilenkazanirapp.HikayeRootModel;
import com.solreria.bilenkazanirapp.R;
import com.solreria.bilenkazanirapp.models.Hikaye;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Objects;

import jp.shts.android.storiesprogressview.StoriesProgressView;

import org.json.JSONObject;

public class HikayeIzleActivity extends AppCompatActivity implements StoriesProgressView.StoriesListener {

    private StoriesProgressView storiesProgressView;
    private ImageView image;
    private CircleImageView profileImage;
    private TextView usernameTV , storyTimeTV;
    SharedPreferences userdata;

    private ArrayList<Hikaye> hikayeArrayList;
    private ArrayList<HikayeRootModel> hikayelerRoot;
    private int rootCount;

    /**
     * Time of the last touch-down, and the hold in milliseconds beyond which a release no longer
     * counts as a tap.
     */
    long pressTime = 0L;
    long limit = 500L;

    /**
     * Index of the story on screen within the current group.
     */
    private int counter = 0;

    // Holding down pauses the story; a long press consumes the release so it is not taken as a click
    private final View.OnTouchListener onTouchListener = (v, event) -> {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressTime = System.currentTimeMillis();
                storiesProgressView.pause();
                // Returning false lets the view keep handling the press, so its click listener can
                // still fire.
                return false;
            case MotionEvent.ACTION_UP:
                long now = System.currentTimeMillis();
                storiesProgressView.resume();
                // Example: a press held 800 ms gives 500 < 800, true, so skip or reverse does not
                // fire; a 200 ms tap returns false and the click goes through.
                return limit < now - pressTime;
        }
        return false;
    };

    private String username="";
    /**
     * Base delete URL; onCreate appends the username as an id parameter.
     */
    private String ROOT_URL = "https://api.example/mobilapp/api/index2.php?get=hikaye-sil";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_hikaye_izle);

        userdata = getApplicationContext().getSharedPreferences("userdata", Context.MODE_PRIVATE);
        username = userdata.getString("username", "");
        ROOT_URL = ROOT_URL + "&id=" + username;

        Intent intent = getIntent();
        // Defaults to the first group when no position is given.
        rootCount = intent.getIntExtra("hikaye-position", 0);
        hikayelerRoot = (ArrayList<HikayeRootModel>) intent.getSerializableExtra("hikayeler");

        hikayeArrayList = new ArrayList<>();

        // Without a list, hikayeArrayList stays the empty list created above.
        if(hikayelerRoot != null)
            hikayeArrayList = hikayelerRoot.get(rootCount).getHikaye();

        // The delete button is hidden when there is no list, or when the first story of the chosen
        // group belongs to another user.
        if(hikayelerRoot == null){
            findViewById(R.id.silButon).setVisibility(View.GONE);
        }else if(hikayelerRoot.size() > rootCount){
            if(!Objects.equals(hikayelerRoot.get(rootCount).getHikaye().get(0).getUsername(), username)){
                findViewById(R.id.silButon).setVisibility(View.GONE);
            }
        }

        storiesProgressView = findViewById(R.id.stories);
        storiesProgressView.setStoriesCount(hikayeArrayList.size());
        // Each story bar runs for 3000 ms.
        storiesProgressView.setStoryDuration(3000L);
        storiesProgressView.setStoriesListener(this);
        // counter is 0 here, so playback starts at the first story of the group.
        storiesProgressView.startStories(counter);

        image = findViewById(R.id.image);
        profileImage = findViewById(R.id.profile_image);
        usernameTV = findViewById(R.id.usernameTV);
        storyTimeTV = findViewById(R.id.storyTimeTV);

        showStory(hikayeArrayList.get(counter).getAvatar(), hikayeArrayList.get(counter).getDosya(),hikayeArrayList.get(counter).getUsername() , hikayeArrayList.get(counter).getGecenSure());

        View reverse = findViewById(R.id.reverse);

        // counter is read when the button is tapped, not when the listener is set.
        findViewById(R.id.silButon).setOnClickListener(v -> hikayeSil(counter));

        reverse.setOnClickListener(v -> storiesProgressView.reverse());
        // Both tap areas share one touch listener, so holding either pauses the story.
        reverse.setOnTouchListener(onTouchListener);

        View skip = findViewById(R.id.skip);

        skip.setOnClickListener(v -> storiesProgressView.skip());
        skip.setOnTouchListener(onTouchListener);
    }

    /**
     * Pauses playback while the delete request runs, and sends the id of the story at index
     * counter in the first group of the list.
     */
    private void hikayeSil(int counter) {
        storiesProgressView.pause();
        getData(hikayelerRoot.get(0).getHikaye().get(counter).getId());
    }

    private void getData(String id) {

        // Appends the story id to ROOT_URL, which already carries the username id from onCreate.
        ROOT_URL = ROOT_URL + "&id=" + id;

        RequestQueue queue = Volley.newRequestQueue(HikayeIzleActivity.this);

        // Either outcome shows a toast and closes the screen; the response body is not read.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                ROOT_URL, null,
                new Response.Listener<JSONObject>() {

                    // Takes the response from the JSON request
                    @Override
                    public void onResponse(JSONObject response) {

                        Toast.makeText(HikayeIzleActivity.this, "Hikaye Silindi", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        Toast.makeText(HikayeIzleActivity.this, "Lütfen Daha Sonra Tekrar Deneyiniz", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });

        // 5000 ms timeout with Volley's default retry count and backoff multiplier.
        jsonObjectRequest
                .setRetryPolicy
                        (new DefaultRetryPolicy(5000,
                                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(jsonObjectRequest);
    }

    @Override
    public void onNext() {
        // The pre-increment moves counter forward before any of the four reads, so all of them
        // come from the same new story.
        showStory(hikayeArrayList.get(++counter).getAvatar(), hikayeArrayList.get(counter).getDosya(), hikayeArrayList.get(counter).getUsername() , hikayeArrayList.get(counter).getGecenSure());
    }

    @Override
    public void onPrev() {
        // At the first story of a group, the first group stays put and any other group opens the
        // previous group in a new activity. Example: rootCount 2 with counter 0 becomes position 1
        // in the intent.
        if ((counter - 1) < 0){
            if(rootCount <= 0){
                return;
            }
            rootCount = rootCount - 1;
            counter = hikayelerRoot.get(rootCount).getHikaye().size() - 1;

            //New Activity
            //Bundle put: hikayeler list.
            //position: rootCount

            Intent intent = new Intent(this, HikayeIzleActivity.class);
            // Only the list and the position travel in the intent; the new activity starts its own
            // counter.
            intent.putExtra("hikayeler", hikayelerRoot);
            intent.putExtra("hikaye-position", rootCount);
            finish();
            startActivity(intent);
        }
        else{

            // Otherwise steps back one story within the same group.
            showStory(hikayeArrayList.get(--counter).getAvatar(), hikayeArrayList.get(counter).getDosya(), hikayeArrayList.get(counter).getUsername() , hikayeArrayList.get(counter).getGecenSure());
        }
    }

    @Override
    public void onComplete() {
        // Moves on while a later group exists. Example: with 3 groups, rootCount 1 relaunches at
        // position 2, and rootCount 2 finishes.
        if (rootCount < hikayelerRoot.size() - 1)
        {
            counter = 0;
            rootCount = rootCount + 1;

            //New Activity
            //Bundle put: hikayeler list.
            //position: rootCount

            Intent intent = new Intent(this, HikayeIzleActivity.class);
            intent.putExtra("hikayeler", hikayelerRoot);
            intent.putExtra("hikaye-position", rootCount);
            finish();
            startActivity(intent);
        }
        else{finish();}
    }

    @Override
    protected void onDestroy() {
        // Stops the progress view before the activity goes away.
        storiesProgressView.destroy();
        super.onDestroy();
    }

    private void showStory(String avatar, String dosya, String username, String gecenSure){
       // Nothing changes unless both the avatar and file URLs are non-empty, so the previous
       // story's images and text stay. Picasso loads both images asynchronously.
       if(avatar != null && dosya != null && !avatar.isEmpty() && !dosya.isEmpty()){
           Picasso.get().load(avatar).into(profileImage);
           Picasso.get().load(dosya).into(image);
           usernameTV.setText(username);
           storyTimeTV.setText(gecenSure);
       }
    }

}
