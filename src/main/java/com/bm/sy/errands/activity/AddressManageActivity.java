/*
 * Shows the member's saved delivery addresses from the server and lets the user delete, edit or
 * add them. Deletes go to the server first, and the row leaves the list only when the server
 * reports success. Edit and add open EditAddressActivity, and onActivityResult merges the returned
 * AddressManageEntity into the list, updating a row with the same id or appending a new one. The
 * same list object backs the adapter and every callback, so each change is a change to that list
 * followed by a notify.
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
import com.bm.sy.errands.adapter.AddressManageAdapter;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.base.BaseBean;
import com.bm.sy.errands.bean.AddressListBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.entity.AddressManageEntity;
import com.bm.sy.errands.http.HttpCallBack;
import com.bm.sy.errands.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AddressManageActivity extends BaseActivity {

    private static final String TAG = "【AddressManageActivity】";
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_add_adr)
    TextView tvAddAdr;
    AddressManageAdapter adapter;

    /**
     * Changed in place and never replaced, so the adapter built on it sees every change after a
     * notify.
     */
    List<AddressManageEntity> list = new ArrayList<>();

    public static void start(Activity context) {
        Intent starter = new Intent(context, AddressManageActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_address_manage);
        ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("地址管理");
        // The request is sent before initAdapter, but setListData uses adapter, so it relies on
        // the response arriving after initAdapter has run.
        getAddressList();
        initAdapter();
    }

    private void initAdapter() {
        adapter = new AddressManageAdapter(R.layout.item_address_manage, list);
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 1);
        rvList.setLayoutManager(layoutManager);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        adapter.isFirstOnly(true);
        rvList.setAdapter(adapter);
        rvList.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_delete:
                        // position indexes list directly because the adapter was built on this
                        // same list.
                        deleteAddress(list.get(position).getId(), position);
                        break;
                    case R.id.tv_edit:
                        EditAddressActivity.start(AddressManageActivity.this, "编辑地址", list.get(position));
                        break;
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_add_adr})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_adr:
                // A null entity tells the editor it is creating a new address.
                EditAddressActivity.start(this, "新建地址", null);
                break;
        }
    }

    //获取地址列表
    private void getAddressList() {
        // Posts memberId and token; on success the rows are added to the list, otherwise the
        // server's message is shown; transport errors go to HttpCallBack's own handling.
        OkHttpUtils
                .post()
                .url("http://app.courier-service.example:8093/errands/api/bdaddress/list.do")
                .addParams("memberId", Constant.getUserId())
                .addParams("token", "123")
                .build()
                .execute(new HttpCallBack<AddressListBean>(AddressListBean.class, true, this) {
                    @Override
                    public void onResponse(AddressListBean response, int id) {
                        if (response.isSuccess()) {
                            setListData(response);
                        } else {
                            ToastUtils.show(AddressManageActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }

    //删除地址
    private void deleteAddress(String id, final int position) {
        // The row is taken before the request and later removed as an object, so the right row
        // goes even if positions shift while the request runs.
        final AddressManageEntity target = list.get(position);
        OkHttpUtils
                .post()
                .url("http://app.courier-service.example:8093/errands/api/bdaddress/delete.do")
                .addParams("memberId", Constant.getUserId())
                .addParams("id", id)
                .addParams("token", "123")
                .build()
                .execute(new HttpCallBack<BaseBean>(BaseBean.class, true, this) {
                    @Override
                    public void onResponse(BaseBean response, int id) {
                        if (response.isSuccess()) {
                            // The row is removed only after the server confirms the delete.
                            list.remove(target);
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.show(AddressManageActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }

    //设置地址列表
    private void setListData(AddressListBean response) {
        List<AddressListBean.DataBean.AddressList> mList = response.getData().getAddressList();
        // A null or empty address list adds nothing; rows are appended without clearing, so the
        // list holds server rows plus any added earlier.
        if (mList != null && mList.size() != 0) {
            for (int i = 0; i < mList.size(); i++) {
                AddressManageEntity data = new AddressManageEntity();
                data.setName(mList.get(i).getName());
                data.setInfo(mList.get(i).getAddressInfo());
                data.setPhone(mList.get(i).getMobile());
                data.setId(mList.get(i).getId());
                data.setDetaileAddress(mList.get(i).getAddress());
                data.setLat(mList.get(i).getLat());
                data.setLng(mList.get(i).getLng());
                list.add(data);
            }
        }
        // Notifies even when nothing was added, so the empty list is drawn.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 52 with result 520 counts; a "type" extra of 1 means an edited row, and any
        // other value, including a missing extra, means a new row.
        if (requestCode == 52 && resultCode == 520) {
            if (data.getIntExtra("type", 0) == 1) {
                AddressManageEntity row = (AddressManageEntity) data.getSerializableExtra("data");
                // Every row whose id equals the returned one gets the new fields; the id itself is
                // left as it is.
                for (AddressManageEntity bean : list) {
                    if (bean.getId().equals(row.getId())) {
                        bean.setName(row.getName());
                        bean.setInfo(row.getInfo());
                        bean.setPhone(row.getPhone());
                        bean.setDetaileAddress(row.getDetaileAddress());
                        bean.setLat(row.getLat());
                        bean.setLng(row.getLng());
                    }
                }
                adapter.notifyDataSetChanged();
            } else {
                AddressManageEntity row = (AddressManageEntity) data.getSerializableExtra("data");
                // The new address goes at the end of the list, after the server rows.
                list.add(row);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
