/*
 * Shows the signed-in member's coupons in a paged, pull-to-refresh list, filtered by one of three
 * status tabs. initLogic builds the adapter and loads page 1 with status "0". After that, every
 * load goes through initData, triggered by a tab click, a pull-down refresh or the adapter's
 * load-more callback. Paging state lives in pageNum, mCurrentCounter and typeC: callers reset it
 * before asking for page 1, and the response callback advances pageNum and decides whether more
 * pages exist. Swipe refresh and load more are each switched off while the other runs and switched
 * back on in every callback branch.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.sy.errands.R;
import com.bm.sy.errands.adapter.CouponAdapter;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.bean.CouponBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.http.HttpCallBack;
import com.bm.sy.errands.util.ToastUtils;
import com.bm.sy.errands.web.ExplainWebViewActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CouponActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "【CouponActivity】";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_text_normal)
    TextView tvTextNormal;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.tv_used)
    TextView tvUsed;
    @BindView(R.id.tv_date)
    TextView tvDate;
    CouponAdapter mAdapter;
    /**
     * Backing list handed to the adapter at construction; each tab switch clears it before
     * reloading.
     */
    List<CouponBean.DataBean.ListBean> mList = new ArrayList<>();
    private LinearLayoutManager layoutManager;

    /**
     * Page to request next. It starts at 1 and is incremented after each successful response,
     * including the one that ends paging.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Count compared with the server's total to decide whether more pages remain. It is not
     * updated after page 1, so every reset presets it to pageSize (10); after later pages it holds
     * the adapter's item count.
     */
    private int mCurrentCounter = 10;
    /**
     * Status filter sent with each request: "0", "1" or "2" for the tv_use, tv_used and tv_date
     * tabs. It is kept so that refresh and load more reuse the current tab.
     */
    private String typeC = "0";

    /**
     * Launches this screen with no extras.
     */
    public static void start(Activity context){
        Intent starter = new Intent(context, CouponActivity.class);
        context.startActivity(starter);

    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_coupon);
        ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTextNormal.setVisibility(View.VISIBLE);
        tvTitleName.setText("优惠券");
        tvTextNormal.setText("说明");
        initAdapter();
        // The first load uses status "0", matching typeC's initial value, so later refreshes and
        // load-more calls stay on the same tab.
        initData("0");
    }

    private void initAdapter(){
        //初始化下拉刷新方法
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mAdapter = new CouponAdapter(R.layout.item_coupon, mList,this);
        // A one-column grid, which lays items out as a vertical list.
        layoutManager = new GridLayoutManager(this, 1);
        rvList.setLayoutManager(layoutManager);
        //设置加载动画
        mAdapter.openLoadAnimation(4);
        //条目只动画一次
        mAdapter.isFirstOnly(true);
        // Registers this activity as the load-more listener, so reaching the end of the list calls
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this);
        rvList.setAdapter(mAdapter);
    }

    /**
     * Posts one page request for the given status using the current pageNum and pageSize, then
     * applies the result to the adapter. Callers must set pageNum first: 1 replaces the list, and
     * larger values append to it.
     */
    private void initData(String type){
        OkHttpUtils
            .post()
            .url("http://app.errands.example:8093/errands/api/couponUserDetail/showCouponList.do")
            .addParams("memberId", Constant.getUserId())
            .addParams("pageNum", pageNum + "")
            .addParams("pageSize", pageSize + "")
            .addParams("status", type)
            .addParams("token", "123")
            .build()
            .execute(new HttpCallBack<CouponBean>(CouponBean.class) {
                @Override
                public void onResponse(CouponBean response, int id) {
                    if (response.isSuccess()) {
                        swipeLayout.setEnabled(true);
                        swipeLayout.setRefreshing(false);
                        // Page 1 replaces the data and re-enables load more, which onRefresh turns
                        // off.
                        if (pageNum == 1) {
                            //第一次加载数据
                            mAdapter.setEnableLoadMore(true);
                            //第一次加载成功
                            mAdapter.loadMoreComplete();
                            //停加载动画
                            swipeLayout.setRefreshing(false);
                            //设置新数据
                            mAdapter.setNewData(response.getData().getList());

                            // Example: with a total of 7, mCurrentCounter 10 >= 7, so the list is
                            // marked complete and no second page is requested; with a total of 25,
                            // load more stays open.
                            if (mCurrentCounter >= Integer.valueOf(response.getData().getTotal())) {
                                mAdapter.loadMoreEnd();//加载全部完成
                            }
                        } else {
                            // Trace with a total of 25: page 2 adds 10 items (counter 20), and
                            // page 3 adds 5 (counter 25). The next request, for page 4, finds 25
                            // >= 25 and ends paging without adding its items.
                            if (mCurrentCounter >= Integer.valueOf(response.getData().getTotal())) {
                                //数据全部加载完毕
                                mAdapter.loadMoreEnd();//加载全部完成
                            } else {
                                mAdapter.addData(response.getData().getList());
                                mCurrentCounter = mAdapter.getData().size();
                                mAdapter.loadMoreComplete();
                            }
                        }

                        // Incremented on every successful response, so the next load-more asks for
                        // the following page.
                        pageNum++;
                        mAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.show(CouponActivity.this, response.getMessage());
                        mAdapter.loadMoreComplete();
                        swipeLayout.setRefreshing(false);
                        swipeLayout.setEnabled(true);
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    super.onError(call, e, id);
                    mAdapter.loadMoreComplete();
                    swipeLayout.setRefreshing(false);
                    swipeLayout.setEnabled(true);
                }
            });
    }


    @OnClick({R.id.tv_text_normal,R.id.iv_back,R.id.tv_use,R.id.tv_used,R.id.tv_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_text_normal:
                ExplainWebViewActivity.start(CouponActivity.this,"优惠券说明","014");
                break;
            // Each tab resets paging to page 1 with mCurrentCounter back at pageSize, restyles the
            // three tabs so only the chosen one is highlighted, and loads its status.
            case R.id.tv_use:
                mList.clear();
                changeTextViewShape(tvUse,true);
                changeTextViewShape(tvUsed,false);
                changeTextViewShape(tvDate,false);
                mCurrentCounter = 10;
                pageNum = 1;
                typeC = "0";
                initData(typeC);
                break;
            case R.id.tv_used:
                mList.clear();
                changeTextViewShape(tvUse,false);
                changeTextViewShape(tvUsed,true);
                changeTextViewShape(tvDate,false);
                mCurrentCounter = 10;
                pageNum = 1;
                typeC = "1";
                initData(typeC);
                break;
            case R.id.tv_date:
                mList.clear();
                changeTextViewShape(tvUse,false);
                changeTextViewShape(tvUsed,false);
                changeTextViewShape(tvDate,true);
                mCurrentCounter = 10;
                pageNum = 1;
                typeC = "2";
                initData(typeC);
                break;
        }
    }

    @Override
    public void onRefresh() {
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        mCurrentCounter = pageSize;
        pageNum = 1;
        initData(typeC);
        Log.e("data","" + mCurrentCounter);
    }

    @Override
    public void onLoadMoreRequested() {
        swipeLayout.setEnabled(false);
        initData(typeC);
    }

    /**
     * Marks a tab as selected, with the highlight color and a drawable under the text, or as
     * unselected, with gray text and no drawable.
     */
    private void changeTextViewShape(TextView tv,boolean isCheck){
        if(isCheck){
            tv.setTextColor(getResources().getColor(R.color.main_app_top_blue));
            Drawable drawable = getResources().getDrawable(R.drawable.tab_on);
            // setCompoundDrawables draws nothing for a drawable with empty bounds, so the bounds
            // are set to its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(null, null, null, drawable);
        }else{
            tv.setTextColor(getResources().getColor(R.color.main_text_color_gray));
            tv.setCompoundDrawables(null, null, null, null);
        }
    }




}
