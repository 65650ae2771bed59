/*
 * Applies download events to the Page_Index popup on the thread the handler belongs to. Code 1
 * reports bytes so far and the total, and code 2 closes the popup and opens the saved file under
 * DATA_PATH as an Android package. Code -1 shows the error text in a toast.
 */
package com.solnerel.translate.yueyu;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.io.File;

class DownloadHandler extends Handler {
	final Page_Index owner;

	DownloadHandler(Page_Index owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		// 表示已经停止的话，不再处理消息队列中的消息
		if (!Thread.currentThread().isInterrupted()) {
			switch (msg.what) {
			case 1:
				// arg2 is -1 when the server sends no length
				int percent = msg.arg2 > 0 ? (int) (msg.arg1 * 100L / msg.arg2) : 0;
				owner.pb.setProgress(percent);
				owner.tv.setText("已经下载：" + msg.arg1 / 1024 + "KB"
						+ (msg.arg2 > 0 ? "/" + msg.arg2 / 1024 + "KB" : ""));

				break;
			case 2:
				owner.popWin.dismiss();
				Intent i = new Intent();
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				i.setAction(Intent.ACTION_VIEW);
				i.setDataAndType(
						Uri.fromFile(new File(owner.DATA_PATH, (String) msg.obj)),
						"application/vnd.android.package-archive");
				owner.startActivity(i);
				break;
			case -1:
				String error = (String) msg.obj;
				Toast.makeText(owner, error, Toast.LENGTH_LONG).show();
				break;
			}
		}
		super.handleMessage(msg);
	}
}
