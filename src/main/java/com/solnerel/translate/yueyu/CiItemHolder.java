/*
 * Caches the two text views of one character row so findViewById runs once.
 */
package com.solnerel.translate.yueyu;

import android.widget.TextView;

class CiItemHolder {
	TextView titleView;
	TextView spellView;
}
