/*
 * Lists the signed-in member's patients in a one-column RecyclerView and lets the user add, edit
 * and delete entries and choose the default one. initLogic sets the title, posts the list request
 * and then builds the adapter over mList. Each request's success callback changes mList in place
 * and then refreshes mAdapter, which was handed that same list. Edits and additions are made in
 * EditVisitingActivity and come back through onActivityResult, which patches the adapter without
 * reloading. Failed requests change nothing because every defeated callback is empty.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.sy.errands.R;
import com.bm.sy.errands.adapter.VisitingAdapter;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.base.BaseBean;
import com.bm.sy.errands.bean.VisitingBean;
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

/**
 * 就诊人管理
 */
public class VisitingManageActivity extends BaseActivity {
  private static final String TAG = "【" + VisitingManageActivity.class.getSimpleName() + "】";
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.tv_title_name)
  TextView tvTitleName;
  @BindView(R.id.rv_list)
  RecyclerView rvList;
  @BindView(R.id.tv_add_vis)
  TextView tvAddVis;

  VisitingAdapter mAdapter;
  /**
   * Backing list passed to the adapter both when it is built and on reload, so callbacks change
   * this list directly and then notify the adapter.
   */
  List<VisitingBean.DataBean.PatientListBean> mList = new ArrayList<>();

  public static void start(Activity context) {
    Intent starter = new Intent(context, VisitingManageActivity.class);
    context.startActivity(starter);
  }

  @Override
  protected void initContentView(Bundle savedInstanceState) {
    setContentView(R.layout.ac_visiting_manage);
    ButterKnife.bind(this);
  }

  @Override
  protected void initLogic() {
    ivBack.setVisibility(View.VISIBLE);
    tvTitleName.setVisibility(View.VISIBLE);
    tvTitleName.setText("就诊人管理");

    // The list request is sent before initAdapter creates mAdapter. Its success callback uses
    // mAdapter, so the adapter must exist by the time a response is delivered.
    initData();
    initAdapter();
  }

  private void initAdapter() {
    mAdapter = new VisitingAdapter(R.layout.item_visiting_manage, mList);
    GridLayoutManager manager = new GridLayoutManager(this, 1);
    rvList.setLayoutManager(manager);

    // isFirstOnly(true) makes the load animation run only the first time each row appears, not on
    // every rebind while scrolling.
    mAdapter.openLoadAnimation(4);
    mAdapter.isFirstOnly(true);
    rvList.setAdapter(mAdapter);

    // Clicks on child views inside a row arrive here with the row position, which indexes mList
    // directly.
    rvList.addOnItemTouchListener(new OnItemChildClickListener() {
      @Override
      public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
          case R.id.tv_edit:
            EditVisitingActivity.start(VisitingManageActivity.this, "编辑就诊人", mList.get(position), 1);
            break;
          case R.id.tv_delete:
            // isDefault "0" marks the default patient: setDefault writes "0" for the chosen id and
            // "1" for the rest. The default patient is refused here and never sent to delete.
            if (mList.get(position).getIsDefault().equals("0")) {
              ToastUtils.show("请先修改默认就诊人，再进行删除（默认就诊人不允许删除）!");
            } else {
              deletePatienter(mList.get(position).getId(), position);
            }
            break;
          case R.id.ll_default:
            setDefault(mList.get(position).getId(), position);
            break;
        }
      }
    });
  }

  private void deletePatienter(String id, int position) {
    HashMap<String, String> map = new HashMap<>();
    map.put("memberId", Constant.getUserId());
    map.put("id", id);
    map.put("token", "123");
    // The row object is captured now, not the position, so the callback removes the right entry
    // even if the list has shifted before the response arrives.
    final VisitingBean.DataBean.PatientListBean target = mList.get(position);

    PostCalls.post().setContext(this).setParams(map).setUrl("http://api.example:8093/errands/api/patient/delete.do").build()
        .execute(new PostCall.RequestResult<BaseBean>() {
          @Override
          public void successfull(String backStr, int id, BaseBean bean) {
            mList.remove(target);
            mAdapter.notifyDataSetChanged();
          }

          @Override
          public void defeated(Call call, Exception e, int id) {

          }
        }, BaseBean.class);
  }

  private void setDefault(String id, int position) {
    // Copied into a final local because the callback's own int parameter named id hides the
    // method's id inside it.
    final String patientId = id;
    HashMap<String, String> map = new HashMap<>();
    map.put("memberId", Constant.getUserId());
    map.put("id", id);
    map.put("token", "123");
    PostCalls.post().setContext(this).setParams(map).setUrl("http://api.example:8093/errands/api/patient/setDefault.do").build()
        .execute(new PostCall.RequestResult<BaseBean>() {
          @Override
          public void successfull(String backStr, int id, BaseBean bean) {
            // Rewrites every row so only the row matching patientId holds "0". For example, rows
            // A("0") and B("1") with patientId B become A("1") and B("0").
            for (VisitingBean.DataBean.PatientListBean patientListBean : mList) {
              patientListBean.setIsDefault(patientId.equals(patientListBean.getId()) ? "0" : "1");
            }
            mAdapter.notifyDataSetChanged();
          }

          @Override
          public void defeated(Call call, Exception e, int id) {

          }
        }, BaseBean.class);
  }

  private void initData() {
    HashMap<String, String> map = new HashMap<>();
    map.put("memberId", Constant.getUserId());
    map.put("token", "123");

    // Replaces the whole list with the server's patient list. On failure the screen keeps what it
    // already showed, which is empty on the first load.
    PostCalls.post().setUnShowToast().setContext(this).setParams(map).setUrl("http://api.example:8093/errands/api/patient/list.do").build()
        .execute(new PostCall.RequestResult<VisitingBean>() {
          @Override
          public void successfull(String backStr, int id, VisitingBean bean) {
            // The list is cleared and refilled instead of being reassigned because the adapter
            // holds this same list object.
            mList.clear();
            mList.addAll(bean.getData().getPatientList());
            mAdapter.setNewData(mList);
            mAdapter.notifyDataSetChanged();
          }

          @Override
          public void defeated(Call call, Exception e, int id) {

          }
        }, VisitingBean.class);
  }

  @OnClick({R.id.iv_back, R.id.tv_add_vis})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.tv_add_vis:
        EditVisitingActivity.start(this, "新建就诊人", null, 2);
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only results carrying both of these codes are handled; any other result, including a
    // cancelled editor, is ignored.
    if (requestCode == 52 && resultCode == 520) {
      // A missing type counts as 1. Type 1 replaces every row whose id matches the returned
      // patient, and type 2 appends the patient.
      switch (data.getIntExtra("type", 1)) {
        case 1:
          VisitingBean.DataBean.PatientListBean listBean = (VisitingBean.DataBean.PatientListBean) data.getSerializableExtra("data");
          for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getId().equals(listBean.getId())) {
              mAdapter.setData(i, listBean);
            }
          }
          break;
        case 2:
          listBean = (VisitingBean.DataBean.PatientListBean) data.getSerializableExtra("data");
          mAdapter.addData(listBean);
          break;
      }
      // A full refresh follows either case, on top of whatever notification setData or addData
      // already issued.
      mAdapter.notifyDataSetChanged();
    }
  }
}
