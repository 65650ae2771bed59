/*
 * Shows and saves the speech speed picked on a seek bar: each progress change writes progress × 10
 * to the volume text view, and releasing the thumb stores the same scaled value as a string under
 * speed_preference.
 */
package com.solnerel.translate.yueyu;

import android.content.SharedPreferences;
import android.widget.SeekBar;
import android.widget.TextView;

class SpeedSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final BaseActivity activity;
    private final SeekBar bar;

    SpeedSeekBarListener(BaseActivity activity, SeekBar bar) {
        this.activity = activity;
        this.bar = bar;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ((TextView) this.activity.findViewById(R.id.volume)).setText(String.valueOf(progress * 10));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Reads the bar given at construction, not the callback's seekBar argument; progress 5 is
        // saved as "50".
        int speed = this.bar.getProgress();
        SharedPreferences.Editor editor = this.activity.prefs.edit();
        editor.putString("speed_preference", String.valueOf(speed * 10));
        editor.commit();
    }
}
