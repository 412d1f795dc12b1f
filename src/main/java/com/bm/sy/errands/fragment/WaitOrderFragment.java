/*
 * Shows a paged, pull-to-refresh list of the current member's orders, requested with
 * orderStatusType "1" and rendered by MyOrderAdapter in "pay" mode. initLogic creates the list and
 * adapter and then calls onRefresh. A refresh resets to page 1 and replaces the data, while a
 * load-more request fetches the next pageNum and appends to the list. The refresh and load-more
 * paths share pageNum and mCurrentCounter, and each disables the other while its request runs.
 * Every response branch re-enables the swipe gesture.
 */
package com.bm.sy.errands.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.sy.errands.R;
import com.bm.sy.errands.adapter.MyOrderAdapter;
import com.bm.sy.errands.base.BaseFragment;
import com.bm.sy.errands.bean.OrderBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.http.HttpCallBack;
import com.bm.sy.errands.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class WaitOrderFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "【IngOrderFragment】";
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    List<OrderBean.DataBean.ListBean> mList;
    MyOrderAdapter adapter;
    /**
     * pageNum is the next page to request and is incremented after each successful response.
     * mCurrentCounter is the item count compared against the server total to decide when loading
     * ends.
     */
    private int pageNum;
    private int pageSize = 10;
    private int mCurrentCounter = 10;

    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = createFragmentView(inflater, container, R.layout.fg_tab_wait_order);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initLogic() {
        mList = new ArrayList<>();
        pageNum = 1;
        initAdapter();
        onRefresh();
    }

    private void initAdapter() {
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(1, 139, 242));
        adapter = new MyOrderAdapter(R.layout.ac_order_item, mList, rootView.getContext(), "pay");
        // A GridLayoutManager with one span behaves as a vertical list.
        LinearLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        rvList.setLayoutManager(layoutManager);
        adapter.openLoadAnimation(4);
        adapter.isFirstOnly(true);
        rvList.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
    }

    private void getAllOrderList() {
        OkHttpUtils.post()
                .url("http://api.errands.example:8093/errands/api/order/getOrderList.do")
                .addParams("memberId", Constant.getUserId())
                .addParams("token", "123")
                .addParams("pageNum", pageNum + "")
                .addParams("pageSize", pageSize + "")
                .addParams("orderStatusType", "1")
                .build()
                .execute(new HttpCallBack<OrderBean>(OrderBean.class, false, rootView.getContext()) {
                    @Override
                    public void onResponse(OrderBean response, int id) {
                        if (response.isSuccess()) {
                            swipeLayout.setEnabled(true);
                            swipeLayout.setRefreshing(false);
                            // On page 1 the data is replaced and mCurrentCounter is still the
                            // reset value of 10. A total of "8" gives 10 >= 8 and ends loading at
                            // once, while "25" leaves load-more on. Integer.valueOf throws on a
                            // non-numeric total.
                            if (pageNum == 1) {
                                adapter.setEnableLoadMore(true);
                                adapter.loadMoreComplete();
                                swipeLayout.setRefreshing(false);
                                adapter.setNewData(response.getData().getList());
                                if (mCurrentCounter >= Integer.valueOf(response.getData().getTotal())) {
                                    adapter.loadMoreEnd();
                                }
                            } else {
                                // The counter is checked before appending. With a total of 25,
                                // page 2 gives 10 < 25, so items are appended and the counter
                                // becomes 20. Page 3 appends to 25. The page 4 response then hits
                                // 25 >= 25 and ends loading without adding its list.
                                if (mCurrentCounter >= Integer.valueOf(response.getData().getTotal())) {
                                    adapter.loadMoreEnd();
                                } else {
                                    adapter.addData(response.getData().getList());
                                    mCurrentCounter = adapter.getData().size();
                                    adapter.loadMoreComplete();
                                }
                            }
                            // Incremented even when loadMoreEnd was called.
                            pageNum++;
                            adapter.notifyDataSetChanged();
                        } else {
                            // On both failure paths the load-more spinner is cleared and swipe is
                            // re-enabled, so the user can retry.
                            ToastUtils.show(rootView.getContext(), response.getMessage());
                            adapter.loadMoreComplete();
                            swipeLayout.setRefreshing(false);
                            swipeLayout.setEnabled(true);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        adapter.loadMoreComplete();
                        swipeLayout.setRefreshing(false);
                        swipeLayout.setEnabled(true);
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Load-more is turned off so it cannot fire during a refresh, and it is turned back on by
        // a successful page-1 response.
        adapter.setEnableLoadMore(false);
        mCurrentCounter = pageSize;
        pageNum = 1;
        getAllOrderList();
    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe is disabled while a page loads so a refresh cannot reset pageNum mid-request.
        // Every callback branch enables it again.
        swipeLayout.setEnabled(false);
        getAllOrderList();
    }
}
