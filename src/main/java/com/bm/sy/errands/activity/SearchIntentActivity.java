/*
 * Keyword search for doctors or hospitals, with both result sets sharing one list. Typing shows a
 * panel with two choices that echo the text; picking one hides the panel and the keyboard and
 * posts the trimmed keyword to the doctor or hospital list endpoint. Each success replaces the
 * matching adapter's data and attaches that adapter to the RecyclerView, so the list shows
 * whichever search finished last. The hospital adapter also receives the LatLng passed in through
 * start.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.bm.sy.errands.R;
import com.bm.sy.errands.adapter.DoctorSearchAdapter;
import com.bm.sy.errands.adapter.MedicalAdapter;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.bean.DoctorBean;
import com.bm.sy.errands.bean.HospitalBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class SearchIntentActivity extends BaseActivity {
    private static final String TAG = "【SearchIntentActivity】";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search_one)
    TextView tvSearchOne;
    @BindView(R.id.tv_search_two)
    TextView tvSearchTwo;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    /**
     * Starts empty, so the hospital adapter shows nothing until a hospital search succeeds.
     */
    List<HospitalBean.DataBean.RowsBean> list = new ArrayList<>();

    private LatLng ll;

    /**
     * The location travels as the Parcelable extra ll, which initAdapter reads back for the
     * hospital adapter.
     */
    public static void start(Activity context, LatLng ll) {
        context.startActivity(new Intent(context, SearchIntentActivity.class).putExtra("ll", ll));
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_search_intent);
        ButterKnife.bind(this);
    }

    /**
     * Set by the two search choices just before their requests: 0 for doctors, 1 for hospitals.
     */
    private int intentType;  // 0 医生，1 医院

    @Override
    protected void initLogic() {
        initData();
        initAdapter();
        // Both adapters are created before any search; since initDosAdapter runs second, its
        // layout manager and the empty doctor adapter are the ones attached at first.
        initDosAdapter();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text hides the panel. The labels echo the raw text, so typing "
                // abc " shows the spaces, while the request later sends "abc".
                if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    llSearch.setVisibility(View.VISIBLE);
                    tvSearchOne.setText("找医生:" + etSearch.getText());
                    tvSearchTwo.setText("找医院:" + etSearch.getText());
                } else {
                    llSearch.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking a search hides the panel; tapping the field brings it back as long as
                // there is text, without waiting for another edit.
                if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    llSearch.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    MedicalAdapter adapter_hoapital;
    DoctorSearchAdapter adapter_doc;

    private void initAdapter() {
        // A grid with one span lays items out as a single column; GridLayoutManager extends
        // LinearLayoutManager, so the declared type fits.
        LinearLayoutManager layoutManager = new GridLayoutManager(SearchIntentActivity.this, 1);
        rvList.setLayoutManager(layoutManager);
        adapter_hoapital = new MedicalAdapter(R.layout.item_medical_main, list, this,
                (LatLng)getIntent().getParcelableExtra("ll"));
        adapter_hoapital.openLoadAnimation(4);
        adapter_hoapital.isFirstOnly(true);
        rvList.setAdapter(adapter_hoapital);
        adapter_hoapital.notifyDataSetChanged();
    }

    List<DoctorBean.DataBean> list_doc = new ArrayList<>();

    private void initDosAdapter() {
        LinearLayoutManager layoutManager = new GridLayoutManager(SearchIntentActivity.this, 1);
        rvList.setLayoutManager(layoutManager);

        adapter_doc = new DoctorSearchAdapter(R.layout.item_medical_main_doc, list_doc, this);
        adapter_doc.openLoadAnimation(4);
        adapter_doc.isFirstOnly(true);
        rvList.setAdapter(adapter_doc);
        adapter_doc.notifyDataSetChanged();
    }

    private void initData() {

    }

    @OnClick({R.id.iv_back, R.id.tv_search_one, R.id.tv_search_two})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search_one:
                llSearch.setVisibility(View.GONE);
                hideKeyboard();
                intentType = 0;
                getDoctorList();
                break;
            case R.id.tv_search_two:
                llSearch.setVisibility(View.GONE);
                hideKeyboard();
                intentType = 1;
                getHospitalData();
                break;
        }
    }

    private void getDoctorList() {
        HashMap<String, String> params = new HashMap<>();
        // No paging parameters are sent here, unlike the hospital search.
        params.put("token", "123");
        params.put("memberId", Constant.getUserId());
        params.put("keyword", etSearch.getText().toString().trim());
        PostCalls
                .post()
                .setContext(this)
                .setParams(params)
                .setUnShowToast()
                .setUrl("http://app.service-host.example:8093/errands/api/doctor/list.do")
                .build()
                .execute(new PostCall.RequestResult<DoctorBean>() {
                    @Override
                    public void successfull(String response, int id, DoctorBean bean) {
                        // The doctor adapter is reattached on every success because a hospital
                        // search may have put the other adapter in place; removeAllViews then
                        // clears the current child views before notifyDataSetChanged redraws from
                        // the new data.
                        adapter_doc.setNewData(bean.getData());
                        rvList.setAdapter(adapter_doc);
                        rvList.removeAllViews();
                        adapter_doc.notifyDataSetChanged();
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {

                    }
                }, DoctorBean.class);
    }

    //按关键字搜索医院
    private void getHospitalData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("memberId", Constant.getUserId());
        params.put("token", "123");
        // Only the first page of up to 100 hospitals is requested, so matches beyond that count
        // never appear.
        params.put("page", "1");
        params.put("pageSize", "100");
        params.put("keyword", etSearch.getText().toString().trim());

        PostCalls
                .post()
                .setContext(this)
                .setParams(params)
                .setUnShowToast()
                .setUrl("http://app.service-host.example:8093/errands/api/hospital/list.do")
                .build()
                .execute(new PostCall.RequestResult<HospitalBean>() {
                    @Override
                    public void successfull(String response, int id, HospitalBean bean) {
                        // Takes the rows of the paged response, then swaps the hospital adapter
                        // back in the same way the doctor search does.
                        adapter_hoapital.setNewData(bean.getData().getRows());
                        rvList.setAdapter(adapter_hoapital);
                        rvList.removeAllViews();
                        adapter_hoapital.notifyDataSetChanged();
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {

                    }
                }, HospitalBean.class);
    }
}
