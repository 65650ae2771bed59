/*
 * Caches a translation row's text views, icons and button containers so that a recycled row can be
 * rebound without findViewById calls.
 */
package com.solnerel.translate.yueyu;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class TranslateItemHolder
{
	TextView sourceView;
	TextView resultView;
	ImageView favIcon;
	ImageView wordIcon;
	LinearLayout speakButton;
	LinearLayout shareButton;
	LinearLayout copyButton;
	LinearLayout favButton;
	LinearLayout deleteButton;
}
