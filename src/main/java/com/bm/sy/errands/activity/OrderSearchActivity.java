/*
 * Searches the signed-in member's orders by keyword and shows them in a paged list with
 * pull-to-refresh and load-more. Submitting the search field resets paging, stores the keyword in
 * text and calls initData. onRefresh and onLoadMoreRequested call initData again with that stored
 * keyword. initData requests page pageNum, replaces the list on page 1 and appends on later pages,
 * and advances pageNum after each successful response. mCurrentCounter is compared with the
 * server's total to decide when load-more ends. A local "pay_success" broadcast tagged "search"
 * triggers a refresh.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.sy.errands.R;
import com.bm.sy.errands.adapter.MyOrderAdapter;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.bean.OrderBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.http.HttpCallBack;
import com.bm.sy.errands.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class OrderSearchActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "【OrderSearchActivity】";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Next page to request. It is set to 1 when a search is submitted or refreshed, and it only
     * advances on a successful response, so a failed page is requested again next time.
     */
    private int pageNum;
    private int pageSize = 10;
    /**
     * Number of items treated as shown; it starts at pageSize because page 1 holds up to that
     * many. Example with total 25: after page 1 it is 10 < 25, so load-more stays on. Page 2
     * appends and sets it to 20, and page 3 appends and sets it to 25. The next request hits 25 >=
     * 25 and calls loadMoreEnd without appending.
     */
    private int mCurrentCounter = pageSize;
    List<OrderBean.DataBean.ListBean> mList;
    MyOrderAdapter adapter;
    /**
     * Last submitted keyword, which is reused by refresh, load-more and the payment broadcast.
     */
    String text;

    LocalBroadcastManager broadcastManager;

    BroadcastReceiver broadcastReceiver;

    public static void start(Activity context) {
        Intent starter = new Intent(context, OrderSearchActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_order_search);
        ButterKnife.bind(this);

    }

    @Override
    protected void initLogic() {
        mList = new ArrayList<>();
        initAdapter();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // event is checked for null because IME actions can arrive without a key event.
                // Returning false leaves the action unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    text = etSearch.getText().toString();
                    if (!TextUtils.isEmpty(text)) {
                        // Resets paging so the results replace the current list instead of
                        // appending to it.
                        mCurrentCounter = pageSize;
                        pageNum = 1;
                        initData(text);
                        hideInput();
                    } else {
                        Toast.makeText(OrderSearchActivity.this, "请输入查询关键字", Toast.LENGTH_SHORT).show();
                    }
                }
                return false;
            }
        });
        RegistBroadcastReceiver();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    private void initData(String keyword) {
        OkHttpUtils.post().url("http://app.courier.example:8093/errands/api/order/getOrderList.do")
                .addParams("memberId", Constant.getUserId())
                .addParams("token", "123")
                .addParams("pageNum", pageNum + "")
                .addParams("pageSize", pageSize + "")
                .addParams("orderType", "")
                .addParams("keyword", keyword)
                .build().execute(new HttpCallBack<OrderBean>(OrderBean.class, false, this) {
            @Override
            public void onResponse(OrderBean response, int id) {
                if (response.isSuccess()) {
                    // total arrives as a string; a "0" shows a notice, but the returned list is
                    // still applied below.
                    if ("0".equals(response.getData().getTotal())) {
                        ToastUtils.show("没有查询到订单");
                    }
                    // Re-enables pull-to-refresh, which onLoadMoreRequested disables while a page
                    // loads.
                    swipeLayout.setEnabled(true);
                    swipeLayout.setRefreshing(false);
                    if (pageNum == 1) {
                        // Turns load-more back on after onRefresh switched it off.
                        adapter.setEnableLoadMore(true);
                        adapter.loadMoreComplete();
                        swipeLayout.setRefreshing(false);
                        adapter.setNewData(response.getData().getList());
                        // If the first page already covers the total, for example total 7 with the
                        // counter at 10, load-more ends immediately.
                        if (mCurrentCounter >= Integer.valueOf(response.getData().getTotal())) {
                            adapter.loadMoreEnd();
                        }
                    } else {
                        if (mCurrentCounter >= Integer.valueOf(response.getData().getTotal())) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.addData(response.getData().getList());
                            mCurrentCounter = adapter.getData().size();
                            adapter.loadMoreComplete();
                        }
                    }
                    // Advances even when loadMoreEnd was reached without adding data.
                    pageNum++;
                    adapter.notifyDataSetChanged();
                } else {
                    // On a server failure the message is shown and both loading indicators are
                    // reset so the list can be refreshed or loaded again.
                    ToastUtils.show(OrderSearchActivity.this, response.getMessage());
                    adapter.loadMoreComplete();
                    swipeLayout.setRefreshing(false);
                    swipeLayout.setEnabled(true);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Network errors get the same indicator reset as a server failure.
                super.onError(call, e, id);
                adapter.loadMoreComplete();
                swipeLayout.setRefreshing(false);
                swipeLayout.setEnabled(true);
            }
        });
    }

    private void initAdapter() {
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        adapter = new MyOrderAdapter(R.layout.ac_order_item, mList, this, "search");
        // A one-span grid lays items out as a single vertical column; GridLayoutManager extends
        // LinearLayoutManager, so the assignment compiles.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 1);
        rvList.setLayoutManager(layoutManager);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);  //动画效果
        adapter.isFirstOnly(true);  //第一次加载时的动画
        adapter.setOnLoadMoreListener(this);
        rvList.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        mCurrentCounter = pageSize;
        pageNum = 1;
        initData(text);
    }

    @Override
    public void onLoadMoreRequested() {
        // Disables pull-to-refresh while a page loads so a refresh and a load-more don't run at
        // once.
        swipeLayout.setEnabled(false);
        initData(text);
    }

    /**
     * Uses the app-local broadcast manager and keeps the receiver in a field so onDestroy can
     * unregister it.
     */
    private void RegistBroadcastReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("pay_success");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("pay_success")) {
                    String type = intent.getStringExtra("fragment_type");
                    // Only broadcasts tagged "search" refresh this list; other tags are ignored.
                    switch (type) {
                        case "search":
                            onRefresh();
                            break;
                        default:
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
        broadcastManager.unregisterReceiver(broadcastReceiver);
    }
}
