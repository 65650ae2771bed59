/*
 * On message 1, shows a short toast on the BaseActivity saying setup succeeded and the app is
 * restarting. Other message codes are ignored.
 */
package com.solnerel.translate.yueyu;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class InitHandler extends Handler {
	final BaseActivity owner;

	InitHandler(BaseActivity owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			Toast.makeText(owner, "初始化设置成功！正在重启应用...",
					Toast.LENGTH_SHORT).show();
			break;
		}
		
	}
}
