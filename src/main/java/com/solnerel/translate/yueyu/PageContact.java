/*
 * Portrait-only contact screen that shows the contact layout and wires its back button to a close
 * listener.
 */
package com.solnerel.translate.yueyu;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.ImageButton;

public class PageContact extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.contact);
		// The back button comes from the contact layout, so it can only be found after
		// setContentView.
		ImageButton closeButton = (ImageButton) this
				.findViewById(R.id.ImageButton_back);
		closeButton.setOnClickListener(new ContactCloseListener(this));
	}
}
