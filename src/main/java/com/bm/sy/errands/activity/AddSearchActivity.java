/*
 * A place-search screen: while the box is empty it lists addresses saved under the Paper key
 * "location_address", and while it has text it searches points of interest in the current city
 * through Baidu PoiSearch, 20 per page, with load-more paging. Only one search is in flight at a
 * time: isSearching blocks new requests, and pendingKeyword holds the latest first-page keyword
 * typed meanwhile, which onGetPoiResult sends once the running search returns. The city comes from
 * the "data" extra and is replaced by the city from location updates. Picking a row returns that
 * LocationEntity with result code 520; if it was picked from search results, it is also added to
 * the saved list.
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
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.bm.sy.errands.R;
import com.bm.sy.errands.adapter.AddSearchAdapter;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.entity.LocationEntity;
import com.bm.sy.errands.util.BDMapUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

public class AddSearchActivity extends BaseActivity implements OnGetPoiSearchResultListener {

    private static final String TAG = "【AddSearchActivity】";
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    AddSearchAdapter adapter;

    PoiSearch poiSearch;
    private BDMapUtil bdMapUtil;
    /**
     * Search results gathered across pages; page 0 clears it and later pages append to it, and it
     * is shown only while the box has text.
     */
    List<LocationEntity> list = new ArrayList<>();
    /**
     * Saved addresses read from Paper; the adapter shows this list while the search box is empty.
     */
    List<LocationEntity> locationList = new ArrayList<>();

    private String city = "";
    /**
     * Zero-based number of the next page to request: reset to 0 for each new keyword and advanced
     * after each successful result.
     */
    private int page = 0;
    /**
     * True from searchInCity until onGetPoiResult runs.
     */
    private boolean isSearching = false;
    /**
     * Only the latest keyword is kept, so typing "a", "ab", "abc" during one search sends just
     * "abc" afterwards.
     */
    private String pendingKeyword;

    public static void start(Activity context, String city) {
        // Request code 52, with the starting city passed under "data".
        context.startActivityForResult(new Intent(context, AddSearchActivity.class).putExtra("data", city), 52);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_add_search);
        ButterKnife.bind(this);
        city = getIntent().getStringExtra("data");

        poiSearch = PoiSearch.newInstance();
        // Results of every search come back to this activity's onGetPoiResult.
        poiSearch.setOnGetPoiSearchResultListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume creates the helper, whose callback overwrites city with the located
        // city; later resumes restart the client that onPause stopped.
        if (bdMapUtil == null) {
            bdMapUtil = new BDMapUtil(new BDLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    city = bdLocation.getCity();
                }

                @Override
                public void onConnectHotSpotMessage(String s, int i) {

                }
            });
        } else {
            bdMapUtil.mLocationClient.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        bdMapUtil.mLocationClient.stop();
    }

    @Override
    protected void onDestroy() {
        poiSearch.destroy();
        super.onDestroy();
    }

    @Override
    protected void initLogic() {
        initAdapter();
        initData();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the editor's default action handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 0;
                    SearchPOI(etSearch.getText().toString().trim(), page);
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit searches again from page 0; when the box is cleared the saved list is
                // reloaded in place of the results.
                if (etSearch.length() == 0) {
                    llHistory.setVisibility(View.VISIBLE);
                    initData();
                    adapter.notifyDataSetChanged();
                } else {
                    page = 0;
                    SearchPOI(etSearch.getText().toString().trim(), page);
                    llHistory.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    // 地址搜索
    private void SearchPOI(String keyWrod, int page) {
        // Blank keywords send no request, so a cleared box leaves the shown list alone.
        if (TextUtils.isEmpty(keyWrod)) {
            return;
        }
        // A new keyword typed while a search runs waits in pendingKeyword, but a load-more request
        // (page above 0) made then is dropped, not queued.
        if (!isSearching) {
            PoiCitySearchOption citySearchOption = new PoiCitySearchOption();
            citySearchOption.city(city);
            citySearchOption.keyword(keyWrod);
            citySearchOption.pageCapacity(20);
            citySearchOption.pageNum(page);
            poiSearch.searchInCity(citySearchOption);
            isSearching = true;
        } else if (page == 0) {
            pendingKeyword = keyWrod;
        }
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 1);
        rvList.setLayoutManager(layoutManager);
        adapter = new AddSearchAdapter(R.layout.item_add_search, list);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        adapter.isFirstOnly(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Uses page, which onGetPoiResult has already advanced to the next page.
                SearchPOI(etSearch.getText().toString().trim(), page);
            }
        });
        rvList.setAdapter(adapter);
        // Every child click returns the row, and the row is added to the saved list only when the
        // box has text, so picks from the saved list are not added again; picking the same place
        // twice from results stores it twice.
        rvList.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("data", (LocationEntity) adapter.getData().get(position));
                setResult(520, intent);
                if (!TextUtils.isEmpty(etSearch.getText())) {
                    List<LocationEntity> queue = Paper.book().read("location_address", new ArrayList<LocationEntity>());
                    if (queue == null) {
                        queue = new ArrayList<>();
                    }
                    queue.add((LocationEntity) adapter.getData().get(position));
                    Paper.book().write("location_address", queue);
                }
                finish();
            }
        });
        // Load-more stays off until a search result turns it back on.
        adapter.loadMoreEnd();
    }

    @OnClick({R.id.iv_back, R.id.iv_delete, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete:
                // Clears the saved list both on screen and in storage.
                if (locationList == null) {
                    locationList = new ArrayList<>();
                }
                locationList.clear();
                adapter.setNewData(locationList);
                Paper.book().write("location_address", locationList);
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    private void initData() {
        // The default argument covers a missing key; the null check guards the returned value as
        // well.
        locationList = Paper.book().read("location_address", new ArrayList<LocationEntity>());
        if (locationList == null) {
            locationList = new ArrayList<>();
        }
        if (adapter == null) {

        }
        adapter.setNewData(locationList);
        adapter.notifyDataSetChanged();
        // The saved list is a single set, so paging is turned off while it is shown.
        adapter.loadMoreEnd();
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        adapter.setEnableLoadMore(true);
        // Cleared first so the queued search below, or the next load-more, is not blocked.
        isSearching = false;
        // A newer keyword is waiting, so this result is dropped and the search restarts at page 0
        // with that keyword.
        if (pendingKeyword != null) {
            String keyWord = pendingKeyword;
            pendingKeyword = null;
            page = 0;
            SearchPOI(keyWord, page);
            return;
        }
        // No result or nothing found ends paging; error codes other than these two leave the list
        // and paging as they are.
        if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            adapter.loadMoreEnd();
        } else if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
            // Page 0 is a fresh query, so its results replace the old ones rather than being
            // appended.
            if (poiResult.getCurrentPageNum() == 0) {
                list.clear();
            }
            for (PoiInfo poi : poiResult.getAllPoi()) {
                LocationEntity locationEntity = new LocationEntity();
                locationEntity.setAddress(poi.name);
                locationEntity.setInfo(poi.address);
                locationEntity.setId(poi.uid);
                locationEntity.setLat(poi.location.latitude);
                locationEntity.setLng(poi.location.longitude);
                list.add(locationEntity);
            }
            // After page 0 arrives, page becomes 1, so the next load-more asks for the second
            // page.
            page++;
            // 搜索框已清空时不显示搜索结果
            if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                adapter.setNewData(list);
                adapter.notifyDataSetChanged();
            }
            // Zero-based current page against total count: page 2 of 3 gives 2 >= 2, so paging
            // ends.
            if (poiResult.getCurrentPageNum() >= poiResult.getTotalPageNum() - 1) {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }
}
