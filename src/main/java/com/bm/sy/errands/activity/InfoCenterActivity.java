/*
 * Shows the signed-in member's message list in a RecyclerView with pull-to-refresh and load-more,
 * and keeps each row's read flag in step with the detail screen. initData posts pageNum and
 * pageSize to the message-list endpoint. Its success callback either replaces the adapter data
 * (page 1) or appends to it, then advances pageNum. onRefresh resets the paging fields and
 * onLoadMoreRequested keeps them, so both reuse the same request. A row click records
 * jump_position and opens InfoDetailsActivity; when that screen broadcasts "read_msg", the local
 * receiver marks the remembered row, and the receiver stays registered from initLogic until
 * onDestroy.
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
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.sy.errands.R;
import com.bm.sy.errands.adapter.InfoCenterAdapter;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.bean.MsgListBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class InfoCenterActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "【InfoCenterActivity】";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    List<MsgListBean.DataBean.ListBean> mList = new ArrayList<>();
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    InfoCenterAdapter adapter;
    /**
     * Page number sent with the next request. onRefresh resets it to 1 and every successful
     * response increases it, so a load-more asks for the page after the last one received.
     */
    private int pageNum = 1;//加载更多从第一页开始
    private int pageSize = 10;//每次获取的数据大小
    /**
     * Number of items the list is taken to hold, compared with the server's total count to decide
     * when load-more must end. It starts at pageSize because the first page is counted as full,
     * and it is only read back from the adapter after a page has been appended.
     */
    private int mCurrentCounter = 10;//当前加载出来的数据条数
    /**
     * Position of the last row opened in detail. While it is -1 no row has been opened, and a read
     * broadcast changes nothing.
     */
    private int jump_position = -1;//记录跳转的详情的角标

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_info_center);
        ButterKnife.bind(this);
    }
    public static void start(Activity context){
        Intent starter = new Intent(context , InfoCenterActivity.class);
        context.startActivity(starter);
    }
    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("消息中心");
        initData();
        initAdapter();
        RegistBroadcastReceiver();
    }

    private void initData(){
        HashMap<String, String> params = new HashMap<>();
        params.put("memberId", Constant.getUserId());
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        params.put("token", "123");
        PostCalls
                .post()
                .setUnShowToast()
                .setUnShowDialog()
                .setContext(this)
                .setParams(params)
                .setRefruseAndLoadMore(adapter,swipeLayout)
                .setUrl("http://api.errands.example:8093/errands/api/messageSub/getMessageSubList.do")
                .build()
                .execute(new PostCall.RequestResult<MsgListBean>() {
                    @Override
                    public void successfull(String response, int id, MsgListBean bean) {
                        // Page 1 comes from the first load or a refresh: load-more is switched
                        // back on (onRefresh turned it off), the spinner stops and the data is
                        // replaced rather than appended.
                        if (pageNum == 1) {
                            adapter.setEnableLoadMore(true);
                            swipeLayout.setRefreshing(false);
                            adapter.setNewData(bean.getData().getList());
                            // With a total count of 8, the unchanged counter of 10 already covers
                            // it, so load-more is ended at once.
                            if(mCurrentCounter >= Integer.valueOf(bean.getData().getCount())){//最后一页情况
                                adapter.loadMoreEnd();
                            }
                        } else {
                            // Example with count 25: page 2 adds 10 rows (counter 20), page 3 adds
                            // 5 (counter 25), and the response for page 4 finds 25 >= 25, so
                            // loading ends and its rows are not added.
                            if (mCurrentCounter >= Integer.valueOf(bean.getData().getCount())) {
                                adapter.loadMoreEnd();
                            } else {
                                adapter.addData(bean.getData().getList());
                                mCurrentCounter = adapter.getData().size();
                            }
                        }
                        // Incremented on every success, including the response that only ends
                        // loading.
                        pageNum ++;
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {

                    }
                }, MsgListBean.class);
    }

    private void RegistBroadcastReceiver(){
        broadcastManager = LocalBroadcastManager.getInstance(this) ;
        IntentFilter intentFilter = new IntentFilter() ;
        intentFilter.addAction("read_msg") ;
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the row remembered by the last click is updated. jump_position is only ever
                // set by a click, so every later "read_msg" touches that same position.
                if(intent.getAction().equals("read_msg")){
                    if(adapter.getData() !=null){
                        List<MsgListBean.DataBean.ListBean> list = adapter.getData() ;
                        if(jump_position != -1){//点击过详情
                            // Sets isRead to "0", the value this screen writes once a message's
                            // detail has loaded.
                            list.get(jump_position).setIsRead("0");
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        } ;
        broadcastManager.registerReceiver(broadcastReceiver , intentFilter);
    }

    LocalBroadcastManager broadcastManager;
    BroadcastReceiver broadcastReceiver ;

    private void initAdapter(){
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(1, 139,242));
        // The adapter is built over mList; later pages reach it through setNewData and addData.
        adapter = new InfoCenterAdapter(R.layout.item_info_center,mList);
        // A grid with one column, so it lays out as a single vertical list.
        LinearLayoutManager layoutManager = new GridLayoutManager(this,1);
        rvList.setLayoutManager(layoutManager);
        adapter.openLoadAnimation(4);
        adapter.setOnLoadMoreListener(this);
        // isFirstOnly(true) limits the load animation to a row's first appearance.
        adapter.isFirstOnly(true);
        rvList.setAdapter(adapter);
        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before the detail screen starts so the receiver can find this row when
                // "read_msg" arrives. The row's id travels as the "id" extra that
                // InfoDetailsActivity posts.
                jump_position = position ;//记录跳转的角标，用来更新消息状态
                startActivity(new Intent(InfoCenterActivity.this ,InfoDetailsActivity.class)
                        .putExtra("id", ((MsgListBean.DataBean.ListBean)adapter.getData().get(position)).getId()));
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is switched off while a page loads, because refresh and load-more share
        // pageNum and mCurrentCounter.
        swipeLayout.setEnabled(false);
        initData();
    }

    @Override
    public void onRefresh() {
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上啦加载
        // Resetting both paging fields sends the next response into the page-1 branch, which
        // replaces the list instead of appending to it.
        mCurrentCounter = pageSize;
        pageNum = 1;
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the receiver registered in RegistBroadcastReceiver, so broadcasts no longer
        // reach this finished screen.
        broadcastManager.unregisterReceiver(broadcastReceiver);
    }
}
