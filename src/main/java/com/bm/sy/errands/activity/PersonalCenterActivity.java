/*
 * Shows the signed-in member's profile summary above a single-column menu list. initLogic sets up
 * the title bar, builds the menu adapter from StaticData.getPerMenu() and then calls
 * getPersonalInfo, which fills the avatar, name, level, phone and email views. The fetch also
 * stores userLevel, which the level row later hands to MyGradeActivity. A menu tap either starts a
 * native activity or opens ExplainWebViewActivity. The item with code "018" first calls
 * getApplyType, which reads the member's status from the server to pick the screen. Editing the
 * profile goes through PersonalDataActivity under request code 520, and a RESULT_OK return
 * triggers another getPersonalInfo so the summary shows the saved values.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.sy.errands.R;
import com.bm.sy.errands.adapter.PersonalAdapter;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.bean.UserBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.constant.StaticData;
import com.bm.sy.errands.http.HttpCallBack;
import com.bm.sy.errands.util.GlideCircleTransform;
import com.bm.sy.errands.util.ToastUtils;
import com.bm.sy.errands.web.ExplainWebViewActivity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

/**
 * Description :个人中心
 */

public class PersonalCenterActivity extends BaseActivity implements
        AdapterView.OnItemClickListener {
    private static final String TAG = "【PersonalCenterActivity】";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_text_normal)
    TextView tvTextNormal;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_l)
    TextView tvL;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_level)
    LinearLayout llLevel;

    PersonalAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Set from the server response in getPersonalInfo and passed to MyGradeActivity when the level
     * row is tapped; it stays null until a fetch succeeds.
     */
    private String userLevel;

    /**
     * Starts this screen with plain startActivity and no extras, so no result is returned to the
     * caller.
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, PersonalCenterActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_personal_center);
        ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTextNormal.setVisibility(View.VISIBLE);

        tvTitleName.setText("个人中心");
        tvTextNormal.setText("消息");

        initAdapter();

        getPersonalInfo();
    }

    /**
     * Tapping the avatar opens the edit screen for a result under code 520, the same code that
     * onActivityResult checks before refreshing.
     */
    @OnClick({R.id.iv_back, R.id.iv_pic, R.id.tv_text_normal, R.id.tv_name, R.id.ll_level, R.id.tv_phone, R.id.tv_email})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_pic:
                PersonalDataActivity.start(this, 520);
                break;
            case R.id.tv_text_normal://消息
                InfoCenterActivity.start(this);
                break;
            case R.id.ll_level://等级
                // Passes whatever level the last successful fetch stored, which is null if none
                // has returned yet.
                MyGradeActivity.start(this,userLevel);
                break;
        }
    }

    /**
     * A GridLayoutManager with a span count of 1 lays the menu out as one column.
     * isFirstOnly(true) plays the slide-in animation only the first time each item appears, not
     * again when it scrolls back into view.
     */
    private void initAdapter() {
        adapter = new PersonalAdapter(R.layout.item_personal_center, StaticData.getPerMenu());
        layoutManager = new GridLayoutManager(this, 1);
        rvList.setLayoutManager(layoutManager);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        adapter.isFirstOnly(true);
        rvList.setAdapter(adapter);
        // The tap handler looks the item up in StaticData.getPerMenu() by position instead of
        // using the adapter's data. It therefore relies on that method returning the same items in
        // the same order as the list given to the adapter.
        rvList.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An item with no activity class ignores taps, and this check happens before the
                // web flag is read.
                if (StaticData.getPerMenu().get(position).getActivity() != null) {
                    if (StaticData.getPerMenu().get(position).isWeb()) {
                        // Only code "018" goes through the status lookup. Every other web item
                        // opens ExplainWebViewActivity with the item's name as the title and its
                        // code.
                        if ("018".equals(StaticData.getPerMenu().get(position).getCode())) {
                            getApplyType();
                        } else {
                            ExplainWebViewActivity.start(PersonalCenterActivity.this, StaticData.getPerMenu().get(position).getName(), StaticData.getPerMenu().get(position).getCode());
                        }
                    } else {
                        // Non-web items start their activity class directly, with no extras.
                        startActivity(new Intent(PersonalCenterActivity.this, StaticData.getPerMenu().get(position).getActivity()));
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


    /**
     * Refreshes only when the edit screen reports RESULT_OK, which it sets after a successful
     * save. Backing out of the edit screen leaves the shown values unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 520 && resultCode == RESULT_OK) {
            getPersonalInfo();
        }
    }

    /**
     * 获取个人信息
     */
    private void getPersonalInfo() {
        // Sends memberId and token, and HttpCallBack parses the reply into a UserBean. On success
        // the profile views are filled; on failure the server message is shown as a toast.
        OkHttpUtils.post()
                .url("http://app.errands.example:8093/errands/api/member/getPersionInfo.do")
                .addParams("memberId", Constant.getUserId())
                .addParams("token", "123")
                .build()
                .execute(new HttpCallBack<UserBean>(UserBean.class, true, PersonalCenterActivity.this) {
                    @Override
                    public void onResponse(UserBean response, int id) {
                        if (response.isSuccess()) {
                            // A non-empty avatar URL is loaded through Glide and cropped to a
                            // circle, with head_img as both placeholder and error image. An empty
                            // URL shows the local defult_pic drawable instead.
                            if (!TextUtils.isEmpty(response.getData().getUser().getHeadImgUrl())) {
                                Glide.with(PersonalCenterActivity.this).load(response.getData().getUser().getHeadImgUrl())
                                        .error(R.drawable.head_img)
                                        .placeholder(R.drawable.head_img)
                                        .transform(new GlideCircleTransform(PersonalCenterActivity.this))
                                        .into(ivPic);
                            } else {
                                ivPic.setImageResource(R.drawable.defult_pic);
                            }
                            // An empty nickname or email shows "未填写" (not filled in). Level and
                            // phone are written as returned, without that check.
                            if (!TextUtils.isEmpty(response.getData().getUser().getNickName())) {
                                tvName.setText(response.getData().getUser().getNickName());
                            } else {
                                tvName.setText("未填写");
                            }
                            userLevel=response.getData().getUser().getUserLevel();
                            tvLevel.setText(userLevel);
                            tvPhone.setText(response.getData().getUser().getMobile());
                            if (!TextUtils.isEmpty(response.getData().getUser().getMail())) {
                                tvEmail.setText(response.getData().getUser().getMail());
                            } else {
                                tvEmail.setText("未填写");
                            }

                        } else {
                            ToastUtils.show(PersonalCenterActivity.this, response.getMessage());
                        }
                    }

                    // Adds nothing to HttpCallBack's own error handling, so the views keep their
                    // previous content.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }


    /**
     * 是否申请认证
     */
    private void getApplyType() {
        // Calls the same profile endpoint again rather than reusing the earlier response, so the
        // choice reflects the status the server holds at tap time.
        OkHttpUtils.post()
                .url("http://app.errands.example:8093/errands/api/member/getPersionInfo.do")
                .addParams("memberId", Constant.getUserId())
                .addParams("token", "123")
                .build()
                .execute(new HttpCallBack<UserBean>(UserBean.class, true, PersonalCenterActivity.this) {
                    @Override
                    public void onResponse(UserBean response, int id) {
                        if (response.isSuccess()) {
                            // Status "0", "1" and "2" open AuditingActivity with the matching int.
                            // Any other value opens the web page for code "018" under the title
                            // "开通示例快递高级版".
                            switch (response.getData().getUser().getStatus()) {
                                case "0":
                                    AuditingActivity.start(PersonalCenterActivity.this, 0);
                                    break;
                                case "1":
                                    AuditingActivity.start(PersonalCenterActivity.this, 1);
                                    break;
                                case "2":
                                    AuditingActivity.start(PersonalCenterActivity.this, 2);
                                    break;
                                default:
                                    ExplainWebViewActivity.start(PersonalCenterActivity.this, "开通示例快递高级版", "018");
                                    break;
                            }

                        } else {
                            ToastUtils.show(PersonalCenterActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }

                });
    }

    /**
     * Calls super first so BaseActivity's setup runs, then binds the annotated views to the
     * current content view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
