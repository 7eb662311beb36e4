/*
 * Shows a row of story tiles in a RecyclerView. Position 0 is always an add tile, and the other
 * positions show the avatar and username of the first story in each HikayeRootModel. Whether the
 * list's first entry belongs to the current username decides the layout. If it does, or if it has
 * no stories, that entry is folded into the add tile and positions equal list indices; otherwise
 * every entry moves one position right. getItemCount, onBindViewHolder and the item click handler
 * each repeat this test on the shared list, so they must change together.
 */
package com.solreria.bilenkazanirapp.adapters;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.solreria.bilenkazanirapp.HikayeRootModel;
import com.solreria.bilenkazanirapp.R;
import com.solreria.bilenkazanirapp.databinding.HikayeEkleItemBinding;
import com.solreria.bilenkazanirapp.databinding.HikayeItemBinding;
import com.solreria.bilenkazanirapp.models.Hikaye;

import java.util.ArrayList;
import java.util.Objects;

public class HikayelerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, so the caller's later changes show up after a notify call. Any entry
     * whose story list is non-null must hold at least one story, because the first one is always
     * read with get(0).
     */
    private ArrayList<HikayeRootModel> _hikayelerList;
    /**
     * Compared with the username of the first story in entry 0 to tell whether that entry is the
     * current user's own.
     */
    private String username;
    /**
     * Receives the list index of a tapped tile, or -1 when the add tile is tapped and no own entry
     * lies behind it.
     */
    SetOnClickListenerHikaye clickListenerHikaye;
    SetOnClickListenerHikayeEkle clickListenerHikayeEkle;

    public HikayelerAdapter(String username, ArrayList<HikayeRootModel> hikayeRootModelArrayList, SetOnClickListenerHikaye clickListenerHikaye, SetOnClickListenerHikayeEkle clickListenerHikayeEkle)
    {
        this._hikayelerList = hikayeRootModelArrayList;
        this.clickListenerHikaye = clickListenerHikaye;
        this.clickListenerHikayeEkle = clickListenerHikayeEkle;
        this.username = username;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 is a story tile. Any other type is the add tile, and getItemViewType only ever
        // returns 1 for it, at position 0.
        if(viewType == 0)
        {
            HikayeItemBinding hikayeItemBinding = HikayeItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new HikayelerAdapter.HikayeViewHolder(hikayeItemBinding);
        }
        else
        {
            HikayeEkleItemBinding hikayeEkleItemBinding = HikayeEkleItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new HikayelerAdapter.EkleViewHolder(hikayeEkleItemBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The add tile gets a 10px green border when the list is null, is empty, or its first
        // entry holds no stories. Otherwise it has the layout's border, none.
        if(holder instanceof EkleViewHolder)
        {
            if(_hikayelerList == null)
            {
                ((EkleViewHolder) holder).hikayeEkleItemBinding.hikayeImage.setBorderWidth(10);
                ((EkleViewHolder) holder).hikayeEkleItemBinding.hikayeImage.setBorderColor(((EkleViewHolder) holder).hikayeEkleItemBinding.getRoot().getResources().getColor(R.color.green_color_new));
            }
            else if(_hikayelerList != null && _hikayelerList.size() == 0)
            {
                ((EkleViewHolder) holder).hikayeEkleItemBinding.hikayeImage.setBorderWidth(10);
                ((EkleViewHolder) holder).hikayeEkleItemBinding.hikayeImage.setBorderColor(((EkleViewHolder) holder).hikayeEkleItemBinding.getRoot().getResources().getColor(R.color.green_color_new));
            }
            else if(_hikayelerList != null && _hikayelerList.get(0).getHikaye() == null)
            {
                ((EkleViewHolder) holder).hikayeEkleItemBinding.hikayeImage.setBorderWidth(10);
                ((EkleViewHolder) holder).hikayeEkleItemBinding.hikayeImage.setBorderColor(((EkleViewHolder) holder).hikayeEkleItemBinding.getRoot().getResources().getColor(R.color.green_color_new));
            }
            else
            {
                ((EkleViewHolder) holder).hikayeEkleItemBinding.hikayeImage.setBorderWidth(0);
            }

            ((EkleViewHolder) holder).hikayeEkleItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListenerHikayeEkle.onClick();
                }
            });
        }
        else
        {
            // Same test as the size + 1 case of getItemCount. Example: three entries from other
            // users give a count of 4, and position 2 reads entry 1 because position 0 is the add
            // tile.
            if(_hikayelerList.size() > 0 && _hikayelerList.get(0).getHikaye() != null && !Objects.equals(_hikayelerList.get(0).getHikaye().get(0).getUsername(), username))
            {
                // fit() scales the image to the ImageView's measured size, and error() shows the
                // bundled man avatar if the URL fails to load.
                Picasso.get().load(Uri.parse(_hikayelerList.get(position - 1).getHikaye().get(0).getAvatar())).fit().error(R.drawable.man_avatar_ic).into(((HikayeViewHolder)holder).hikayeItemBinding.hikayeImage);
                ((HikayeViewHolder)holder).hikayeItemBinding.hikayeUsername.setText(_hikayelerList.get(position - 1).getHikaye().get(0).getUsername());
            }
            else
            {
                // Here the user's own entry, or an entry with no stories, sits at index 0 and is
                // represented by the add tile, so positions match list indices directly.
                Picasso.get().load(Uri.parse(_hikayelerList.get(position).getHikaye().get(0).getAvatar())).fit().error(R.drawable.man_avatar_ic).into(((HikayeViewHolder)holder).hikayeItemBinding.hikayeImage);
                ((HikayeViewHolder)holder).hikayeItemBinding.hikayeUsername.setText(_hikayelerList.get(position).getHikaye().get(0).getUsername());
            }

        }
        // Translates the bound position into a list index by the same rule as getItemCount. The
        // position used is the value captured when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Add tile with nothing behind it: no list, an empty list, or a first entry with
                // no stories.
                if(position == 0 && (_hikayelerList == null || _hikayelerList.size() == 0 || _hikayelerList.get(0).getHikaye() == null))
                {
                    clickListenerHikaye.onClick(-1);
                }
                else if(position == 0 && !Objects.equals(_hikayelerList.get(0).getHikaye().get(0).getUsername(), username))
                {
                    clickListenerHikaye.onClick(-1);
                }
                else if(position > 0 && _hikayelerList.size() > 0 && _hikayelerList.get(0).getHikaye() != null && Objects.equals(_hikayelerList.get(0).getHikaye().get(0).getUsername(), username))
                {
                    clickListenerHikaye.onClick(position);
                }
                else if(position > 0 && _hikayelerList.size() > 0 && _hikayelerList.get(0).getHikaye() != null && !Objects.equals(_hikayelerList.get(0).getHikaye().get(0).getUsername(), username))
                {
                    clickListenerHikaye.onClick(position - 1);
                }
                else
                {
                    // Reached for position 0 when entry 0 is the user's own, which reports 0. Also
                    // reached for later positions after a first entry with no stories, where
                    // positions already equal indices.
                    clickListenerHikaye.onClick(position);
                }

            }
        });
    }


    @Override
    public int getItemCount() {
        // Even with nothing to show, one position remains for the add tile.
        if(_hikayelerList == null || _hikayelerList.size() == 0)
        {
            return 1;
        }
        // Without the user's own story first, the "add" item takes an extra position; a first
        // entry with no stories is shown by the add item
        else if(_hikayelerList.get(0).getHikaye() != null && !Objects.equals(username, _hikayelerList.get(0).getHikaye().get(0).getUsername()))
        {
            return _hikayelerList.size() + 1;
        }
        // An own first entry, or one with no stories, is drawn by the add tile, so no extra
        // position is needed. For example, an own entry plus two others gives 3.
        return _hikayelerList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the add tile (type 1). Every later position is a story tile (type 0).
        if(position == 0)
        {
            return 1;
        }
        return 0;
    }

    /**
     * Story tile that holds the inflated binding with the avatar image and username text.
     */
    static class HikayeViewHolder extends RecyclerView.ViewHolder
    {
        HikayeItemBinding hikayeItemBinding;
        public HikayeViewHolder(HikayeItemBinding hikayeItemBinding)
        {
            super(hikayeItemBinding.getRoot());

            this.hikayeItemBinding = hikayeItemBinding;
        }
    }

    /**
     * Add tile. onBindViewHolder sets the border on its image.
     */
    static class EkleViewHolder extends RecyclerView.ViewHolder
    {
        HikayeEkleItemBinding hikayeEkleItemBinding;
        public EkleViewHolder(HikayeEkleItemBinding hikayeEkleItemBinding)
        {
            super(hikayeEkleItemBinding.getRoot());

            this.hikayeEkleItemBinding = hikayeEkleItemBinding;
        }
    }

    /**
     * Receives the translated list index, or -1, from a tapped tile.
     */
    public interface SetOnClickListenerHikaye
    {
        void onClick(int position);
    }
    public interface SetOnClickListenerHikayeEkle
    {
        void onClick();
    }
}
