// Stand-in for the Baidu search SDK (com.baidu.mapapi.search), not rebuilt: searchInCity looks the keyword up in the
// names and addresses of the place list's places in that city and answers one page on the main thread.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PlaceList;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        if (option == null || option.keyword == null || option.keyword.trim().isEmpty()) {
            return false;
        }
        String keyword = option.keyword.trim();
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo poi : PlaceList.get()) {
            if ((option.city == null || option.city.trim().isEmpty() || PlaceList.sameCity(option.city, poi.city))
                    && (poi.name.contains(keyword) || poi.address.contains(keyword))) {
                found.add(poi);
            }
        }
        int capacity = Math.max(1, option.pageCapacity);
        int from = option.pageNum * capacity;
        final PoiResult result = new PoiResult(new ArrayList<>(found.subList(Math.min(from, found.size()), Math.min(from + capacity, found.size()))),
                option.pageNum, (found.size() + capacity - 1) / capacity);
        // Unlike the SDK, whose search goes to a server and can end in a server or network error,
        // this stub only ever leaves NO_ERROR or sets RESULT_NOT_FOUND.
        if (result.getAllPoi().isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }
}
