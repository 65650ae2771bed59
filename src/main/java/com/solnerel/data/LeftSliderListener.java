package com.solnerel.data;

import android.view.MotionEvent;

/**
 * Told by LeftSliderLayout when its menu opens or closes, and offered the touches it gets.
 */
public interface LeftSliderListener {
	void onSliderStateChanged(boolean isOpened);

	/**
	 * Return true to consume the touch; LeftSliderLayout then skips its own handling.
	 */
	boolean onSliderTouch(MotionEvent event);
}
