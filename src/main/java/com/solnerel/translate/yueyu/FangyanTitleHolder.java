/*
 * Caches the title text view of one dialect row for reuse.
 */
package com.solnerel.translate.yueyu;

import android.widget.TextView;

class FangyanTitleHolder {
	TextView titleView;

}
