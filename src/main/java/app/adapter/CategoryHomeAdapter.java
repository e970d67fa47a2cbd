/*
 * Drives a RecyclerView of category tiles in layout row_category_home, where each tile shows only
 * an image that GetConstant resolves to a local file from the last segment of the item's image
 * path. filter narrows the displayed list, which is the same list object the caller passed in,
 * using a copy of the original contents kept in allCategories. Taps go through AdManager's showAd,
 * and the HomeItemListener gets the row index from inside that callback.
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

public class CategoryHomeAdapter extends RecyclerView.Adapter<CategoryHomeAdapter.CategoryHomeHolder> {

    public boolean filtered = false;
    public ArrayList<CategoryModel> categories;
    public ArrayList<CategoryModel> allCategories;

    public LayoutInflater inflater;
    public HomeItemListener listener;
    public Activity activity;

    /**
     * The snapshot in allCategories is taken once here; later edits to the caller's list are not
     * reflected in it, and any filter call replaces the visible list from the snapshot.
     */
    public CategoryHomeAdapter(Activity context, ArrayList<CategoryModel> categories, HomeItemListener listener) {
        this.allCategories = new ArrayList<>();
        this.activity = context;
        this.categories = categories;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listener = listener;
        allCategories.addAll(this.categories);
    }

    public interface HomeItemListener {
        public void onItemClick(int pos);
    }

    private void dispatchItemClick(int pos) {
        if (listener != null) {
            listener.onItemClick(pos);
        }
    }
    /**
     * The listener is not called directly; the dispatch is handed to AdManager as the callback to
     * run after its ad step.
     */
    private void onRowClick(int pos, View view) {
        AdManager.getInstance().showAd(activity, () -> dispatchItemClick(pos));
    }

    /**
     * Lowercases the query with the default locale and keeps snapshot items whose lowercased name
     * contains it, so "COM" matches both "Comedy" and "Sitcom". An empty query restores all items,
     * and the result is true when at least one item is displayed.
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
        notifyDataSetChanged();

        return categories.size() > 0;
    }

    @Override
    @SuppressLint("UnsafeOptInUsageError")
    public void onBindViewHolder(@NonNull CategoryHomeHolder holder, @SuppressLint("RecyclerView") int position) {
        CategoryModel bean = categories.get(position);

        String allimg = bean.getImage();
        // With an image value "img/tile.webp" the lookup name is "tile.webp"; with no slash, -1 +
        // 1 makes the substring start at 0.
        String imgname = allimg.substring(allimg.lastIndexOf('/') + 1);
        File imageFile = GetConstant.getInstance().getBuzzerFile(imgname, activity);

        // Glide shows ic_vertical_holder while loading and also when the file cannot be loaded.
        Glide.with(activity.getApplicationContext())
                .load(imageFile)
                .error(R.drawable.ic_vertical_holder)
                .placeholder(R.drawable.ic_vertical_holder)
                .into(holder.image);

        holder.cardView.setOnClickListener((View view) -> onRowClick(position, view));
    }

    @NonNull
    @Override
    public CategoryHomeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category_home, null);
        return new CategoryHomeHolder(view);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class CategoryHomeHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public CardView cardView;

        public CategoryHomeHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cvMainClick);
            image = itemView.findViewById(R.id.ivCategory);
        }
    }
}
