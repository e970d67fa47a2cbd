/*
 * Backs a RecyclerView list of categories, each row showing a category image that is resolved to a
 * local file and loaded with Glide. The adapter keeps two lists: categories is the caller's own
 * list and is what the rows display, while allCategories is a copy taken at construction that
 * filter searches and restores from. A row tap goes through AdManager's showAd first, and the
 * ItemListener receives the position only when that callback runs.
 */
package app.adapter;

import java.io.File;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;

import com.android.buzzerblue.Constant.GetConstant;
import com.android.buzzerblue.GetSet.CategoryModel;
import com.bumptech.glide.Glide;
import com.moviezone.buzzerbluestar.R;

import java.util.ArrayList;
import java.util.Locale;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {

    public boolean filtered = false;
    public ArrayList<CategoryModel> categories;
    public ArrayList<CategoryModel> allCategories;

    public LayoutInflater inflater;
    public ItemListener listener;
    public Activity activity;

    /**
     * categories keeps the caller's list reference, so the clear and refill in filter change the
     * caller's list too. allCategories copies the contents only here, so items added to the
     * caller's list later are dropped by the next filter call.
     */
    public CategoryAdapter(Activity context, ArrayList<CategoryModel> categories, ItemListener listener) {
        this.allCategories = new ArrayList<>();
        this.activity = context;
        this.categories = categories;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listener = listener;
        allCategories.addAll(this.categories);
    }

    public interface ItemListener {
        public void onItemClick(int pos);
    }

    /**
     * Hands the position to the listener, doing nothing when no listener was given; onRowClick
     * runs it as the ad callback.
     */
    private void dispatchItemClick(int pos) {
        if (listener != null) {
            listener.onItemClick(pos);
        }
    }
    private void onRowClick(int pos, View view) {
        AdManager.getInstance().showAd(activity, () -> dispatchItemClick(pos));
    }

    /**
     * Rebuilds categories from the snapshot, keeping items whose lowercased name contains the
     * lowercased query, and returns whether anything matched. For example "Act" becomes "act",
     * which keeps "Action" but not "Comedy"; an empty string restores every snapshot item. A null
     * argument throws from toLowerCase before the list is cleared.
     */
    public boolean filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        categories.clear();
        if (charText.length() == 0) {
            categories.addAll(allCategories);
        } else {
            ArrayList<CategoryModel> filteredList = new ArrayList<>();
            for (CategoryModel wp : allCategories) {
                if (wp.getName().toLowerCase().contains(charText)) {
                    filteredList.add(wp);
                }
            }
            categories.addAll(filteredList);
        }
        // A full refresh is used because the displayed list may have changed in any way.
        notifyDataSetChanged();

        return categories.size() > 0;
    }

    @Override
    @SuppressLint("UnsafeOptInUsageError")
    public void onBindViewHolder(@NonNull CategoryHolder holder, @SuppressLint("RecyclerView") int position) {
        CategoryModel bean = categories.get(position);

        String allimg = bean.getImage();
        // Keeps only the text after the last slash: "a/b/pic.png" gives "pic.png", and a value
        // with no slash is used whole because lastIndexOf returns -1 and the substring starts at
        // 0.
        String imgname = allimg.substring(allimg.lastIndexOf('/') + 1);
        File imageFile = GetConstant.getInstance().getBuzzerFile(imgname, activity);

        Glide.with(activity.getApplicationContext())
                .load(imageFile)
                .error(R.drawable.ic_vertical_holder)
                .placeholder(R.drawable.ic_vertical_holder)
                .into(holder.image);

        // The position is captured at bind time and is the index later passed to the listener.
        holder.cardView.setOnClickListener((View view) -> onRowClick(position, view));
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category, null);
        return new CategoryHolder(view);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class CategoryHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public CardView cardView;

        public CategoryHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cvMainClick);
            image = itemView.findViewById(R.id.ivCategory);
            title = itemView.findViewById(R.id.tvCatName);
        }
    }
}
