/*
 * Static fields shared across the app: screen metrics, mode values, a picture path built when the
 * class loads, and the database handle that other classes query.
 */
package com.solnerel.translate.yueyu;

import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

public class AppState {
	public static int mode=2;

	public static float scale;

	public static int adMode=111;

	public static int screenHeight = 0;
	
	public static int screenWidth=0;
    
	public static final String picDir = Environment
			.getExternalStorageDirectory().getAbsolutePath() + "/faxing/pic_fx";

	static SQLiteDatabase database ;
}
