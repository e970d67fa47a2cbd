/*
 * Stand-in for the equalizer library (not served by a registry): a plain fragment naming the
 * audio session it was built for, in its accent colour; it applies no audio effect.
 */
package com.bullhead.equalizer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class EqualizerFragment extends Fragment {
    private int accentColor;
    private int audioSessionId;

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setBackgroundColor(accentColor);
        view.setTextColor(0xFFFFFFFF);
        view.setPadding(32, 32, 32, 32);
        view.setText("Equalizer: audio session " + audioSessionId);
        return view;
    }

    public static class Builder {
        private final EqualizerFragment fragment = new EqualizerFragment();

        public Builder setAccentColor(int color) {
            fragment.accentColor = color;
            return this;
        }

        public Builder setAudioSessionId(int id) {
            fragment.audioSessionId = id;
            return this;
        }

        public EqualizerFragment build() {
            return fragment;
        }
    }
}
