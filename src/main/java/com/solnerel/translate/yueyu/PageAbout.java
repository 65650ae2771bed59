/*
 * Static about screen that shows a fixed Chinese team and cooperation text in a TextView and
 * closes through a back button listener.
 */
package com.solnerel.translate.yueyu;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

public class PageAbout extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		TextView txt = (TextView) this.findViewById(R.id.txt);
		// The text is set in code here rather than read from string resources.
		txt.setText("【团队介绍】\n\t\t示例工作室是由一群有梦想的80后组成的移动互联网研发团队，成立于2008年。目前我们的团队正致力于移动互联网应用的研发与推广。腾讯、百度、阿里均是我们学习的榜样。希望能与各位用户能有进一步交流的机会。\n【合作说明】\n\t\t本应用采用科大讯飞语音识别系统及百度翻译api，结合两者优势，提供全球最好的粤语同声翻译服务。");
		ImageButton closeButton = (ImageButton) this
				.findViewById(R.id.ImageButton_back);
		closeButton.setOnClickListener(new AboutCloseListener(this));
	}
}
