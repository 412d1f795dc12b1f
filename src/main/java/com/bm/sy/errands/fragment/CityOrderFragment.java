/*
 * Shows one city errand order as a map with markers plus a collapsible detail panel, and keeps the
 * courier's marker updated by polling. initContentView reads the order arguments and configures a
 * one-shot location client, and initLogic then starts locating, requests the order details and
 * schedules a courier-position poll every 30 seconds. setData fills the panel and appends sender,
 * courier and receiver entries to imgList, while Errandinfo rewrites or adds the courier entry.
 * Both end in addInfosOverlay, which clears the map and redraws a marker for every entry. imgList,
 * errandinfolat/errandinfolng and courierid are shared between the order and courier responses,
 * which may arrive in either order.
 */
package com.bm.sy.errands.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.bm.sy.errands.R;
import com.bm.sy.errands.base.BaseFragment;
import com.bm.sy.errands.bean.BaiDuImgBean;
import com.bm.sy.errands.bean.OrderCourierBean;
import com.bm.sy.errands.bean.OrderDetailsBean;
import com.bm.sy.errands.dialog.ShowShareDialog;
import com.bm.sy.errands.http.HttpCallBack;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;
import com.bm.sy.errands.util.CJ;
import com.bm.sy.errands.util.ScreenUtils;
import com.bm.sy.errands.util.ToastUtils;
import com.bm.sy.errands.util.VerifyUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * Registered as its own location listener in showMyLocation, so onReceiveLocation receives the
 * device fix that mLocClient produces once initLogic starts it.
 */
public class CityOrderFragment extends BaseFragment implements BDLocationListener {
    private static final String TAG = "【CityOrderFragment】";
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.iv_finish)
    ImageView ivFinish;
    @BindView(R.id.iv_down)
    ImageView ivDown;
    @BindView(R.id.sv_layout)
    ScrollView svLayout;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.rl_vip)
    RelativeLayout rlVip;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_weight)
    TextView tvGoodsWeight;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.add_money)
    TextView addMoney;
    @BindView(R.id.tv_service_money)
    TextView tvServiceMoney;
    @BindView(R.id.tv_out_money)
    TextView tv_out_money;
    @BindView(R.id.out_price)
    LinearLayout out_price;


    @BindView(R.id.ji_name)
    TextView jiName;
    @BindView(R.id.ji_phone)
    TextView jiPhone;
    @BindView(R.id.ji_address)
    TextView jiAddress;

    @BindView(R.id.shou_name_a)
    TextView shouNameA;
    @BindView(R.id.shou_phone_a)
    TextView shouPhoneA;
    @BindView(R.id.shou_address_a)
    TextView shouAddressA;
    @BindView(R.id.address_a)
    LinearLayout addressA;

    @BindView(R.id.shou_name_b)
    TextView shouNameB;
    @BindView(R.id.shou_phone_b)
    TextView shouPhoneB;
    @BindView(R.id.shou_address_b)
    TextView shouAddressB;
    @BindView(R.id.address_b)
    LinearLayout addressB;

    @BindView(R.id.shou_name_c)
    TextView shouNameC;
    @BindView(R.id.shou_phone_c)
    TextView shouPhoneC;
    @BindView(R.id.shou_address_c)
    TextView shouAddressC;
    @BindView(R.id.address_c)
    LinearLayout addressC;
    @BindView(R.id.iv_fu_li)
    ImageView ivFuLi;
    @BindView(R.id.tv_ways)
    TextView tvWays;

    private LocationClient mLocClient;
    BaiduMap baiduMap;
    /**
     * Starts at (0, 0) and is replaced only by the first location fix, which also moves the
     * camera.
     */
    LatLng ll = new LatLng(0, 0);
    /**
     * Cleared on the first fix so that later fixes update the blue dot without re-centring the
     * camera the user may have moved.
     */
    private boolean isFirstLoc = true;
    private String city = "";

    private MyLocationConfiguration.LocationMode mCurrentMode;
    private GeoCoder mSearch;
    /**
     * Marker entries drawn by addInfosOverlay, where type "0" is the sender, "1" a receiver and
     * "2" the courier. setData appends to it, and Errandinfo edits or adds the courier entry.
     */
    private List<BaiDuImgBean> imgList = new ArrayList<>();
    private BaiDuImgBean imgBean;
    /**
     * Used only to delay the panel height change until the show animation has run.
     */
    Handler mHandler = new Handler();
    TranslateAnimation mShowAction;
    TranslateAnimation mHiddenAction;
    /**
     * Full screen height, given to rlAddress when the panel is collapsed so the map area fills the
     * screen.
     */
    int height;
    /**
     * 200dp in pixels, the rlAddress height while the detail panel is expanded.
     */
    int height_to;
    String orderId;
    String orderStatus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated view fields to the root view returned by the base class.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    Handler handler = new Handler();


    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated and bound here, and baiduMap must be taken from it before
        // showMyLocation, which enables the my-location layer on it.
        rootView = createFragmentView(inflater, container, R.layout.fg_tab_order_city);
        ButterKnife.bind(this, rootView);
        baiduMap = mapView.getMap();
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        // Creates and configures mLocClient, which initLogic later starts, so this must run before
        // initLogic.
        showMyLocation();
        Log.e("isFirstLo", "true");
        // The fragment requires arguments holding "order_id", "courierid" and "orderStatus", and
        // getArguments() must not be null here.
        orderId = getArguments().getString("order_id");
        courierid = getArguments().getString("courierid");
        orderStatus = getArguments().getString("orderStatus");

        // Without an order id the host activity is finished, but the view is still returned to the
        // caller.
        if (TextUtils.isEmpty(orderId)) {
            getActivity().finish();
            ToastUtils.show("数据异常");
        }
        return rootView;
    }

    @Override
    protected void initLogic() {
        Log.e("isFirstLoc", "true");
        // With a scan span of 0 this yields a single fix, delivered to onReceiveLocation.
        mLocClient.start();
        initHint();
        height = ScreenUtils.getScreenHeight(rootView.getContext());
        height_to = ScreenUtils.dp2px(rootView.getContext(), 200);

        // Shows a zero amount in the pay field, split into currency sign, integer part and
        // decimals, until setData writes the real pay fee in the same form.
        CJ.cHC("￥", "0", ".00", 12, 12, R.color.yellow_text_color, R.color.yellow_text_color, tvPayMoney, (Activity) rootView.getContext());
        // Statuses "1" and "2" skip only the immediate courier lookup; the repeating poll below is
        // scheduled in every case.
        if (!"1".equals(orderStatus) && !"2".equals(orderStatus)) {
            Errandinfo(courierid);
        }
        // The first poll fires 30 seconds from now, and each run re-posts itself.
        handler.postDelayed(runnable, 30 * 1000);
        // Starts the order-details request, whose success handler fills the panel and the markers.
        initData(orderId);

    }

    /**
     * The show animation slides the panel up from one own-height below its place over 500 ms. The
     * hide animation slides it down by one own height over 300 ms.
     */
    private void initHint() {
        mShowAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF,
                1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(500);
        mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        mHiddenAction.setDuration(300);
    }


    @OnClick({R.id.iv_finish, R.id.iv_down,R.id.iv_fu_li})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_down:
                // Collapsing hides the panel and stretches rlAddress to the full screen height,
                // swapping the down arrow for the expand icon.
                ivFinish.setVisibility(View.VISIBLE);
                ivDown.setVisibility(View.GONE);
                svLayout.startAnimation(mHiddenAction);
                svLayout.setVisibility(View.GONE);
                changeLayoutHeight(height);
                break;

            case R.id.iv_finish:
                ivFinish.setVisibility(View.GONE);
                svLayout.startAnimation(mShowAction);
                svLayout.setVisibility(View.VISIBLE);

                // Waits 500 ms, the length of mShowAction, before shrinking rlAddress to 200dp and
                // showing the collapse arrow, so the slide-in is not cut short by the resize.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        changeLayoutHeight(height_to);
                        ivDown.setVisibility(View.VISIBLE);

                    }
                }, 500);

                break;
            case R.id.iv_fu_li:
                // Shares a link whose query carries the user name and invitation code stored in
                // Paper's default book.
                ShowShareDialog dialog = new ShowShareDialog(rootView.getContext());
                dialog.setTitle("同城跑腿");
                dialog.setInfo("同城跑腿");
                dialog.setUrl(String.format("http://app.errands.example:8093/errands/api/webview/redbag.do?name=%s&invitationCode=%s",
                        Paper.book().read("userName"), Paper.book().read("invitation")));
                dialog.show();
                break;
        }
    }

    /**
     * Requires rlAddress to sit in a RelativeLayout, because its layout params are cast to
     * RelativeLayout.LayoutParams.
     */
    private void changeLayoutHeight(int height) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlAddress.getLayoutParams();
        params.height = height;
        rlAddress.setLayoutParams(params);
    }

    String courierid;

    /**
     * Sends nothing when courierid is empty. On success, the courier's latitude and longitude
     * strings are parsed with Double.valueOf, so a non-numeric value throws before any marker
     * work.
     */
    private void Errandinfo(String courierid) {
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(courierid)) {
            params.put("id", courierid);
            PostCalls.post()
                    .setContext(getActivity())
                    .setParams(params)
                    .setUnShowToast()
                    .setUrl("http://app.errands.example:8093/errands/api/courier/detail.do")
                    .build()
                    .execute(new PostCall.RequestResult<OrderCourierBean>() {
                        @Override
                        public void successfull(String result, int id, OrderCourierBean dataBean) {
                            // The parsed values are kept in fields so that setData can add the
                            // courier marker if the order details arrive later.
                            errandinfolat = Double.valueOf(dataBean.getData().getLatitude());
                            errandinfolng = Double.valueOf(dataBean.getData().getLongitude());
                            // A zero latitude or longitude is read as no position. The list is
                            // then left unchanged, but the map is still redrawn below.
                            if (errandinfolat != 0 && errandinfolng != 0) {
                                boolean hasCourier = false;
                                // Moves every existing courier entry to the new position instead
                                // of adding another one, so repeated polls keep one courier
                                // marker.
                                for (BaiDuImgBean baiDuImgBean : imgList) {
                                    if (baiDuImgBean.getType().equals("2")) {
                                        baiDuImgBean.setLat(errandinfolat + "");
                                        baiDuImgBean.setLng(errandinfolng + "");
                                        hasCourier = true;
                                    }
                                }
                                // A courier entry is added only once setData has filled the list.
                                // Example: if this reply comes first, imgList is empty, nothing is
                                // added, and setData later adds the courier from errandinfolat and
                                // errandinfolng.
                                if (!hasCourier && !imgList.isEmpty()) {
                                    BaiDuImgBean courierBean = new BaiDuImgBean();
                                    courierBean.setType("2");
                                    courierBean.setLat(errandinfolat + "");
                                    courierBean.setLng(errandinfolng + "");
                                    imgList.add(courierBean);
                                }
                            }


                            // Redraws all markers, since addInfosOverlay clears the map first.
                            addInfosOverlay(imgList);
                        }

                        @Override
                        public void defeated(Call call, Exception e, int id) {

                        }

                    }, OrderCourierBean.class);
        }

    }

    // Refreshes the courier position every 30 seconds
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Errandinfo(courierid);
            handler.postDelayed(this, 30 * 1000);
        }
    };
    private double errandinfolat = 0;
    private double errandinfolng = 0;

    /**
     * Sends the order id with a fixed token. Only responses flagged as successful reach setData;
     * errors go to HttpCallBack's own handling.
     */
    private void initData(String orderId) {
        OkHttpUtils.post().url("http://app.errands.example:8093/errands/api/order/getOrderDetails.do")
                .addParams("token", "123")
                .addParams("id", orderId)
                .build()
                .execute(new HttpCallBack<OrderDetailsBean>(OrderDetailsBean.class, true, rootView.getContext()) {
                    @Override
                    public void onResponse(OrderDetailsBean response, int id) {
                        if (response.isSuccess()) {
                            setData(response);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }

    /**
     * Guards only against a null response; getData(), getOrderCityInfo() and the strings compared
     * with equals must be present, or the call throws.
     */
    private void setData(OrderDetailsBean response) {
        if (response == null) {
            Log.e(TAG, "订单异常");
            return;
        }
        // Order statuses "7" and "8" reveal the share icon handled in onClick.
        if (response.getData().getOrderStatus().equals("7") || response.getData().getOrderStatus().equals("8")) {
            ivFuLi.setVisibility(View.VISIBLE);
        }
        // The VIP row is shown only when isVip is "0".
        if (response.getData().getOrderCityInfo().getIsVip().equals("0")) {
            rlVip.setVisibility(View.VISIBLE);
        } else {
            rlVip.setVisibility(View.GONE);

        }
        tvWays.setText(response.getData().getTravelMode());

        // The travel-mode label stays hidden when the server sends no mode.
        if (TextUtils.isEmpty(response.getData().getTravelMode())) {
            tvWays.setVisibility(View.GONE);
        } else {
            tvWays.setVisibility(View.VISIBLE);
        }
        // The premium row appears only when a premium fee is present, and the fee is shown with a
        // yuan suffix.
        if (TextUtils.isEmpty(response.getData().getPremiumFee())) {
            out_price.setVisibility(View.GONE);
        }else{
            out_price.setVisibility(View.VISIBLE);
            tv_out_money.setText(response.getData().getPremiumFee()+"元");

        }

        jiName.setText(response.getData().getOrderCityInfo().getSendName());
        jiPhone.setText(response.getData().getOrderCityInfo().getSendMobile());
        jiAddress.setText(response.getData().getOrderCityInfo().getSendAddress());
        // Entries are appended in this order: sender, the courier if its position is already
        // known, then receivers 1 to 3. imgBean is reused for each new entry.
        imgBean = new BaiDuImgBean();
        imgBean.setType("0");
        imgBean.setLat(response.getData().getOrderCityInfo().getSendLatitude());
        imgBean.setLng(response.getData().getOrderCityInfo().getSendLongitude());
        imgBean.setAddress(response.getData().getOrderCityInfo().getSendAddress());
        imgList.add(imgBean);
        // Covers the case where Errandinfo answered first and found imgList empty, so the courier
        // entry was not added there.
        if (errandinfolat != 0 && errandinfolng != 0) {
            imgBean = new BaiDuImgBean();
            imgBean.setType("2");
            imgBean.setLat(errandinfolat + "");
            imgBean.setLng(errandinfolng + "");
            imgList.add(imgBean);
        }
        // Each of the three receiver slots is shown and given a marker only when its address is
        // non-empty; otherwise its block is hidden.
        if (!TextUtils.isEmpty(response.getData().getOrderCityInfo().getGetAddress1())) {
            addressA.setVisibility(View.VISIBLE);
            shouNameA.setText(response.getData().getOrderCityInfo().getGetName1());
            shouPhoneA.setText(response.getData().getOrderCityInfo().getGetMobile1());
            shouAddressA.setText(response.getData().getOrderCityInfo().getGetAddress1());
            imgBean = new BaiDuImgBean();
            imgBean.setType("1");
            imgBean.setLat(response.getData().getOrderCityInfo().getGetLatitude1());
            imgBean.setLng(response.getData().getOrderCityInfo().getGetLongitude1());
            imgBean.setAddress(response.getData().getOrderCityInfo().getGetAddress1());
            imgList.add(imgBean);
        } else {
            addressA.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(response.getData().getOrderCityInfo().getGetAddress2())) {
            addressB.setVisibility(View.VISIBLE);
            shouNameB.setText(response.getData().getOrderCityInfo().getGetName2());
            shouPhoneB.setText(response.getData().getOrderCityInfo().getGetMobile2());
            shouAddressB.setText(response.getData().getOrderCityInfo().getGetAddress2());
            imgBean = new BaiDuImgBean();
            imgBean.setType("1");
            imgBean.setLat(response.getData().getOrderCityInfo().getGetLatitude2());
            imgBean.setLng(response.getData().getOrderCityInfo().getGetLongitude2());
            imgBean.setAddress(response.getData().getOrderCityInfo().getGetAddress2());
            imgList.add(imgBean);
        } else {
            addressB.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(response.getData().getOrderCityInfo().getGetAddress3())) {
            addressC.setVisibility(View.VISIBLE);
            shouNameC.setText(response.getData().getOrderCityInfo().getGetName3());
            shouPhoneC.setText(response.getData().getOrderCityInfo().getGetMobile3());
            shouAddressC.setText(response.getData().getOrderCityInfo().getGetAddress3());
            imgBean = new BaiDuImgBean();
            imgBean.setType("1");
            imgBean.setLat(response.getData().getOrderCityInfo().getGetLatitude3());
            imgBean.setLng(response.getData().getOrderCityInfo().getGetLongitude3());
            imgBean.setAddress(response.getData().getOrderCityInfo().getGetAddress3());
            imgList.add(imgBean);
        } else {
            addressC.setVisibility(View.GONE);
        }

        tvGoodsName.setText(response.getData().getOrderCityInfo().getGoodsName());
        // A pickup date of "0" shows a fixed label instead of a date.
        if (response.getData().getOrderCityInfo().getGetGoodsDate().equals("0")) {
            tvTime.setText("立即取件");
        } else {
            tvTime.setText(response.getData().getOrderCityInfo().getGetGoodsDate());
        }
        tvRemark.setText(response.getData().getOrderCityInfo().getDescription());

        // An empty coupon or "0" shows 0.00; any other amount is formatted and prefixed with a
        // minus sign.
        if (!TextUtils.isEmpty(response.getData().getCouponAmount())) {
            if (response.getData().getCouponAmount().equals("0")) {
                tvCoupon.setText("0.00元");
            } else {
                tvCoupon.setText("-" + VerifyUtil.fmtMicrometer(response.getData().getCouponAmount()) + "元");
            }
        } else {
            tvCoupon.setText("0.00元");
        }

        if (!TextUtils.isEmpty(response.getData().getAddFee())) {
            addMoney.setText(VerifyUtil.fmtMicrometer(response.getData().getAddFee()) + "元");
        } else {
            addMoney.setText("0.00元");
        }
        if (!TextUtils.isEmpty(response.getData().getServiceFee())) {
            tvServiceMoney.setText(VerifyUtil.fmtMicrometer(response.getData().getServiceFee()) + "元");
        } else {
            tvServiceMoney.setText("0.00元");
        }
        // Empty legs count as 0 before summing. Example: legs "1.5", "2.5" and empty give 4.0,
        // which is passed to fmtMicrometer as the string "4.0".
        double dis1 = 0;
        double dis2 = 0;
        double dis3 = 0;
        if (!TextUtils.isEmpty(response.getData().getOrderCityInfo().getDistance1())) {
            dis1 = Double.valueOf(response.getData().getOrderCityInfo().getDistance1());
        }
        if (!TextUtils.isEmpty(response.getData().getOrderCityInfo().getDistance2())) {
            dis2 = Double.valueOf(response.getData().getOrderCityInfo().getDistance2());
        }
        if (!TextUtils.isEmpty(response.getData().getOrderCityInfo().getDistance3())) {
            dis3 = Double.valueOf(response.getData().getOrderCityInfo().getDistance3());
        }

        tvDistance.setText(VerifyUtil.fmtMicrometer(String.valueOf(dis1 + dis2 + dis3)) + "公里");

        // Weight is passed to fmtMicrometer as it comes, with no empty check.
        tvWeight.setText(VerifyUtil.fmtMicrometer(response.getData().getOrderCityInfo().getGoodsWeight()) + "公斤");

        // Relies on the formatted pay fee containing a decimal point, since moneys[1] is read. A
        // result such as 12.50 becomes "12" and ".50".
        String[] moneys = VerifyUtil.fmtMicrometer(response.getData().getPayFee()).split("\\.");
        CJ.cHC("￥", moneys[0], "." + moneys[1], 12, 12, R.color.yellow_text_color, R.color.yellow_text_color, tvPayMoney, (Activity) rootView.getContext());
        // Draws all markers, including the courier if its entry was added above.
        addInfosOverlay(imgList);
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // Ignores fixes that arrive without a location or after the map view is gone.
        if (bdLocation == null || mapView == null) {
            return;

        }
        // Accuracy and position come from the fix, while the heading is fixed at 100.
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(bdLocation.getRadius())
                .direction(100)
                .latitude(bdLocation.getLatitude())
                .longitude(bdLocation.getLongitude())
                .build();
        baiduMap.setMyLocationData(locData);
        city = bdLocation.getCity();

        // Only the first fix animates the camera, to zoom level 14 at the device position.
        if (isFirstLoc) {
            isFirstLoc = false;
            double myLatitude = bdLocation.getLatitude();
            double myLongitude = bdLocation.getLongitude();
            ll = new LatLng(myLatitude, myLongitude);
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(ll, 14);
            baiduMap.animateMapStatus(mapStatusUpdate);
        }

    }

    @Override
    public void onConnectHotSpotMessage(String s, int i) {

    }

    private void showMyLocation() {
        // Turns on the my-location layer that onReceiveLocation feeds. The client built here is
        // only configured; initLogic starts it.
        baiduMap.setMyLocationEnabled(true);
        mLocClient = new LocationClient(getActivity());
        mLocClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        //设置使用gps
        option.setOpenGps(true);
        //设置定位模式为高精度
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //bd09ll：百度经纬度坐标
        option.setCoorType("bd09ll");
        //设置为0，代表单次定位，即仅定位一次
        option.setScanSpan(0);
        //设置需要地址信息
        option.setIsNeedAddress(true);
        // Asks the SDK to include the device direction in location results.
        option.setNeedDeviceDirect(true);
        mLocClient.setLocOption(option);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the runnable stops the 30-second poll, which would otherwise keep requesting
        // and touching views after the fragment is destroyed.
        handler.removeCallbacks(runnable);
        if (mLocClient != null) {
            mLocClient.stop();
        }
    }

    /**
     * Clears every overlay on the map and adds one bitmap marker per entry. Each entry's lat and
     * lng strings must parse as doubles, and the list is read here but never modified.
     */
    public void addInfosOverlay(List<BaiDuImgBean> dataBean) {
        baiduMap.clear();
        for (int i = 0; i < dataBean.size(); i++) {
            // A fresh marker view is inflated for each entry, so each bitmap shows only that
            // entry's label or icon.
            View textEntryView = LayoutInflater.from(getActivity())
                    .inflate(R.layout.baidu_poi_layout1, null);
            TextView tv_one = (TextView) textEntryView
                    .findViewById(R.id.tv_ji);
            TextView tv_two = (TextView) textEntryView
                    .findViewById(R.id.tv_shou);
            ImageView errand_info = (ImageView) textEntryView
                    .findViewById(R.id.errand_info);
            // type "0" = sender, "1" = receiver, otherwise courier
            if ("0".equals(dataBean.get(i).getType())) {
                tv_one.setVisibility(View.VISIBLE);
                tv_two.setVisibility(View.GONE);
                errand_info.setVisibility(View.GONE);
            } else if ("1".equals(dataBean.get(i).getType())) {
                tv_one.setVisibility(View.GONE);
                tv_two.setVisibility(View.VISIBLE);
                errand_info.setVisibility(View.GONE);
            } else {
                tv_one.setVisibility(View.GONE);
                tv_two.setVisibility(View.GONE);
                errand_info.setVisibility(View.VISIBLE);
            }

            // Render the marker view into a bitmap for the map overlay
            textEntryView.setDrawingCacheEnabled(true);
            // Measuring with UNSPECIFIED lets the view take its natural size, and the layout call
            // then gives the drawing cache that size to capture.
            textEntryView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            textEntryView.layout(0, 0, textEntryView.getMeasuredWidth(),
                    textEntryView.getMeasuredHeight());
            textEntryView.buildDrawingCache();
            Bitmap newbmp = textEntryView.getDrawingCache();

            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(newbmp);
            // Coordinates are parsed from the entry's strings, as the beans store them as text.
            LatLng latLng = new LatLng(Double.valueOf(dataBean.get(i).getLat()), Double.valueOf(dataBean.get(i).getLng()));
            OverlayOptions overlayOptions = new MarkerOptions().position(latLng).icon(bitmap);
            Marker marker = (Marker) baiduMap.addOverlay(overlayOptions);

            bitmap.recycle();
        }

    }

}
