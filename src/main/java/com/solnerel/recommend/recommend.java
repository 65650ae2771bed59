/*
 * Activity that shows the recommended-app list and runs direct downloads, using downloadIdle to
 * decide whether a new one may start. onCreate starts PackageListLoader on a worker thread. Worker
 * threads report back through postMessage, which queues messages for RecommendHandler on the main
 * thread. items is filled by the loader. progressBar, statusText and popupWindow are set by
 * showDownloadPopup before its download thread starts, so progress messages find them set.
 */
package com.solnerel.recommend;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solnerel.translate.yueyu.R;

import java.util.ArrayList;
import java.util.List;

public class recommend extends Activity  {
	
	ProgressBar progressBar;
	TextView statusText;
	/**
	 * Downloads are written to this folder and installed from it; ApkDownloadThread creates the
	 * folder if it is missing.
	 */
	final String downloadDir = Environment.getExternalStorageDirectory()
			.getAbsolutePath() + "/HDWallpaper/apk";
	RecommendAdapter adapter = null;
	List<RecommendItem> items = null;
	/**
	 * Set in onCreate so the loader can leave this app's own entry out of the list; stays null if
	 * the lookup fails.
	 */
	String packageName;
	ListView listView = null;
	
	/**
	 * Read by ItemClickListener on the main thread, and written both on the main thread and by the
	 * download thread.
	 */
	boolean downloadIdle = true;
	
	PopupWindow popupWindow = null;
	
	
    /**
     * Callable from worker threads: the message goes to handler, so it is handled on the thread
     * that created the handler, here the main thread.
     */
    final void postMessage(int what, int arg1, int arg2, Object obj) {
		Message m = new Message();
		m.what = what;
		m.arg1 = arg1;
		m.arg2 = arg2;
		m.obj = obj;
		handler.sendMessage(m);
	}

	public void showDownloadPopup(String url) {

		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.popup_download, null,false);
		
       
		DisplayMetrics dm=new DisplayMetrics(); 
 		getWindowManager().getDefaultDisplay().getMetrics(dm); 
 		// The popup takes 90% of the screen width, for example 648 pixels on a 720-pixel-wide
 		// display.
 		int width=dm.widthPixels*9/10; 
 		
		// Passing true as focusable lets the popup take key and touch input.
		popupWindow = new PopupWindow(view, width,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		progressBar = (ProgressBar) view.findViewById(R.id.down_pb);
		this.statusText = (TextView) view.findViewById(R.id.tv);
		Button cancel = (Button) view.findViewById(R.id.BtnCancel);
		cancel.setOnClickListener(new CancelDownloadListener(this));
		popupWindow.setAnimationStyle(R.style.PopupAnimation);
		popupWindow.showAtLocation((View) findViewById(R.id.textView1), Gravity.CENTER, 0,
				0);
		// Started only after the popup views are assigned, since its progress messages update
		// them.
		Thread downloadThread = new ApkDownloadThread(this,url);
		downloadThread.start();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recomend);
		try {
			this.packageName = this.getPackageManager().getPackageInfo(
					this.getPackageName(), 0).packageName;
		} catch (PackageManager.NameNotFoundException e) {
			
		}
		this.listView = (ListView)this.findViewById(R.id.plist);
		this.items = new ArrayList<RecommendItem>();
		// Rows can be tapped only after code 3 has attached the adapter, even though the click
		// listener is set right after the loader starts.
		new Thread(new PackageListLoader(this)).start();
		listView.setOnItemClickListener(new ItemClickListener(this));
		ImageButton backBtn = (ImageButton)this.findViewById(R.id.ImageButton_back);
		backBtn.setOnClickListener(new BackButtonListener(this));
	}


	/**
	 * Created while the activity is constructed, so its messages are handled on the main thread's
	 * looper.
	 */
	private Handler handler = new RecommendHandler(this);


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			this.finish();
			this.onDestroy();
		    System.gc();
			break;
		}
		return super.onKeyDown(keyCode, event);
	}


}
