/*
 * Lists doctors for a hospital and two department ids, lets the user tick any of them, and passes
 * the ticked ids on to ConfirmServiceActivity. initContentView checks the three ids from the
 * intent and requests the doctor list, and the reply replaces the adapter's data. A header holds
 * two check boxes that mirror the row ticks. radioUnDesignated ticks or clears every row.
 * radioDesignated is disabled and is set from code only when some but not all rows are ticked. The
 * isItemClick flag stops these two directions from feeding back into each other.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.sy.errands.R;
import com.bm.sy.errands.adapter.ChooseDoctorAdapter;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.bean.DoctorBean;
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

public class ChooseDoctorActivity extends BaseActivity {
    private static final String TAG = "【ChooseDoctorActivity】";
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    ChooseDoctorAdapter adapter;
    LinearLayoutManager layoutManager;
    @BindView(R.id.tv_text_normal)
    TextView tvTextNormal;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    List<DoctorBean.DataBean> mList = new ArrayList<>();
    private CheckBox radioDesignated;
    private CheckBox radioUnDesignated;

    private String hospitalId = "";
    private String aId = "";
    private String bId = "";

    /**
     * The screen is started without a result, because the confirm button forwards the selection
     * onward instead.
     */
    public static void start(Activity context, String name, String aId, String bId, String hospitalId) {
        Intent starter = new Intent(context, ChooseDoctorActivity.class);
        starter.putExtra("doc_name", name);
        starter.putExtra("aId", aId);
        starter.putExtra("bId", bId);
        starter.putExtra("hospitalId", hospitalId);

        context.startActivity(starter);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_choose_doctor);
        ButterKnife.bind(this);
        hospitalId = getIntent().getStringExtra("hospitalId");
        aId = getIntent().getStringExtra("aId");
        bId = getIntent().getStringExtra("bId");
        // If any id is missing, a toast is shown and the screen closes before the request is sent.
        if (TextUtils.isEmpty(hospitalId) || TextUtils.isEmpty(aId) || TextUtils.isEmpty(bId)) {
            ToastUtils.show("数据有误");
            finish();
            return;
        }
        getDoctorList();
    }

    private void getDoctorList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("hospitalId", hospitalId);
        params.put("departmentIdA", aId);
        params.put("departmentIdB", bId);
        params.put("token", "123");
        params.put("memberId", Constant.getUserId());
        // setUnShowToast is set on this request, and a failed request is ignored, which leaves the
        // list empty.
        PostCalls.post()
                .setContext(ChooseDoctorActivity.this)
                .setParams(params)
                .setUnShowToast()
                .setUrl("http://api.errands.example:8093/errands/api/doctor/list.do")
                .build().execute(new PostCall.RequestResult<DoctorBean>() {
            @Override
            public void successfull(String result, int tag, DoctorBean data) {
                // The server list replaces the current rows as a whole.
                adapter.setNewData(data.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void defeated(Call call, Exception e, int tag) {

            }

        }, DoctorBean.class);
    }

    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTextNormal.setVisibility(View.VISIBLE);
        // The doc_name extra becomes the page title, and the text view on the right acts as the
        // confirm button.
        tvTitleName.setText(getIntent().getStringExtra("doc_name"));
        tvTextNormal.setText("确定");
        initData();
        initAdapter();
    }

    private void initData() {

    }

    private void initAdapter() {
        adapter = new ChooseDoctorAdapter(R.layout.item_choose_doctor, mList, this);
        layoutManager = new GridLayoutManager(this, 1);
        rvList.setLayoutManager(layoutManager);
        adapter.openLoadAnimation(4);
        adapter.isFirstOnly(true);
        // initHead assigns radioDesignated and radioUnDesignated, which the row click handler
        // below uses.
        initHead();
        rvList.setAdapter(adapter);
        rvList.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.cb_choose:
                        // The flag is raised before the header boxes change, so
                        // radioUnDesignated's listener skips its tick-all or clear-all pass. The
                        // flag is lowered again once the boxes are set.
                        isItemClick = true;
                        List<DoctorBean.DataBean> list = adapter.getData();
                        list.get(position).setCheck(!list.get(position).isCheck());
                        // One pass over the rows records whether every row is ticked and whether
                        // at least one is.
                        boolean isAllCheck = true;
                        boolean haveCheck = false;
                        for (DoctorBean.DataBean row : list) {
                            if (!row.isCheck()) {
                                isAllCheck = false;
                            } else {
                                haveCheck = true;
                            }
                        }
                        // Example with three doctors: ticking all three checks radioUnDesignated,
                        // ticking two of three checks radioDesignated, and ticking none clears
                        // both.
                        if (isAllCheck) {
                            radioUnDesignated.setChecked(true);
                            radioDesignated.setChecked(false);
                        } else if (haveCheck) {
                            radioDesignated.setChecked(true);
                            radioUnDesignated.setChecked(false);
                        } else {
                            radioDesignated.setChecked(false);
                            radioUnDesignated.setChecked(false);
                        }
                        adapter.notifyDataSetChanged();
                        isItemClick = false;
                        break;
                    case R.id.ll_choose_doc:
                        List<DoctorBean.DataBean> doc = adapter.getData();
                        // Tapping the doctor's row area opens the details page for that doctor
                        // instead of toggling the tick.
                        DoctorDetailsActivity.start(ChooseDoctorActivity.this,doc.get(position));
                        break;
                }
            }
        });
    }

    // 标记勾选变化来自列表项，避免头部复选框的监听再改写全部医生
    private boolean isItemClick = false;

    private void initHead() {
        View headView = getLayoutInflater().inflate(R.layout.choose_doctor_head, (ViewGroup) rvList.getParent(), false);
        radioDesignated = headView.findViewById(R.id.rb_choose_doctor);
        radioUnDesignated = headView.findViewById(R.id.rb_not_choose_doctor);
        // The box is disabled so the user cannot set it directly; only the row handler changes it.
        radioDesignated.setEnabled(false);
        radioUnDesignated.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This runs only for a user tap on the box. Changes made from the row handler are
                // skipped here.
                if (!isItemClick) {
                    // In either case the partial box is cleared first, then every row is ticked or
                    // unticked to match this box.
                    radioDesignated.setChecked(false);
                    if (isChecked) {
                        List<DoctorBean.DataBean> list = adapter.getData();
                        for (DoctorBean.DataBean bean : list) {
                            bean.setCheck(true);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        List<DoctorBean.DataBean> list = adapter.getData();
                        for (DoctorBean.DataBean row : list) {
                            row.setCheck(false);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // The header sits above the doctor rows in the adapter.
        adapter.addHeaderView(headView);
    }


    @OnClick({R.id.iv_back, R.id.tv_text_normal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_text_normal:
                List<DoctorBean.DataBean> data = adapter.getData();
                // Checked ids are joined with commas and the trailing comma is removed. For
                // example, ids 3 and 7 give "3,7," and then "3,7".
                String ids = "";
                 for(DoctorBean.DataBean row:data){
                    if(row.isCheck()){
                        ids=ids+row.getId()+",";
                    }
                }
                if(ids.length()>0){
                    ids = ids.substring(0,ids.length()-1);
                }
                 // With nothing ticked, a toast asks the user to choose a doctor and the screen
                 // stays open.
                 if(TextUtils.isEmpty(ids)){
                     ToastUtils.show("请选择医生");
                 }else {
                     ConfirmServiceActivity.start(this,ids);
                 }
                break;
        }
    }
}
