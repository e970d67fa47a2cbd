/*
 * Stand-in for the Play Services face detector (not served by a registry): it is operational and
 * finds no face in any frame.
 */
package com.google.android.gms.vision.face;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;

public class FaceDetector {
    public boolean isOperational() {
        return true;
    }

    public SparseArray<Face> detect(Frame frame) {
        return new SparseArray<>();
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder setTrackingEnabled(boolean enabled) {
            return this;
        }

        public Builder setLandmarkType(int type) {
            return this;
        }

        public Builder setClassificationType(int type) {
            return this;
        }

        public FaceDetector build() {
            return new FaceDetector();
        }
    }
}
