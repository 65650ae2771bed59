/*
 * Caches a word-category cell's title view so that a recycled cell skips the lookup.
 */
package com.solnerel.translate.yueyu;

import android.widget.TextView;

class WordTypeHolder {
    TextView titleView;
}
