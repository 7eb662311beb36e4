/*
 * Renders dizi categories in list rows, each with a title in Montserrat Light Italic and an image
 * that SmartImageView loads from the item's URL. Rows come from the layout id passed to the
 * constructor. They are recycled through a ViewHolder kept in each row's tag.
 */
package com.solreria.bilenkazanirapp.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.loopj.android.image.SmartImageView;
import com.solreria.bilenkazanirapp.R;
import com.solreria.bilenkazanirapp.models.dizi;

import java.util.ArrayList;

public class diziadapter extends ArrayAdapter<dizi> {
    /**
     * Shared by every getView call; it holds the holder of the row being filled at that moment.
     */
    ViewHolder holder;
    LayoutInflater vi;
    int Resource;
    ArrayList<dizi> alldata;
    private Context context;

    public diziadapter(Context context, int textViewResourceId, ArrayList<dizi> objects) {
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
            holder.img= v.findViewById(R.id.img);
            // The tag lets a recycled row skip findViewById for title and img.
            v.setTag(holder);
        }
        else
            holder=(ViewHolder)v.getTag();

        holder.title.setText(alldata.get(position).gettitle());
        Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "Montserrat-LightItalic.otf");
        holder.title.setTypeface(custom_font);
        // toString() is called on getimg(), so each item needs a non-null image value.
        // SmartImageView then fetches that URL.
        holder.img.setImageUrl(alldata.get(position).getimg().toString());


        return v;
    }
    static class ViewHolder{

        public TextView title;
        public SmartImageView img;

    }
}
