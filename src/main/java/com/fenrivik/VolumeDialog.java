/*
 * Builds a dialog around a slider that drives the music stream volume directly, from zero up to
 * the stream's maximum.
 */
package com.fenrivik;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Sets the media volume with a slider.
 */
public class VolumeDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AudioManager audioManager = (AudioManager) requireContext().getSystemService(Context.AUDIO_SERVICE);
        SeekBar slider = new SeekBar(requireContext());
        slider.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        // Progress is set before the listener is attached, so opening the dialog writes nothing
        // back to the stream.
        slider.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each change applies at once with no flags, so no system volume panel or sound
                // appears. OK only closes the dialog, and nothing restores the earlier level.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        return new AlertDialog.Builder(requireContext()).setTitle("Volume").setView(slider)
                .setPositiveButton("OK", null).create();
    }
}
