/*
 * Stand-in for the expandable layout library (not served by a registry): its first child is the
 * always-shown parentLayout, its second the secondLayout that toggleLayout shows or hides.
 */
package com.skydoves.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ExpandableLayout extends LinearLayout {
    public View parentLayout;
    public View secondLayout;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        parentLayout = getChildAt(0);
        secondLayout = getChildAt(1);
        secondLayout.setVisibility(GONE);
    }

    public void toggleLayout() {
        secondLayout.setVisibility(secondLayout.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }
}
