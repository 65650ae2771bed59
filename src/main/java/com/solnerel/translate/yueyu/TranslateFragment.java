/*
 * Main translation screen. onCreate builds the speech recognizer, the recognizer dialog, the
 * synthesizer and one reusable toast. onCreateView inflates the layout, loads saved translations
 * from the shared database newest first, wires the listeners and restores the saved direction.
 * Callbacks and threads reach the UI through sendMessage and a Handler whose codes choose the
 * action: 256 stores a translation, 257 speaks, 258 starts recognition, 259 copies and 260 shows a
 * toast. Many fields are package-private because the listener classes read and write them
 * directly.
 */
package com.solnerel.translate.yueyu;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.solnerel.data.TranslationRecord;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class TranslateFragment extends Fragment{
	TranslateAdapter adapter;
	View rootView;

	 SpeechRecognizer recognizer;
	 RecognizerDialog recognizerDialog;
	 SpeechSynthesizer synthesizer;
	 Toast toast;
	 SharedPreferences prefs;

	 /**
	  * Rebuilt by each requestTranslation call before its request thread starts.
	  */
	 String requestParams = "";

	 String translatedText = "";

	 /**
	  * Any value other than "cloud" makes configureVoice select the local engine with an empty
	  * voice name.
	  */
	 private String engineType = "cloud";

	 /**
	  * 1 means Mandarin to Cantonese and 2 means Cantonese to Mandarin; the value is restored from
	  * "mymode" in onCreateView and flipped by the mode toggle.
	  */
	 int mode = 1;

	 /**
	  * Return code of the last startListening call; 0 means listening started.
	  */
	 int listenResult = 0;

	 /**
	  * Newest first: loadRecords fills it in descending id order, and new results are inserted at
	  * index 0.
	  */
	 List<TranslationRecord> records = null;

	 String langParams = "from=zh&to=yue";//1代表普通话到粤语，2代表从粤语到普通话

	 /**
	  * Created with the fragment, so it is bound to the looper of the thread that constructs the
	  * fragment, and every message code is handled there.
	  */
	 Handler handler = new TranslateHandler(this);

	 private InitListener initListener = new InitCallback(this);

	 RecognizerDialogListener dialogListener = new DialogResultListener(
			this);

	 RecognizerListener recognizerListener = new RecognizerCallback(
			this);

	 int progress = 0;

	 SynthesizerListener synthListener = new SynthesizerCallback(this);

	
	EditText inputText;

	 LinearLayout transButton;

	 ImageView arrowIcon;
	
	ListView resultList;
	 
	/**
	 * Adds a mydata row with fav "0" and the mode stored as text, and returns the new row id, or
	 * -1 if SQLite reports an insert error.
	 */
	long insertRecord(String source, String result, int mode) {
		ContentValues contentvalues = new ContentValues();
		contentvalues.put("source",source);
		contentvalues.put("result",result);
		contentvalues.put("mode", String.valueOf(mode));
		contentvalues.put("fav", "0");
		return AppState.database.insert("mydata", "id",
				contentvalues);

	}

	/**
	 * Null or empty input gives ""; other input is form-encoded as UTF-8, so "a b" becomes "a+b".
	 * If encoding throws, the text comes back unchanged.
	 */
	public static String urlEncode(String text) {
		String retStr = text;
		try {
			if (TextUtils.isEmpty(text)) {
				return "";
			}
			retStr = URLEncoder.encode(text, "utf-8");
		} catch (Exception ex) {

		}
		return retStr;
	}

	/**
	 * The handler processes the message later on its own thread, in posting order.
	 */
	void sendMessage(int id, int arg1, int arg2, Object obj) {
		Message msg = new Message();
		msg.what = id;
		msg.arg1 = arg1;
		msg.arg2 = arg2;
		msg.obj = obj;
		handler.sendMessage(msg);
	}
	 

	/**
	 * Returns true only if some row with that id was updated; the id is concatenated into the
	 * where clause.
	 */
	boolean updateFavorite(int fav, long index) {
		ContentValues contentvalues = new ContentValues();
		contentvalues.put("fav", fav);
		return AppState.database.update("mydata", contentvalues, "id="
				+ index, null) > 0;
	}
	
	/**
	 * Flag 1 picks voice vixm and any other flag picks vixy. Speed, pitch and volume default to
	 * "50", and the stream type defaults to "3" when no preference is stored.
	 */
	void configureVoice(int flag) {
		String voice = "vixy";
		if (flag==1) {
			voice = "vixm";

		}
		
		
		if (engineType.equals("cloud")) {
			synthesizer.setParameter("engine_type", "cloud");

			synthesizer.setParameter("voice_name", voice);
		} else {
			synthesizer.setParameter("engine_type", "local");
			synthesizer.setParameter("voice_name", "");
		}
		// 设置合成语速
		synthesizer.setParameter("speed",
				this.prefs.getString("speed_preference", "50"));
		// 设置合成音调
		synthesizer.setParameter("pitch",
				this.prefs.getString("pitch_preference", "50"));
		// 设置合成音量
		synthesizer.setParameter("volume",
				this.prefs.getString("volume_preference", "50"));
		// 设置播放器音频流类型
		synthesizer.setParameter("stream_type",this.prefs.getString("stream_preference", "3"));
	}

	/**
	 * Encodes the text, builds requestParams from the client id, the current direction and q, then
	 * starts a new thread running TranslateRequestTask with this fragment. For "你好" in mode 1, the
	 * string ends "&from=zh&to=yue&q=%E4%BD%A0%E5%A5%BD".
	 */
	void requestTranslation(String strcon) {
		  String fromEncoding = urlEncode(strcon);
		   requestParams="client_id=" +
		    "YOUR_CLIENT_ID" +
		    "&" +
		    this.langParams +
		    "&q="+fromEncoding;
		 
		   Thread t=new Thread(new TranslateRequestTask(this));
		   t.start();
		  
	}

	/**
	 * Routes the text through message 260, so the shared toast is changed only on the handler's
	 * thread.
	 */
	void postToast(String content) {
		sendMessage(260, 0,0, content);
	}
	
    /**
     * Reads every mydata row in descending id order into records, which must already be non-null;
     * the loop runs getCount times after moveToFirst. Any exception is caught and ignored, leaving
     * the rows added so far.
     */
    private void loadRecords() {
		try {
			Cursor cursor = AppState.database
					.rawQuery("select * from mydata order by id desc ", null);

			int pageCount =cursor.getCount();

			if (cursor.moveToFirst()) {
				// 得到了数据集
				for (int i = 0; i < pageCount; i++) {
					TranslationRecord iv = new TranslationRecord();
					iv.setSource(cursor.getString(cursor
							.getColumnIndex("source")));
					iv.setResult(cursor
							.getString(cursor.getColumnIndex("result")));
					iv.setMode(cursor.getInt(cursor
							.getColumnIndex("mode")));
					iv.setId(cursor.getInt(cursor.getColumnIndex("id")));
					iv.setFav(cursor.getInt(cursor
							.getColumnIndex("fav")));
					records.add(iv);
					cursor.moveToNext();
				}
			}
			if (cursor != null)
				cursor.close();
		} catch (Exception ex) {

		}

}
    /**
     * Returns the number of rows removed, which is 0 when no row has that id.
     */
    public int deleteRecord(long index) {
		return AppState.database.delete("mydata", "id=?",
				new String[] { String.valueOf(index) });
	}
	

	 

	 
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
    	// Sets the static AppState.mode to 2 each time the view is created, whatever this
    	// fragment's own mode is.
    	AppState.mode=2;
		rootView = inflater.inflate(R.layout.page_ke1, null); 
		prefs = getActivity().getSharedPreferences("myflag",
				Context.MODE_PRIVATE);

		arrowIcon = (ImageView) rootView.findViewById(R.id.jiantou);

		inputText = (EditText) rootView.findViewById(R.id.text);

	
		inputText.addTextChangedListener(new InputWatcher(this));

		records = new ArrayList<TranslationRecord>();
		loadRecords();
		resultList = (ListView) rootView.findViewById(R.id.itemlist);
		View footView = getActivity().getLayoutInflater().inflate(
				R.layout.view_foot, null);
		// The footer is added before setAdapter, which older ListView versions require.
		resultList.addFooterView(footView);
		// If the adapter constructor throws, the stack trace is printed and a null adapter is
		// passed to setAdapter.
		try {
			adapter = new TranslateAdapter(this,getActivity(), records);

		} catch (Exception ex) {
			ex.printStackTrace();
		}

		resultList.setSelector(new ColorDrawable(0));
		resultList.setAdapter(adapter);
		resultList.setOnItemClickListener(new ItemClickListener(this));

		LinearLayout changeButton = (LinearLayout) rootView
				.findViewById(R.id.change);
		changeButton.setOnClickListener(new ModeToggleListener(this));

		LinearLayout recognizeButton = (LinearLayout) rootView
				.findViewById(R.id.yuyinshibie);
		recognizeButton.setOnClickListener(new RecognizeClickListener(this));

		LinearLayout clearButton = (LinearLayout) rootView
				.findViewById(R.id.Button_clear);
		clearButton.setOnClickListener(new ClearClickListener(this));
		transButton = (LinearLayout) rootView.findViewById(R.id.Button_trans);
		transButton.setOnClickListener(new TransClickListener(this));
		
		// The saved direction defaults to 1; any other stored value is shown and queried as mode
		// 2.
		mode=prefs.getInt("mymode", 1);
		if (mode==1) {
			inputText.setHint("请输入需要翻译的中文");
			((TextView) rootView.findViewById(R.id.srcword)).setText("普通话");
		    ((TextView) rootView.findViewById(R.id.desword)) .setText("粤语");
			langParams ="from=zh&to=yue";
			
		}else{
			inputText.setHint("请输入需要翻译的粤语");
			((TextView) rootView.findViewById(R.id.srcword)).setText("粤语");
		    ((TextView) rootView.findViewById(R.id.desword)) .setText("普通话");
			langParams ="from=yue&to=zh";
			
		}
		

	   return rootView;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		   
		// All three speech objects share initListener, so a failure in any of them produces the
		// same toast.
		recognizer = SpeechRecognizer.createRecognizer(getActivity(), initListener);

		recognizerDialog = new RecognizerDialog(getActivity(), initListener);

		toast = Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT);

		synthesizer = SpeechSynthesizer.createSynthesizer(getActivity(),
				initListener);
	}

	/**
	 * Copies the trimmed text with the older text ClipboardManager, then toasts the untrimmed text
	 * in quotes.
	 */
	@SuppressWarnings("deprecation")
	public void copyToClipboard(String ss, Context context) {
	    ClipboardManager clipboard = (ClipboardManager)
	          context.getSystemService(Context.CLIPBOARD_SERVICE);
	    clipboard.setText(ss.trim());
	    postToast("已经复制“" + ss + "”到剪切板");
	}
	/**
	 * Type 1 selects the mandarin accent and any other type selects cantonese, while the language
	 * stays zh_cn. The silence limits default to "4000" and "1000" and punctuation to "1" when no
	 * preference is stored.
	 */
	public void configureRecognizer(int type) {
		String accent = "cantonese";
		if (type==1) {
			accent = "mandarin";
		}

		recognizer.setParameter("domain", "iat");
		recognizer.setParameter("language", "zh_cn");
		// 设置方言
		
		recognizer.setParameter("accent", accent);
		// 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
		String vadBOS = this.prefs.getString("iat_vadbos_preference", "4000");
		recognizer.setParameter("vad_bos", vadBOS);
		// 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入，
		// 自动停止录音
		String vadEOS = this.prefs.getString("iat_vadeos_preference", "1000");
		recognizer.setParameter("vad_eos", vadEOS);

		// 设置标点符号
		String punc = this.prefs.getString("iat_punc_preference", "1");
		recognizer.setParameter("asr_ptt", punc);

	}

	/**
	 * Unlike postToast, this creates a new long toast on each call and bypasses the handler.
	 */
	public void showToast(String content) {
		Toast.makeText(getActivity(), content, Toast.LENGTH_LONG).show();
	}

	
		
	

}
