/*
 * Fragment that shows the user's favorited translations and speaks them with the iFlytek speech
 * synthesizer. onCreateView loads the rows with fav=1 from the shared database into the favorites
 * list and attaches a FavoritesAdapter. onActivityCreated then reads the preferences and creates
 * the toast and the synthesizer, so speaking and toasts work only after that step. Row actions
 * reach the UI through postMessage, which hands codes to SpeechHandler: 257 speaks text with a
 * voice chosen by mode, 259 copies text to the clipboard and 260 shows a toast. The synthesizer
 * callbacks report back along the same toast path.
 */
package com.solnerel.translate.yueyu;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

import com.solnerel.data.TranslationRecord;

import java.util.ArrayList;
import java.util.List;

public class FavoritesFragment  extends Fragment{
	
	ListView listView;	
	private View rootView;
	FavoritesAdapter adapter;
	Toast toast;
    String sourceText = "";//源文本
    String resultText = "";//翻译结果
    // 语音合成对象
    SpeechSynthesizer synthesizer;
    private SharedPreferences prefs;
    private String engineType = SpeechConstant.TYPE_CLOUD;    
    int mode = 1;//语音合成模式
    int selectedIndex = 0;
    /**
     * Backing list shared with the adapter; loadFavorites fills it in place, so it must be created
     * before loading and before the adapter is built.
     */
    java.util.List<TranslationRecord> favorites = null;
    private String translateParams = "from=zh&to=yue";	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
	{
		rootView = inflater.inflate(R.layout.page_ke4, null);
		
		favorites = new ArrayList<TranslationRecord>();
		loadFavorites();
		
		
		listView = (ListView) rootView.findViewById(R.id.itemlist);		
		adapter = new FavoritesAdapter(this, getActivity(), favorites);
		listView.setSelector(new ColorDrawable(Color.TRANSPARENT));		
		listView.setAdapter(adapter);
		
		return rootView;	
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		//读取语音合成参数
		this.prefs = getActivity().getSharedPreferences("myflag",android.content.Context.MODE_PRIVATE);
        // One toast is created here and reused, with its text replaced, for every message rather
        // than making a new one each time.
        toast = Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT);
        //初始化语音合成对象
        synthesizer = SpeechSynthesizer.createSynthesizer(getActivity(), this.initListener);        
	}
	
	//设置语音合成参数
    void configureVoice(int mode)
    {
    	// Needs synthesizer and prefs from onActivityCreated. Preference values are stored as
    	// strings and passed on unchanged; speed, pitch and volume default to 50 and the stream
    	// type to 3.
    	String voice = "";
    	
    	// Example: mode 1 picks the first voice; 0, 2 or any other mode picks the second.
    	if(mode==1)
    		voice = "vixm";//译文为粤语时的发音人
    	else
    		voice = "vixy";//译文为普通话时的发音人
    			
    	// The chosen voice is applied only with the cloud engine; the local branch sets an empty
    	// voice name instead.
    	if(engineType.equals(SpeechConstant.TYPE_CLOUD)){           
            //设置发音人
            synthesizer.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);            
            synthesizer.setParameter(SpeechConstant.VOICE_NAME,voice);            
        }
        else {
            synthesizer.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_LOCAL);
            synthesizer.setParameter(SpeechConstant.VOICE_NAME, "");
        }
        
        //设置合成语速
        synthesizer.setParameter(SpeechConstant.SPEED, prefs.getString("speed_preference", "50"));
        //设置合成音调
        synthesizer.setParameter(SpeechConstant.PITCH, prefs.getString("pitch_preference", "50"));
        //设置合成音量
        synthesizer.setParameter(SpeechConstant.VOLUME, prefs.getString("volume_preference", "50"));
         //设置播放器音频流类型
        synthesizer.setParameter(SpeechConstant.STREAM_TYPE,prefs.getString("stream_preference", "3"));
    }
    
    //复制文本到剪切板
    public void copyText(String text,Context context){    		    		
			ClipboardManager clip=(ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);    		
			// Only the clipboard copy is trimmed; the toast quotes the text exactly as passed in.
			clip.setText(text.trim());
			showToast("已经复制“"+ text +"”到剪切板");      
    }
    
	/**
	 * 初始化监听器。
	 */
	private InitListener initListener = new SpeechInitListener(this);
	
	
    //显示提示信息
    void showToast(String message)
    {
       	   // Goes through the handler so the toast is shown on the handler's thread, whichever
       	   // thread calls this.
       	   postMessage(260,0,0,message);
    }
    
    //发送消息到UI线程
    void postMessage(int cmd, int arg1, int arg2, Object obj)
    {
	  	 Message msg = new Message();
	  	 msg.what = cmd;
	  	 msg.arg1 = arg1;
	  	 msg.arg2 = arg2;
	  	 msg.obj = obj;
	  	 handler.sendMessage(msg);
    }
    
    
    
    //语音合成监听器
  	SynthesizerListener speakListener = new SpeechSynthesizerListener(this);
  	
  	/**
  	 * Last percent reported by onSpeakProgress; the buffer callback shows it again.
  	 */
  	int progress = 0;
  	
  	/**
  	 * Created when the fragment is constructed, so it binds to the looper of the constructing
  	 * thread.
  	 */
  	Handler handler = new SpeechHandler(this);
  	
  	//更新收藏
  	boolean updateFavorite(int fav, long id){      
        ContentValues cv = new ContentValues();
        cv.put("fav", fav);        
        // The id is joined into the where clause; returns true when at least one row changed and
        // false when no row has that id.
        return   AppState.database.update("mydata", cv, "id="+id, null)>0;      
    }
  	
   
  	//装载我的收藏
    private void loadFavorites()
    {
    	Cursor cursor = null;
		try
		{
			// Rows come back in descending id order.
			cursor = AppState.database.rawQuery("select * from mydata where fav=1 order by id desc ",null);
			int size = cursor.getCount(); 
			// moveToFirst is false on an empty result, which leaves the list empty; otherwise the
			// loop reads exactly getCount rows and advances after each one.
			if(cursor.moveToFirst()){
				for(int i=0;i<size;i++){
					TranslationRecord item = new TranslationRecord();
					item.setSource(cursor.getString(cursor.getColumnIndex("source")));
					item.setResult(cursor.getString(cursor.getColumnIndex("result")));
					item.setMode(cursor.getInt(cursor.getColumnIndex("mode")));
					// The id is read as an int, so ids above the int range would not survive.
					item.setId(cursor.getInt(cursor.getColumnIndex("id")));
					item.setFav(cursor.getInt(cursor.getColumnIndex("fav")));
					favorites.add(item);
					cursor.moveToNext();
				}
			}
			if(cursor!=null)
				cursor.close();
		}catch(Exception ex){		
		}
    }
    
    //删除某一条记录
    public int deleteFavorite(long which){
		String[] whereArgs = {
			String.valueOf(which)
		};
		// The id is passed as a bound argument; returns the number of rows deleted, or 0 when the
		// id is absent.
		return AppState.database.delete("mydata", "id=?", whereArgs);
    }
}
