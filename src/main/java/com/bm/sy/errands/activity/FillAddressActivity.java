/*
 * Lets the user choose an address on a map screen and hands it back to the activity that started
 * it. A location client reports the device position; the first fix centres the map and
 * reverse-geocodes it, and every later pan of the map reverse-geocodes the new centre. Geocoder
 * results pass through a single background worker that turns their POIs into list rows with
 * distances and favourite flags, then posts them to a handler for the Nearby tab. The History and
 * Favourites tabs fetch saved addresses from the server, and the favourites map loaded there is
 * what marks rows as collected. Tapping a row or returning from the search screen fills in the
 * chosen address, and the confirm button returns it with result code 520.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bm.sy.errands.R;
import com.bm.sy.errands.adapter.FillInAdapter;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.base.BaseBean;
import com.bm.sy.errands.bean.CollectionBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.entity.LocationEntity;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;
import com.bm.sy.errands.util.SnackbarUtil;
import com.bm.sy.errands.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import okhttp3.Call;

/**
 * Registered as the location listener in showMyLocation, so onReceiveLocation receives each
 * periodic fix.
 */
public class FillAddressActivity extends BaseActivity implements BDLocationListener {
    private static final String TAG = "【FillAddressActivity】";


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_text_normal)
    TextView tvTextNormal;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_door)
    EditText etDoor;
    @BindView(R.id.map_view)
    MapView mapview;
    @BindView(R.id.tv_near)
    TextView tvNear;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.rv_list)
    RecyclerView rvList;


    /**
     * Built in initAdapter; every tab swaps in its own rows through setNewData.
     */
    FillInAdapter adapter;

    private LinearLayoutManager layoutManager;


    //百度地图对象
    BaiduMap baiduMap;
    //纬度
    private String latitude;
    //经度
    private String longitude;

    /**
     * Name of the chosen address, sent back as address_name; like latitude and longitude it stays
     * null until a row is tapped or a search result returns.
     */
    private String adrName;

    /**
     * 当前定位的模式
     */
    private MyLocationConfiguration.LocationMode mCurrentMode;

    /**
     * Configured in showMyLocation with a 3000 ms scan span, so it keeps delivering fixes until
     * onPause stops it; onResume starts it again.
     */
    private LocationClient mLocClient;


    /**
     * Reverse geocoder shared by the first fix and every map pan; its listener, set in initPOI,
     * feeds poiRun, and onDestroy releases it.
     */
    private GeoCoder mSearch;

    /**
     * Created before the map status listener is registered and before any reverse geocode is
     * requested, so the geocoder callback never finds it null.
     */
    PoiRun poiRun;


    /**
     * Runs on the thread that created the activity, so the list the worker posts as message 1
     * reaches the adapter there. mList is replaced on every result even while another tab is
     * visible, so switching back to Nearby shows the latest POIs without a new request.
     */
    private Handler hanlder = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    mList = (List<LocationEntity>) msg.obj;
                    if (isNear) {
                        adapter.setNewData(mList);
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    };


    /**
     * True only while the Nearby tab is selected; it starts true because that tab is the default,
     * and it decides whether worker results are shown at once.
     */
    private boolean isNear = true;
    /**
     * Rows for the Nearby tab; the handler replaces this reference rather than filling the list in
     * place, which is why setNewData is called with it.
     */
    List<LocationEntity> mList = new ArrayList<>();
    /**
     * Rows for the Favourites tab, rebuilt from collectList on each Favourites tab click.
     */
    List<LocationEntity> mColloctionList = new ArrayList<>();
    /**
     * Rows for the History tab, rebuilt from the server response on each History tab click.
     */
    List<LocationEntity> mHistoryList = new ArrayList<>();

    /**
     * Opens the screen without expecting a result.
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, FillAddressActivity.class);
        context.startActivity(starter);
    }

    /**
     * Opens the screen for a result; tag is the request code, and the confirm button later replies
     * with result code 520.
     */
    public static void start(Activity context, int tag) {
        Intent starter = new Intent(context, FillAddressActivity.class);
        context.startActivityForResult(starter, tag);
    }

    /**
     * Like the two-argument form but also passes position, which the confirm button copies
     * unchanged into the result; when absent it comes back as 0.
     */
    public static void start(Activity context, int position, int tag) {
        Intent starter = new Intent(context, FillAddressActivity.class);
        starter.putExtra("position", position);
        context.startActivityForResult(starter, tag);
    }

    /**
     * Sets up the map, geocoder, worker and location options, then loads favourites; the location
     * client itself is started from the favourites response while no fix has arrived yet, and from
     * onResume.
     */
    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_fill_address);
        ButterKnife.bind(this);
        baiduMap = mapview.getMap();
        // 地图初始化
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;

        // The geocoder has to exist before the first fix arrives, because onReceiveLocation calls
        // mSearch.reverseGeoCode without a null check.
        initPOI();

        poiRun = new PoiRun();
        // 定位初始化
        showMyLocation();
        //地图状态改变回调，中心点坐标位置
        GetCenterPointPosition();


        // Type 1 without a click refreshes only collectList, the favourites map used to flag POIs,
        // and leaves the visible list alone.
        getAddressList(1, false);


    }


    /**
     * City of the latest fix, handed to the search screen; empty until the first fix arrives.
     */
    private String city = "";


    /**
     * Favourite addresses keyed by addressId. For POI rows that key is the POI uid, since
     * collectionAddress sends the row id and doRun sets it from uid; a lookup hit marks a row as
     * collected.
     */
    private Map<String, CollectionBean.DataBean.BaiduAddressListBean> collectList = new HashMap<>();

    /**
     * Posts to the saved-address endpoint with type 1 for favourites and 2 for history. isClick
     * decides whether the response also replaces the visible list; without it only collectList is
     * refreshed, for type 1. Failures are ignored, leaving earlier data in place.
     */
    private void getAddressList(int type, boolean isClick) {
        HashMap<String, String> params = new HashMap<>();
        params.put("memberId", Constant.getUserId());
        params.put("type", type + "");
        params.put("token", "123");

        PostCalls.post()
                .setContext(this)
                .setParams(params)
                .setUnShowToast()
                .setUrl("http://app.service.example:8093/errands/api/member/getBaiduAddressList.do")
                .build()
                .execute(new PostCall.RequestResult<CollectionBean>() {

                    @Override
                    public void successfull(String response, int id, CollectionBean bean) {

                        // Only the favourites (type 1) mark the nearby places as collected.
                        if (type == 1) {
                            // Cleared first so addresses removed on the server stop being flagged
                            // as collected.
                            collectList.clear();
                            for (CollectionBean.DataBean.BaiduAddressListBean row : bean.getData().getBaiduAddressList()) {
                                collectList.put(row.getAddressId(), row);
                            }
                        }


                        // While no fix has been received, each response starts the location
                        // client; once isFirstLoc is false this is skipped.
                        if (isFirstLoc) {
                            mLocClient.start();
                        }

                        // Favourites tab: rows are built from collectList rather than straight
                        // from the response, so their order follows HashMap iteration, not the
                        // server's order, and every row is flagged as collected.
                        if (isClick && type == 1) {
                            mColloctionList.clear();
                            for (Map.Entry<String, CollectionBean.DataBean.BaiduAddressListBean> entry : collectList.entrySet()) {
                                LocationEntity locationEntity = new LocationEntity();
                                CollectionBean.DataBean.BaiduAddressListBean row = entry.getValue();
                                locationEntity.setCollection(true);
                                locationEntity.setId(row.getAddressId());
                                locationEntity.setAddress(row.getAddress());
                                locationEntity.setInfo(row.getAddressInfo());
                                locationEntity.setLat(Double.valueOf(row.getLat()));
                                locationEntity.setLng(Double.valueOf(row.getLng()));
                                String unit = "m";
                                LatLng latlng = new LatLng(Double.valueOf(row.getLat()), Double.valueOf(row.getLng()));
                                // Distance from ll, the first fix, to the saved point. From 1000 m
                                // up it is shown in km: 1234.56 m becomes 1.23456 and is formatted
                                // as 1.2km, while 856.34 m stays 856.3m. Exactly 1000 gives 1.0km,
                                // because compareTo returns 0, not -1.
                                BigDecimal bigDecimal = new BigDecimal(DistanceUtil.getDistance(ll, latlng));
                                if (bigDecimal.compareTo(new BigDecimal(1000)) != -1) {
                                    bigDecimal = bigDecimal.divide(new BigDecimal(1000));
                                    unit = "km";
                                }
                                // #0.0 keeps at least one integer digit and exactly one decimal,
                                // so 0.04 m shows as 0.0m.
                                DecimalFormat df = new DecimalFormat("#0.0");
                                locationEntity.setDistance(df.format(bigDecimal) + unit);
                                mColloctionList.add(locationEntity);
                            }
                            adapter.setNewData(mColloctionList);
                            adapter.notifyDataSetChanged();
                        }


                        // History tab: rows keep the server's order, and each is flagged collected
                        // only if its addressId is in collectList, so the flags depend on
                        // favourites having been loaded.
                        if (isClick && type == 2) {
                            mHistoryList.clear();
                            for (CollectionBean.DataBean.BaiduAddressListBean row : bean.getData().getBaiduAddressList()) {
                                LocationEntity locationEntity = new LocationEntity();
                                locationEntity.setCollection(collectList.get(row.getAddressId()) != null);
                                locationEntity.setId(row.getAddressId());
                                locationEntity.setAddress(row.getAddress());
                                locationEntity.setInfo(row.getAddressInfo());
                                locationEntity.setLat(Double.valueOf(row.getLat()));
                                locationEntity.setLng(Double.valueOf(row.getLng()));
                                String unit = "m";
                                LatLng latlng = new LatLng(Double.valueOf(row.getLat()), Double.valueOf(row.getLng()));
                                // Same metres-or-kilometres formatting as the favourites branch.
                                BigDecimal bigDecimal = new BigDecimal(DistanceUtil.getDistance(ll, latlng));
                                if (bigDecimal.compareTo(new BigDecimal(1000)) != -1) {
                                    bigDecimal = bigDecimal.divide(new BigDecimal(1000));
                                    unit = "km";
                                }
                                DecimalFormat df = new DecimalFormat("#0.0");
                                locationEntity.setDistance(df.format(bigDecimal) + unit);
                                mHistoryList.add(locationEntity);
                            }
                            adapter.setNewData(mHistoryList);
                            adapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {

                    }
                }, CollectionBean.class);


    }


    /**
     * Creates the reverse geocoder and routes its results: a null or failed result shows a toast,
     * and a successful one is queued on poiRun so the rows are built off the calling thread.
     */
    private void initPOI() {
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (result == null
                        || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    Toast.makeText(FillAddressActivity.this, "抱歉，未能找到结果", Toast.LENGTH_LONG)
                            .show();
                } else {
                    try {
                        // put waits while 100 results are already queued; an interrupt only prints
                        // the stack trace, and this result is not queued.
                        poiRun.addTast(result);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * 地图定位初始化
     */
    private void showMyLocation() {
        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);
        // The client is only configured here; it is started from getAddressList's response and
        // from onResume.
        mLocClient = new LocationClient(this);
        // 注册监听函数
        mLocClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); // 设置定位模式
        option.setCoorType("bd09ll"); // 设置坐标类型
        // A fix every 3000 ms; only the first moves the map, and later ones just update the
        // position marker and city.
        option.setScanSpan(3000);
        // Needed so bdLocation.getCity returns the city stored in onReceiveLocation.
        option.setIsNeedAddress(true);
        option.setNeedDeviceDirect(true);
        mLocClient.setLocOption(option);

    }


    /**
     * Shows the back arrow, title and confirm text in the title bar, then builds the list.
     */
    @Override
    protected void initLogic() {

        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTextNormal.setVisibility(View.VISIBLE);

        tvTitleName.setText("填写地址");
        tvTextNormal.setText("确定");
        initAdapter();

    }

    /**
     * A GridLayoutManager with one span lays the rows out as a single column. The adapter starts
     * on mList, the Nearby rows.
     */
    private void initAdapter() {
        adapter = new FillInAdapter(R.layout.item_fill_in_address, mList);
        layoutManager = new GridLayoutManager(this, 1);
        rvList.setLayoutManager(layoutManager);
        adapter.openLoadAnimation(4);
        adapter.isFirstOnly(true); //只在第一次显示加载动画
        rvList.setAdapter(adapter);


        // Child clicks: the favourite icon toggles the row's collected state through the server,
        // and a tap on the row itself selects that address for the result.
        rvList.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_house:
                        // The row's current flag decides the call: collected rows are removed from
                        // favourites, others are added.
                        if (((LocationEntity) adapter.getData().get(position)).isCollection()) {
                            uncollectionAddress(((LocationEntity) adapter.getData().get(position)).getId(), position);
                        } else {
                            collectionAddress(((LocationEntity) adapter.getData().get(position)).getId(), position);
                        }

                        break;

                    case R.id.root:


                        List<LocationEntity> list = adapter.getData();

                        // Shows name(detail) in black in place of the hint; the confirm button
                        // compares this text with the hint to tell whether an address was picked.
                        tvAddress.setText(list.get(position).getAddress() + "(" + list.get(position).getInfo() + ")");
                        tvAddress.setTextColor(getResources().getColor(R.color.black));

                        // Kept as strings because they are returned as string extras.
                        latitude = String.valueOf(list.get(position).getLat());
                        longitude = String.valueOf(list.get(position).getLng());
                        adrName = list.get(position).getAddress();

                        break;

                    default:
                        break;
                }
            }
        });
    }


    /**
     * 取消收藏
     */
    private void uncollectionAddress(String id, int position) {

        // Removes addressId from the member's favourites. On success the row is flipped locally
        // and favourites are reloaded with isClick false, so collectList catches up but the shown
        // list is not rebuilt.
        HashMap<String, String> params = new HashMap<>();
        params.put("memberId", Constant.getUserId());
        params.put("addressId", id);
        params.put("token", "123");

        PostCalls.post()
                .setContext(this)
                .setParams(params)
                .setUnShowToast()
                .setUrl("http://app.service.example:8093/errands/api/member/unCollectAddress.do")
                .build()
                .execute(new PostCall.RequestResult<BaseBean>() {

                    @Override
                    public void successfull(String response, int id, BaseBean bean) {

                        ((LocationEntity) adapter.getData().get(position)).setCollection(false);
                        ToastUtils.show("取消收藏成功");
                        adapter.notifyDataSetChanged();

                        // Keeps collectList in step so later POI and history rows are flagged
                        // correctly.
                        getAddressList(1, false);
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {

                    }
                }, BaseBean.class);


    }


    /**
     * Adds the row at position to favourites, sending its id, name, detail and coordinates.
     * Success mirrors uncollectionAddress: the flag is set locally, then collectList is reloaded.
     */
    private void collectionAddress(String id, int position) {

        // Six decimals: a latitude of 31.2304 is sent as 31.230400, and because # allows no
        // integer digit, 0.5 would become .500000.
        DecimalFormat df = new DecimalFormat("#.000000");

        BigDecimal bigLat = new BigDecimal(((LocationEntity) adapter.getData().get(position)).getLat());
        BigDecimal bigLng = new BigDecimal(((LocationEntity) adapter.getData().get(position)).getLng());

        HashMap<String, String> params = new HashMap<>();
        params.put("memberId", Constant.getUserId());
        params.put("addressId", id);
        params.put("lat", df.format(bigLat));
        params.put("lng", df.format(bigLng));
        params.put("address", ((LocationEntity) adapter.getData().get(position)).getAddress() + "");
        params.put("addressInfo", ((LocationEntity) adapter.getData().get(position)).getInfo() + "");
        params.put("token", "123");

        PostCalls.post()
                .setContext(this)
                .setParams(params)
                .setUnShowToast()
                .setUrl("http://app.service.example:8093/errands/api/member/collectAddress.do")
                .build()
                .execute(new PostCall.RequestResult<BaseBean>() {

                    @Override
                    public void successfull(String response, int id, BaseBean bean) {

                        ((LocationEntity) adapter.getData().get(position)).setCollection(true);
                        ToastUtils.show("收藏成功");
                        adapter.notifyDataSetChanged();
                        getAddressList(1, false);
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {

                    }
                }, BaseBean.class);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only request code 52 with result code 520; the data extra holds the picked
        // LocationEntity, applied the same way as a tapped row.
        if (requestCode == 52 && resultCode == 520) {
            LocationEntity bean = (LocationEntity) data.getSerializableExtra("data");

            tvAddress.setText(bean.getAddress() + "(" + bean.getInfo() + ")");
            tvAddress.setTextColor(getResources().getColor(R.color.black));

            latitude = String.valueOf(bean.getLat());
            longitude = String.valueOf(bean.getLng());
            adrName = bean.getAddress();
        }
    }

    /**
     * Nearby reuses the last POI rows without a request, while History and Favourites fetch fresh
     * data each time and set isNear false so late POI results do not replace their rows.
     */
    @OnClick({R.id.iv_back, R.id.tv_near, R.id.tv_text_normal, R.id.tv_history, R.id.tv_house, R.id.tv_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_near:

                changeTextViewShape(tvNear, true);
                changeTextViewShape(tvHistory, false);
                changeTextViewShape(tvHouse, false);
                adapter.setNewData(mList);
                isNear = true;
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_history:

                changeTextViewShape(tvNear, false);
                changeTextViewShape(tvHistory, true);
                changeTextViewShape(tvHouse, false);
                isNear = false;

                getAddressList(2, true);

                break;
            case R.id.tv_house:

                changeTextViewShape(tvNear, false);
                changeTextViewShape(tvHistory, false);
                changeTextViewShape(tvHouse, true);
                isNear = false;

                getAddressList(1, true);

                break;
            case R.id.tv_address:
                // Passes the city of the latest fix to the search screen; it is empty before the
                // first fix.
                AddSearchActivity.start(this, city);
                break;

            case R.id.tv_text_normal:

                String address = etDoor.getText().toString();
                String name = tvAddress.getText().toString();

                // Text still equal to the hint means no address has been chosen yet.
                if (name.equals("小区名、大厦名、街道门牌号")) {
                    SnackbarUtil.ShortSnackbar(view, "请选择小区名、大厦名、街道门牌号", 3).show();
                } else {
                    if (TextUtils.isEmpty(address)) {
                        SnackbarUtil.ShortSnackbar(view, "请输入详情地址", 3).show();
                    } else {
                        // Result for the caller: display text, typed detail, the echoed position,
                        // coordinates and name. Result code 520 matches the code onActivityResult
                        // accepts from the search screen.
                        Intent intent = new Intent();
                        intent.putExtra("address", name);
                        intent.putExtra("address_info", address);
                        intent.putExtra("position", getIntent().getIntExtra("position", 0));
                        intent.putExtra("address_lat", latitude);
                        intent.putExtra("address_lng", longitude);
                        intent.putExtra("address_name", adrName);
                        setResult(520, intent);
                        finish();

                    }
                }

                break;

            default:
                break;
        }
    }

    /**
     * Stops location updates while the screen is hidden; onResume restarts them.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mLocClient != null && mLocClient.isStarted()) {
            mLocClient.stop();
        }
    }

    @Override
    protected void onResume() {

        super.onResume();
        if (mLocClient != null && !mLocClient.isStarted()) {
            mLocClient.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the geocoder and nulls the reference before the base teardown.
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        super.onDestroy();
    }

    /**
     * Cleared by the first fix, after which the map stops recentring and getAddressList stops
     * starting the client.
     */
    private boolean isFirstLoc = true; // 是否首次定位

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {


        // Skips empty fixes and runs only while the map view is bound.
        if (bdLocation == null || mapview == null) {
            return;
        }

        // direction is fixed at 100 rather than read from the fix.
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(bdLocation.getRadius())//定位精度
                .direction(100)//方向
                .latitude(bdLocation.getLatitude())//纬度
                .longitude(bdLocation.getLongitude())//经度
                .build();

        // 设置定位数据
        baiduMap.setMyLocationData(locData);

        // Updated on every fix, not just the first, so the search screen gets the most recent
        // city.
        city = bdLocation.getCity();

        //首次定位时将地图移动到当前位置
        if (isFirstLoc) {
            // Cleared before anything else, so the next fix three seconds later does not recentre
            // the map again.
            isFirstLoc = false;
            double myLatitude = bdLocation.getLatitude();//获取纬度
            double myLongitude = bdLocation.getLongitude();//获取经度
            // ll becomes the origin for every distance shown in all three tabs, and it stays at
            // this first fix even as the device moves.
            ll = new LatLng(myLatitude, myLongitude);
            MapStatusUpdate status = MapStatusUpdateFactory.newLatLngZoom(ll, 14f);
            baiduMap.animateMapStatus(status);//地图移动到我的位置

            // 根据坐标进行反地理编码
            mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(ll));
        }
    }

    /**
     * Origin for distance labels; (0,0) until the first fix sets it.
     */
    LatLng ll = new LatLng(0, 0);

    /**
     * Marks a tab as selected or not: selected gets the blue text with the tab_on drawable beneath
     * it. setBounds is required because setCompoundDrawables uses the drawable's bounds as given,
     * and a drawable without bounds would not show.
     */
    private void changeTextViewShape(TextView tv, boolean isCheck) {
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

    /**
     * Registers the map listener that reverse-geocodes the map centre each time a pan or zoom
     * finishes, which refreshes the Nearby list for the new spot.
     */
    private void GetCenterPointPosition() {

        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                // 手势操作地图，设置地图状态等操作导致地图状态开始改变。
                // 用户手势滑动地图（缩放、旋转）导致地图状态改变
            }

            public void onMapStatusChange(MapStatus mapStatus) {
                // 地图状态改变中。
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {

                MapStatus ms = baiduMap.getMapStatus();
                LatLng target = ms.target;
                double latitude = target.latitude;
                double longitude = target.longitude;

                // Every finished gesture requests a lookup; results that pile up while the worker
                // is busy are coalesced by PoiRun.
                mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(target));

            }
        });
    }

    /**
     * Required by the listener interface; hotspot messages are ignored.
     */
    @Override
    public void onConnectHotSpotMessage(String message, int type) {

    }


    /**
     * Serialises POI processing on one worker thread that exists only while results are waiting.
     * isRunning is read and written only under this object's lock, so at most one worker runs at a
     * time.
     */
    private class PoiRun implements Runnable {
        /**
         * Capacity 100; put waits when it is full.
         */
        private BlockingQueue<ReverseGeoCodeResult> queue = new ArrayBlockingQueue<ReverseGeoCodeResult>(100);
        public boolean isRunning = false;

        /**
         * 添加任务
         */
        public void addTast(ReverseGeoCodeResult result) throws InterruptedException {
            // Queued before the lock is taken. run polls and clears isRunning under the same lock,
            // so either a running worker will poll this result, or isRunning is already false and
            // a new thread is started here.
            queue.put(result);
            synchronized (this) {
                if (!isRunning) {
                    isRunning = true;
                    new Thread(this).start();
                }
            }
        }


        @Override
        public void run() {
            // Exits as soon as the queue is empty, leaving the next addTast to start a fresh
            // thread.
            while (true) {
                ReverseGeoCodeResult task;
                synchronized (this) {
                    task = queue.poll();// 获取第一个任务
                    if (task == null) {
                        isRunning = false;
                        return;
                    }
                }
                doRun(task);
            }
        }


        /**
         * Converts a result's POIs to rows and posts them as message 1. Before each POI it checks
         * for queued results; if one exists it drops this list and handles the queued result
         * instead, recursively, so a burst of map pans yields one list, from the last result,
         * rather than one per pan.
         */
        private void doRun(ReverseGeoCodeResult result) {
            List<PoiInfo> list = result.getPoiList();
            List<LocationEntity> newList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (queue.size() > 0) {
                    // Polling here removes the result from the queue, so run will not process it
                    // again.
                    doRun(queue.poll());// 再次检查是否有新的POI请求
                    return;
                }
                LocationEntity bean = new LocationEntity();

                // Flag taken from collectList, keyed by the POI uid.
                if (collectList.get(result.getPoiList().get(i).uid) != null) {
                    bean.setCollection(true);
                } else {
                    bean.setCollection(false);
                }


                bean.setId(result.getPoiList().get(i).uid);
                bean.setAddress(result.getPoiList().get(i).name);
                bean.setInfo(result.getPoiList().get(i).address);
                bean.setLat(result.getPoiList().get(i).location.latitude);
                bean.setLng(result.getPoiList().get(i).location.longitude);
                String unit = "m";
                // Same format as the saved lists: 2500 m shows as 2.5km, but 999.96 m shows as
                // 1000.0m, because the km switch is decided before rounding.
                BigDecimal bigDecimal = new BigDecimal(DistanceUtil.getDistance(ll, result.getPoiList().get(i).location));
                if (bigDecimal.compareTo(new BigDecimal(1000)) != -1) {
                    bigDecimal = bigDecimal.divide(new BigDecimal(1000));
                    unit = "km";
                }
                DecimalFormat df = new DecimalFormat("#0.0");
                bean.setDistance(df.format(bigDecimal) + unit);
                newList.add(bean);
            }
            // Handed to the handler so the adapter is only touched on the handler's thread.
            hanlder.obtainMessage(1, newList).sendToTarget();
        }
    }


}
