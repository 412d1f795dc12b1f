/*
 * Paged list of the member's account trades, with pull-to-refresh and load-more. initLogic sets up
 * the adapter and loads page 1. onRefresh resets paging to page 1 and onLoadMoreRequested fetches
 * the next page, and both go through initData. pageNum and mCurrentCounter are shared by these
 * paths and are updated in initData's success callback. That callback compares mCurrentCounter
 * with the server's count to decide whether to replace the data, append it or end loading.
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
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.sy.errands.R;
import com.bm.sy.errands.adapter.MoneyDetailAdapter;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.bean.ExpendBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class MoneyDetailActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private final static String TAG = "【MoneyDetailActivity】";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    MoneyDetailAdapter adapter;


    List<ExpendBean.DataBean.ListBean> list = new ArrayList<>();

    /**
     * The next page to request. It starts at 1, goes back to 1 on refresh and rises after every
     * successful response.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * The number of rows counted as loaded. It is taken to be pageSize after the first page and is
     * set to the adapter's size after each append.
     */
    private int mCurrentCounter = pageSize;

    public static void start(Activity context) {
        Intent starter = new Intent(context, MoneyDetailActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_money_detail);
        ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("收支明细");
        initAdapter();
        initData();
    }

    private void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("memberId", Constant.getUserId());
        params.put("pageIndex", "" + pageNum);
        params.put("pageSize",  "" + pageSize);
        params.put("token", "123");

        PostCalls.post().setUnShowToast().setUnShowDialog().setContext(this).setParams(params)
                .setRefruseAndLoadMore(adapter,swipeLayout)
                .setUrl("http://app.courier.example:8093/errands/api/memberAccountTrade/getTradeList.do")
                .build()
                .execute(new PostCall.RequestResult<ExpendBean>() {
            @Override
            public void successfull(String response, int id, ExpendBean bean) {
                // Page 1 replaces the list and turns load-more back on after onRefresh turned it
                // off. If the first page already covers the count, loading ends at once. For
                // example, count "8" with pageSize 10 gives 10 >= 8, so loadMoreEnd runs.
                if(pageNum == 1){
                    adapter.setEnableLoadMore(true);
                    swipeLayout.setRefreshing(false);
                    adapter.setNewData(bean.getData().getList());
                    if (mCurrentCounter >= Integer.valueOf(bean.getData().getCount())) {
                        adapter.loadMoreEnd();
                    }
                }else {
                    // With count 25: page 2 sees 10 < 25 and appends, making 20. Page 3 sees 20 <
                    // 25 and appends 5, making 25. Page 4 is still requested, sees 25 >= 25 and
                    // calls loadMoreEnd without adding rows.
                    if (mCurrentCounter >= Integer.valueOf(bean.getData().getCount())) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.addData(bean.getData().getList());
                        mCurrentCounter = adapter.getData().size();
                    }
                }
                // Raised on every branch, including the one that only ends loading.
                pageNum++;
                adapter.notifyDataSetChanged();
            }
            @Override
            public void defeated(Call call, Exception e, int id) {

            }
        }, ExpendBean.class);

    }

    private void initAdapter() {
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(1, 139, 242));

        adapter = new MoneyDetailAdapter(R.layout.item_money_detail, list);
        // A GridLayoutManager with a span of 1 lays items out in one vertical column. It can be
        // held as a LinearLayoutManager because it extends that class.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(this, 1);
        rvList.setLayoutManager(linearLayoutManager);

        adapter.openLoadAnimation(4);
        adapter.setOnLoadMoreListener(this);
        adapter.isFirstOnly(true);
        rvList.setAdapter(adapter);

    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }


    @Override
    public void onRefresh() {
        // Load-more stays off until the page-1 response turns it on again.
        adapter.setEnableLoadMore(false);
        mCurrentCounter = pageSize;
        pageNum = 1;
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is turned off while the next page is fetched.
        swipeLayout.setEnabled(false);
        initData();
    }
}
