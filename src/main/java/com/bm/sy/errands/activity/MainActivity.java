/*
 * Drives the home screen: a pull-to-refresh list of fixed menu entries, with a header holding an
 * image carousel and a scrolling ticker and a footer holding an order-count notice, all filled
 * from one home-data request. A location client runs between onResume and onPause and writes the
 * latest fix into location, ll and the city label. Menu taps and the location row only go ahead
 * when that fix reports a network location. On creation the user's profile is fetched and cached
 * with Paper. If the profile has no city, the city list is fetched and shown in a popup, and the
 * chosen city is posted back to the server.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.model.LatLng;
import com.bm.sy.errands.R;
import com.bm.sy.errands.adapter.CityChooseAdapter;
import com.bm.sy.errands.adapter.MainAdapter;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.base.BaseBean;
import com.bm.sy.errands.bean.CityBean;
import com.bm.sy.errands.bean.HomeBean;
import com.bm.sy.errands.bean.UserBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.constant.StaticData;
import com.bm.sy.errands.http.HttpCallBack;
import com.bm.sy.errands.popwin.CommonPopupWindow;
import com.bm.sy.errands.util.BDMapUtil;
import com.bm.sy.errands.util.SnackbarUtil;
import com.bm.sy.errands.util.ToastUtils;
import com.bm.sy.errands.view.viewpaper.AutoSlideView;
import com.bm.sy.errands.view.viewpaper.onViewPagerItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sunfusheng.marqueeview.MarqueeView;
import com.zhy.http.okhttp.OkHttpUtils;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 主界面
 */

public class MainActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.iv_person)
    ImageView ivPerson;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.coor)
    CoordinatorLayout coor;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.tv_loaction)
    TextView tvLoaction;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    /**
     * Built in initAdapter over StaticData.getMainMenu(); getHomeInfo resets it to the same menu
     * list on each successful load.
     */
    private MainAdapter mainAdapter;
    private LinearLayoutManager layoutManager;
    private BDMapUtil bdMapUtil;
    /**
     * Last fix from the location callback; null until the first callback, and checked before menu
     * taps and city selection.
     */
    BDLocation location;
    /**
     * Coordinates of the last fix, set in the same callback as location and passed as the "ll"
     * extra to some menu targets.
     */
    private LatLng ll;
    WindowManager windowManager;
    private AutoSlideView asv_banner;
    private MarqueeView marqueeView;
    CommonPopupWindow commonPopupWindow;
    /**
     * Set once a city comes back from city selection, so later location fixes stop overwriting the
     * label.
     */
    private boolean isCityBack = false;
    /**
     * Notice text inside the footer view, assigned in initFooter and written by setFootNotice.
     */
    private TextView tv_notice;


    /**
     * Convenience launcher; the caller's activity starts this screen with no extras.
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, MainActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_main);
        ButterKnife.bind(this);
    }


    @Override
    protected void initLogic() {
        // Must run first, because initHead inside it assigns asv_banner, and the next lines use
        // that field.
        initAdapter();
        swipeLayout.measure(0, 0);
        swipeLayout.setRefreshing(true);

        asv_banner.setLoopPlay(3000, 5000);
        asv_banner.setDot(R.drawable.point_select, R.drawable.point_unselect);//设置小点
        asv_banner.setDotSpaceSize(4);//小点间距

        /*
        请求主界面数据
         */
        getHomeInfo();

        asv_banner.setOnViewPagerItemClickListener(new onViewPagerItemClickListener() {
            @Override
            public void onClick(View view, int position) {


            }

        });

    }


    @Override
    protected void onResume() {
        super.onResume();

        // The first resume builds the location helper with a listener; later resumes only restart
        // its client if onPause stopped it.
        if (bdMapUtil == null) {
            bdMapUtil = new BDMapUtil(new BDLocationListener() {
                @Override
                public void onReceiveLocation(final BDLocation bdLocation) {


                    Log.e("定位", "main =============");
                    location = bdLocation;
                    // A fix without a city name leaves the label unchanged but still updates ll
                    // below.
                    if (!TextUtils.isEmpty(bdLocation.getCity())) {
                        // The label is written through the handler 100 ms later, and is skipped if
                        // a city from city selection already fills it.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {


                                if (!isCityBack)
                                    tvLoaction.setText(bdLocation.getCity());

                            }
                        }, 100);

                    }

                    ll = new LatLng(bdLocation.getLatitude(),
                            bdLocation.getLongitude());

                }

                @Override
                public void onConnectHotSpotMessage(String s, int i) {


                }

            }, 0);
        } else {

            if (!bdMapUtil.mLocationClient.isStarted()) {
                bdMapUtil.mLocationClient.start();
            }
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops location updates while the screen is not in the foreground; onResume, onNewIntent
        // and onRestart start them again.
        if (bdMapUtil != null && bdMapUtil.mLocationClient.isStarted()) {
            bdMapUtil.mLocationClient.stop();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (bdMapUtil != null) {
            if (!bdMapUtil.mLocationClient.isStarted()) {
                bdMapUtil.mLocationClient.start();
            }
        }


    }

    /*
   初始化adapter
    */
    private void initAdapter() {
        mainAdapter = new MainAdapter(R.layout.item_main, StaticData.getMainMenu());
        // A one-column grid, so the menu entries are laid out as a single vertical list.
        layoutManager = new GridLayoutManager(MainActivity.this, 1);
        rvList.setLayoutManager(layoutManager);
        mainAdapter.openLoadAnimation(4);//打开动画
        mainAdapter.isFirstOnly(true);//只显示一次
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(0x01, 0x8b, 0xf2));//设置进度条颜色
        // Header and footer are attached before the adapter is set on the list, and initHead also
        // assigns the banner and ticker fields used later.
        initHead();
        initFooter();
        rvList.setAdapter(mainAdapter);
        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Menu taps need a fix whose description is the network-success text. Otherwise
                // the runnable runs 100 ms later and only prompts when the label is still empty,
                // so a tap with a filled label but no network fix does nothing.
                if (location == null || !location.getLocTypeDescription().equals("NetWork location successful!")) {
                    handler.postDelayed(runnable, 100);

                } else {

                    // Entries without a target activity are ignored.
                    if (StaticData.getMainMenu().get(position).getActivity() != null) {
                        Intent intent = new Intent(MainActivity.this, StaticData.getMainMenu().get(position).getActivity());

                        // Only the two parts named here receive the current city label and the
                        // last coordinates as extras.
                        if (StaticData.getMainMenu().get(position).getPart().equals("医疗服务")
                                || StaticData.getMainMenu().get(position).getPart().equals("快递服务")) {
                            intent.putExtra("city", tvLoaction.getText().toString().trim());
                            intent.putExtra("ll", ll);
                        }

                        startActivity(intent);
                    }

                }

            }
        });


    }


    /**
     * Created with the activity on the main thread, so posted runnables run there and may touch
     * views.
     */
    Handler handler = new Handler();

    /**
     * Shared by the menu and location-row checks. It asks the user to check location permissions
     * only when the city label is empty; the dialog's button only shows a toast.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {


            if (TextUtils.isEmpty(tvLoaction.getText().toString().trim()))
                showAlertDialog("定位失败，是否去检查并设置相应权限？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        ToastUtils.show("未设置定位权限");

                    }
                }, false, MainActivity.this);
        }
    };

    /*
    主界面footerview
     */
    private void initFooter() {
        // Inflated against the list's parent for layout parameters without attaching it; the
        // adapter adds it as the footer.
        View view = getLayoutInflater().inflate(
                R.layout.main_footer_view, (ViewGroup) rvList.getParent(), false);
        LinearLayout ll_intent = (LinearLayout) view.findViewById(R.id.ll_intent);
        tv_notice = (TextView) view.findViewById(R.id.tv_order_num);
        ll_intent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the order list; the true flag's meaning lies in MyOrderActivity.
                MyOrderActivity.start(MainActivity.this, true);

            }
        });
        mainAdapter.addFooterView(view, 0);

    }

    private void initHead() {

        // Inflated the same way as the footer. The banner and ticker are looked up from it, so
        // they stay null until initAdapter runs.
        headView = getLayoutInflater().inflate(
                R.layout.activity_main_head, (ViewGroup) rvList.getParent(), false);
        mainAdapter.addHeaderView(headView);
        asv_banner = (AutoSlideView) headView.findViewById(R.id.asv_banner);
        marqueeView = (MarqueeView) headView.findViewById(R.id.marqueeView);


    }

    private View headView;


    @Override
    public void onRefresh() {
        // Banner scrolling and the ticker are stopped before reloading. setScrollView restarts the
        // ticker only when the new response contains orders.
        asv_banner.stopAutoScroll();
        marqueeView.stopFlipping();
        mainAdapter.setEnableLoadMore(false);
        getHomeInfo();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Depends on marqueeView already being set by initHead.
        marqueeView.startFlipping();

    }

    @Override
    protected void onStop() {
        super.onStop();
        marqueeView.stopFlipping();

    }

    @OnClick({R.id.iv_person, R.id.rl_location, R.id.ll_search})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.iv_person:
                PersonalCenterActivity.start(MainActivity.this);
                break;
            case R.id.rl_location:

                // Same gate as menu taps: city selection opens only after a network fix, with the
                // current label passed along.
                if (location == null || !location.getLocTypeDescription().equals("NetWork location successful!")) {
                    handler.postDelayed(runnable, 100);

                } else {
                    ChooseCityActivity.start(MainActivity.this, tvLoaction.getText().toString().trim());
                }


                break;
            case R.id.ll_search:
                OrderSearchActivity.start(MainActivity.this); //订单查询
                break;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the superclass setup, so the profile request starts as soon as the screen is
        // created.
        getCityInfo();
    }

    /*
    获取用户信息
     */
    private void getCityInfo() {
        // Fetches the member profile, not a city; the response's user fields are cached and its
        // city decides whether the city picker appears.
        OkHttpUtils.post().url("http://app.errands.example:8093/errands/api/member/getPersionInfo.do")
                .addParams("memberId", Constant.getUserId())
                .addParams("token", "123").build()
                .execute(new HttpCallBack<UserBean>(UserBean.class, true, this) {
                    @Override
                    public void onResponse(UserBean response, int id) {
                        if (response.isSuccess()) {
                            // Cached under fixed keys in the default Paper book, so other screens
                            // can read them later; each successful response overwrites them.
                            Paper.book().write("userId", response.getData().getUser().getId());
                            Paper.book().write("account", response.getData().getUser().getMobile());
                            Paper.book().write("headPhoto", response.getData().getUser().getHeadImgUrl());
                            Paper.book().write("userName", response.getData().getUser().getNickName());
                            Paper.book().write("invitation", response.getData().getUser().getInvitationCode());

                            // A profile without a city triggers setCity, which fetches the city
                            // list and opens the picker popup.
                            if (TextUtils.isEmpty(response.getData().getUser().getCity())) {
                                setCity();
                            }
                        } else {
                            ToastUtils.show(MainActivity.this, response.getMessage());


                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);

                    }
                });

    }

    /*
    设置城市
    */
    private void setCity() {
        // Loads the selectable cities; the popup opens only when the request succeeds and the list
        // is not null.
        OkHttpUtils.post().url("http://app.errands.example:8093/errands/api/member/getCityList.do").build()
                .execute(new HttpCallBack<CityBean>(CityBean.class, true, this) {
                    @Override
                    public void onResponse(CityBean response, int id) {
                        if (response.isSuccess()) {
                            if (response.getData().getCityList() != null) {
                                // llSearch serves only as the anchor view for showing the popup
                                // centered on screen.
                                initPop(llSearch, response.getData().getCityList());
                            }


                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);

                    }
                });
    }

    private void getHomeInfo() {
        // Loads banner images, the footer order count and the ticker orders for this member.
        OkHttpUtils.post().url("http://app.errands.example:8093/errands/api/member/home.do")
                .addParams("memberId", Constant.getUserId()).build()
                .execute(new HttpCallBack<HomeBean>(HomeBean.class) {
                    @Override
                    public void onResponse(final HomeBean response, int id) {
                        if (response.isSuccess()) {
                            // On success the menu list is reset, the spinner stops, and the three
                            // header and footer parts are filled from the same response.
                            mainAdapter.setNewData(StaticData.getMainMenu());
                            swipeLayout.setRefreshing(false);
                            setBanner(response);
                            setFootNotice(response);
                            setScrollView(response);


                        } else {
                            // On a failed response or a request error only the spinner is stopped;
                            // banner, footer and ticker keep their previous content.
                            swipeLayout.setRefreshing(false);

                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        swipeLayout.setRefreshing(false);

                    }
                });
    }


    /*
    滚动信息
     */
    private void setScrollView(HomeBean response) {

        if (response != null) {
            // An empty or null order list leaves the ticker stopped after a refresh, since
            // onRefresh stopped it.
            List<HomeBean.DataBean.OrderListBean> textList = response.getData().getOrderList();
            if (textList != null && textList.size() != 0) {
                List<String> list = new ArrayList<>();
                for (HomeBean.DataBean.OrderListBean beanTmp : textList) {
                    // Masks the middle of each number, keeping characters 0–2 and 7–10. For
                    // example, 12345678901 becomes 123****8901, and the line reads that this user
                    // posted an order that is finished.
                    String strfirst = beanTmp.getMobile().substring(0, 3);
                    String strLast = beanTmp.getMobile().substring(7, 11);
                    list.add(strfirst + "****" + strLast + "用户发布一单，已完成");


                }

                marqueeView.startWithList(list);
                marqueeView.start();
            }
        }


    }


    private void setFootNotice(HomeBean response) {

        if (response != null) {
            String number = response.getData().getOrderCount();
            // Three cases: a null or empty count says no in-progress orders were found, "0" says
            // there are none right now, and any other value is shown as a number, for example "3"
            // gives 您有3笔正在进行中的订单.
            if(TextUtils.isEmpty(number)){
                tv_notice.setText("没有查询到正在进行中的订单");

            }else if("0".equals(number)){
                tv_notice.setText("您当前没有正在进行中的订单");
            }else {
                tv_notice.setText("您有"+number+"笔正在进行中的订单");
            }


        }

    }

    /*
    设置轮播图
     */
    private void setBanner(final HomeBean response) {

        if (response != null) {
            List<HomeBean.DataBean.CarouselListBean> imgList = response.getData().getCarouselList();
            if (imgList != null && imgList.size() != 0) {
                // Copies each carousel item's image URL in order, so a banner position matches its
                // index in the carousel list.
                String[] images = new String[imgList.size()];
                for (int i = 0; i < imgList.size(); i++) {
                    images[i] = imgList.get(i).getImgUrl();
                }
                asv_banner.show(images);
                // Replaces the empty listener set in initLogic; the click looks up the URL by
                // position in the captured response.
                asv_banner.setOnViewPagerItemClickListener(new onViewPagerItemClickListener() {
                    @Override
                    public void onClick(View view, int position) {

                        String httpurl = response.getData().getCarouselList().get(position).getHttpUrl();
                        // Items without a link are not clickable in effect.
                        if (TextUtils.isEmpty(httpurl)) {
                            return;
                        }
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(httpurl);
                        intent.setData(content_url);
                        // The link opens in whatever app handles ACTION_VIEW; if no app can, the
                        // exception is logged and the screen keeps running.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Log.e("banner", "no activity for " + httpurl);
                        }

                    }
                });
            }
        }

    }


    private long exitTimeCount = 0;

    @Override
    public void onBackPressed() {
        // Back does not close the screen by itself. It shows a short snackbar, and only its
        // confirm action calls finish().
        SnackbarUtil.ShortSnackbar(coor, "是否退出程序？", getResources().getColor(R.color.white), getResources().getColor(R.color.main_app_top_blue))
                .setActionTextColor(getResources().getColor(R.color.white))
                .setAction("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        finish();

                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 52 and result code 520 is handled; it sets the label
        // from the "city" extra and makes later location fixes leave it alone.
        if (requestCode == 52 && resultCode == 520) {

            tvLoaction.setText(data.getStringExtra("city"));
            isCityBack = true;

        }

    }


    View popView;

    /**
     * Builds a fresh popup on each call and stores it in commonPopupWindow, which the close row
     * and setCityChange dismiss.
     */
    private void initPop(View view, final List<CityBean.DataBean.CityListBean> cityList) {
        popView = LayoutInflater.from(this).inflate(R.layout.pop_choose_city, null);
        PopHolder popHolder = new PopHolder(popView);

        CityChooseAdapter cityAdapter = new CityChooseAdapter(cityList, this);
        popHolder.gv_list.setAdapter(cityAdapter);
        popHolder.gv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap posts the chosen city; the popup stays open until the server confirms.
                setCityChange(cityList.get(position).getCity());

            }
        });
        popHolder.ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonPopupWindow.dismiss();

            }
        });

        windowManager = getWindowManager();
        // Size is six sevenths of the display with integer division first, for example a width of
        // 1080 gives 1080 / 7 = 154, times 6 = 924.
        commonPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(popView)
                .setWidthAndHeight(windowManager.getDefaultDisplay().getWidth() / 7 * 6, windowManager.getDefaultDisplay().getHeight() / 7 * 6)
                .setAnimationStyle(R.style.AnimDown)
                .setBackGroundLevel(0.5f)
                .setOutsideTouchable(true)

                .create();

        commonPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        commonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });


    }

    private void setCityChange(String city) {
        // Sends the chosen city for this member; the parameter key here is "memberid", unlike
        // "memberId" in the other requests.
        OkHttpUtils.post().url("http://app.errands.example:8093/errands/api/member/updateMemberCity.do")
                .addParams("memberid", Constant.getUserId())
                .addParams("city", city).build()
                .execute(new HttpCallBack<BaseBean>(BaseBean.class, true, this) {
                    @Override
                    public void onResponse(BaseBean response, int id) {
                        // Only success closes the picker and confirms with a toast; a failed
                        // response leaves the popup open with no message.
                        if (response.isSuccess()) {
                            commonPopupWindow.dismiss();
                            ToastUtils.show(MainActivity.this, "设置成功");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);

                    }
                });

    }

    /**
     * Holds the two views of the picker layout that initPop wires up: the city grid and the close
     * row.
     */
    class PopHolder {
        private GridView gv_list;
        private LinearLayout ll_close;

        public PopHolder(View view) {
            gv_list = (GridView) view.findViewById(R.id.gv_list);
            ll_close = (LinearLayout) view.findViewById(R.id.ll_close);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Returning to the screen shows the spinner and reloads home data through onRefresh, which
        // also stops the banner and ticker first.
        swipeLayout.setRefreshing(true);
        onRefresh();
        Log.e("刷新", "11111");
        // Restarts location updates if the helper exists and its client was stopped by onPause.
        if (bdMapUtil!=null){
            if (!bdMapUtil.mLocationClient.isStarted()) {
                bdMapUtil.mLocationClient.start();
            }
        }




    }
}
