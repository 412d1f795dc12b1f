/*
 * Shows a hospital's header details and a two-tab area for departments and introduction, for a
 * hospital id passed in through start. Loading is driven by location. onResume creates the
 * location helper or restarts its client, and each fix stores the position in ll and calls
 * getDetail. getDetail posts the id, and once a response with hospital info arrives it sets
 * isHttpSuccess so later fixes send no further request. The header then shows the image, name,
 * area, distance from ll and level, and initFootView builds both tab fragments from the same
 * response and shows the department tab. Location updates stop in onPause.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bm.sy.errands.R;
import com.bm.sy.errands.base.BaseFragmentActivity;
import com.bm.sy.errands.bean.HospitalDetaiBean;
import com.bm.sy.errands.fragment.DepartmentFragment;
import com.bm.sy.errands.fragment.IntroductionFragment;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;
import com.bm.sy.errands.util.BDMapUtil;
import com.bm.sy.errands.util.ToastUtils;
import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;

import okhttp3.Call;

public class HospitalDetailsActivity extends BaseFragmentActivity {
    private static final String TAG = "【HospitalDetailsActivity】";

    // 定义Fragment页面
    DepartmentFragment departmentFragment;
    IntroductionFragment introductionFragment;

    /**
     * Stays null until initFootView runs after the first successful load; onClick checks it before
     * switching tabs.
     */
    private FragmentManager fragmentManager;

    //ui
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tab_fragment)
    FrameLayout tabFragment;

    /**
     * 低耦合启动跳转
     *
     * @param context
     */
    public static void start(Activity context, String id) {
        context.startActivity(new Intent(context, HospitalDetailsActivity.class)
                .putExtra("id", id));
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_hospital_details);
        ButterKnife.bind(this);
        // A missing extra yields null, which TextUtils.isEmpty also catches, so both null and
        // empty ids close the screen.
        hospitalId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(hospitalId)) {
            ToastUtils.show("数据异常");
            finish();
        }
    }

    /**
     * Nothing is set up here; the title and tabs are built in initFootView once the detail request
     * succeeds.
     */
    @Override
    protected void initLogic() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The helper is built only once. Later resumes just restart its client if onPause stopped
        // it.
        if (bdMapUtil == null) {
            bdMapUtil = new BDMapUtil(new BDLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    // Each fix overwrites ll. initHeadView reads ll when the response arrives, so
                    // the distance uses the most recent fix at that moment.
                    ll = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    getDetail();
                    Log.e("定位频率", "HospitalDetailsActivity======");
                }

                @Override
                public void onConnectHotSpotMessage(String s, int i) {

                }
            }, 0);
        } else {
            if (!bdMapUtil.mLocationClient.isStarted())
                bdMapUtil.mLocationClient.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (bdMapUtil != null && bdMapUtil.mLocationClient.isStarted())
            bdMapUtil.mLocationClient.stop();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent only resumes location updates; it does not reread the id extra.
        if (bdMapUtil != null && !bdMapUtil.mLocationClient.isStarted())
            bdMapUtil.mLocationClient.start();
    }

    private BDMapUtil bdMapUtil;
    private LatLng ll;
    private String hospitalId = "";
    private HospitalDetaiBean hospitalDetaiBean;
    /**
     * Becomes true only after a response with hospital info. Until then every location fix sends
     * another request, and after that none do.
     */
    private boolean isHttpSuccess = false;

    /**
     * 医院详情
     */
    private void getDetail() {

        if (!isHttpSuccess) {

            HashMap<String, String> params = new HashMap<>();
            params.put("hospitalId", hospitalId);

            PostCalls.post().setContext(HospitalDetailsActivity.this)
                    .setParams(params)
                    .setUnShowToast()
                    .setUrl("http://app.courier.example:8093/errands/api/hospital/detail.do").build()
                    .execute(new PostCall.RequestResult<HospitalDetaiBean>() {
                                 @Override
                                 public void successfull(String responseObj, int id, HospitalDetaiBean bean) {
                                     // Responses without data or hospital info are ignored,
                                     // leaving isHttpSuccess false so the next fix retries.
                                     if (bean != null && bean.getData() != null
                                             && bean.getData().getHospitalInfo() != null) {
                                         hospitalDetaiBean = bean;
                                         isHttpSuccess = true;
                                         initHeadView(bean);
                                     }
                                 }

                                 @Override
                                 public void defeated(Call call, Exception e, int id) {

                                 }
                             }, HospitalDetaiBean.class

                    );
        }

    }

    private void initHeadView(HospitalDetaiBean bean) {

        HospitalDetaiBean.DataBean.HospitalInfoBean info = bean.getData().getHospitalInfo();
        try {
            // Image loading is wrapped so that an exception from Glide does not stop the text
            // fields below from being filled.
            Glide.with(HospitalDetailsActivity.this)
                    .load(info.getImgUrl())
                    .error(R.drawable.demo_hospital)
                    .placeholder(R.drawable.demo_hospital)
                    .into(ivPic);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvName.setText(info.getName());
        // The latitude and longitude strings are parsed with Double.valueOf, and the distance
        // result is treated as metres.
        BigDecimal distance = new BigDecimal(DistanceUtil.getDistance(ll, new LatLng(
                Double.valueOf(info.getLatitude()), Double.valueOf(info.getLongitude()))));
        String unit = "m";
        // compareTo != -1 means at least 1000. For example, 1534.2 becomes 1.5342 and prints as
        // 1.5km, while 850.47 stays in metres and prints as 850.5m. Dividing by 1000 always gives
        // an exact decimal quotient, so divide needs no rounding mode.
        if (distance.compareTo(new BigDecimal(1000)) != -1) {
            distance = distance.divide(new BigDecimal(1000));
            unit = "km";
        }
        // #0.0 keeps one decimal place and at least one integer digit, so 0.26 prints as 0.3.
        DecimalFormat df = new DecimalFormat("#0.0");
        tvLocation.setText(info.getArea() + "  " + df.format(distance) + unit);
        tvLabel.setText(info.getLevelName());
        initFootView();
    }


    private void initFootView() {
        // The title is set here rather than in initLogic, so it appears only after the first
        // successful load.
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("医院详情");

        fragmentManager = getSupportFragmentManager();
        departmentFragment = new DepartmentFragment();
        Bundle bundle=  new Bundle();
        // Both fragments receive the same Bundle holding the whole response under the key data.
        bundle.putSerializable("data", hospitalDetaiBean);
        departmentFragment.setArguments(bundle);

        introductionFragment = new IntroductionFragment();
        introductionFragment.setArguments(bundle);

        showFragment(departmentFragment);
    }

    // 当前显示的Fragment
    private Fragment currentFragment = new Fragment();

    @OnClick({R.id.iv_back, R.id.tv_hospital, R.id.tv_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_hospital:
                // Taps that come before the detail has loaded do nothing, because the manager and
                // the fragments are created in initFootView.
                if (fragmentManager == null || departmentFragment == null) {
                    break;
                }
                changeTextViewShape(tvHospital, true);
                changeTextViewShape(tvInfo, false);
                showFragment(departmentFragment);
                break;
            case R.id.tv_info:
                if (fragmentManager == null || introductionFragment == null) {
                    break;
                }
                changeTextViewShape(tvHospital, false);
                changeTextViewShape(tvInfo, true);
                showFragment(introductionFragment);
                break;
        }
    }

    /**
     * 改变当前页需要显示的fragment
     *
     * @param fragment
     */
    private void showFragment(Fragment fragment) {
        // Tapping the tab already shown does nothing. Otherwise the shown fragment is hidden, and
        // the new one is added on first use or simply shown again, so each fragment is added at
        // most once and keeps its state.
        if (currentFragment != fragment) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.hide(currentFragment);
            // 将fragment赋给当前的Fragment
            currentFragment = fragment;
            if (!fragment.isAdded()) {
                // 判断当前的fragment是否添加到Activity（当顶部tab点击一次时，将当前fragment隐藏，并添加新的fragment）
                fragmentTransaction.add(R.id.tab_fragment, fragment).show(fragment)
                        .commit();
            } else {
                // 如果当前的fragment已经添加过就直接显示
                fragmentTransaction.show(fragment).commit();
            }
        }
    }

    private void changeTextViewShape(TextView tv, boolean isCheck) {
        if (isCheck) {
            // The selected tab gets blue text and the tab_on drawable below it; the other tab is
            // reset to grey text with no drawable.
            tv.setTextColor(getResources().getColor(R.color.main_app_top_blue));
            Drawable drawable = getResources().getDrawable(R.drawable.tab_on);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            tv.setCompoundDrawables(null, null, null, drawable);
        } else {
            tv.setTextColor(getResources().getColor(R.color.main_text_color_gray));
            tv.setCompoundDrawables(null, null, null, null);
        }
    }
}
