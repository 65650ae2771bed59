/*
 * Drives the start page on the main thread. Code 1 opens the next screen, 2 shows a fatal error
 * dialog with only an exit button, 3 offers an update, and 333 is the delayed tick. The tick and
 * UpdateCheckTask share Page_Index.firstCheck, so the first to finish only clears the flag and the
 * second sends message 1. The update dialog's buttons get this handler and reach the page through
 * owner.
 */
package com.solnerel.translate.yueyu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;

class StartupHandler extends Handler {
	final Page_Index owner;

	private final Button enterButton;

	StartupHandler(Page_Index owner, Button enterButton) {
		this.owner = owner;
		this.enterButton = enterButton;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			Intent inte = new Intent();
			Bundle bundle = new Bundle();
			bundle.putInt("pagein", 0);
			bundle.putInt("mode", 0);
			inte.putExtras(bundle);
			// The introduction is shown on first launch or when the installed code beats the saved
			// one, for example saved 3 and installed 4. Storing the new code and first=false makes
			// it show once per version.
			if (owner.first
					|| (owner.localVersionCode > owner.savedVersion)) {
				inte.setClass(owner, PageIntroduce.class);
				SharedPreferences pre = owner.getPreferences(Activity.MODE_PRIVATE);
				SharedPreferences.Editor editor = pre.edit();
				editor.putBoolean("first",false);
				editor.putInt("ver", owner.localVersionCode);
				// commit writes synchronously, so the values are stored before the page finishes.
				editor.commit();
			} else {
				inte.setClass(owner, Fragment_main.class);
			}
			owner.startActivity(inte);
			owner.overridePendingTransition(android.R.anim.fade_in,
					android.R.anim.fade_out);
			owner.finish();
			owner.onDestroy();
			break;
		case 2:
			new AlertDialog.Builder(owner)
					.setTitle("提示")
					.setMessage((String) msg.obj)
					.setPositiveButton("退出程序",
							new ErrorExitListener(this)).create()
					.show();
			break;
		case 3:
			// The remote introduction marks line breaks with *#68#*, which are turned into CRLF
			// before display.
			owner.newVersionIntro = Page_Index.replaceAll(
					owner.newVersionIntro, "*#68#*", "\r\n");
			enterButton.setVisibility(View.VISIBLE);
			// loadingIcon is set in onCreate before the check thread starts, so it exists when
			// message 3 arrives.
			owner.loadingIcon.clearAnimation();
			owner.loadingIcon.setVisibility(View.GONE);
			new AlertDialog.Builder(owner)
					.setTitle("升级提示")
					.setMessage(
							"检查到有新的软件版本，是否升级？\n[当前版本]："
									+ owner.localVersionName
									+ "\n[新的版本]："
									+ owner.newVersionName
									+ "\n[软件更新说明]：\n    "
									+ owner.newVersionIntro)
					.setPositiveButton("直接下载",
							new DirectDownloadListener(this))
					.setNeutralButton("市场下载",
							new MarketDownloadListener(this))
					.setNegativeButton("取消",
							new CancelUpdateListener(this))
					.create().show();
			break;
		case 333:
			// Arriving first, the tick only clears the flag. It also does this when an update
			// dialog is showing, so the page then waits for a dialog button or the enter button.
			if (owner.firstCheck) {
				owner.firstCheck = false;
				return;
			}
			Message msg2 = new Message();
			msg2.what = 1;
			owner.startupHandler.sendMessage(msg2);
			break;
		}
	}
}
