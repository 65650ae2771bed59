/*
 * Caches the title text view of one category row for reuse.
 */
package com.solnerel.translate.yueyu;

import android.widget.TextView;

class CiTitleHolder {
	TextView titleView;
}
