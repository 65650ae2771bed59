/*
 * Flips the fragment between mode 1 (Mandarin to Cantonese, from=zh&to=yue) and mode 2 (Cantonese
 * to Mandarin, from=yue&to=zh). It updates the hint, the two language labels and langParams, then
 * saves the mode under "mymode" so onCreateView restores it.
 */
package com.solnerel.translate.yueyu;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

class ModeToggleListener implements View.OnClickListener {
	final TranslateFragment fragment;
	ModeToggleListener(TranslateFragment translateFragment) {
		fragment = translateFragment;
	}

	public void onClick(View view) {
		if (fragment.mode == 1) {
			fragment.mode = 2;
			fragment.inputText.setHint("请输入需要翻译的粤语");
			((TextView) fragment.rootView.findViewById(R.id.srcword)).setText("粤语");
			((TextView) fragment.rootView.findViewById(R.id.desword)) .setText("普通话");
			fragment.langParams = "from=yue&to=zh";
		} else {
			fragment.mode = 1;
			fragment.inputText.setHint("请输入需要翻译的中文");

			((TextView) fragment.rootView.findViewById(R.id.srcword)).setText("普通话");
		    ((TextView) fragment.rootView.findViewById(R.id.desword)) .setText("粤语");
			fragment.langParams = "from=zh&to=yue";
		}
	
		SharedPreferences.Editor editor = fragment.prefs.edit();
		editor.putInt("mymode",fragment. mode);
		editor.commit();
	}

}
