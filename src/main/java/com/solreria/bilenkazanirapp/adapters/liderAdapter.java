package com.solreria.bilenkazanirapp.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.solreria.bilenkazanirapp.R;
import com.solreria.bilenkazanirapp.models.lider;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Liderlik tablosu RecyclerView adaptörü.
 *
 * Her hücrede:
 *  - Sıralama
 *  - Avatar (CircleImageView, Picasso ile yüklenir)
 *  - Kullanıcı adı
 *  - Puan
 *
 * Hikayesi olan kullanıcının avatarının etrafında renkli çerçeve çizilir
 * ve tıklama `setOnClickHikayeListener` üzerinden dışarı iletilir.
 */
public class liderAdapter extends RecyclerView.Adapter<liderAdapter.ViewHolder> {

    /**
     * Shared with the caller, not copied: edits to this list only appear after the caller notifies
     * the adapter.
     */
    private ArrayList<lider> alldata;
    private Context context;

    public liderAdapter(ArrayList<lider> alldata, Context context, SetOnClickHikayeListener setOnClickHikayeListener) {
        this.alldata = alldata;
        this.context = context;
        this.setOnClickHikayeListener = setOnClickHikayeListener;
    }

    private SetOnClickHikayeListener setOnClickHikayeListener;

    /**
     * Receives the username of the row whose avatar was tapped; only rows with a story get a click
     * listener.
     */
    public interface SetOnClickHikayeListener {
        void onClick(String UserName);
    }


    // create new views (invoked by the layout manager)
    @Override
    public liderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_rank, parent, false);

        return new ViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(liderAdapter.ViewHolder holder, int position) {

        holder.title.setText(alldata.get(position).getusername());
        holder.siralama.setText(alldata.get(position).getsira());
        holder.puan.setText(alldata.get(position).getpoint());
        if (alldata.get(position).getHikayesiVarMi()) {
            holder.img.setBorderColor(context.getResources().getColor(R.color.hikaye_border_color));
            holder.img.setBorderWidth((int) context.getResources().getDimension(R.dimen.hikaye_border_width));

            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The name is read when the avatar is tapped, using the position captured at
                    // bind time, so it comes from whatever the list holds at that index then.
                    setOnClickHikayeListener.onClick(alldata.get(position).getusername());
                }
            });
        } else {
            // Resetting the width matters because a recycled row would otherwise keep the story
            // border of a previous user.
            holder.img.setBorderWidth(0);
            // a recycled row may still carry the listener of a previous user
            holder.img.setOnClickListener(null);
        }
        // fit() sizes the image to the view, and a failed load shows man_avatar_ic, as does an
        // address that cannot be loaded at all, such as an empty one.
        try {
            Picasso.get().load(alldata.get(position).getavatar()).fit().error(R.drawable.man_avatar_ic).into(holder.img);
        } catch (Exception e) {
            Log.e("resimerror", e.getMessage());
            Picasso.get().cancelRequest(holder.img);
            holder.img.setImageResource(R.drawable.man_avatar_ic);
        }

    }


    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return alldata.size();
    }


    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * These are looked up once per row view, so binding a row never searches the view tree
         * again.
         */
        TextView title;
        TextView siralama;
        TextView puan;
        CircleImageView img;

        // Constructor parameter is the item view (row) that was created in onCreateViewHolder
        ViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.title);
            siralama = v.findViewById(R.id.siralama);
            puan = v.findViewById(R.id.puan);
            img = v.findViewById(R.id.img);

        }
    }
}
