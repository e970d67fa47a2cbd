/*
 * Supplies the pages of a looping pager of text tips: each page inflates row_sub_tipl and shows
 * one string from the list given at construction, which is also handed to LoopingPagerAdapter.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.moviezone.buzzerbluestar.R;

import java.util.ArrayList;

import com.asksira.loopingviewpager.LoopingPagerAdapter;

public class SubTipAdapter extends LoopingPagerAdapter<String> {

    public Activity activity;
    public ArrayList<String> tips;

    public SubTipAdapter(Activity activity, ArrayList<String> objects, boolean isHorizontal) {
        super(objects, isHorizontal);
        this.activity = activity;
        this.tips = objects;
    }

    @Override
    public View inflateView(int position, ViewGroup container, int itemType) {
        return LayoutInflater.from(activity)
                .inflate(R.layout.row_sub_tipl, null);
    }

    @Override
    public void bindView(View view, int position, int itemType) {
        TextView tvDes = view.findViewById(R.id.tvDes);
        // position is used directly as an index into tips, the same list passed to the superclass.
        tvDes.setText(tips.get(position));
    }
}
