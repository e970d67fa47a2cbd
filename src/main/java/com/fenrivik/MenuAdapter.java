/*
 * Binds each menu entry's icon and label into an inflated row_player_menu row and turns a tap on
 * the row into a position callback. The adapter keeps the caller's list itself, so its count
 * follows that list, and the caller must notify the adapter after editing it. The listener is read
 * at tap time, so it may be set or replaced after rows are bound; until one is set, taps do
 * nothing.
 */
package com.fenrivik;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.moviezone.buzzerbluestar.R;

import java.util.ArrayList;

import model.MenuItem;

/**
 * The player's horizontal menu; a tap reports the item's position.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuHolder> {
    private final ArrayList<MenuItem> items;
    private final Context context;
    private ItemClickListener listener;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public MenuAdapter(ArrayList<MenuItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MenuHolder(LayoutInflater.from(context).inflate(R.layout.row_player_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MenuHolder holder, int position) {
        MenuItem item = items.get(position);
        holder.icon.setImageResource(item.drawable);
        holder.title.setText(item.title);
        // The position is read when the tap happens, not captured at bind time, so a row moved
        // since binding reports where it is now. A holder rebound to another entry gets a fresh
        // click listener.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class MenuHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        MenuHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.ivMenuIcon);
            title = view.findViewById(R.id.tvMenuTitle);
        }
    }
}
