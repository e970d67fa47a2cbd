package com.android.buzzerblue.viewpager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.x_2;

import v5.PageListener;

/**
 * Linear layout manager that attaches snapHelper to its RecyclerView and reports page events to an
 * optional PageListener.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {


    public x_2 snapHelper;

    public static final String TAG = "ViewPagerLayoutManager";
    public RecyclerView recyclerView;
    public PageListener pageListener;
    public int scrollDelta;

    public void setPageListener(PageListener pageListener) {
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
    public int Q1(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stores the requested delta before delegating; the attach listener later uses its sign to
        // tell the direction.
        scrollDelta = dx;
        int scrolled = super.Q1(dx, recycler, state);
        return scrolled;
    }

    @Override
    public int S1(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Same as the horizontal case: the sign of dy decides the direction flag.
        scrollDelta = dy;

        int scrolled = super.S1(dy, recycler, state);
        return scrolled;
    }

    public final void createSnapHelper() {
        snapHelper = new x_2();
    }


    @Override
    public void X0(RecyclerView view) {
        super.X0(view);
        snapHelper.b(view);
        recyclerView = view;
        // The listener is added to each RecyclerView passed here, and recyclerView keeps the most
        // recent one.
        view.p(attachListener);
    }

    @Override
    public void o1(RecyclerView.Recycler recycler, RecyclerView.State state) {

        super.o1(recycler, state);
    }

    @Override
    public void v1(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_DRAGGING:

                s0(snapHelper.h(this));

                break;
            case RecyclerView.SCROLL_STATE_IDLE:

                int currentPos = s0(snapHelper.h(this));
                // Selection is reported only in the idle state and only when Q() equals VERTICAL.
                // The flag is true when the position equals g0() - 1.
                if (pageListener != null && Q() == RecyclerView.VERTICAL) {

                    pageListener.onPageSelected(currentPos,currentPos ==  g0() - 1);

                }

                break;
            case RecyclerView.SCROLL_STATE_SETTLING:

                s0(snapHelper.h(this));

                break;
        }

    }

    //for detecting next page in both orientation
    public RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void b(View view) {

            // A zero delta counts as forward, so items attached before any scroll are reported
            // with true.
            if (scrollDelta >= 0) {
                if (pageListener != null)
                    pageListener.onPageChanged(true, s0(view));
            } else {

                if (pageListener != null)
                    pageListener.onPageChanged(false, s0(view));
            }

        }

        @Override
        public void d(View view) {
            if (pageListener != null && Q() == RecyclerView.VERTICAL) {

               pageListener.onChildViewChanged();
            }
        }
    };

}
