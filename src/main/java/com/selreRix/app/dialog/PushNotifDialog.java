/*
 * Full-screen dialog that shows a push notification from values held by MyApplication. onCreate
 * inflates the layout, binds the views through ButterKnife and then calls setUI. setUI picks
 * either the Award or the normal set of message, image URL and web URL, depending on the push
 * type. When an image URL is present, the image replaces the text message. Tapping the image
 * records whether the push was an Award, opens the stored web URL in a browsable view activity and
 * closes the dialog; the cancel button only closes it.
 */
package com.selreRix.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.selreRix.app.R;
import com.selreRix.app.constants.MyApplication;
import com.squareup.picasso.Picasso;

public class PushNotifDialog extends Dialog {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.message)
    TextView message;
    @Bind(R.id.webUrl)
    TextView webUrl;
    @Bind(R.id.btnCancel)
    TextView btnCancel;
    @Bind(R.id.imgPush)
    ImageView imgPush;
    private Context mContext;
    /**
     * Web URL chosen in setUI and read later by the image click handler; it stays empty until
     * setUI runs.
     */
    String url = "";

    public PushNotifDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, because Android requires window features to be set
        // before content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pushnotif);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout, and must precede setUI, which uses them.
        ButterKnife.bind(this);

        setUI();

    }

    private void setUI() {

        if (MyApplication.getPushType().equalsIgnoreCase("Award")) {
            url = MyApplication.getPushWebUrl();
            // An empty image URL means text only: "" shows the message and hides imgPush, while
            // any other value shows the image instead.
            if (!MyApplication.getPushImageUrl().equalsIgnoreCase("")) {
                message.setVisibility(View.GONE);
                imgPush.setVisibility(View.VISIBLE);
                Picasso.with(mContext).load(MyApplication.getPushImageUrl()).into(imgPush);
                message.setText(MyApplication.getPushMessage());
            } else {
                message.setVisibility(View.VISIBLE);
                imgPush.setVisibility(View.GONE);
                message.setText(MyApplication.getPushMessage());
            }
        } else {
            url = MyApplication.getNormalPushWebUrl();
            if (!MyApplication.getNormalPushImageUrl().equalsIgnoreCase("")) {
                message.setVisibility(View.GONE);
                imgPush.setVisibility(View.VISIBLE);
                Picasso.with(mContext).load(MyApplication.getNormalPushImageUrl()).into(imgPush);
                message.setText(MyApplication.getNormalPushMessage());
            } else {
                message.setVisibility(View.VISIBLE);
                imgPush.setVisibility(View.GONE);
                message.setText(MyApplication.getNormalPushMessage());
            }
        }

        System.out.println("url : " + url);

        imgPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The push type is read again at click time, so the flag reflects the type that is
                // current when the image is tapped.
                if (MyApplication.getPushType().equalsIgnoreCase("Award")) {
                    MyApplication.setAwardClicked(true);
                } else {
                    MyApplication.setAwardClicked(false);
                }
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                mContext.startActivity(intent);
                cancel();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }
}
