/*
 * Asks the user to confirm wiping all data before anything is cleared, and passes this object to
 * ClearConfirmListener so the clear chain can reach the activity.
 */
package com.solnerel.translate.yueyu;

import android.app.AlertDialog;
import android.view.View;

class ClearDataClickListener implements View.OnClickListener {
    final BaseActivity activity;

    ClearDataClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The negative button has a null listener, so cancelling only dismisses the dialog.
        new AlertDialog.Builder(activity).setTitle("清除所有数据").setMessage(
                "您将要清除所有数据，恢复到首次安装软件状态，是否确定执行？").setPositiveButton("确定", new ClearConfirmListener(this)).setNegativeButton("取消",
                null).create().show();
    }
}
