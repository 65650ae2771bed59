/*
 * Main-thread dispatcher for the codes sent through postMessage. Code -1 shows an error toast, 1
 * updates the download progress bar and status text, and 2 closes the popup and opens the
 * downloaded file with the package-archive intent. Code 3 hides the loading spinner and attaches a
 * new adapter over items, and 4 hides the spinner and reports that no data arrived.
 */
package com.solnerel.recommend;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.solnerel.translate.yueyu.R;

import java.io.File;

class RecommendHandler extends Handler {
	final recommend activity;
	RecommendHandler(recommend recommend) {
		activity = recommend;
	}
	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		if (Thread.currentThread().isInterrupted()) {
			return;
		}
		String error = null;
		switch (message.what) {
		case -1:
			error = (String) message.obj;
			Toast.makeText(activity, error, Toast.LENGTH_LONG).show();
			break;
		case 1:
			int current = message.arg1;// 当前进度
			int total = message.arg2;// 总大小
			// For example 512000 of 1024000 bytes gives 50; multiplying as a long keeps current *
			// 100 from overflowing an int once more than about 21 MB has been read.
			int percent = total > 0 ? (int) (current * 100L / total) : 0;// 计算当前下载百分比，total为-1表示大小未知
			// 同步增加进度条显示
			activity.progressBar.setProgress(percent);
			int currentk=current/1024;
			// When total is -1 this is 0, but it is only shown when total is positive.
			int totalk=total/1024;
			// 把下载百分比显示在状态条处
			activity.statusText.setText("已经下载：" + currentk + "KB" + (total > 0 ? "/" + totalk + "KB" : ""));
			break;
		case 2:
			// 当下载完成时
			activity.popupWindow.dismiss();
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// obj is the bare file name posted by ApkDownloadThread, resolved again against
			// downloadDir.
			intent.setDataAndType(Uri.fromFile(new File(activity.downloadDir,
					(String) message.obj)),
					"application/vnd.android.package-archive");
			activity.startActivity(intent);
			break;
		case 3:
			activity.findViewById(R.id.progressbars).setVisibility(View.GONE);
			try {
				activity.adapter = new RecommendAdapter(activity,
						activity.items);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			activity.listView.setAdapter(activity.adapter);
			// The list view keeps the adapter, so clearing this field only drops the activity's
			// own reference.
			activity.adapter = null;
			break;
		case 4:
			activity.findViewById(R.id.progressbars).setVisibility(View.GONE);
			Toast.makeText(activity, "没有获取到数据！", Toast.LENGTH_LONG).show();
			break;
		}
	}

}
