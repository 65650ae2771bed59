/*
 * Flips the stored speaker_auto flag on each click and swaps the auto_open icon to match, so the
 * icon always reflects the value just written.
 */
package com.solnerel.translate.yueyu;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

class AutoSpeakToggleListener implements View.OnClickListener {
    final BaseActivity activity;

    AutoSpeakToggleListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences.Editor editor = this.activity.prefs.edit();
        // A missing key counts as true, so the first click on a fresh install turns auto-speak
        // off.
        if (this.activity.prefs.getBoolean("speaker_auto", true)) {
            editor.putBoolean("speaker_auto", false);
            ((ImageView) this.activity.findViewById(R.id.auto_open)).setImageResource(R.drawable.btn_lightmode_off);
        } else {
            editor.putBoolean("speaker_auto", true);
            ((ImageView) this.activity.findViewById(R.id.auto_open)).setImageResource(R.drawable.btn_lightmode_on);
        }
        // commit writes synchronously on the UI thread, and its boolean result is ignored.
        editor.commit();
    }
}
