/*
 * Splits a Cantonese phrase from the intent into single characters, looks up each one's spell in
 * the character table and shows them in a grid beside the Chinese text, with buttons that speak
 * through a SpeechSynthesizer. Voice, speed, pitch, volume and stream settings come from the
 * shared "myflag" preferences. Toasts travel through the handler as messages.
 */
package com.solnerel.translate.yueyu;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solnerel.data.CharacterItem;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

import java.util.ArrayList;
import java.util.List;

public class Page_CiInfo extends Activity {
	List<CharacterItem> characters;
	GridView gridView;
	String cantonese, chinese;

	CiItemAdapter adapter = null;

	// 语音选项
	private SharedPreferences prefs;
	private String engineType = "cloud";

	Handler handler = new SpeechHandler2(this);
	int bufferProgress = 0, progress = 0;

	/**
	 * Type 1 picks voice name "vixm" and any other type "vixy". With the "cloud" engine that name
	 * is applied; otherwise the local engine gets an empty voice name. Settings are read as
	 * strings with default "50", or "3" for the stream, and this must run only after onCreate has
	 * created synthesizer.
	 */
	void configureVoice(int type) {
		String vcn = "vixm";
		if (type != 1)
			vcn = "vixy";
		if (engineType.equals("cloud")) {
			synthesizer.setParameter(SpeechConstant.ENGINE_TYPE,
					SpeechConstant.TYPE_CLOUD);
			synthesizer.setParameter(SpeechConstant.VOICE_NAME, vcn);
		} else {
			synthesizer.setParameter(SpeechConstant.ENGINE_TYPE,
					SpeechConstant.TYPE_LOCAL);
			synthesizer.setParameter(SpeechConstant.VOICE_NAME, "");
		}
		synthesizer.setParameter(SpeechConstant.SPEED,
				prefs.getString("speed_preference", "50"));
		synthesizer.setParameter(SpeechConstant.PITCH,
				prefs.getString("pitch_preference", "50"));
		synthesizer.setParameter(SpeechConstant.VOLUME,
				prefs.getString("volume_preference", "50"));
		synthesizer.setParameter(SpeechConstant.STREAM_TYPE,
				prefs.getString("stream_preference", "3"));
	}

	/**
	 * Wraps the four values in a fresh Message and queues it on handler, which decides what each
	 * what code does.
	 */
	final void sendMessage(int what, int arg1, int arg2, Object obj) {
		Message msg = new Message();
		msg.what = what;
		msg.arg1 = arg1;
		msg.arg2 = arg2;
		msg.obj = obj;
		handler.sendMessage(msg);
	}

	/**
	 * The text goes through the handler as message 260, so the toast is shown on the handler's
	 * thread.
	 */
	void showToast(String text) {
		sendMessage(260, 0, 0, text);
	}

	SynthesizerListener synthListener = new SpeechSynthesizerListener2(this);

	Toast toast;
	// 语音合成对象
	SpeechSynthesizer synthesizer;
	// 初始化监听器。
	private InitListener initListener = new SpeechInitListener2(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_ciinfo);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		prefs = this.getSharedPreferences("myflag", 0);
		Bundle extras = this.getIntent().getExtras();
		cantonese = extras.getString("cantonese");
		chinese = extras.getString("chinese");
		String className = extras.getString("name");
		TextView classNameTxt = (TextView) findViewById(R.id.class_name);
		classNameTxt.setText(className);
		TextView txt = (TextView) findViewById(R.id.chinese);
		txt.setText(chinese);
		Cursor cursor = null;

		// Without a "cantonese" extra the method returns here, so the grid, the buttons and the
		// synthesizer are never set up.
		if (cantonese == null) {
			return;
		} else {
			char[] chars = cantonese.toCharArray();
			characters = new ArrayList<CharacterItem>();
			for (int i = 0; i < chars.length; i++) {
				try {
					// One parameter-bound query runs per character. A two-character phrase runs
					// two queries and adds two items, in phrase order.
					cursor = AppState.database.rawQuery("select * from character where name=?",
							new String[] { String.valueOf(chars[i]) });
					CharacterItem ci = new CharacterItem();
					if (cursor.moveToFirst()) {
						ci.setName("" + chars[i]);
						ci.setSpell(cursor
								.getString(cursor.getColumnIndex("spell")));
					} else {
						ci.setName("" + chars[i]);
						ci.setSpell(null);
					}
					characters.add(ci);
					// If anything throws before the add, the exception is swallowed, that
					// character is left out and the loop continues with the next one.
					if (cursor != null) {
						cursor.close();
						cursor = null;
					}
				} catch (Exception ex) {
				}
			}
		}
		gridView = (GridView) findViewById(R.id.itemlist);
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		adapter = new CiItemAdapter(this, this, characters);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new ResultItemClickListener(this));
		LinearLayout speakCantoneseButton = (LinearLayout) this.findViewById(R.id.duyin);
		speakCantoneseButton.setOnClickListener(new CiInfoSpeakCantoneseClick(this));

		ImageButton speakChineseButton = (ImageButton) this.findViewById(R.id.btn_chv);
		speakChineseButton.setOnClickListener(new CiInfoSpeakChineseClick(this));

		ImageButton backBtn = (ImageButton) this.findViewById(R.id.ImageButton_back);
		backBtn.setOnClickListener(new CiInfoBackClick(this));
		// The synthesizer is created last, after every listener is wired, and initListener
		// receives its init result.
		this.synthesizer = SpeechSynthesizer.createSynthesizer(this, initListener);
		// A single toast is made here with empty text.
		this.toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
	}

	/**
	 * 返回键响应
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back with no repeat finishes the screen with a slide animation; false is returned for
		// every key.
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
