/*
 * A dialog fragment that brightens or dims only the host activity's window through a slider,
 * leaving the system setting unchanged. The slider starts at the window's current brightness, and
 * each move writes the new value straight into the window attributes. OK only closes the dialog,
 * because the change has already been applied.
 */
package com.fenrivik;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * The player menu's "Brightness" dialog: sets the player window's brightness with a slider.
 */
public class AudioDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Window window = requireActivity().getWindow();
        SeekBar slider = new SeekBar(requireContext());
        slider.setMax(100);
        float current = window.getAttributes().screenBrightness;
        // A negative screenBrightness means the window follows the system default, so the slider
        // starts in the middle: -1 gives 50, while 0.7 gives 70.
        slider.setProgress(current < 0 ? 50 : (int) (current * 100));
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Progress 0 to 100 maps to 0.01 to 1.0; max(progress, 1) keeps 0 from becoming
                // 0.0, so the lowest setting is 1/100.
                params.screenBrightness = Math.max(progress, 1) / 100f;
                // Window attributes take effect only when set again, so writing the field alone
                // would not change the screen.
                window.setAttributes(params);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // A null listener on OK still dismisses the dialog; there is no Cancel, so leaving does
        // not undo the change.
        return new AlertDialog.Builder(requireContext()).setTitle("Brightness").setView(slider)
                .setPositiveButton("OK", null).create();
    }
}
