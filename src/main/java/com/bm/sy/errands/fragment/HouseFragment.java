/*
 * Shows the member's saved addresses in a one-column list, each labelled with its distance from a
 * reference point passed in the fragment arguments, and lets the user pick an entry or toggle its
 * saved flag. initContentView reads the "lat" and "lng" arguments into ll before initLogic builds
 * the adapter and loads the list, so every distance is measured from that point. Tapping an item's
 * root hands its coordinates, name and detail text to the host activity through callBack. Tapping
 * the house icon posts a collect or uncollect request, chosen by the entry's current flag. The
 * adapter is built over mColloctionList, which the load callback clears and refills.
 */
package com.bm.sy.errands.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.model.LatLng;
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

import okhttp3.Call;

public class HouseFragment extends BaseFragment {
    private static final String TAG = "【HouseFragment】";
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    FillInAdapter adapter;
    /**
     * The adapter is constructed on this list and is handed it again in setNewData, so
     * adapter.getData() and this field are the same list and position indexes match in both.
     */
    List<LocationEntity> mColloctionList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * Reference point for the distance labels; it stays (0, 0) until initContentView replaces it
     * with the argument values.
     */
    LatLng ll = new LatLng(0, 0);//地理位置
    /**
     * These four fields are filled from the tapped item just before being packed into the bundle
     * sent to callBack.
     */
    private String latitude;
    private String longitude;
    private String adrName;
    private String address;

    //fragment与activity产生关联是  回调这个方法
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast needs the host to be a NewFillAddressActivity; any other host throws
        // ClassCastException when the fragment attaches.
        this.callBack = (NewFillAddressActivity) activity;
    }

    //定义一个回调接口的引用
    CallBack callBack = null;

    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = createFragmentView(inflater, container, R.layout.fg_address_l);
        ButterKnife.bind(this, rootView);
        // 获得当前项目传过来的数据
        Double lat = getArguments().getDouble("lat");
        Double lng = getArguments().getDouble("lng");
        // Bundle.getDouble yields 0.0 for an absent key, so a missing argument leaves the
        // reference point at (0, 0).
        ll = new LatLng(lat, lng);
        return rootView;
    }

    @Override
    protected void initLogic() {
        initAdapter();
        // The list is requested only after initAdapter, because the success callback refreshes the
        // adapter and would fail if it did not exist yet.
        getAddressList(1, false);
    }

    private void initAdapter() {
        adapter = new FillInAdapter(R.layout.item_fill_in_address, mColloctionList);
        // A grid with a span count of 1 lays the items out as a single vertical column.
        layoutManager = new GridLayoutManager(rootView.getContext(), 1);
        rvList.setLayoutManager(layoutManager);
        adapter.openLoadAnimation(4);
        adapter.isFirstOnly(true);
        rvList.setAdapter(adapter);
        rvList.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    //按钮点击事件
                    case R.id.iv_house:
                        // The flag is read from the adapter's item while the id comes from
                        // mColloctionList; both are the same entry because they share one list.
                        if (((LocationEntity) adapter.getData().get(position)).isCollection())
                            uncollectionAddress(mColloctionList.get(position).getId(), position);
                        else collectionAddress(mColloctionList.get(position).getId(), position);
                        break;
                    case R.id.root:
                        List<LocationEntity> list = adapter.getData();
                        // String.valueOf on a double gives its plain decimal text, e.g. 31.2
                        // becomes "31.2", and the receiving side gets all four values as strings.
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
     * Posts memberId, type and token and, on success, rebuilds the whole list from the response.
     */
    private void getAddressList(int type, final boolean isClick) {
        HashMap<String, String> params = new HashMap();
        params.put("memberId", Constant.getUserId());
        params.put("type", type + "");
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
                        // Clearing first makes each successful load replace the entries instead of
                        // appending; every returned entry is marked collected.
                        mColloctionList.clear();
                        for (CollectionBean.DataBean.BaiduAddressListBean beanTmp : bean.getData().getBaiduAddressList()) {
                            LocationEntity locationEntity = new LocationEntity();
                            locationEntity.setCollection(true);
                            locationEntity.setId(beanTmp.getAddressId());
                            locationEntity.setAddress(beanTmp.getAddress());
                            locationEntity.setInfo(beanTmp.getAddressInfo());
                            locationEntity.setLat(Double.valueOf(beanTmp.getLat()));
                            locationEntity.setLng(Double.valueOf(beanTmp.getLng()));

                            String unit = "m";
                            LatLng latlng = new LatLng(Double.valueOf(beanTmp.getLat()), Double.valueOf(beanTmp.getLng()));
                            // DistanceUtil returns metres. Example: 1534.27 is not below 1000, so
                            // it is divided to 1.53427 and formatted "1.5km"; 850.0 stays
                            // "850.0m"; exactly 1000 gives "1.0km". Dividing by 1000 always ends
                            // in a finite decimal, so BigDecimal.divide without a rounding mode
                            // does not throw here.
                            BigDecimal bigDecimal = new BigDecimal(DistanceUtil.getDistance(ll, latlng));
                            if (bigDecimal.compareTo(new BigDecimal(1000)) != -1) {
                                bigDecimal = bigDecimal.divide(new BigDecimal(1000));
                                unit = "km";
                            }
                            // "#0.0" keeps one decimal and a leading zero, so 0.42 km shows as
                            // "0.4km".
                            DecimalFormat df = new DecimalFormat("#0.0");
                            locationEntity.setDistance(df.format(bigDecimal) + unit);
                            mColloctionList.add(locationEntity);

                        }

                        // setNewData receives the same list the adapter already holds.
                        adapter.setNewData(mColloctionList);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {

                    }
                }, CollectionBean.class);
    }

    /**
     * Sends the member and address id; on success the entry is dropped from the list.
     */
    private void uncollectionAddress(String id, final int position) {
        HashMap<String, String> params = new HashMap();
        params.put("memberId", Constant.getUserId());
        params.put("addressId", id);
        params.put("token", "123");
        // The entry object is captured when the tap happens, so the removal on success targets
        // that object even if positions shift before the response arrives.
        final LocationEntity target = adapter.getData().get(position);
        PostCalls.post()
                .setContext(rootView.getContext())
                .setParams(params)
                .setUnShowToast()
                .setUrl("http://app.errands.example:8093/errands/api/member/unCollectAddress.do")
                .build()
                .execute(new PostCall.RequestResult<BaseBean>() {


                    @Override
                    public void successfull(String response, int id, BaseBean bean) {
                        adapter.getData().remove(target);
                        ToastUtils.show("取消收藏成功");
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {
                    }
                }, BaseBean.class);
    }

    private void collectionAddress(String id, final int position) {
        // "#.000000" always writes six decimals, e.g. 31.2304 becomes "31.230400", and has no
        // forced integer digit, so 0.5 would become ".500000".
        DecimalFormat df = new DecimalFormat("#.000000");
        BigDecimal bigLat = new BigDecimal(adapter.getData().get(position).getLat());
        BigDecimal bigLng = new BigDecimal(adapter.getData().get(position).getLng());
        HashMap<String, String> params = new HashMap();
        params.put("memberId", Constant.getUserId());
        params.put("addressId", id);
        params.put("lat", df.format(bigLat));
        params.put("lng", df.format(bigLng));
        // Concatenating with "" sends the text "null" when the field is null.
        params.put("address", adapter.getData().get(position).getAddress() + "");
        params.put("addressInfo", adapter.getData().get(position).getInfo() + "");
        params.put("token", "123");
        PostCalls.post()
                .setContext(rootView.getContext())
                .setParams(params)
                .setUnShowToast()
                .setUrl("http://app.errands.example:8093/errands/api/member/collectAddress.do")
                .build()
                .execute(new PostCall.RequestResult<BaseBean>() {


                    @Override
                    public void successfull(String response, int id, BaseBean bean) {
                        // Unlike the uncollect path, this success handler locates the entry by the
                        // position captured at tap time.
                        adapter.getData().get(position).setCollection(true);
                        ToastUtils.show("收藏成功");
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {
                    }
                }, BaseBean.class);
    }
}
