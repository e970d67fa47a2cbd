/*
 * Stand-in for a face landmark of the Play Services face detector (which here finds none).
 */
package com.google.android.gms.vision.face;

import android.graphics.PointF;

public abstract class Landmark {
    public abstract PointF getPosition();
}
