/*
 * On click, sends message 1 to the page's startupHandler, which opens the next screen.
 */
package com.solnerel.translate.yueyu;

import android.os.Message;
import android.view.View;

class EnterClickListener implements View.OnClickListener {
	final Page_Index owner;

	EnterClickListener(Page_Index owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Message msg = new Message();
		msg.what = 1;
		owner.startupHandler.sendMessage(msg);
	}
}
