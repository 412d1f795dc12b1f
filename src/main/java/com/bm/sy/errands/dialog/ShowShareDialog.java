/*
 * Offers two share targets and a cancel button; each target calls share with the matching WeChat
 * scene. share builds a webpage message from the title, info and url set beforehand. The setters
 * must therefore be called before a button is tapped.
 */
package com.bm.sy.errands.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bm.sy.errands.R;
import com.bm.sy.errands.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 分享网页链接到微信好友或朋友圈（需安装微信）
 */
public class ShowShareDialog extends Dialog {
    /**
     * All three default to null and are copied into the outgoing message unchanged.
     */
    private String title;
    private String info;
    private String url;

    public ShowShareDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        findViewById(R.id.tv_weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WXSceneSession sends to a single chat; the other button passes WXSceneTimeline
                // instead.
                share(SendMessageToWX.Req.WXSceneSession);
            }
        });
        findViewById(R.id.tv_pengy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SendMessageToWX.Req.WXSceneTimeline);
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void share(int scene) {
        // Created with no app id; registerApp supplies it on the next line, before any other call.
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Returns with the dialog still open, so the user can cancel or try again.
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(getContext(), "请先安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = info;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The millisecond suffix makes transaction strings differ for requests sent in different
        // milliseconds.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
        // Dismissed right after sendReq, whatever the outcome of the share; no result is observed
        // here.
        dismiss();
    }
}
