/*
 * Copies the push fields from the launching Intent into MyApplication's stored push, then shows a
 * PushNotifDialog tied to this activity. All values are stored before the dialog is built. The
 * activity closes itself only when the dialog is cancelled.
 */
package com.selreRix.app;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.selreRix.app.constants.MyApplication;
import com.selreRix.app.dialog.PushNotifDialog;

/** Launcher: stores the push it is opened with and shows it; finishes when that is cancelled. */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent push = getIntent();
        MyApplication.setPushType(push.getStringExtra("pushType"));
        MyApplication.setPushWebUrl(push.getStringExtra("pushWebUrl"));
        MyApplication.setPushImageUrl(push.getStringExtra("pushImageUrl"));
        MyApplication.setPushMessage(push.getStringExtra("pushMessage"));
        MyApplication.setNormalPushWebUrl(push.getStringExtra("normalPushWebUrl"));
        MyApplication.setNormalPushImageUrl(push.getStringExtra("normalPushImageUrl"));
        MyApplication.setNormalPushMessage(push.getStringExtra("normalPushMessage"));

        PushNotifDialog dialog = new PushNotifDialog(this);
        // Only the cancel path calls finish; a dialog closed without cancelling leaves the
        // activity open.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        dialog.show();
    }
}
