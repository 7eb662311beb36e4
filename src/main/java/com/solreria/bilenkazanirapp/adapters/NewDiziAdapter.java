/*
 * Lays out quiz categories in a grid under three section headers. diziArrayList holds the popular
 * categories first, then the hard ones, then the rest. populerKategoriSize and zorKategoriSize fix
 * where the headers fall, and getItemViewType, onBindViewHolder and getItemCount all compute the
 * same offsets from them, so the sizes must match how the list was built. setupGridLayoutSpan
 * installs a grid manager that gives headers a full row and then attaches this adapter. Tapping a
 * category may play a click sound, then opens SoloQuizActivity for it.
 */
package com.solreria.bilenkazanirapp.adapters;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.solreria.bilenkazanirapp.R;
import com.solreria.bilenkazanirapp.activities.SoloQuizActivity;
import com.solreria.bilenkazanirapp.databinding.GridTestBinding;
import com.solreria.bilenkazanirapp.databinding.HeaderNewItemBinding;
import com.solreria.bilenkazanirapp.models.dizi;

import java.util.ArrayList;

public class NewDiziAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<dizi> diziArrayList;
    private Context context;
    /**
     * Counts of the popular and hard categories at the head of diziArrayList. With P and Z, the
     * second header sits at P + 1 and the third at P + Z + 2.
     */
    private int populerKategoriSize,zorKategoriSize;
    /**
     * Header view type. setupGridLayoutSpan stretches it across the whole row.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public NewDiziAdapter(ArrayList<dizi> diziArrayList, int populerKategoriSize,int zorKategoriSize, Context context)
    {
        this.diziArrayList = diziArrayList;
        this.populerKategoriSize = populerKategoriSize;
        this.zorKategoriSize = zorKategoriSize;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            HeaderNewItemBinding headerRowBinding = HeaderNewItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new HeaderHolder(headerRowBinding);
        } else {
            GridTestBinding gridTestBinding = GridTestBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MyHolder(gridTestBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MyHolder)
        {
            // Each item is shifted by the headers above it: one before the popular section, two
            // in the hard section and three after that.
            int headers = position > populerKategoriSize + zorKategoriSize + 2 ? 3 : position > populerKategoriSize + 1 ? 2 : 1;
            // Example with 4 popular and 3 hard categories: headers sit at 0, 5 and 9. Position 7
            // subtracts 2 and reads index 5, and position 10 subtracts 3 and reads index 7.
            dizi kategori = diziArrayList.get(position - headers);
            ((MyHolder)holder).gridTestBinding.categoryTitle.setText(kategori.gettitle());
            Picasso.get().load(kategori.getimg()).into(((MyHolder)holder).gridTestBinding.categoryImage);
            // kategori is captured at bind time, so the tap opens the category shown in this cell.
            holder.itemView.setOnClickListener(v -> {

                // Sound is on unless the "sound" flag in the bilenapp_sound preferences has been
                // stored as false.
                if (context.getSharedPreferences("bilenapp_sound", Context.MODE_PRIVATE).getBoolean("sound", true)) {
                    // Each tap creates a new player, and the completion listener releases it once
                    // the clip ends.
                    MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.btn_click_sound);
                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                    mediaPlayer.start();
                }
                Intent intent = new Intent(context, SoloQuizActivity.class);
                // The title and id extras carry the chosen category to SoloQuizActivity.
                intent.putExtra("title", kategori.gettitle());
                intent.putExtra("id", kategori.getid());
                context.startActivity(intent);
            });
        }
        else
        {
            HeaderHolder headerHolder = (HeaderHolder)holder;
            // These header slots are the same ones getItemViewType uses. They never coincide,
            // because P + 1 is always less than P + Z + 2. When zorKategoriSize is 0, the last two
            // headers are adjacent.
            if(position == 0)
            {
                headerHolder.headerRowBinding.categoryName.setText("Popüler Kategoriler");
            }
            if(position == populerKategoriSize + 1)
            {
                headerHolder.headerRowBinding.categoryName.setText("Zor Kategoriler");
            }
            if(position == populerKategoriSize + zorKategoriSize + 2)
            {
                headerHolder.headerRowBinding.categoryName.setText("Diğer Kategoriler");
            }

        }

    }

    @Override
    public int getItemCount() {
        // The three extra positions are the section headers.
        return diziArrayList.size() + 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Header slots for P popular and Z hard categories; P = 2 and Z = 2 give 0, 3 and 6.
        if(position == 0 || position == populerKategoriSize + 1 || position == populerKategoriSize + zorKategoriSize + 2)
        {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

    static class MyHolder extends RecyclerView.ViewHolder
    {
        GridTestBinding gridTestBinding;
        public MyHolder(GridTestBinding gridTestBinding)
        {
            super(gridTestBinding.getRoot());

            this.gridTestBinding = gridTestBinding;
        }
    }


    static class HeaderHolder extends RecyclerView.ViewHolder{

        HeaderNewItemBinding headerRowBinding;
        public HeaderHolder(HeaderNewItemBinding headerRowBinding) {
            super(headerRowBinding.getRoot());

            this.headerRowBinding = headerRowBinding;

        }
    }

    /**
     * Sets both the layout manager and this adapter, because the span lookup depends on this
     * adapter's view types and spanCount.
     */
    public void setupGridLayoutSpan(@NonNull RecyclerView recyclerView,
                                    int spanCount) {


        // Set Span Size Lookup for the Grid Layout Manager
        GridLayoutManager gridLayoutManager
                = new GridLayoutManager(context, spanCount);

        gridLayoutManager.setSpanSizeLookup(
                new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position)
                    {
                        int viewType
                                = getItemViewType(position);

                        // Headers span the full row, other items take one cell
                        return viewType == TYPE_HEADER
                                ? spanCount
                                : 1;
                    }
                });

        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(this);
    }

}
