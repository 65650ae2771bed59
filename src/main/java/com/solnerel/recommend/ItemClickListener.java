/*
 * Responds to a tap on a list row with a three-button dialog when no download is running, or a
 * toast when one is. The market, direct-download and cancel buttons each get a listener that holds
 * this object and the tapped position. Through this object they reach the activity and its items.
 */
package com.solnerel.recommend;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class ItemClickListener implements AdapterView.OnItemClickListener {
	final recommend activity;
	ItemClickListener(recommend recommend){
		this.activity = recommend;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// 判断下载任务是否空闲
				if (activity.downloadIdle) {
					new AlertDialog.Builder(activity)
							.setTitle("提示")
							.setMessage("是否下载安装该软件？")
							.setPositiveButton("市场下载",
									new MarketDownloadListener(this, position))
							.setNeutralButton("直接下载",
									new DownloadModeListener(this, position))
							.setNegativeButton("取消",
									new CancelDialogListener(this)).create().show();
				} else {
					Toast.makeText(activity, "有程序正在后台下载，请稍后下载！",
							Toast.LENGTH_LONG).show();
				}

	}
	

}
