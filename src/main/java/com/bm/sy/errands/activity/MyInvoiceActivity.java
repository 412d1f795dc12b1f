/*
 * Shows the member's invoice list with pull-to-refresh and paged loading, plus the amount still
 * available for invoicing. initData posts one page request and either replaces or appends rows
 * depending on pageNum; the first page also triggers getMoney, which stores priceLimit and fills
 * the amount label. Row buttons open the invoice detail or, depending on the row's status string,
 * ask for confirmation before posting a cancel or confirm-receipt request and patching that row
 * locally. Applying for an invoice starts another screen with request code 52, and a RESULT_OK
 * reply reloads both the amount and the list from page one.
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
import com.bm.sy.errands.adapter.MyInvoiceAdapter;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.base.BaseBean;
import com.bm.sy.errands.bean.InvoiceBean;
import com.bm.sy.errands.bean.MyInvoiceEntityBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.dialog.SureDialog;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;
import com.bm.sy.errands.util.CJ;
import com.bm.sy.errands.util.ToastUtils;
import com.bm.sy.errands.util.VerifyUtil;
import com.bm.sy.errands.web.ExplainWebViewActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * Acts as its own refresh and load-more listener, so both gestures end up in initData and share
 * the pageNum and mCurrentCounter paging state.
 */
public class MyInvoiceActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_text_normal)
    TextView tvTextNormal;

    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_go_apply)
    TextView tvGoApply;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private static final String TAG = "【MyInvoiceActivity】";
    MyInvoiceAdapter adapter;
    /**
     * Backing list handed to the adapter at construction; later pages go through the adapter
     * (setNewData/addData), so the adapter's data is what row clicks and status updates read.
     */
    List<MyInvoiceEntityBean.DataBean.RowsBean> mList = new ArrayList<>();

    private LinearLayoutManager layoutManager;
    /**
     * Page number for the next list request; it starts at 1, is bumped after every successful
     * response and is reset to 1 by onRefresh.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Number of rows believed to be loaded, compared against the server total to decide when to
     * stop loading more; it starts at one full page (10) and is reset to pageSize on refresh.
     */
    private int mCurrentCounter = pageSize;
    /**
     * Available invoice amount from the last successful getMoney call; it stays null until that
     * call succeeds.
     */
    private String priceLimit;
    private int jump_position = 1;

    public static void start(Activity context) {
        Intent starter = new Intent(context, MyInvoiceActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_my_invoice);
        ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTextNormal.setVisibility(View.VISIBLE);
        tvTitleName.setText("我的发票");
        tvTextNormal.setText("发票说明");

        initAdapter();
        initData();
    }

    private void initAdapter() {
        swipeLayout.setOnRefreshListener(this);
        // Only sets the colour of the refresh spinner; it has no effect on paging.
        swipeLayout.setColorSchemeColors(Color.rgb(1, 139, 242));
        adapter = new MyInvoiceAdapter(R.layout.item_my_invoice, mList);
        // A grid with a span count of 1 lays rows out as a single vertical column.
        layoutManager = new GridLayoutManager(this, 1);
        rvList.setLayoutManager(layoutManager);
        adapter.setOnLoadMoreListener(this);
        adapter.isFirstOnly(true);
        rvList.setAdapter(adapter);

        // Child clicks are dispatched by view id: the row root opens details, and the tv_sure
        // button acts according to the row's status.
        rvList.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                List<MyInvoiceEntityBean.DataBean.RowsBean> list = adapter.getData();
                switch (view.getId()) {
                    case R.id.root:
                        InvoiceDetailsActivity.start(MyInvoiceActivity.this, (MyInvoiceEntityBean.DataBean.RowsBean) adapter.getData().get(position));
                        break;
                    case R.id.tv_sure:

                        // Only status "1" (cancel) and "2" (confirm receipt) have an action; any
                        // other status makes the button do nothing.
                        switch (list.get(position).getStatus()) {
                            case "1":
                                SureDialog sureDialog = new SureDialog(MyInvoiceActivity.this);
                                sureDialog.setMessage("是否取消订单？");
                                sureDialog.setYesOnclickListener("确定取消", new SureDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {
                                        // The position captured at click time is reused by the
                                        // request, so the request targets whatever row sits at
                                        // that index when the user confirms.
                                        cancelOrder(position);

                                    }
                                });
                                sureDialog.show();
                                break;
                            case "2":
                                SureDialog sureDialog1 = new SureDialog(MyInvoiceActivity.this);
                                sureDialog1.setMessage("是否确认收货？");
                                sureDialog1.setYesOnclickListener("确认收货", new SureDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {
                                        SureOrder(position);

                                    }
                                });
                                sureDialog1.show();
                                break;
                        }

                        break;
                }
            }
        });
    }

    /**
     * Posts the cancel request for the invoice at the given position; on success it marks the row
     * "-1" locally and redraws instead of reloading the page.
     */
    private void cancelOrder(final int position) {
        HashMap<String, String> params = new HashMap<>();
        params.put("memberId", Constant.getUserId());
        params.put("invoiceId", adapter.getData().get(position).getId());
        params.put("token", "123");
        PostCalls.post().setContext(this).setParams(params).setUrl("http://app.errands.example:8093/errands/api/invoice/cancel.do")
                .build()
                .execute(new PostCall.RequestResult<BaseBean>() {

                    @Override
                    public void successfull(String response, int id, BaseBean bean) {
                        ToastUtils.show("取消订单");
                        // Patching the status in place keeps the scroll position and paging state
                        // intact; failures leave the row unchanged and show nothing.
                        adapter.getData().get(position).setStatus("-1");
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {
                    }
                }, BaseBean.class);
    }

    /**
     * Posts the confirm-receipt request for the invoice at the given position and, on success,
     * marks that row "3" locally; unlike cancelOrder, it sends only the invoiceId.
     */
    private void SureOrder(final int position) {
        HashMap<String, String> params = new HashMap<>();
        params.put("invoiceId", adapter.getData().get(position).getId());
        PostCalls.post().setContext(this).setParams(params).setUrl("http://app.errands.example:8093/errands/api/invoice/confirmInvoice.do")
                .build()
                .execute(new PostCall.RequestResult<BaseBean>() {

                    @Override
                    public void successfull(String response, int id, BaseBean bean) {
                        ToastUtils.show("确认收货");
                        adapter.getData().get(position).setStatus("3");
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {

                    }
                }, BaseBean.class);
    }

    /**
     * Fetches the available invoice amount without a toast, keeps the raw value in priceLimit for
     * the apply screen and shows a formatted copy in tvAllMoney; on failure both are left as they
     * were.
     */
    private void getMoney() {
        HashMap<String, String> params = new HashMap<>();
        params.put("memberId", Constant.getUserId());
        params.put("token", "123");
        PostCalls.post().setUnShowToast().setContext(this).setParams(params).setUrl("http://app.errands.example:8093/errands/api/invoice/show.do")
                .build()
                .execute(new PostCall.RequestResult<InvoiceBean>() {

                    @Override
                    public void successfull(String response, int id, InvoiceBean bean) {
                        priceLimit = bean.getData().getInvoiceMoney();
                        CJ.cHC("可申请发票金额", VerifyUtil.fmtMicrometer(bean.getData().getInvoiceMoney()),
                                "元",
                                14,
                                14,
                                R.color.main_text_color_gray,
                                R.color.main_text_color_gray,
                                tvAllMoney,
                                MyInvoiceActivity.this);
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {
                    }
                }, InvoiceBean.class);
    }


    /**
     * Loads page pageNum of the invoice list with no toast or progress dialog, because the swipe
     * spinner and the load-more footer already show progress.
     */
    private void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("memberId", Constant.getUserId());
        params.put("token", "123");
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        PostCalls.post().setUnShowToast().setUnShowDialog().setContext(this).setParams(params).setUrl("http://app.errands.example:8093/errands/api/invoice/list.do")
                .build()
                .execute(new PostCall.RequestResult<MyInvoiceEntityBean>() {
                    @Override
                    public void successfull(String response, int id, MyInvoiceEntityBean result) {
                        // Re-enables pull-to-refresh, which onLoadMoreRequested disables while a
                        // page is loading.
                        swipeLayout.setEnabled(true);
                        swipeLayout.setRefreshing(false);
                        // Page 1 replaces all rows, so a refresh never keeps stale entries, and
                        // load-more is switched back on after onRefresh turned it off.
                        if (pageNum == 1) {
                            adapter.setEnableLoadMore(true);
                            adapter.loadMoreComplete();
                            swipeLayout.setRefreshing(false);
                            adapter.setNewData(result.getData().getRows());
                            // The total arrives as a string and Integer.valueOf throws if it is
                            // not numeric. With a total of 8, the counter of 10 already covers it,
                            // so the footer is ended at once.
                            if (mCurrentCounter >= Integer.valueOf(result.getData().getTotal())) {
                                adapter.loadMoreEnd();
                            }

                            // The amount is refreshed only together with the first page, not on
                            // every load-more.
                            getMoney();

                        } else {

                            // Later pages are appended until the counter reaches the total. For a
                            // total of 25: page 2 brings the counter from 10 to 20, page 3 brings
                            // it to 25, and the next request sees 25 >= 25, ends loading and adds
                            // nothing.
                            if (mCurrentCounter >= Integer.valueOf(result.getData().getTotal())) {
                                adapter.loadMoreEnd();
                            } else {
                                adapter.addData(result.getData().getRows());
                                mCurrentCounter = adapter.getData().size();
                                adapter.loadMoreComplete();

                            }

                        }

                        // Runs for both branches, so pageNum always points at the page after the
                        // last one requested successfully.
                        pageNum++;
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {
                        // On failure pageNum is not advanced, so the next load-more asks for the
                        // same page again.
                        adapter.loadMoreComplete();
                        swipeLayout.setRefreshing(false);
                        swipeLayout.setEnabled(true);
                    }
                }, MyInvoiceEntityBean.class);
    }

    @OnClick({R.id.iv_back, R.id.tv_text_normal, R.id.tv_go_apply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_text_normal:
                ExplainWebViewActivity.start(this, "发票说明", "015");
                break;
            case R.id.tv_go_apply:
                // Passes whatever priceLimit holds at the moment of the tap, which is null if
                // getMoney has not succeeded yet; 52 is the request code matched in
                // onActivityResult.
                ApplyInvoiceActivity.start(this, priceLimit, 52);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is disabled so it cannot fire while page 1 is reloading; the page-1 branch of
        // initData turns it back on.
        adapter.setEnableLoadMore(false);
        mCurrentCounter = pageSize;
        pageNum = 1;
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is blocked during load-more so the two cannot both change pageNum at
        // once.
        swipeLayout.setEnabled(false);
        initData();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 52 reloads anything; cancelled or other results leave
        // the screen as it is.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 52:
                    getMoney();
                    onRefresh();
                    break;
            }
        }
    }
}
