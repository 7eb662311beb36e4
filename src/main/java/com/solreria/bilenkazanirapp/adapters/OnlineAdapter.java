/*
 * Lists users (lider records), each row showing an avatar, a username and an invite button. Rows
 * come from the online_item layout, and the ViewHolder looks up its views once. Pressing invite
 * opens DuelloSearchActivity with that user's name in the usernameForDuello extra.
 */
package com.solreria.bilenkazanirapp.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.solreria.bilenkazanirapp.R;
import com.solreria.bilenkazanirapp.activities.DuelloSearchActivity;
import com.solreria.bilenkazanirapp.models.lider;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Objects;

public class OnlineAdapter extends RecyclerView.Adapter<OnlineAdapter.ViewHolder> {

    private Context context;
    /**
     * Read directly by getItemCount with no null check, so it must be non-null.
     */
    private ArrayList<lider> userArrayList;

    public OnlineAdapter(Context context, ArrayList<lider> userArrayList)
    {
        this.context = context;
        this.userArrayList = userArrayList;
    }

    @NonNull
    @Override
    public OnlineAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View layoutView = LayoutInflater.from(this.context).inflate(R.layout.online_item, parent, false);
        return new ViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull OnlineAdapter.ViewHolder holder, int position)
    {
        lider user = userArrayList.get(position);

        // The avatar is loaded only when it is non-null and non-empty. Otherwise the row shows
        // the layout's picture, not a previous user's.
        if(user.getavatar() != null && !Objects.equals(user.getavatar(), ""))
        {
            Picasso.get().load(user.getavatar()).into(holder.profileimage);
        }
        else
        {
            Picasso.get().load((String) null).placeholder(R.drawable.avatar).into(holder.profileimage);
        }
        // Reads the same list entry as user, so the name matches the avatar set above.
        holder.username.setText(userArrayList.get(position).getusername());
        // user is captured at bind time, so the invite names the user shown when this row was
        // bound.
        holder.sendInvite.setOnClickListener(v -> {
            Intent intent = new Intent(context, DuelloSearchActivity.class);
            intent.putExtra("usernameForDuello", user.getusername());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return userArrayList.size();
    }

    /**
     * Finds the image, name and invite views once per inflated row, so binding only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        public CircleImageView profileimage;
        public TextView username,sendInvite;

        public ViewHolder(View itemView)
        {
            super(itemView);
            // R.id.img must be a CircleImageView in online_item, or this assignment throws a
            // ClassCastException.
            profileimage = itemView.findViewById(R.id.img);
            username= itemView.findViewById(R.id.title);
            sendInvite= itemView.findViewById(R.id.sendInvite);
        }
    }
}
