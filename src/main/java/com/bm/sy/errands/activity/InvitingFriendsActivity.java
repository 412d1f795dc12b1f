/*
 * Offers invitation sharing. Tapping the chat or timeline entry builds a ShowShareDialog with
 * title and description "邀请好友" (invite friends) and a link made from Http.Share_Web and the stored
 * userId, then calls share. The tapped view's id picks the WeChat scene passed to share. The back
 * arrow closes the screen.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.sy.errands.R;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.dialog.ShowShareDialog;
import com.bm.sy.errands.http.Http;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import io.paperdb.Paper;

public class InvitingFriendsActivity extends BaseActivity {
    private static final String TAG = "【InvitingFriendsActivity】";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_pengy)
    ImageView tvPengy;
    @BindView(R.id.rl_pyq)
    RelativeLayout rlPyq;
    @BindView(R.id.tv_weixin)
    ImageView tvWeixin;
    @BindView(R.id.rl_weixin)
    RelativeLayout rlWeixin;
    @BindView(R.id.tv_qq)
    ImageView tvQq;
    @BindView(R.id.rl_qq)
    RelativeLayout rlQq;
    @BindView(R.id.tv_lang)
    ImageView tvLang;
    @BindView(R.id.rl_weibo)
    RelativeLayout rlWeibo;
    @BindView(R.id.tv_kong)
    ImageView tvKong;
    @BindView(R.id.rl_kong)
    RelativeLayout rlKong;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_inviting_friends);
        ButterKnife.bind(this);
    }
    public static void start(Activity context){
        Intent starter = new Intent(context , InvitingFriendsActivity.class);
        context.startActivity(starter);
    }
    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("邀请好友");
    }

    /**
     * A single handler serves every bound view and dispatches on the clicked id.
     */
    @OnClick({R.id.iv_back, R.id.rl_weixin, R.id.rl_pyq, R.id.rl_qq, R.id.rl_kong, R.id.rl_weibo})
    public void onClick(View view) {
       switch (view.getId()){
           case R.id.iv_back:
               finish();
               break;
           case R.id.rl_weixin:
           // Both share entries use the same dialog setup below; only the scene differs.
           case R.id.rl_pyq:
               ShowShareDialog dialog = new ShowShareDialog(this);
               dialog.setTitle("邀请好友");
               dialog.setInfo("邀请好友");
               // Http.Share_Web is used as a String.format pattern, and the userId read from
               // Paper's default book fills it, so the link carries the inviting user's id.
               dialog.setUrl(String.format(Http.Share_Web, (String) Paper.book().read("userId")));
               // rl_weixin shares to a single chat (WXSceneSession); rl_pyq falls through to the
               // timeline scene (WXSceneTimeline).
               dialog.share(view.getId() == R.id.rl_weixin ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline);
               break;
       }
    }
}
