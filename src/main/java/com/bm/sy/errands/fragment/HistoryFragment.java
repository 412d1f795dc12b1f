/*
 * Lists the member's saved addresses of type 2, fetched from the server. Each address is converted
 * to a LocationEntity that carries a formatted distance from the reference point passed in the
 * "lat"/"lng" arguments. Tapping an item's root view packs its fields, with isHistory set to true,
 * into a Bundle and hands it to the host activity through CallBack. onAttach requires the host to
 * be a NewFillAddressActivity. initContentView must set the reference point before initLogic
 * fetches the list, because the distances depend on it.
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
import com.bm.sy.errands.adapter.FillInHistoryAdapter;
import com.bm.sy.errands.base.BaseFragment;
import com.bm.sy.errands.bean.CollectionBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.entity.LocationEntity;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class HistoryFragment extends BaseFragment {

    private static final String TAG = "【HistoryFragment】";
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    FillInHistoryAdapter adapter;
    List<LocationEntity> mColloctionList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private String address;
    private String name;
    private String adrName;
    private String latitude;
    private String longitude;
    private String phone;
    /**
     * Holds the reference point for the distances. It is replaced in initContentView, and
     * Bundle.getDouble yields 0.0 for a missing key, so missing arguments leave it at (0, 0).
     */
    LatLng ll = new LatLng(0, 0);
    /**
     * Set in onAttach; the item click handler calls it without a null check.
     */
    CallBack callBack = null;

    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = createFragmentView(inflater, container, R.layout.fg_address_l);
        ButterKnife.bind(this, rootView);
        Double lat = getArguments().getDouble("lat");
        Double lng = getArguments().getDouble("lng");
        ll = new LatLng(lat, lng);
        return rootView;
    }

    @Override
    protected void initLogic() {
        initAdapter();
        getAddressList(2, false);
    }

    private void initAdapter() {
        adapter = new FillInHistoryAdapter(R.layout.item_fill_in_address_sec, mColloctionList);
        layoutManager = new GridLayoutManager(rootView.getContext(), 1);
        rvList.setLayoutManager(layoutManager);
        adapter.openLoadAnimation(4);
        adapter.isFirstOnly(true);
        rvList.setAdapter(adapter);

        // Child clicks are handled through a touch listener on the RecyclerView, and the adapter
        // passed in is the one whose data is read.
        rvList.addOnItemTouchListener(new OnItemChildClickListener() {

            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, final View view, int position) {
                Bundle bundle = null;
                switch (view.getId()) {
                    // Only clicks on the view with id root produce a result; clicks on other child
                    // ids fall through and do nothing.
                    case R.id.root:
                        List<LocationEntity> list = adapter.getData();
                        latitude = String.valueOf(list.get(position).getLat());
                        longitude = String.valueOf(list.get(position).getLng());
                        adrName = list.get(position).getAddress();
                        address = list.get(position).getInfo();
                        name = list.get(position).getName();
                        phone = list.get(position).getPhone();
                        bundle = new Bundle();
                        bundle.putString("latitude", latitude);
                        bundle.putString("longitude", longitude);
                        bundle.putString("adrName", adrName);
                        bundle.putString("address", address);
                        bundle.putString("name", name);
                        bundle.putString("phone", phone);
                        // Marks the result as chosen from the saved list, as opposed to another
                        // source.
                        bundle.putBoolean("isHistory", true);
                        callBack.call(bundle);
                        break;
                }
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        callBack = (NewFillAddressActivity) activity;
    }


    private void getAddressList(final int type, boolean isClick) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("memberId", Constant.getUserId());
        params.put("type", "" + type);
        params.put("token", "123");
        PostCalls.post()
                .setContext(rootView.getContext())
                .setParams(params)
                .setUnShowToast()
                .setUrl("http://app.example:8093/errands/api/member/getBaiduAddressList.do")
                .build()
                .execute(new PostCall.RequestResult<CollectionBean>() {

                    @Override
                    public void successfull(String response, int id, CollectionBean bean) {
                        // Clearing first stops repeated calls from duplicating entries, because
                        // the same list is refilled and handed back to the adapter.
                        mColloctionList.clear();
                        for (CollectionBean.DataBean.BaiduAddressListBean beanTmp : bean.getData().getBaiduAddressList()) {
                            LocationEntity locationEntity = new LocationEntity();
                            locationEntity.setId(beanTmp.getAddressId());
                            locationEntity.setAddress(beanTmp.getAddress());
                            locationEntity.setInfo(beanTmp.getAddressInfo());
                            // Double.valueOf throws NumberFormatException if the server sends a
                            // non-numeric coordinate.
                            locationEntity.setLat(Double.valueOf(beanTmp.getLat()));
                            locationEntity.setLng(Double.valueOf(beanTmp.getLng()));
                            locationEntity.setName(beanTmp.getName());
                            locationEntity.setPhone(beanTmp.getMobile());
                            String unit = "m";
                            BigDecimal bigDecimal;
                            LatLng latlng = new LatLng(Double.valueOf(beanTmp.getLat()), Double.valueOf(beanTmp.getLng()));
                            // BigDecimal keeps the raw distance, which the code labels in metres,
                            // for the comparison and the division below.
                            bigDecimal = new BigDecimal(DistanceUtil.getDistance(ll, latlng));
                            // compareTo returns -1 only when the value is below 1000, so 1000 or
                            // more switches to km. For example, 1534.2 becomes 1.5342, which
                            // formats as "1.53km". Dividing by a power of ten always terminates,
                            // so divide without a scale cannot throw.
                            if (bigDecimal.compareTo(new BigDecimal(1000)) != -1) {
                                bigDecimal = bigDecimal.divide(new BigDecimal(1000));
                                unit = "km";
                            }
                            // The format always gives at least one integer digit and two decimals,
                            // rounded half-even. For example, 850.456 becomes "850.46m". A value
                            // of 999.996 stays in metres and formats as "1000.00m".
                            DecimalFormat df = new DecimalFormat("#0.00");
                            locationEntity.setDistance(df.format(bigDecimal) + unit);
                            mColloctionList.add(locationEntity);
                        }
                        // setNewData receives the same list instance that the adapter was built
                        // with.
                        adapter.setNewData(mColloctionList);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {
                    }

                }, CollectionBean.class);
    }
}
