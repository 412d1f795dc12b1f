/*
 * Lets the user choose a delivery address with the help of a map. A location client centres the
 * map on the first fix, then shows a near, history or house fragment seeded with that position. A
 * place arrives either from a fragment through call or from the search screen through
 * onActivityResult (request 52, result 520). Both paths store latitude, longitude, name and
 * address in fields. The title-bar confirm button returns those fields and the typed door detail
 * with result code 520, while picking a history entry returns at once with result code 3838.
 * Location updates stop in onPause and resume in onResume.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.bm.sy.errands.R;
import com.bm.sy.errands.base.BaseFragmentActivity;
import com.bm.sy.errands.entity.LocationEntity;
import com.bm.sy.errands.fragment.HistoryFragment;
import com.bm.sy.errands.fragment.HouseFragment;
import com.bm.sy.errands.fragment.NearFragment;
import com.bm.sy.errands.util.SnackbarUtil;

/**
 * 填写地址
 */
public class NewFillAddressActivity extends BaseFragmentActivity implements BDLocationListener, CallBack {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_text_normal)
    TextView tvTextNormal;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.et_door)
    EditText etDoor;
    @BindView(R.id.tv_near)
    TextView tvNear;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tab_fragment)
    FrameLayout tabFragment;
    private static final String TAG = "【" + NewFillAddressActivity.class.getSimpleName() + "】";
    BaiduMap baiduMap;
    private LocationClient mLocClient;
    /**
     * Set to false on the first fix, so map centring, fragment arguments and the first fragment
     * display happen once per activity instance, even though fixes keep arriving.
     */
    private boolean isFirstLoc = true;
    /**
     * Stays at 0,0 until the first fix replaces it; getLl exposes the value to other code.
     */
    LatLng ll = new LatLng(0.0d, 0.0d);
    HouseFragment houseFragment;
    HistoryFragment historyFragment;
    NearFragment nearFragment;//附近地址fragment
    private FragmentManager fragmentManager;// fragment manager管理所有的fragment
    /**
     * Empty until a fix reports a city, and refreshed on every later fix; it is handed to the
     * search screen.
     */
    private String city = "";
    /**
     * latitude, longitude, address and adrName are filled by call or onActivityResult and stay
     * null until one of them runs.
     */
    private String latitude;
    private String longitude;
    private String address;
    private String adrName;
    /**
     * Read from the launching intent; when true, the history tab is hidden.
     */
    private boolean isManger = false;
    private boolean isHistory = false;
    private String phone;
    private String name;


    /**
     * Launch without expecting a result, so the confirm and history results go nowhere.
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, NewFillAddressActivity.class);
        context.startActivity(starter);
    }

    /**
     * tag becomes the request code that the caller matches in its own onActivityResult.
     */
    public static void start(Activity context, int tag) {
        Intent starter = new Intent(context, NewFillAddressActivity.class);
        context.startActivityForResult(starter, tag);
    }

    public static void start(Activity context, int tag, boolean isManger) {
        Intent starter = new Intent(context, NewFillAddressActivity.class);
        starter.putExtra("isManger", isManger);
        context.startActivityForResult(starter, tag);
    }

    /**
     * position is echoed back unchanged in both result intents, so the caller can tell which entry
     * was edited.
     */
    public static void start(Activity context, int position, int tag) {
        Intent starter = new Intent(context, NewFillAddressActivity.class);
        starter.putExtra("position", position);
        context.startActivityForResult(starter, tag);
    }


    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_new_fill_address);
        ButterKnife.bind(this);

    }

    @Override
    protected void initLogic() {
        // Defaults to false when the launcher did not pass the extra.
        isManger = getIntent().getBooleanExtra("isManger", isManger);
        baiduMap = mapView.getMap();
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTextNormal.setVisibility(View.VISIBLE);
        tvTitleName.setText("填写地址");
        tvTextNormal.setText("确定");
        fragmentManager = getSupportFragmentManager();
        nearFragment = new NearFragment();
        historyFragment = new HistoryFragment();
        houseFragment = new HouseFragment();
        if (isManger) {
            tvHistory.setVisibility(View.GONE);
        }
        // Must follow the mapView.getMap call above, because showMyLocation enables the location
        // layer on baiduMap.
        showMyLocation();
    }


    @OnClick({R.id.iv_back, R.id.tv_text_normal, R.id.tv_near, R.id.tv_history, R.id.tv_house, R.id.tv_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_near:
                // Each tab highlights itself, clears the other two, then replaces the container
                // content with its fragment.
                changeTextViewShape(tvNear, true);
                changeTextViewShape(tvHistory, false);
                changeTextViewShape(tvHouse, false);
                changeFragment(R.id.tv_near, false);
                break;
            case R.id.tv_history:
                changeTextViewShape(tvNear, false);
                changeTextViewShape(tvHistory, true);
                changeTextViewShape(tvHouse, false);
                changeFragment(R.id.tv_history, false);
                break;
            case R.id.tv_house:
                changeTextViewShape(tvNear, false);
                changeTextViewShape(tvHistory, false);
                changeTextViewShape(tvHouse, true);
                changeFragment(R.id.tv_house, false);
                break;
            case R.id.tv_address:
                // Passes the current city, which is still empty if no fix has arrived yet.
                AddSearchActivity.start(NewFillAddressActivity.this, city);
                break;
            case R.id.tv_text_normal:
                String address = etDoor.getText().toString();
                String name = tvAddress.getText().toString();
                // A label still holding this literal is taken to mean that no place has been
                // picked, since call and onActivityResult both overwrite it.
                if (name.equals("小区名、大厦名、街道门牌号")) {
                    SnackbarUtil.ShortSnackbar(view, "请选择小区名、大厦名、街道门牌号", 3).show();
                } else if (TextUtils.isEmpty(address)) {
                    SnackbarUtil.ShortSnackbar(view, "请输入详情地址", 3).show();
                } else {

                    Intent intent = new Intent();
                    intent.putExtra("address", name);
                    intent.putExtra("address_info", address);
                    // Defaults to 0 when the launcher did not pass a position.
                    intent.putExtra("position", getIntent().getIntExtra("position", 0));
                    intent.putExtra("address_lat", latitude);
                    intent.putExtra("address_lng", longitude);
                    intent.putExtra("address_name", adrName);
                    // The result code is 520 rather than RESULT_OK, so callers must test for 520.
                    setResult(520, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * function：切换fragment
     */
    private void changeFragment(int rbId, boolean isFirst) {

        // Nothing to do before initLogic has created the manager.
        if (null == fragmentManager) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // With isFirst, the near fragment is added instead of replacing. Every call shown here
        // passes false, so the container content is always replaced.
        if (isFirst){
            transaction.add(R.id.tab_fragment, nearFragment);
        }else{
            switch (rbId) {
                case R.id.tv_near:
                    transaction.replace(R.id.tab_fragment, nearFragment);
                    break;
                case R.id.tv_history:
                    transaction.replace(R.id.tab_fragment, historyFragment);
                    break;
                case R.id.tv_house:
                    transaction.replace(R.id.tab_fragment, houseFragment);
                    break;
            }
        }
        transaction.commit();
    }

    /**
     * function:改变TextView样式
     */
    private void changeTextViewShape(TextView tv, boolean isCheck) {
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to its
        // minimum size first; without that the underline would have zero size and not appear.
        if (isCheck) {
            tv.setTextColor(getResources().getColor(R.color.main_app_top_blue));
            Drawable drawable = getResources().getDrawable(R.drawable.tab_on);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(null, null, null, drawable);
        } else {
            tv.setTextColor(getResources().getColor(R.color.main_text_color_gray));
            tv.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // Fixes can still arrive after the view is gone, so nothing is updated without a location
        // and a map.
        if (bdLocation == null || mapView == null) {
            return;
        }
        // Direction is fixed at 100, so the marker's heading does not follow the device.
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(bdLocation.getRadius())
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(100).latitude(bdLocation.getLatitude())
                .longitude(bdLocation.getLongitude()).build();
        baiduMap.setMyLocationData(locData);
        city = bdLocation.getCity();
        if (isFirstLoc) {
            isFirstLoc = false;

            double myLatitude = bdLocation.getLatitude();
            double myLongitude = bdLocation.getLongitude();
            ll = new LatLng(myLatitude, myLongitude);
            // Zoom level 14 centred on the first fix.
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(ll, 14f);
            baiduMap.animateMapStatus(mapStatusUpdate);

            // Arguments are set before any of the three fragments is attached, which the fragment
            // API requires. Each fragment gets the same lat/lng pair.
            Bundle bundle = new Bundle();
            bundle.putDouble("lat", ll.latitude);
            bundle.putDouble("lng", ll.longitude);
            nearFragment.setArguments(bundle);
            historyFragment.setArguments(bundle);
            houseFragment.setArguments(bundle);
            changeFragment(R.id.tv_near, false);
        }

    }

    @Override
    public void onConnectHotSpotMessage(String s, int i) {

    }

    /**
     * function:定位到我的当前位置
     */
    private void showMyLocation() {
        baiduMap.setMyLocationEnabled(true);

        // 定位初始化
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(this);

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);//打开gps
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式
        option.setCoorType("bd09ll");//返回的定位结果是百度经纬度，默认值gcj02
        // Requests a fix every 3000 ms, so onReceiveLocation runs repeatedly and refreshes the
        // marker and city each time.
        option.setScanSpan(3000);//设置发起定位请求的间隔时间为3000ms
        option.setIsNeedAddress(true);//可选，是否需要地址信息，默认为不需要
        option.setNeedDeviceDirect(true);
        mLocClient.setLocOption(option);
        if (isFirstLoc)
            mLocClient.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops updates while the screen is not visible; onResume restarts them.
        if (mLocClient != null && mLocClient.isStarted()) {
            mLocClient.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also restarts the client after onPause; isFirstLoc stays false, so a restart does not
        // recentre the map.
        if (mLocClient != null && !mLocClient.isStarted()) {
            mLocClient.start();
        }
    }

    public LatLng getLl() {
        return ll;
    }

    public void setLl(LatLng ll) {
        this.ll = ll;
    }

    @Override
    public void call(Bundle bundle) {
        isHistory = bundle.getBoolean("isHistory", false);
        if (isHistory) {
            longitude = bundle.getString("longitude");
            latitude = bundle.getString("latitude");
            adrName = bundle.getString("adrName");
            address = bundle.getString("address");
            name = bundle.getString("name");
            phone = bundle.getString("phone");

            Intent intent = new Intent();
            intent.putExtra("phone", phone);
            intent.putExtra("name", name);
            intent.putExtra("position", getIntent().getIntExtra("position", 0));
            intent.putExtra("address_lat", latitude);
            intent.putExtra("address_lng", longitude);
            // In this result the "address_name" key carries the address value, not adrName.
            intent.putExtra("address_name", address);
            setResult(3838, intent);
            finish();
        } else {
            longitude = bundle.getString("longitude");
            latitude = bundle.getString("latitude");
            adrName = bundle.getString("adrName");
            address = bundle.getString("address");
            tvAddress.setText(adrName + "(" + address + ")");
            tvAddress.setTextColor(getResources().getColor(R.color.black));
        }

        // These lines also run in the history branch, because finish only schedules closing and
        // does not leave the method.
        Log.e("地址-longitude", longitude);
        Log.e("地址-latitude", latitude);
        Log.e("地址-adrName", adrName);
        Log.e("地址-address", address);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the search screen's result (request 52, result 520) is handled. Its
        // LocationEntity's numeric lat/lng become strings, matching the string form used by call.
        if (requestCode == 52 && resultCode == 520) {
            LocationEntity bean = (LocationEntity) data.getSerializableExtra("data");
            tvAddress.setText(bean.getAddress() + "(" + bean.getInfo() + ")");
            tvAddress.setTextColor(getResources().getColor(R.color.black));
            latitude = String.valueOf(bean.getLat());
            longitude = String.valueOf(bean.getLng());
            adrName = bean.getAddress();
            address = bean.getInfo();
        }

    }
}
