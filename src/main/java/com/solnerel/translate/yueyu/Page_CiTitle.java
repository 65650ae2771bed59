/*
 * Lists the words of one category from the word table in id order, with the category chosen by the
 * "classid" intent extra. Each entry holds the Chinese text as primary, the Cantonese as
 * secondary, and the row id. The header shows the "name" extra, or a not-found notice when no rows
 * match, and item taps go to CiTitleItemClick.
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

public class Page_CiTitle extends Activity {
	List<WordCategory> entries = null;
	ListView listView;
	CiTitleAdapter adapter = null;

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
			// index is an int, so it enters the SQL as a plain number. Classid 3 gives "select *
			// from word where classid=3 order by id asc"; a missing extra reads as 0.
			cursor = AppState.database.rawQuery(
					"select * from word where classid=" +index
							+ " order by id asc", null);
			if (cursor.moveToFirst()) {
				do {
					WordCategory entry = new WordCategory();
					entry.setPrimary(cursor.getString(cursor
							.getColumnIndex("chinese")));
					entry.setSecondary(cursor.getString(cursor
							.getColumnIndex("cantonese")));
					entry.setId(cursor.getInt(cursor.getColumnIndex("id")));
					entries.add(entry);
				} while (cursor.moveToNext());
			}
		} finally {
			// The cursor is closed even when reading a row throws, and a failing close is ignored.
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception ex) {
				}
			}
		}
		// An empty result still gets an adapter below, so the list is simply blank under the
		// notice.
		if (entries.size() == 0) {
			classNameTxt.setText("未找到相关内容！");
		}

		listView = (ListView) findViewById(R.id.itemlist);
		listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		adapter = new CiTitleAdapter(this, this, entries);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new CiTitleItemClick(this));

		ImageButton backBtn = (ImageButton) this
				.findViewById(R.id.ImageButton_back);
		backBtn.setOnClickListener(new CiTitleBackClick(this));
	}

	/**
	 * 返回键响应
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			finish();
			this.onDestroy();
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
		}
		return false;
	}
}
