/*
 * Lists the member's orders with the same refresh and paging flow as AcceptOrderFragment, but the
 * request goes through the PostCalls builder. The status filter and adapter mode string are also
 * different. initLogic calls onRefresh, which resets to page 1, and onLoadMoreRequested asks for
 * the next page. The success callback replaces the list on page 1 or appends later pages until
 * mCurrentCounter reaches the server's total, and it increments pageNum after each response.
 */
package com.bm.sy.errands.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

//全部订单界面
public class AllOrderFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "【AllOrderFragment】";
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;


    /**
     * Created when the field is declared, so it already exists when initAdapter hands it to the
     * adapter.
     */
    List<OrderBean.DataBean.ListBean> mList = new ArrayList<>();
    MyOrderAdapter adapter;
    private int pageNum;
    private int pageSize = 10;
    /**
     * Starts equal to pageSize, and onRefresh resets it to that value.
     */
    private int mCurrentCounter =10;
    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = createFragmentView(inflater, container, R.layout.fg_tab_wait_order);
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    protected void initLogic() {
        // initAdapter must run before onRefresh, because onRefresh calls
        // adapter.setEnableLoadMore.
        pageNum = 1;
        initAdapter();
        onRefresh();

    }

    private void initAdapter() {

        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(1, 139, 242));
        adapter = new MyOrderAdapter(R.layout.ac_order_item, mList, rootView.getContext(), "all");


        GridLayoutManager layoutManager = new GridLayoutManager(
                getActivity(), 1);
        rvList.setLayoutManager(layoutManager);

        adapter.openLoadAnimation(4);
        adapter.isFirstOnly(true);
        rvList.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);

    }

    private void getAllOrderList() {
        // A new map is built on every call, so it always carries the current pageNum.
        HashMap<String, String> params = new HashMap<>();
        params.put("memberId", Constant.getUserId());
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        params.put("orderStatusType", "6");
        params.put("token", "123");

        PostCalls.post()
                .setUnShowToast()
                .setUnShowDialog()
                .setContext(getActivity())
                .setParams(params)
                .setRefruseAndLoadMore(adapter, swipeLayout)
                .setUrl("http://app.errands.example:8093/errands/api/order/getOrderList.do")
                .build()
                .execute(new PostCall.RequestResult<OrderBean>() {
                    @Override
                    public void successfull(String response, int id, OrderBean bean) {

                        // Worked example with a total of 15: page 1 sets 10 items, and 10 is below
                        // 15, so load-more stays open. Page 2 adds 5 items, bringing the counter
                        // to 15. On the page 3 response, 15 is at least 15, so loadMoreEnd is
                        // called.
                        if (pageNum == 1) {
                            adapter.setEnableLoadMore(true);
                            adapter.loadMoreComplete();
                            swipeLayout.setRefreshing(false);
                            adapter.setNewData(bean.getData().getList());
                            // total is parsed from a string. A non-numeric value throws
                            // NumberFormatException.
                            if (mCurrentCounter >= Integer.valueOf(bean.getData().getTotal())) {
                                adapter.loadMoreEnd();
                            }
                        } else {

                            if (mCurrentCounter >= Integer.valueOf(bean.getData().getTotal())) {
                                adapter.loadMoreEnd();

                            } else {

                                adapter.addData(bean.getData().getList());
                                mCurrentCounter = adapter.getData().size();
                                adapter.loadMoreComplete();
                            }
                        }
                        // The page advances after every success, including the one that ended
                        // load-more.
                        pageNum = pageNum + 1;
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {

                    }

                }, OrderBean.class);
    }



    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is turned off before the next page is requested, so a refresh cannot
        // reset pageNum while the request is pending.
        swipeLayout.setEnabled(false);
        getAllOrderList();

        // These log lines run right after the request is issued, so they show the counters as they
        // were at that moment.
        if (adapter != null) {
            Log.e("page1", "pageSize:" + pageSize);
            Log.e("page1", "mCurrentCounter:" + mCurrentCounter);
            Log.e("page1", "pageNum:" + pageNum);
        }
    }


    @Override
    public void onRefresh() {
        // Load-more is off until the page-1 response turns it back on. Resetting mCurrentCounter
        // to pageSize counts page 1 as a full page.
        adapter.setEnableLoadMore(false);
        mCurrentCounter = pageSize;
        pageNum = 1;
        getAllOrderList();


    }
}
