/*
 * Stand-in for the looping view pager library (not served by a registry): a ViewPager that
 * reports the selected page and scroll offset to setOnIndicatorProgress's listener and, with
 * autoScroll set in its layout, moves to the next page (after the last, the first) at a fixed
 * interval while it is attached.
 */
package com.asksira.loopingviewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class LoopingViewPager extends ViewPager {
    static final long SCROLL_INTERVAL_MS = 5000;

    private Function2<Integer, Float, Unit> indicatorProgress;
    private final boolean autoScroll;
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            int count = getAdapter() == null ? 0 : getAdapter().getCount();
            if (count > 1) {
                setCurrentItem((getCurrentItem() + 1) % count);
            }
            postDelayed(this, SCROLL_INTERVAL_MS);
        }
    };

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoopingViewPager);
        autoScroll = a.getBoolean(R.styleable.LoopingViewPager_autoScroll, false);
        a.recycle();
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (indicatorProgress != null) {
                    indicatorProgress.invoke(position, offset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                onPageScrolled(position, 0f, 0);
            }
        });
    }

    public void setOnIndicatorProgress(Function2<Integer, Float, Unit> listener) {
        indicatorProgress = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScroll) {
            postDelayed(nextPage, SCROLL_INTERVAL_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }
}
