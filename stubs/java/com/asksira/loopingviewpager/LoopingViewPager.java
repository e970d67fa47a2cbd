/*
 * Stand-in for the looping view pager library (not served by a registry): a ViewPager that
 * reports the selected page and scroll offset to setOnIndicatorProgress's listener.
 */
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class LoopingViewPager extends ViewPager {
    private Function2<Integer, Float, Unit> indicatorProgress;

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (indicatorProgress != null) {
                    indicatorProgress.invoke(position, offset);
                }
            }
        });
    }

    public void setOnIndicatorProgress(Function2<Integer, Float, Unit> listener) {
        indicatorProgress = listener;
    }
}
