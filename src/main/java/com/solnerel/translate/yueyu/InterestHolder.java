/*
 * Caches an interest cell's title view so that a recycled cell skips the lookup.
 */
package com.solnerel.translate.yueyu;

import android.widget.TextView;

class InterestHolder {
    TextView titleView;
}
