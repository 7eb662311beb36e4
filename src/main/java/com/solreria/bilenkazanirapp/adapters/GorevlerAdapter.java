/*
 * Shows five fixed task rows, each pairing a question-count target (100, 250, 500, 1000, 2000)
 * with a time window in hours (2, 6, 12, 24, 24). Binding sets a progress bar from the row's
 * total, or resets it to a near-empty bar once the window has passed. Clicking a row that met its
 * target within its window calls the matching settestNgorev method, which builds a request URL
 * with the stored apicode and runs GetJsonData. That task shows the server reply, may save a value
 * under "joker", and on a win plays a sound and an animation. userdata, userdataeditor and
 * mediaPlayer are first set in onCreateViewHolder, so a view holder must be created before any
 * click reaches the network methods.
 */
package com.solreria.bilenkazanirapp.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.solreria.bilenkazanirapp.R;
import com.solreria.bilenkazanirapp.databinding.GorevItemBinding;
import com.solreria.bilenkazanirapp.models.Gorev;

import es.dmoral.toasty.Toasty;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;

public class GorevlerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    Context context;
    ArrayList<Gorev> gorevlerList;
    /**
     * Opened in onCreateViewHolder; supplies the apicode sent with every request.
     */
    SharedPreferences userdata;
    SharedPreferences.Editor userdataeditor;
    /**
     * Written by GetJsonData on its background thread and read in onPostExecute, which AsyncTask
     * runs after doInBackground has returned.
     */
    String responsetxt;
    String[] splittext;
    private MediaPlayer mediaPlayer;
    private LottieAnimationView animationView;

    public GorevlerAdapter(ArrayList<Gorev> gorevlerList, Context context,LottieAnimationView animationView) {
        this.context = context;
        this.gorevlerList = gorevlerList;
        this.animationView = animationView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        GorevItemBinding binding = GorevItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Runs for each new view holder; each call releases the previous MediaPlayer and keeps
        // only the newest, so one player is held at a time.
        userdata = context.getSharedPreferences("userdata",Context.MODE_PRIVATE);
        if (mediaPlayer != null) mediaPlayer.release();
        // MediaPlayer.create returns null when it fails, which playSound checks for.
        mediaPlayer = MediaPlayer.create(context, R.raw.won);
        userdataeditor = userdata.edit();
        return new GorevHolder(binding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        ((GorevHolder) holder).binding.gorevTitle.setText(gorevlerList.get(holder.getAdapterPosition()).getGorevTitle());
        ((GorevHolder) holder).binding.gorevDescription.setText(gorevlerList.get(holder.getAdapterPosition()).getGorevDescription());
        ((GorevHolder) holder).binding.tvPbMission.setText(String.valueOf(gorevlerList.get(holder.getAdapterPosition()).getTotalSoruSayisi()));
        // Only positions 0 to 4 get a click listener and progress settings; rows past index 4 show
        // just their title, description and count.
        if (holder.getAdapterPosition() == 0) {
            ((GorevHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Example: total 150 with 1 hour elapsed calls settest1gorev; total 150 with 3
                    // hours shows the time-passed message; total 80 shows the not-complete
                    // message. Together the three branches cover every case.
                    if ((gorevlerList.get(position).getGecenZaman())<=2 && gorevlerList.get(position).getTotalSoruSayisi()>99) {
                        settest1gorev();
                    }
                    else if (gorevlerList.get(position).getTotalSoruSayisi()>99 && gorevlerList.get(position).getGecenZaman()>2) {
                        Toasty.info(context,"İlk çözdüğünüz sorudan itibaren 2 saat geçmiştir. Lütfen diğer görevlere devam edin",Toast.LENGTH_SHORT).show();
                    }
                    else if (gorevlerList.get(position).getTotalSoruSayisi()<=99){
                        Toasty.info(context,"Görev henüz tamamlanmadı",Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // ProgressBar clamps progress to max, so a total of 120 here gives a full bar while
            // the label still reads 120.
            if (gorevlerList.get(position).getGecenZaman() <=2 ) {
                ((GorevHolder) holder).binding.tvPbMission.setText(String.valueOf(gorevlerList.get(holder.getAdapterPosition()).getTotalSoruSayisi()));
                ((GorevHolder) holder).binding.pbMission.setMax(100);
                ((GorevHolder) holder).binding.pbMission.setProgress(gorevlerList.get(holder.getAdapterPosition()).getTotalSoruSayisi());
            }
            else {
                ((GorevHolder) holder).binding.tvPbMission.setText("0");
                ((GorevHolder) holder).binding.pbMission.setProgress(1);
                ((GorevHolder) holder).binding.pbMission.setMax(100);
            }
        }
        if (holder.getAdapterPosition() == 1) {
            ((GorevHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same rule as row 0 with a 250-question target (more than 249) and a 6-hour
                    // window.
                    if ((gorevlerList.get(position).getGecenZaman())<=6 && gorevlerList.get(position).getTotalSoruSayisi()>249) {
                        settest2gorev();
                    }
                    else if (gorevlerList.get(position).getTotalSoruSayisi()>249 && gorevlerList.get(position).getGecenZaman()>6) {
                        Toasty.info(context,"İlk çözdüğünüz sorudan itibaren 6 saat geçmiştir. Lütfen diğer görevlere devam edin",Toast.LENGTH_SHORT).show();
                    } else if (gorevlerList.get(position).getTotalSoruSayisi()<=249) {
                        Toasty.info(context,"Görev henüz tamamlanmadı",Toast.LENGTH_SHORT).show();
                    }
                }
            });
            if (gorevlerList.get(position).getGecenZaman() <=6){
                ((GorevHolder) holder).binding.tvPbMission.setText(String.valueOf(gorevlerList.get(holder.getAdapterPosition()).getTotalSoruSayisi()));
                ((GorevHolder) holder).binding.pbMission.setMax(250);
                ((GorevHolder) holder).binding.pbMission.setProgress(gorevlerList.get(holder.getAdapterPosition()).getTotalSoruSayisi());
            }
            else {
                ((GorevHolder) holder).binding.tvPbMission.setText("0");
                ((GorevHolder) holder).binding.pbMission.setProgress(1);
                ((GorevHolder) holder).binding.pbMission.setMax(250);
            }
        }
        if (holder.getAdapterPosition() == 2) {
            ((GorevHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Target of 500 questions (more than 499) within 12 hours.
                    if ((gorevlerList.get(position).getGecenZaman())<=12 && gorevlerList.get(position).getTotalSoruSayisi()>499) {
                        settest3gorev();
                    }
                    else if (gorevlerList.get(position).getTotalSoruSayisi()>499 && gorevlerList.get(position).getGecenZaman()>12) {
                        Toasty.info(context,"İlk çözdüğünüz sorudan itibaren 12 saat geçmiştir. Lütfen diğer görevlere devam edin",Toast.LENGTH_SHORT).show();
                    } else if (gorevlerList.get(position).getTotalSoruSayisi()<=499) {
                        Toasty.info(context,"Görev henüz tamamlanmadı",Toast.LENGTH_SHORT).show();
                    }
                }
            });
            if (gorevlerList.get(position).getGecenZaman() <=12){
                ((GorevHolder) holder).binding.tvPbMission.setText(String.valueOf(gorevlerList.get(holder.getAdapterPosition()).getTotalSoruSayisi()));
                ((GorevHolder) holder).binding.pbMission.setMax(500);
                ((GorevHolder) holder).binding.pbMission.setProgress(gorevlerList.get(holder.getAdapterPosition()).getTotalSoruSayisi());
            }
            else {
                ((GorevHolder) holder).binding.tvPbMission.setText("0");
                ((GorevHolder) holder).binding.pbMission.setProgress(1);
                ((GorevHolder) holder).binding.pbMission.setMax(500);
            }
        }
        if (holder.getAdapterPosition() == 3) {
            ((GorevHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Target of 1000 questions (more than 999) within 24 hours.
                    if ((gorevlerList.get(position).getGecenZaman())<=24 && gorevlerList.get(position).getTotalSoruSayisi()>999) {
                        settest4gorev();
                    }
                    else if (gorevlerList.get(position).getTotalSoruSayisi()>999 && gorevlerList.get(position).getGecenZaman()>24) {
                        Toasty.info(context,"İlk çözdüğünüz sorudan itibaren 24 saat geçmiştir. Lütfen diğer görevlere devam edin",Toast.LENGTH_SHORT).show();
                    } else if (gorevlerList.get(position).getTotalSoruSayisi()<=999) {
                        Toasty.info(context,"Görev henüz tamamlanmadı",Toast.LENGTH_SHORT).show();
                    }
                }
            });
            if (gorevlerList.get(position).getGecenZaman() <=24){
                ((GorevHolder) holder).binding.tvPbMission.setText(String.valueOf(gorevlerList.get(holder.getAdapterPosition()).getTotalSoruSayisi()));
                ((GorevHolder) holder).binding.pbMission.setMax(1000);
                ((GorevHolder) holder).binding.pbMission.setProgress(gorevlerList.get(holder.getAdapterPosition()).getTotalSoruSayisi());
            }
            else {
                ((GorevHolder) holder).binding.tvPbMission.setText("0");
                ((GorevHolder) holder).binding.pbMission.setProgress(1);
                ((GorevHolder) holder).binding.pbMission.setMax(1000);
            }
        }
        if (holder.getAdapterPosition() == 4) {
            ((GorevHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the same 24-hour window as row 3 but doubles the target to 2000 (more
                    // than 1999).
                    if ((gorevlerList.get(position).getGecenZaman())<=24 && gorevlerList.get(position).getTotalSoruSayisi()>1999) {
                        settest5gorev();
                    }
                    else if (gorevlerList.get(position).getTotalSoruSayisi()>1999 && gorevlerList.get(position).getGecenZaman()>24) {
                        Toasty.info(context,"İlk çözdüğünüz sorudan itibaren 24 saat geçmiştir. Lütfen diğer görevlere devam edin",Toast.LENGTH_SHORT).show();
                    } else if (gorevlerList.get(position).getTotalSoruSayisi()<=1999) {
                        Toasty.info(context,"Görev henüz tamamlanmadı",Toast.LENGTH_SHORT).show();
                    }
                }
            });
            if (gorevlerList.get(position).getGecenZaman() <=24){
                ((GorevHolder) holder).binding.tvPbMission.setText(String.valueOf(gorevlerList.get(holder.getAdapterPosition()).getTotalSoruSayisi()));
                ((GorevHolder) holder).binding.pbMission.setMax(2000);
                ((GorevHolder) holder).binding.pbMission.setProgress(gorevlerList.get(holder.getAdapterPosition()).getTotalSoruSayisi());
            }
            else {
                ((GorevHolder) holder).binding.tvPbMission.setText("0");
                ((GorevHolder) holder).binding.pbMission.setProgress(1);
                ((GorevHolder) holder).binding.pbMission.setMax(2000);
            }
        }

    }

    @Override
    public int getItemCount() {
        return gorevlerList.size();
    }

    /**
     * Holds the generated binding so onBindViewHolder reaches each row's views directly.
     */
    static class GorevHolder extends RecyclerView.ViewHolder {

        GorevItemBinding binding;

        public GorevHolder(GorevItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Fetches the given URL and reacts to the text reply on the main thread; the result flag only
     * tells whether reading succeeded.
     */
    class GetJsonData extends AsyncTask<String, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... args) {
            try {
                // Reset before each request so a previous reply is never appended to.
                responsetxt = "";
                // MalformedURLException is an IOException, so a bad URL also ends in the false
                // branch below.
                URL url = new URL(args[0]);

                Charset charset = Charset.forName("UTF-8");
                try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream(),charset))) {
                    String line;
                    while ((line = in.readLine()) != null) {
                        // Lines are joined without separators, so a multi-line reply becomes one
                        // string.
                        responsetxt += line;
                    }
                }
                return true;
            } catch (IOException e) {
                e.printStackTrace();
            }

            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                try {
                    // Example: a reply "A joker-5" splits into "A joker" and "5"; the first part
                    // is shown and, because it contains "oker", "5" is committed under "joker".
                    splittext = responsetxt.split("-");
                    Toasty.info(context,splittext[0],Toast.LENGTH_SHORT).show();
                    // contains is case-sensitive; "oker" matches both "Joker" and "joker". If such
                    // a reply has no "-", splittext[1] throws and the empty catch below swallows
                    // it after the toast is already shown, so nothing is stored.
                    if(splittext[0].contains("oker")){
                        userdataeditor.putString("joker",splittext[1]);
                        userdataeditor.commit();
                    }
                    if (splittext[0].contains("Kazandınız"))
                    {
                        playSound();
                        animationView.setVisibility(View.VISIBLE);
                        animationView.playAnimation();
                        // The Handler binds to the main looper because onPostExecute runs there;
                        // the animation is stopped and hidden 5000 ms after it starts.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                animationView.cancelAnimation();
                                animationView.setVisibility(View.GONE);
                            }
                        }, 5000);
                    }
                } catch (Exception e) {
                }
            } else {
                // Shown only when reading the reply failed with an IOException.
                Toasty.info(context,"İşlem Gerçekleştirilemedi.\nDaha Sonra Tekrar Deneyiniz.",Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void settest1gorev(){
        // If no apicode was saved, the literal text "null" is sent as its value.
        String getUrl = "https://quizapp.example/mobilapp/api/index2.php?get=joker&tip=testgorev1&apicode="+userdata.getString("apicode","null");
        new GetJsonData().execute(getUrl);
    }
    public void settest2gorev(){
        String getUrl = "https://quizapp.example/mobilapp/api/index2.php?get=joker&tip=testgorev2&apicode="+userdata.getString("apicode","null");
        new GetJsonData().execute(getUrl);
    }
    public void settest3gorev(){
        String getUrl = "https://quizapp.example/mobilapp/api/index2.php?get=joker&tip=testgorev3&apicode="+userdata.getString("apicode","null");
        new GetJsonData().execute(getUrl);
    }
    public void settest4gorev(){
        String getUrl = "https://quizapp.example/mobilapp/api/index2.php?get=joker&tip=testgorev4&apicode="+userdata.getString("apicode","null");
        new GetJsonData().execute(getUrl);
    }
    public void settest5gorev(){
        String getUrl = "https://quizapp.example/mobilapp/api/index2.php?get=joker&tip=testgorev5&apicode="+userdata.getString("apicode","null");
        new GetJsonData().execute(getUrl);
    }

    /**
     * Plays the player created most recently in onCreateViewHolder; does nothing when creation
     * failed.
     */
    private void playSound() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }
}
