/*
 * Renders bildirim notifications in an ArrayAdapter list. Each row shows the notification text as
 * its title and the tarih value as its subtitle, in two Montserrat fonts from assets. Rows use the
 * layout id passed as textViewResourceId, and their two TextViews are cached in a ViewHolder
 * stored as the row's tag.
 */
package com.solreria.bilenkazanirapp.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solreria.bilenkazanirapp.R;
import com.solreria.bilenkazanirapp.models.bildirim;

import java.util.ArrayList;

public class bildirimadapter  extends ArrayAdapter<bildirim> {
    /**
     * Shared by every getView call; it holds the holder of the row being filled at that moment.
     */
    ViewHolder holder;
    LayoutInflater vi;
    int Resource;
    ArrayList<bildirim> alldata;
    private Context context;


    public bildirimadapter(Context context, int textViewResourceId, ArrayList<bildirim> objects) {
        super(context, textViewResourceId, objects);

        vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Resource=textViewResourceId;
        alldata=objects;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        View v=convertView;
        if(v==null){
            holder=new ViewHolder();

            v=vi.inflate(Resource,null);

            holder.title= v.findViewById(R.id.title);
            holder.subtitle= v.findViewById(R.id.subtitle);
            // With the holder in the tag, a recycled convertView skips findViewById on later
            // calls.
            v.setTag(holder);
        }
        else
            holder=(ViewHolder)v.getTag();
        holder.title.setText(alldata.get(position).getnotification());
        holder.subtitle.setText(alldata.get(position).gettarih());


        // The font is read from assets on every getView call. Montserrat-Regular.otf must exist
        // there, or createFromAsset throws.
        Typeface custom_font = Typeface.createFromAsset(context.getAssets(),  "Montserrat-Regular.otf");
        holder.title.setTypeface(custom_font);


        Typeface subtitle_font = Typeface.createFromAsset(context.getAssets(),  "Montserrat-Italic.otf");
        holder.subtitle.setTypeface(subtitle_font);

        return v;
    }
    static class ViewHolder{

        public TextView title,subtitle;

    }

}
