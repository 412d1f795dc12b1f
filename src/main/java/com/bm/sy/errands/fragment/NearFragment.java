/*
 * Shows the places of interest around a map point as a list the user can pick from or save. On
 * start it fetches the user's saved addresses, then creates the reverse geocoder, the background
 * worker, the list adapter and the map-move listener, whether that fetch succeeds or fails. Each
 * reverse-geocode result goes into PoiRun's queue. Its worker thread turns the POIs into
 * LocationEntity rows, marks those whose uid is among the saved addresses, and computes each row's
 * distance from the point passed in the arguments. It then posts the list to the handler, which
 * swaps it into the adapter. Tapping a row hands its coordinates and names to the host activity,
 * and tapping the house icon saves or unsaves that place.
 */
package com.bm.sy.errands.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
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
import com.bm.sy.errands.activity.CallBack;
import com.bm.sy.errands.activity.NewFillAddressActivity;
import com.bm.sy.errands.adapter.FillInAdapter;
import com.bm.sy.errands.base.BaseBean;
import com.bm.sy.errands.base.BaseFragment;
import com.bm.sy.errands.bean.CollectionBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.entity.LocationEntity;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;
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
 * 说明：地址搜索
 */
public class NearFragment extends BaseFragment {

    private static final String TAG = "【NearFragment】";
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    MapView mapView;
    BaiduMap baiduMap;
    FillInAdapter adapter;
    PoiRun poiRun;
    private GeoCoder mSearch;
    private LinearLayoutManager layoutManager;
    /**
     * A Handler built with no Looper binds to the thread that creates the fragment, so PoiRun's
     * worker can hand results back to it. Message 1 carries a freshly built list, and mList is
     * replaced with it, so mList and the adapter's data stay the same list for the index lookups
     * in the click handler.
     */
    private Handler hanlder = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                mList = (List<LocationEntity>) msg.obj;
                adapter.setNewData(mList);
                adapter.notifyDataSetChanged();
            }
        }
    };
    private String latitude, longitude, adrName, address;
    List<LocationEntity> mColloctionList = new ArrayList<>();
    List<LocationEntity> mList = new ArrayList<>();
    CallBack callBack = null;
    /**
     * Replaced in initContentView by the lat/lng arguments; it is the point of the first reverse
     * geocode and the origin of every distance computed in doRun, even after the map has been
     * moved.
     */
    LatLng ll = new LatLng(0, 0);
    /**
     * Set in initLogic and cleared by initSearchOnce, so later getAddressList calls made after
     * saving or unsaving only refresh collectList and do not build the search, adapter and
     * listener again.
     */
    private boolean isFirst = false;
    /**
     * Written on the network callback and read by PoiRun's worker thread, so it is volatile and is
     * replaced as a whole map rather than changed in place; keys are address ids, matched against
     * POI uids.
     */
    private volatile Map<String, CollectionBean.DataBean.BaiduAddressListBean> collectList = new HashMap<>();

    @Nullable
    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = createFragmentView(inflater, container, R.layout.fg_address_l);
        ButterKnife.bind(this, rootView);
        // Bundle.getDouble returns 0.0 for a missing key, so without arguments the search centres
        // on (0, 0).
        Double lat = getArguments().getDouble("lat");
        Double lng = getArguments().getDouble("lng");
        ll = new LatLng(lat, lng);
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a NewFillAddressActivity; any other activity makes this cast throw
        // ClassCastException.
        callBack = (NewFillAddressActivity) activity;
    }

    @Override
    public void onDestroyView() {
        // Nulling the geocoder after destroy makes the map listener's null check skip any further
        // searches once the view is gone.
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void initLogic() {
        // The map view belongs to the activity's layout, not to this fragment's own view.
        mapView = (MapView) getActivity().findViewById(R.id.map_view);
        baiduMap = mapView.getMap();
        isFirst = true;
        // Nothing else is started here: the search, adapter and listener wait for this request's
        // callback, so saved flags are known before the first list is built.
        getAddressList(1);
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(ll));
    }

    /**
     * 地址解析
     */
    private void initPOI() {
        mSearch = GeoCoder.newInstance(); //创建地址解析的实例
        mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(final GeoCodeResult result) {
            }

            @Override
            public void onGetReverseGeoCodeResult(final ReverseGeoCodeResult result) {
                // On an empty or failed search only a toast is shown, and the list on screen stays
                // as it was.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    //没有找到检索结果
                    Toast.makeText(rootView.getContext(), "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
                } else { //获取反向地理编码结果
                    try {
                        // queue.put blocks this callback's thread if 100 results are already
                        // waiting.
                        poiRun.addTast(result);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // 以当前中心点发起反向地理编码检索
        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(ll));
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        adapter = new FillInAdapter(R.layout.item_fill_in_address, mList);
        // A grid with a span count of 1 lays items out as a single-column list.
        layoutManager = new GridLayoutManager(rootView.getContext(), 1);
        rvList.setLayoutManager(layoutManager);
        adapter.openLoadAnimation(4);
        adapter.isFirstOnly(true);
        rvList.setAdapter(adapter);
        rvList.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_house:
                        // The item's own isCollection flag decides between unsave and save; the id
                        // is read from mList, which is the adapter's list once the handler has
                        // called setNewData.
                        if (((LocationEntity) adapter.getData().get(position)).isCollection()) {
                            uncollectionAddress(mList.get(position).getId(), position);
                        } else {
                            collectionAddress(mList.get(position).getId(), position);
                        }
                        break;
                    case R.id.root:
                        // adrName takes the POI name and address takes its street address, because
                        // doRun stores them through setAddress and setInfo in that way; the bundle
                        // keys are what the callback receives.
                        List<LocationEntity> list = adapter.getData();
                        latitude = String.valueOf(list.get(position).getLat());
                        longitude = String.valueOf(list.get(position).getLng());
                        adrName = list.get(position).getAddress();
                        address = list.get(position).getInfo();
                        Bundle bundle = new Bundle();
                        bundle.putString("latitude", latitude);
                        bundle.putString("longitude", longitude);
                        bundle.putString("adrName", adrName);
                        bundle.putString("address", address);
                        callBack.call(bundle);
                        break;

                }
            }
        });
    }

    /**
     * 地图的状态改变事件监听，实时更新mapview中心点的经纬度坐标
     */
    private void GetCenterPointPosition() {
        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Fires once a pan or zoom ends and searches around the new centre; the new POI
                // list is still measured from ll.
                LatLng center = baiduMap.getMapStatus().target;
                double latitude = center.latitude;
                double latitudel = center.longitude;
                if (mSearch != null) {
                    mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(center));
                }
            }
        });
    }

    /**
     * 获取收藏地址列表.
     */
    private void getAddressList(int type) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("memberId", Constant.getUserId());
        params.put("type", "" + type);
        params.put("token", "123");

        PostCalls.post()
                .setContext(rootView.getContext())
                .setParams(params)
                .setUnShowToast()
                .setUrl("http://app.errands.example:8093/errands/api/member/getBaiduAddressList.do")
                .build()
                .execute(new PostCall.RequestResult<CollectionBean>() {
                    @Override
                    public void successfull(String response, int id, CollectionBean bean) {
                        // A new map is filled and then assigned in one step, so the worker never
                        // reads a half-built map; an address is matched when its addressId equals
                        // a POI uid.
                        Map<String, CollectionBean.DataBean.BaiduAddressListBean> newCollect = new HashMap<>();
                        for (CollectionBean.DataBean.BaiduAddressListBean row : bean.getData().getBaiduAddressList()) {
                            newCollect.put(row.getAddressId(), row);
                        }
                        collectList = newCollect;
                        initSearchOnce();
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {
                        // A failed fetch still starts everything, with an empty saved set, so no
                        // row is marked as saved.
                        initSearchOnce();
                    }
                }, CollectionBean.class);


    }

    // The list, the search and the map listener start once, whether or not the saved places came.
    private void initSearchOnce() {
        // Runs only on the first callback after initLogic; the order matters, because initPOI's
        // result can reach poiRun only after the next line assigns it, which it does before any
        // callback arrives on the same main thread.
        if (isFirst) {
            initPOI();
            poiRun = new PoiRun();
            initAdapter();
            GetCenterPointPosition();
            isFirst = false;
        }
    }

    /**
     * 取消收藏地址
     */
    private void uncollectionAddress(String id, final int position) {

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("memberId", Constant.getUserId());
        params.put("addressId", id);
        params.put("token", "123");

        PostCalls.post()
                .setContext(rootView.getContext())
                .setParams(params)
                .setUnShowToast()
                .setUrl("http://app.errands.example:8093/errands/api/member/unCollectAddress.do")
                .build()
                .execute(new PostCall.RequestResult<BaseBean>() {
                    // On success the row's flag is flipped in place and redrawn, and the saved map
                    // is reloaded so later search results are marked correctly; a failure is
                    // ignored and the row keeps its state.
                    @Override
                    public void successfull(String response, int id, BaseBean bean) {

                        ((LocationEntity) adapter.getData().get(position)).setCollection(false);
                        ToastUtils.show("取消收藏成功");
                        adapter.notifyDataSetChanged();
                        getAddressList(1);
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {
                    }
                }, BaseBean.class);
    }

    /**
     * 收藏地址
     */
    private void collectionAddress(String id, final int position) {
        // The pattern keeps six decimals with an optional integer digit: 39.9 becomes "39.900000"
        // and 0.5 becomes ".500000"; BigDecimal gives the exact binary value of the double before
        // rounding.
        DecimalFormat df = new DecimalFormat("#.000000");
        BigDecimal bigLat = new BigDecimal(((LocationEntity) adapter.getData().get(position)).getLat());
        BigDecimal bigLng = new BigDecimal(((LocationEntity) adapter.getData().get(position)).getLng());
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("memberId", Constant.getUserId());
        params.put("addressId", id);
        params.put("lat", df.format(bigLat));//纬度
        params.put("lng", df.format(bigLng));//经度
        // Concatenating with "" turns a null name or street address into the text "null" rather
        // than a null parameter.
        params.put("address", "" + ((LocationEntity) adapter.getData().get(position)).getAddress());
        params.put("addressInfo", "" + ((LocationEntity) adapter.getData().get(position)).getInfo());
        params.put("token", "123");

        PostCalls.post()
                .setContext(rootView.getContext())
                .setParams(params)
                .setUnShowToast()
                .setUrl("http://app.errands.example:8093/errands/api/member/collectAddress.do")
                .build()
                .execute(new PostCall.RequestResult<BaseBean>() {
                    // Mirrors the unsave path: the flag is set, the row is redrawn and the saved
                    // map is fetched again.
                    @Override
                    public void successfull(String response, int id, BaseBean bean) {

                        ((LocationEntity) adapter.getData().get(position)).setCollection(true);
                        ToastUtils.show("收藏成功");
                        adapter.notifyDataSetChanged();
                        getAddressList(1);
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {
                    }
                }, BaseBean.class);


    }

    /**
     * A single consumer that starts a thread only when results arrive and lets that thread end
     * once the queue is empty.
     */
    private class PoiRun implements Runnable {
        /**
         * Holds up to 100 pending search results; addTast blocks when the queue is full.
         */
        private BlockingQueue<ReverseGeoCodeResult> queue = new ArrayBlockingQueue<>(100);
        /**
         * Guarded by this object's monitor in both addTast and run. A result put just as the
         * worker finds the queue empty is either polled by that worker or, once isRunning is
         * cleared under the same lock, starts a new thread, so no result is left stranded and at
         * most one worker runs at a time.
         */
        public boolean isRunning = false;

        public void addTast(ReverseGeoCodeResult result) throws InterruptedException {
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
            while (true) {
                ReverseGeoCodeResult result;
                synchronized (this) {
                    //poll 取出元素同时删除它，如果队列为空，返回null
                    result = queue.poll();
                    if (result == null) {
                        isRunning = false;
                        return;
                    }
                }
                doRun(result);
            }
        }

        /**
         * Before each POI it checks the queue; if another result is waiting, it drops the
         * half-built list and processes the polled head of the queue instead, recursively, so only
         * the result that is finished gets posted. An empty POI list posts an empty list.
         */
        private void doRun(ReverseGeoCodeResult result) {
            List<PoiInfo> list = result.getPoiList();
            List<LocationEntity> newList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // 有更新的检索结果时，改为处理最新的结果
                if (queue.size() > 0) {
                    doRun(queue.poll());
                    return;
                }
                LocationEntity bean = new LocationEntity();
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
                BigDecimal bigDecimal = new BigDecimal(DistanceUtil.getDistance(ll, result.getPoiList().get(i).location));          //两个经纬度点的距离
                // compareTo is not -1 when the distance is at least 1000, so 1234.5 becomes 1.2345
                // and shows as "1.23km", while 850 shows as "850.00m"; dividing by 1000 always
                // ends, so divide without a scale does not throw.
                if (bigDecimal.compareTo(new BigDecimal(1000)) != -1) {
                    bigDecimal = bigDecimal.divide(new BigDecimal(1000));
                    unit = "km";
                }
                DecimalFormat df = new DecimalFormat("#0.00");
                bean.setDistance(df.format(bigDecimal) + unit);
                newList.add(bean);
            }
            // The list goes to the handler's thread, which replaces mList and refreshes the
            // adapter.
            hanlder.obtainMessage(1, newList).sendToTarget();
        }
    }
}
