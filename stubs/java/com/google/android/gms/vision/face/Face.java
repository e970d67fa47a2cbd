/*
 * Stand-in for a face found by the Play Services face detector (which here finds none).
 */
package com.google.android.gms.vision.face;

import android.graphics.PointF;

import java.util.List;

public abstract class Face {
    public abstract PointF getPosition();

    public abstract float getWidth();

    public abstract float getHeight();

    public abstract List<Landmark> getLandmarks();
}
