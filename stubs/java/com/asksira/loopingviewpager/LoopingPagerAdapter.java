/*
 * Stand-in for the looping view pager library's adapter base: one page per item, each view made
 * by inflateView and filled by bindView.
 */
package com.asksira.loopingviewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public abstract class LoopingPagerAdapter<T> extends PagerAdapter {
    private final List<T> items;

    /**
     * isInfinite is ignored here and getCount is the plain item count, while the library adds
     * extra pages when it is true.
     */
    public LoopingPagerAdapter(List<T> items, boolean isInfinite) {
        this.items = items;
    }

    public abstract View inflateView(int position, ViewGroup container, int viewType);

    public abstract void bindView(View view, int position, int viewType);

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = inflateView(position, container, 0);
        bindView(view, position, 0);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
