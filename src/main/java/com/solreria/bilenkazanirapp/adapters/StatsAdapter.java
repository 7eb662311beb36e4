/*
 * Shows one row per Stats entry, and each row's binding gets only the test name from its entry. A
 * null list gives an empty list rather than an exception.
 */
package com.solreria.bilenkazanirapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solreria.bilenkazanirapp.databinding.StatsItemBinding;
import com.solreria.bilenkazanirapp.models.Stats;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Locale;

public class StatsAdapter extends RecyclerView.Adapter<StatsAdapter.MyHolder> {

    private ArrayList<Stats> statsArrayList;
    private Context context;

    public StatsAdapter(ArrayList<Stats> statsArrayList, Context context)
    {
        this.statsArrayList = statsArrayList;
        this.context = context;
    }


    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StatsItemBinding recyclerRowBinding = StatsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(recyclerRowBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull StatsAdapter.MyHolder holder, int position) {
        Stats stats = statsArrayList.get(position);
        // Only the test name is bound here; no other field of Stats reaches the row.
        holder.recyclerRowBinding.testAdi.setText(stats.getTest_adi());
    }

    /**
     * Parses a two-digit day, two-digit month and four-digit year separated by dots. It returns
     * the day without a leading zero and the full Turkish month name, and throws
     * DateTimeParseException on any other shape.
     */
    private String formatDate(String date)
    {
        LocalDate localDate = LocalDate.parse(date, DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        return localDate.format(DateTimeFormatter.ofPattern("d MMMM", new Locale("tr")));
    }

    @Override
    public int getItemCount() {

        if(statsArrayList != null)
        {
            return statsArrayList.size();
        }
        else
        {
            return 0;
        }
    }

    /**
     * Each position is its own view type, so RecyclerView only reuses a holder for the same
     * position and otherwise inflates a new row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Keeps the inflated binding so onBindViewHolder reaches testAdi without a lookup.
     */
    public static class MyHolder extends RecyclerView.ViewHolder
    {
        StatsItemBinding recyclerRowBinding;

        public MyHolder(StatsItemBinding recyclerRowBinding)
        {
            super(recyclerRowBinding.getRoot());
            this.recyclerRowBinding = recyclerRowBinding;

        }
    }

}
