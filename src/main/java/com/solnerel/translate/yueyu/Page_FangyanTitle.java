/*
 * Lists the sentences of one category from the interest_sentence table, chosen by the "classid"
 * extra and ordered by id, reusing the page_cititle layout. Unlike Page_CiTitle, each entry's
 * primary text is the Cantonese and its secondary the Chinese, and item taps go to
 * FangyanTitleItemClick.
 */
package com.solnerel.translate.yueyu;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.solnerel.data.WordCategory;

import java.util.ArrayList;
import java.util.List;

public class Page_FangyanTitle extends Activity {
	List<WordCategory> entries = null;
	ListView listView;
	FangyanTitleAdapter adapter = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_cititle);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		Bundle extras = this.getIntent().getExtras();
		int index = extras.getInt("classid", 0);
		String className = extras.getString("name");
		TextView classNameTxt = (TextView) findViewById(R.id.class_name);
		classNameTxt.setText(className);
		entries = new ArrayList<WordCategory>();

		Cursor cursor = null;
		try {
				// index is an int, so classid 5 builds "select * from interest_sentence where
				// classid=5 order by id asc". Without the extra, the query uses 0.
				cursor = AppState.database.rawQuery(
						"select * from interest_sentence where classid="
							 + index	+ " order by id asc", null);
			if (cursor.moveToFirst()) {
				do {
					WordCategory entry = new WordCategory();
					entry.setPrimary(cursor.getString(cursor
							.getColumnIndex("cantonese")));

					entry.setSecondary(cursor.getString(cursor
							.getColumnIndex("chinese")));
					entry.setId(cursor.getInt(cursor.getColumnIndex("id")));
					entries.add(entry);
				} while (cursor.moveToNext());
			}
		} finally {
			// Closing happens in finally, so the cursor is released even if a row read throws;
			// errors from close are ignored.
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception ex) {
				}
			}
		}
		// When no row matches, the header text is replaced with a not-found notice, and the empty
		// list is still attached.
		if (entries.size() == 0) {
			classNameTxt.setText("未找到相关内容！");
		}

		listView = (ListView) findViewById(R.id.itemlist);
		listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		adapter = new FangyanTitleAdapter(this, this, entries);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new FangyanTitleItemClick(this));
		ImageButton backBtn = (ImageButton) this
				.findViewById(R.id.ImageButton_back);
		backBtn.setOnClickListener(new FangyanTitleBackClick(this));
	}

	/**
	 * 返回键响应
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			// Back with no repeat finishes with a slide animation; false is returned for every
			// key.
			finish();
			this.onDestroy();
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
		}
		return false;
	}
}
