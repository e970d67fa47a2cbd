package com.android.buzzerblue.viewpager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import pager.OnViewPagerListener;

/**
 * Linear layout manager that attaches snapHelper to its RecyclerView and reports page events to an
 * optional OnViewPagerListener.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {


    public PagerSnapHelper snapHelper;

    public static final String TAG = "ViewPagerLayoutManager";
    public RecyclerView recyclerView;
    public OnViewPagerListener pageListener;
    public int scrollDelta;

    public void setPageListener(OnViewPagerListener pageListener) {
        this.pageListener = pageListener;
    }

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        createSnapHelper();
    }

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        createSnapHelper();
    }


    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stores the requested delta before delegating; the attach listener later uses its sign to
        // tell the direction.
        scrollDelta = dx;
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Same as the horizontal case: the sign of dy decides the direction flag.
        scrollDelta = dy;

        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        return scrolled;
    }

    public final void createSnapHelper() {
        snapHelper = new PagerSnapHelper();
    }


    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        recyclerView = view;
        // The listener is added once to each RecyclerView passed here, also when one is attached
        // again, and recyclerView keeps the most recent one.
        view.removeOnChildAttachStateChangeListener(attachListener);
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {

        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_DRAGGING:

                getPosition(snapHelper.findSnapView(this));

                break;
            case RecyclerView.SCROLL_STATE_IDLE:

                int currentPos = getPosition(snapHelper.findSnapView(this));
                // Selection is reported only in the idle state and only when getOrientation() equals VERTICAL.
                // The flag is true when the position equals getItemCount() - 1.
                if (pageListener != null && getOrientation() == RecyclerView.VERTICAL) {

                    pageListener.onPageSelected(currentPos,currentPos ==  getItemCount() - 1);

                }

                break;
            case RecyclerView.SCROLL_STATE_SETTLING:

                getPosition(snapHelper.findSnapView(this));

                break;
        }

    }

    //for detecting next page in both orientation
    public RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewDetachedFromWindow(View view) {

            // A zero delta counts as forward, so items released before any scroll are reported
            // with true.
            if (scrollDelta >= 0) {
                if (pageListener != null)
                    pageListener.onPageRelease(true, getPosition(view));
            } else {

                if (pageListener != null)
                    pageListener.onPageRelease(false, getPosition(view));
            }

        }

        @Override
        public void onChildViewAttachedToWindow(View view) {
            if (pageListener != null && getOrientation() == RecyclerView.VERTICAL) {

               pageListener.onInitComplete();
            }
        }
    };

}
