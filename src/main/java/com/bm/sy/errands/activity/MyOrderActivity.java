/*
 * Hosts the order tabs and swaps one order fragment at a time into tab_fragment, highlighting the
 * matching tab header. All six fragments are created up front in initLogic; the first one is
 * added, and each later tab click replaces the current fragment. The isHome extra decides whether
 * the screen opens on the in-progress tab or the all tab. A local "pay_success" broadcast,
 * registered in initLogic and unregistered in onDestroy, refreshes the fragment named by its
 * fragment_type extra, but only if that fragment is currently added.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.sy.errands.R;
import com.bm.sy.errands.base.BaseFragmentActivity;
import com.bm.sy.errands.fragment.AcceptOrderFragment;
import com.bm.sy.errands.fragment.AllOrderFragment;
import com.bm.sy.errands.fragment.CommentOrderFragment;
import com.bm.sy.errands.fragment.FinishOrderFragment;
import com.bm.sy.errands.fragment.IngOrderFragment;
import com.bm.sy.errands.fragment.WaitOrderFragment;
import com.bm.sy.errands.util.ToastUtils;

public class MyOrderActivity extends BaseFragmentActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_wait)
    TextView tvWait;
    @BindView(R.id.tv_accept)
    TextView tvAccept;
    @BindView(R.id.tv_ing)
    TextView tvIng;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tab_fragment)
    FrameLayout tabFragment;


    private static final String TAG = "【MyOrderActivity】";
    private FragmentManager fragmentManager;
    private AllOrderFragment fg_all;
    private AcceptOrderFragment fg_accept;
    private IngOrderFragment fg_ing;
    private CommentOrderFragment fg_comment;
    private FinishOrderFragment fg_finish;
    private WaitOrderFragment fg_wait;
    /**
     * Read from the launching intent in initLogic; it chooses both the highlighted tab and the
     * first fragment added.
     */
    private boolean isHome = false;//是否是首页进入此页面

    public static void start(Activity context, boolean isHome) {
        Intent starter = new Intent(context, MyOrderActivity.class);
        starter.putExtra("isHome", isHome);
        context.startActivity(starter);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_my_order);
        ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {
        isHome = getIntent().getBooleanExtra("isHome", false);
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        ivSearch.setVisibility(View.VISIBLE);
        tvTitleName.setText("我的订单");
        fragmentManager = getSupportFragmentManager();
        fg_all = new AllOrderFragment();
        fg_accept = new AcceptOrderFragment();
        fg_ing = new IngOrderFragment();
        fg_comment = new CommentOrderFragment();
        fg_finish = new FinishOrderFragment();
        fg_wait = new WaitOrderFragment();

        // changeTextOther clears every tab first, so exactly one tab is left highlighted.
        if (isHome) {
            changeTextOther();
            changeTextViewShape(tvIng);
        } else {
            changeTextOther();
            changeTextViewShape(tvAll);
        }
        RegistBroadcastReceiver();
        // With isFirst set to true, the rbId argument is ignored, and isHome alone picks the
        // fragment to add.
        changeFragment(R.id.tv_all, true);

    }


    @OnClick({R.id.iv_back, R.id.iv_search, R.id.tv_all, R.id.tv_wait, R.id.tv_accept, R.id.tv_ing, R.id.tv_comment, R.id.tv_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.iv_search:
                OrderSearchActivity.start(this);
                break;
            case R.id.tv_all:
                changeTextOther();
                changeTextViewShape(tvAll);
                break;
            case R.id.tv_wait:
                changeTextOther();
                changeTextViewShape(tvWait);
                break;
            case R.id.tv_accept:
                changeTextOther();
                changeTextViewShape(tvAccept);
                break;
            case R.id.tv_ing:
                changeTextOther();
                changeTextViewShape(tvIng);
                break;
            case R.id.tv_comment:
                changeTextOther();
                changeTextViewShape(tvComment);
                break;
            case R.id.tv_finish:
                changeTextOther();
                changeTextViewShape(tvFinish);
                break;
        }
        // Runs for every bound view, including back and search; their ids match no case in
        // changeFragment, so an empty transaction is committed.
        changeFragment(view.getId(), false);
    }

    /**
     * Does nothing if fragmentManager is still null, which is only the case before initLogic has
     * run.
     */
    private void changeFragment(int rbId, boolean isFirst) {
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager
                    .beginTransaction();
            // The first call uses add because the container is empty; later calls use replace,
            // which removes the shown fragment, so only one fragment is ever added at a time.
            if (isFirst) {
                if (isHome) {
                    transaction.add(R.id.tab_fragment, fg_ing);
                } else {
                    transaction.add(R.id.tab_fragment, fg_all);
                }
            } else {
                switch (rbId) {
                    case R.id.tv_all:
                        transaction.replace(R.id.tab_fragment, fg_all);
                        break;
                    case R.id.tv_wait:
                        transaction.replace(R.id.tab_fragment, fg_wait);
                        break;
                    case R.id.tv_accept:
                        transaction.replace(R.id.tab_fragment, fg_accept);
                        break;
                    case R.id.tv_ing:
                        transaction.replace(R.id.tab_fragment, fg_ing);
                        break;
                    case R.id.tv_comment:
                        transaction.replace(R.id.tab_fragment, fg_comment);
                        break;
                    case R.id.tv_finish:
                        transaction.replace(R.id.tab_fragment, fg_finish);
                        break;
                }
            }
            transaction.commit();
        }
    }

    private void changeTextViewShape(TextView tv) {
        tv.setTextColor(getResources().getColor(R.color.main_app_top_blue));
        Drawable drawable = getResources().getDrawable(R.drawable.tab_on);
        // setCompoundDrawables draws using the drawable's own bounds, so the bounds must be set
        // first or the tab indicator would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());// 设置显示区域大小
        tv.setCompoundDrawables(null, null, null, drawable);
    }

    /**
     * Resets all six tabs to grey with no indicator, so the highlight can then be applied to a
     * single tab.
     */
    private void changeTextOther() {
        tvAll.setTextColor(getResources().getColor(R.color.main_text_color_gray));
        tvAll.setCompoundDrawables(null, null, null, null);
        tvWait.setTextColor(getResources().getColor(R.color.main_text_color_gray));
        tvWait.setCompoundDrawables(null, null, null, null);
        tvAccept.setTextColor(getResources().getColor(R.color.main_text_color_gray));
        tvAccept.setCompoundDrawables(null, null, null, null);
        tvIng.setTextColor(getResources().getColor(R.color.main_text_color_gray));
        tvIng.setCompoundDrawables(null, null, null, null);
        tvComment.setTextColor(getResources().getColor(R.color.main_text_color_gray));
        tvComment.setCompoundDrawables(null, null, null, null);
        tvFinish.setTextColor(getResources().getColor(R.color.main_text_color_gray));
        tvFinish.setCompoundDrawables(null, null, null, null);
    }

    LocalBroadcastManager broadcastManager;
    BroadcastReceiver broadcastReceiver;

    // 注册广播，在有效广播出现时做出相应的界面更新操作
    private void RegistBroadcastReceiver() {
        // Uses the app-local broadcast manager, so only broadcasts sent within this process reach
        // the receiver.
        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("pay_success");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("pay_success")) {
                    String fragment = intent.getStringExtra("fragment_type");
                    // Switching on a String throws if it is null, so senders must always include
                    // the fragment_type extra.
                    switch (fragment) {
                        case "all":
                            // The isAdded check skips fragments that have been replaced out, so
                            // only the one currently shown reloads.
                            if (fg_all.isAdded()) fg_all.onRefresh();

                            break;
                        case "wait":
                            // The mapping is not one-to-one by name: "wait" refreshes fg_accept,
                            // and "pay" refreshes fg_wait.
                            if (fg_accept.isAdded()) fg_accept.onRefresh();

                            break;
                        case "ing":
                            if (fg_ing.isAdded()) fg_ing.onRefresh();

                            break;
                        case "comment":
                            if (fg_comment.isAdded()) fg_comment.onRefresh();

                            break;
                        case "finish":
                            if (fg_finish.isAdded()) fg_finish.onRefresh();

                            break;
                        case "pay":
                            if (fg_wait.isAdded()) fg_wait.onRefresh();

                            break;

                        // For unknown types, no list is refreshed; the user is told that payment
                        // may lag and is asked to refresh manually.
                        default:
                            ToastUtils.show("支付成功，支付或有延迟，请刷新查看");
                            break;
                    }

                }
            }
        };
        broadcastManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initLogic; it relies on that registration having run,
        // since broadcastManager is only assigned there.
        broadcastManager.unregisterReceiver(broadcastReceiver);
    }
}
