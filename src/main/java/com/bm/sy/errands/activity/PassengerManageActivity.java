/*
 * Shows the member's passengers in a list loaded once from the passenger API, and lets each row be
 * set as default, deleted or opened for editing. Each row action calls the server and, on success,
 * changes the shared mList in place and refreshes the adapter, so the list follows server state
 * without a reload. New and edited passengers come back from the editor through onActivityResult
 * and are merged into mList the same way. An isDefault value of "0" marks the default passenger,
 * and that passenger cannot be deleted.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.bm.sy.errands.adapter.PassengerManageAdapter;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.base.BaseBean;
import com.bm.sy.errands.bean.PassengerEntityBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;
import com.bm.sy.errands.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class PassengerManageActivity extends BaseActivity {

    private static final String TAG = "【PassengerManageActivity】";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_add_peo)
    TextView tvAddPeo;

    /**
     * Backing list shared with the adapter; every change must be followed by notifyDataSetChanged
     * for the rows to update.
     */
    List<PassengerEntityBean.DataBean.PassengerListBean> mList = new ArrayList<>();
    PassengerManageAdapter mAdapter;

    public static void start(Activity context) {
        Intent starter = new Intent(context, PassengerManageActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_passenger_manage);
            ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("乘客管理");

        initAdapter();
        initData();
    }

    private void initAdapter() {

        mAdapter = new PassengerManageAdapter(R.layout.item_passenger_manage, mList);
        // A one-column grid, which lays the rows out like a vertical list.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 1);
        rvList.setLayoutManager(layoutManager);
        mAdapter.openLoadAnimation(4);
        mAdapter.isFirstOnly(true);
        rvList.setAdapter(mAdapter);

        // Child views of each row are told apart by id, and position indexes mList directly.
        rvList.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {

                    case R.id.ll_default://设置默认

                        setDefault(mList.get(position).getId(), position);

                        break;

                    case R.id.tv_delete://删除

                        // "0" means default here, matching setDefault; a delete on the default row
                        // is refused locally and no request is sent.
                        if (mList.get(position).getIsDefault().equals("0")) {
                            ToastUtils.show("请先修改默认乘客，再进行删除（默认乘客不允许删除）!");
                        } else {
                            deletePassenger(mList.get(position).getId(), position);
                        }
                        break;

                    case R.id.tv_edit://编辑

                        EditPassengerActivity.start(PassengerManageActivity.this, "编辑乘客信息", mList.get(position));

                        break;

                    default:
                        break;
                }
            }

        });
    }

    /**
     * Appends the fetched passengers to mList without clearing it; this runs once from initLogic,
     * so the list starts empty.
     */
    private void initData() {
        HashMap<String, String> params = new HashMap<>();

        params.put("memberId", Constant.getUserId());
        params.put("token", "123");

        PostCalls.post()
                .setUnShowToast()
                .setContext(this)
                .setParams(params)
                .setUrl("http://app.errands.example:8093/errands/api/passenger/list.do")
                .build()
                .execute(new PostCall.RequestResult<PassengerEntityBean>() {

                    @Override
                    public void successfull(String response, int id, PassengerEntityBean bean) {
                        mList.addAll(bean.getData().getPassengerList());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {
                    }
                }, PassengerEntityBean.class);

    }


    private void deletePassenger(String id, final int position) {
        HashMap<String, String> params = new HashMap<>();

        params.put("memberId", Constant.getUserId());
        params.put("id", id);
        params.put("token", "123");
        // The row object is captured now so the callback removes that exact passenger, even if
        // positions in the list have shifted while the request was in flight.
        final PassengerEntityBean.DataBean.PassengerListBean target = mList.get(position);
        PostCalls.post()
                .setContext(this)
                .setParams(params)
                .setUrl("http://app.errands.example:8093/errands/api/passenger/delete.do")
                .build()
                .execute(new PostCall.RequestResult<BaseBean>() {

                    @Override
                    public void successfull(String response, int id, BaseBean bean) {
                        mList.remove(target);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {

                    }
                }, BaseBean.class);
    }


    private void setDefault(String id, final int position) {
        // Copied into a final local because the callback's own int parameter is also named id and
        // would shadow it.
        final String passengerId = id;
        HashMap<String, String> params = new HashMap<>();

        params.put("memberId", Constant.getUserId());
        params.put("id", id);
        params.put("token", "123");
        PostCalls.post()
                .setContext(this)
                .setParams(params)
                .setUrl("http://app.errands.example:8093/errands/api/passenger/setDefault.do")
                .build()
                .execute(new PostCall.RequestResult<BaseBean>() {

                    @Override
                    public void successfull(String response, int id, BaseBean bean) {
                        // Marks rows with the chosen id "0" and every other row "1", so the
                        // previous default loses its flag in the same pass.
                        for (PassengerEntityBean.DataBean.PassengerListBean bean1 : mList) {
                            bean1.setIsDefault(passengerId.equals(bean1.getId()) ? "0" : "1");
                        }

                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {
                    }
                }, BaseBean.class);
    }

    @OnClick({R.id.iv_back, R.id.tv_add_peo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_add_peo:
                // A null passenger starts the editor empty, for a new entry.
                EditPassengerActivity.start(this, "新建乘客信息", null);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Editor results are recognised by request code 52 and result code 520, with the passenger
        // carried in the "data" extra.
        if (requestCode == 52 && resultCode == 520) {

            PassengerEntityBean.DataBean.PassengerListBean row = (PassengerEntityBean.DataBean.PassengerListBean) data.getSerializableExtra("data");

            // Type 1 is an edit: the row with the matching id gets name, ID card, travel number
            // and mobile copied over, and its default flag is left unchanged. Any other type
            // appends the row as a new passenger.
            if (data.getIntExtra("type", 0) == 1) {
                for (PassengerEntityBean.DataBean.PassengerListBean bean : mList) {
                    if (bean.getId().equals(row.getId())) {
                        bean.setName(row.getName());
                        bean.setIdCard(row.getIdCard());
                        bean.setTravelNo(row.getTravelNo());
                        bean.setMobile(row.getMobile());
                        break;
                    }
                }
                mAdapter.notifyDataSetChanged();
            }else {
                mList.add(row);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

}
