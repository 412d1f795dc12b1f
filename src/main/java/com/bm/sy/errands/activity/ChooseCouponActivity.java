/*
 * Shows the member's usable coupons for an order total in a paged, pull-to-refresh list, and
 * returns the tapped coupon. initContentView builds the adapter and loads page 1. Pull-to-refresh
 * resets paging and reloads, and reaching the end of the list loads the next page. Both go through
 * initData, whose callback replaces or appends data and re-enables the swipe gesture. pageNum and
 * mCurrentCounter are state shared by these paths. Tapping a coupon returns it as a Serializable
 * under "data" with result code 0x208 to the caller, which started the screen with request code
 * 0x34.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ChooseCouponActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "【ChooseCouponActivity】";
    CouponAdapter mAdapter;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private LinearLayoutManager layoutManager;

    /**
     * This is the next page to request. It is advanced after each successful reply, including the
     * reply that ends paging.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * This is the count of coupons treated as already loaded, compared with the server total to
     * decide when to stop. It starts equal to pageSize because page 1 is assumed to be full.
     */
    private int mCurrentCounter = 10;

    List<CouponBean.DataBean.ListBean> mList = new ArrayList<>();

    /**
     * totalAmount is sent as totalPrice on every page request, so the server can match coupons to
     * the order amount.
     */
    public static void start(Activity context, String totalAmount) {
        Intent starter = new Intent(context, ChooseCouponActivity.class);
        starter.putExtra("data", totalAmount);
        context.startActivityForResult(starter, 0x34);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.choose_coupon);
        ButterKnife.bind(this);
        // The adapter must exist before initData runs, because the reply writes straight into
        // mAdapter.
        initAdapter();
        initData();
    }

    private void initAdapter() {
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(0x2f, 0xdf, 0xbd));
        mAdapter = new CouponAdapter(R.layout.item_coupon, mList, this);
        // A grid with one column acts as a plain vertical list.
        layoutManager = new GridLayoutManager(this, 1);
        rvList.setLayoutManager(layoutManager);
        mAdapter.openLoadAnimation(4);
        mAdapter.isFirstOnly(true);
        mAdapter.setOnLoadMoreListener(this);
        rvList.setAdapter(mAdapter);
    }

    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("选择优惠券");
        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent result = new Intent();
                // Position is looked up in the adapter's own data, which setNewData and addData
                // keep current.
                result.putExtra("data", (Serializable) mAdapter.getData().get(position));
                setResult(0x208, result);
                finish();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onRefresh() {
        //下拉刷新需要重置为false，在后面设置TRUE
        mAdapter.setEnableLoadMore(false);
        // Resetting the counter and the page before initData makes the reply take the page-1
        // branch, which replaces the list.
        mCurrentCounter = pageSize;
        pageNum = 1;
        initData();
        Log.e("data", "" + mCurrentCounter);
    }


    @Override
    public void onLoadMoreRequested() {
        // Refresh is disabled while a page is loading so the two requests cannot interleave. Every
        // reply path turns it back on.
        swipeLayout.setEnabled(false);
        initData();
    }

    private void initData() {
        OkHttpUtils
                .post()
                .url("http://api.errands.example:8093/errands/api/couponUserDetail/showCouponList.do")
                .addParams("memberId", Constant.getUserId())
                .addParams("pageNum",""+pageNum)
                .addParams("pageSize",""+pageSize)
                .addParams("status","0")
                .addParams("totalPrice", getIntent().getStringExtra("data"))
                .addParams("token","123")
                .build()
                .execute(new HttpCallBack<CouponBean>(CouponBean.class) {
                    @Override
                    public void onResponse(CouponBean response, int id) {
                        if(response.isSuccess()){
                            swipeLayout.setEnabled(true);
                            swipeLayout.setRefreshing(false);
                            // Page 1 replaces the data and turns load-more back on. If pageSize
                            // already covers the server total, paging ends at once.
                            if (pageNum == 1) {
                                mAdapter.setEnableLoadMore(true);
                                mAdapter.loadMoreComplete();
                                swipeLayout.setRefreshing(false);
                                mAdapter.setNewData(response.getData().getList());
                                if (mCurrentCounter >= Integer.valueOf(response.getData().getTotal())) {
                                    mAdapter.loadMoreEnd();
                                }
                            } else {
                                // Example with a total of 25: page 1 shows 10 coupons (counter
                                // 10), page 2 adds 10 (counter 20), and page 3 adds 5 (counter
                                // 25). The next request then finds 25 >= 25 and calls loadMoreEnd
                                // without adding its data.
                                if (mCurrentCounter >= Integer.valueOf(response.getData().getTotal())) {
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.addData(response.getData().getList());
                                    // The counter follows the real list size rather than pageNum
                                    // times pageSize, so a short page is counted correctly.
                                    mCurrentCounter = mAdapter.getData().size();
                                    mAdapter.loadMoreComplete();
                                }
                            }
                            pageNum++;
                            mAdapter.notifyDataSetChanged();

                        }else{
                            // A non-success reply shows the server message and releases both the
                            // load-more and refresh states, so the user can retry.
                            ToastUtils.show(ChooseCouponActivity.this,response.getMessage());
                            mAdapter.loadMoreComplete();
                            swipeLayout.setRefreshing(false);
                            swipeLayout.setEnabled(true);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // Errors also release both spinners, so neither gesture stays locked.
                        mAdapter.loadMoreComplete();
                        swipeLayout.setRefreshing(false);
                        swipeLayout.setEnabled(true);
                    }
                });
    }


}
