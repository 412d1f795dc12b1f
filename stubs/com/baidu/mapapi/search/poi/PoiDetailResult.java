// Stand-in for the Baidu search SDK (com.baidu.mapapi.search), not rebuilt: no detail searches are made here.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
