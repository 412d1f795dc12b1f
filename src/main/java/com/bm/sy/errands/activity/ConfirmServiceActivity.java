/*
 * Shows a service-confirmation screen: a list of doctors with a hospital header and a footer that
 * leads on to the next step. initContentView reads an id string from the "data" extra. initLogic
 * posts that string as doctorIds and then builds the adapter, header and footer, so the success
 * callback relies on arriving after initAdapter has run. On success the response is kept in
 * docToHospitalBean, the list and header are filled, and a location helper starts. Each location
 * fix shows the distance to the hospital. The footer's pay button reads the stored response to
 * build parameters for MedicalConfirmActivity. onResume, onPause and onNewIntent start or stop
 * location updates once the helper exists.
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
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bm.sy.errands.R;
import com.bm.sy.errands.adapter.ConfirmServiceAdapter;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.bean.DocToHospitalBean;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;
import com.bm.sy.errands.util.BDMapUtil;
import com.bm.sy.errands.util.SnackbarUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class ConfirmServiceActivity extends BaseActivity {
    private static final String TAG = "【ConfirmServiceActivity】";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private LinearLayoutManager layoutManager;
    ConfirmServiceAdapter adapter;
    /**
     * Empty at first; the adapter is built on it and its data is replaced through setNewData when
     * the response arrives.
     */
    List<DocToHospitalBean.DataBean.DoctorListBean> mList = new ArrayList<>();
    //header
    TextView tv_name;
    /**
     * Header TextViews are assigned in initHead and written in initHospital.
     */
    TextView tv_label;
    TextView tv_location;
    TextView tv_department;

    /**
     * Null until the first successful response, which is why the lifecycle methods check it before
     * touching the location client.
     */
    private BDMapUtil bdMapUtil;

    /**
     * Null until a request succeeds; the footer click then sends empty strings instead of response
     * values.
     */
    private DocToHospitalBean docToHospitalBean;

    String ids;

    /**
     * Puts the string under the "data" key that initContentView reads back into ids.
     */
    public static void start(Activity context, String data) {
        Intent starter = new Intent(context, ConfirmServiceActivity.class);
        starter.putExtra("data", data);
        context.startActivity(starter);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_confirm_service);
        ButterKnife.bind(this);
        // May be null if the activity was started without the extra; it is sent as the request
        // parameter unchanged.
        ids = getIntent().getStringExtra("data");
    }

    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("确认服务");
        initData();
        initAdapter();
    }

    private void initAdapter() {
        adapter = new ConfirmServiceAdapter(R.layout.item_confirm_service, mList, this);
        // A grid with span count 1 lays the items out as a single vertical column.
        layoutManager = new GridLayoutManager(this, 1);
        rvList.setLayoutManager(layoutManager);
        adapter.openLoadAnimation(4);
        adapter.isFirstOnly(true);
        // Header and footer are attached before setAdapter, so they are already present when the
        // list first lays out.
        initHead();
        initFooter();
        rvList.setAdapter(adapter);
    }

    private void initFooter() {

        // The parent is passed only for layout params, and attach is false because the adapter
        // adds the view itself.
        View view = getLayoutInflater().inflate(R.layout.confirm_service_footer, (ViewGroup) rvList.getParent(), false);
        TextView tv_go_pay = (TextView) view.findViewById(R.id.tv_go_pay);

        RadioButton rb_choose_doctor = (RadioButton) view.findViewById(R.id.rb_choose_doctor);
        RadioButton rb_not_choose_doctor = (RadioButton) view.findViewById(R.id.rb_not_choose_doctor);

        tv_go_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // One of the two radio buttons must be checked; otherwise a snackbar is shown and
                // nothing is launched.
                if (rb_choose_doctor.isChecked() || rb_not_choose_doctor.isChecked()) {
                    String doctorId = "";
                    String doctor = "";
                    String hospital = "";
                    String hospitalid = "";
                    String department = "";
                    String departmentAid = "";
                    String departmentBid = "";
                    if (docToHospitalBean != null) {
                        departmentAid = docToHospitalBean.getData().getDepartmentInfoA().getId();
                        departmentBid = docToHospitalBean.getData().getDepartmentInfoB().getId();
                        hospital = docToHospitalBean.getData().getHospitalList().getName();
                        hospitalid = docToHospitalBean.getData().getHospitalList().getId();
                        // The department text joins the A and B names with three spaces.
                        department = docToHospitalBean.getData().getDepartmentInfoA().getName() + "   " + docToHospitalBean.getData().getDepartmentInfoB().getName();

                        // Builds two parallel strings in which every doctor adds one
                        // comma-terminated entry, and an empty id or name becomes " ," so
                        // positions stay aligned; ids "7", "", "9" give "7, ,9,".
                        for (DocToHospitalBean.DataBean.DoctorListBean row : docToHospitalBean.getData().getDoctorList()) {
                            if (!TextUtils.isEmpty(row.getId())) {
                                doctorId = doctorId + row.getId() + ",";
                            } else {
                                doctorId += " ,";
                            }
                            if (!TextUtils.isEmpty(row.getName())) {
                                doctor = doctor + row.getName() + ",";
                            } else {
                                doctor += " ,";
                            }
                        }
                    }
                    int isAgree = 0;

                    // isAgree is 1 only for rb_choose_doctor; reaching here with it unchecked
                    // means the other button was checked, giving 0.
                    if (rb_choose_doctor.isChecked()) {
                        isAgree = 1;
                    }
                    MedicalConfirmActivity.start(ConfirmServiceActivity.this, doctorId, doctor, isAgree, hospital, hospitalid, department, departmentAid, departmentBid);
                } else {
                    SnackbarUtil.ShortSnackbar(v, "请选择是否同意就诊其他医生", 3).show();
                }
            }
        });

        // The footer is added at index 0 of the adapter's footer area.
        adapter.addFooterView(view, 0);
    }

    private void initHead() {

        View headView = getLayoutInflater().inflate(R.layout.confirm_service_head, (ViewGroup) rvList.getParent(), false);
        tv_name = (TextView) headView.findViewById(R.id.tv_name);
        tv_label = (TextView) headView.findViewById(R.id.tv_label);
        tv_location = (TextView) headView.findViewById(R.id.tv_location);
        tv_department = (TextView) headView.findViewById(R.id.tv_department);
        adapter.addHeaderView(headView);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        // The back arrow only closes this screen.
        finish();
    }

    private void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("doctorIds", ids);
        PostCalls.post()
                .setContext(this)
                .setParams(params)
                .setUnShowToast()
                .setUrl("http://app.errands.example:8093/errands/api/member/confirmService.do")
                .build()
                .execute(new PostCall.RequestResult<DocToHospitalBean>() {
                    @Override
                    public void successfull(String result, int id, DocToHospitalBean baseBean) {
                        ConfirmServiceActivity.this.docToHospitalBean = baseBean;
                        // The doctor list from the response replaces mList's contents in the
                        // adapter before the header is filled.
                        adapter.setNewData(baseBean.getData().getDoctorList());
                        adapter.notifyDataSetChanged();
                        //加载医院简单信息
                        initHospital(baseBean);
                    }

                    // Failures are ignored and no toast is shown, so the list stays empty, the
                    // header stays blank and bdMapUtil stays null.
                    @Override
                    public void defeated(Call call, Exception e, int id) {

                    }
                }, DocToHospitalBean.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts location updates on return only when the helper exists and is not already
        // running.
        if (bdMapUtil != null && !bdMapUtil.mLocationClient.isStarted()) {
            bdMapUtil.mLocationClient.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops location updates while the screen is in the background.
        if (bdMapUtil != null && bdMapUtil.mLocationClient.isStarted()) {
            bdMapUtil.mLocationClient.stop();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Restarts location for a reused instance; ids is not re-read from the new intent.
        if (bdMapUtil != null && !bdMapUtil.mLocationClient.isStarted()) {
            bdMapUtil.mLocationClient.start();
        }
    }

    private void initHospital(DocToHospitalBean bean) {

        tv_name.setText(bean.getData().getHospitalList().getName());
        tv_label.setText(bean.getData().getHospitalList().getLevelName());
        tv_department.setText("科室：" + bean.getData().getDepartmentInfoA().getName() + "  " + bean.getData().getDepartmentInfoB().getName());

        // Each successful response creates a new location helper whose listener computes the
        // distance to this response's hospital.
        bdMapUtil = new BDMapUtil(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {

                String unit = "m";

                // Distance in meters between the current fix and the hospital, whose coordinates
                // arrive as strings and are parsed to doubles.
                BigDecimal meter = new BigDecimal(DistanceUtil.getDistance(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude())
                        , new LatLng(Double.valueOf(bean.getData().getHospitalList().getLatitude())
                                , Double.valueOf(bean.getData().getHospitalList().getLongitude()))));

                // compareTo returns -1 only when below 1000, so from 1000 m up the value switches
                // to km; exactly 1000 m becomes 1 km and shows as "1.0km", while 999.9 m stays
                // "999.9m".
                if (meter.compareTo(new BigDecimal(1000)) != -1) {
                    // Dividing by 1000 needs no rounding mode here, because a BigDecimal built
                    // from a double has a finite decimal expansion and so does its thousandth.
                    meter = meter.divide(new BigDecimal(1000));
                    unit = "km";
                }
                // "#0.0" keeps one decimal place and a leading zero: 1534.2 m shows as "1.5km",
                // 850 m as "850.0m", and 0.4 m as "0.4m".
                final DecimalFormat df = new DecimalFormat("#0.0");
                // Copies into final locals so the anonymous Runnable can capture them.
                final BigDecimal finalBigDecimal = meter;
                final String finalUnit = unit;
                // The text is set through the handler after 100 ms, not inside the listener, and
                // each new fix posts another update.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Shows the hospital's area, two spaces, then the formatted distance and
                        // its unit, e.g. "<area>  1.5km".
                        tv_location.setText(bean.getData().getHospitalList().getArea() + "  " + df.format(finalBigDecimal) + finalUnit);
                    }
                }, 100);

            }

            @Override
            public void onConnectHotSpotMessage(String s, int i) {

            }
        }, 0);

    }
}
