/*
 * Renders joker rows from the layout id passed to the constructor. Each row shows the mesaj and
 * fiyat text from its joker in two Montserrat faces, plus two images fixed in code. Views are
 * found once per inflated row and cached in a ViewHolder kept in the row's tag.
 */
package com.solreria.bilenkazanirapp.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solreria.bilenkazanirapp.R;
import com.solreria.bilenkazanirapp.models.joker;

import java.util.ArrayList;

public class jokeradapter extends ArrayAdapter<joker> {
    /**
     * Shared by every getView call; it holds the holder of the row being filled at that moment.
     */
    ViewHolder holder;
    LayoutInflater vi;
    int Resource;
    ArrayList<joker> alldata;
    private Context context;


    public jokeradapter(Context context, int textViewResourceId, ArrayList<joker> objects) {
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

            // All four views are looked up only when a new row is inflated; recycled rows get them
            // from the tag.
            holder.mesaj= v.findViewById(R.id.mesaj);
            holder.fiyat= v.findViewById(R.id.fiyat);
            holder.itemimg= v.findViewById(R.id.itemimg);
            holder.ayarsagilerle= v.findViewById(R.id.ayarsagilerle);
            v.setTag(holder);
        }
        else
            holder=(ViewHolder)v.getTag();
        holder.mesaj.setText(alldata.get(position).getMesaj());
        holder.fiyat.setText(alldata.get(position).getFiyat());


        // Both fonts are read from assets on every call, so both .otf files must be present, or
        // createFromAsset throws.
        Typeface custom_font = Typeface.createFromAsset(context.getAssets(),  "Montserrat-MediumItalic.otf");
        holder.mesaj.setTypeface(custom_font);


        Typeface fiyat_font = Typeface.createFromAsset(context.getAssets(),  "Montserrat-LightItalic.otf");
        holder.fiyat.setTypeface(fiyat_font);
        // Both images come from drawables, not from the joker model, so every row shows the same
        // two pictures.
        holder.itemimg.setBackgroundResource(R.drawable.test_jokerkalpimg);
        holder.ayarsagilerle.setBackgroundResource(R.drawable.ayarsagilerle);
        return v;
    }
    static class ViewHolder{

        public TextView fiyat,mesaj;
        public ImageView itemimg,ayarsagilerle;

    }
}
