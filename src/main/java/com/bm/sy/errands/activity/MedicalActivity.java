/*
 * Shows a paged list of hospitals for a city, filtered by an area picked from a drop-down. The
 * city and a LatLng come from the launching Intent. On create, the city's areas are fetched into
 * areaBean, and initLogic then loads page 1 and wires up the adapter. Every hospital load goes
 * through getHospitalData, so refresh, load-more and area selection all share the page counter and
 * the area text shown in tvLocation. The area drop-down can open only after the area request has
 * succeeded, and it dims the window until it is dismissed.
 */
package com.bm.sy.errands.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.bm.sy.errands.R;
import com.bm.sy.errands.adapter.MedicalAdapter;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.bean.AreaBean;
import com.bm.sy.errands.bean.HospitalBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class MedicalActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "【MedicalActivity】";
    MedicalAdapter adapter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * List inside the area popup; a new one is inflated each time the popup is opened.
     */
    ListView mListView;
        private LatLng ll;
 /**
  * Set only by a successful getArea response; while it is null, tapping the location view does
  * nothing.
  */
 AreaBean areaBean;
    private PopupWindow popWindow;
    /**
     * Sent as the keyword parameter of every hospital request.
     */
    private String keyword = "";
    private String city;
    /**
     * Number of the next page to request, starting at 1. Refresh and area selection reset it to 1,
     * and each response that carries rows advances it by one.
     */
    private int page = 1;
    private int pageSize =10;
    /**
     * Empty list the adapter starts with; later results arrive through setNewData and addData.
     */
    List<HospitalBean.DataBean.RowsBean> list =new ArrayList<>();


    /**
     * Starts the screen without extras; a caller that needs a city and location must put "city"
     * and "ll" on its own Intent.
     */
    public static void start(Activity context ) {
        Intent starter = new Intent(context, MedicalActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_medical);
        ButterKnife.bind(this);
        // A missing or empty "city" extra becomes "", never null, so it can go straight into
        // request parameters.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("city"))){
            city = getIntent().getStringExtra("city");
        }else {
            city = "";
        }

        ll = getIntent().getParcelableExtra("ll");
        // Without a city, a dialog is shown whose button closes the screen. getArea below still
        // runs at once, whatever the user later chooses.
        if(TextUtils.isEmpty(city))
        showAlertDialog("尚未获取定位权限，是否去设置打开相应权限？",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MedicalActivity.this.finish();
            }
        },true,MedicalActivity.this);
        getArea();


    }

    /**
     * Fetches the areas of the current city. A success only stores the result, and a failure is
     * ignored, which leaves the drop-down unavailable.
     */
    private void getArea(){
        HashMap<String,String> params=new HashMap<>();
        params.put("city",city);
        PostCalls.post()
                .setContext(this)
                .setParams(params)
                .setUnShowToast()
                .setUrl("http://app.errands-api.example:8093/errands/api/member/getAreaList.do")
                .build().execute(new PostCall.RequestResult<AreaBean>() {
            @Override
            public void successfull(String response, int id, AreaBean bean) {
                areaBean=bean;
            }

            @Override
            public void defeated(Call call, Exception e, int id) {

            }

        },AreaBean.class);
    }
    @Override
    protected void initLogic() {
        initData();
        initAdapter();
    }
    /**
     * Loads whatever page the page field points at; it serves both the first load and load-more.
     */
    private void initData() {
        getHospitalData();


    }

    private void initAdapter() {
        // A one-column grid, so items stack like a plain list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        rvList.setLayoutManager(layoutManager);
        adapter = new MedicalAdapter(R.layout.item_medical_main, list, this,ll);
        adapter.openLoadAnimation(4);
        adapter.isFirstOnly(true);
        // This activity handles both pull-to-refresh and load-more, and both share the page field.
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(1, 139, 242));
        adapter.setOnLoadMoreListener(this);
        rvList.setAdapter(adapter);
        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }


    @OnClick({R.id.iv_back, R.id.tv_location, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_location:
                if(areaBean!=null){
                    initPopWindow(areaBean,tvLocation);
                    // Dims the screen to half opacity; the popup's dismiss listener restores it to
                    // 1.
                    backgroundAlpha(0.5f);

                }

                break;
            case R.id.tv_search:
               SearchIntentActivity.start(this,ll);
                break;
        }
    }
    /**
     * Builds a new popup on each call, listing area names in the order the server returned them.
     * The list and the window are both 350 pixels wide. The window is focusable with a background,
     * so touches outside it and the back key close it.
     */
    private void initPopWindow(AreaBean areaBean,View view) {
        final List<String> mList = new ArrayList<>();
        for (AreaBean.DataBean.AreaListBean row:areaBean.getData().getAreaList()) {
            mList.add(row.getArea());
        }
        View popView = getLayoutInflater().inflate(R.layout.item_pop_view, null, false);
        mListView = (ListView) popView.findViewById(R.id.item_lv_pop_view);
        LinearLayout.LayoutParams popLp = new LinearLayout.LayoutParams(350, LinearLayout.LayoutParams.WRAP_CONTENT);
        mListView.setLayoutParams(popLp);
        mListView.setAdapter(new ArrayAdapter<String>(this, R.layout.item_popupwindow_text_view_medical, mList));
        popWindow = new PopupWindow(popView, 350, LinearLayout.LayoutParams.WRAP_CONTENT);
        Resources resource = getResources();
        @SuppressLint("ResourceType")
        Drawable popDraw = resource.getDrawable(R.drawable.shap_search_popupwindow_bg);
        popWindow.setBackgroundDrawable(popDraw);
        popWindow.setFocusable(true);
        // The window was created just above and is not yet showing, so the else branch shows it
        // under the anchor view.
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
        } else {
            popWindow.showAsDropDown(view, 0, 0);
            // Touching the popup's content view closes it and sets popWindow to null; returning
            // false leaves the touch unconsumed.
            popView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (popWindow != null && popWindow.isShowing()) {
                        popWindow.dismiss();
                        popWindow = null;
                    }
                    return false;
                }
            });
        }
        // Choosing an area writes it into tvLocation, which getHospitalData reads as the area
        // parameter, and then reloads from page 1.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                tvLocation.setText(mList.get(position));
                page=1;
                getHospitalData( );
              popWindow.dismiss();
            }
        });
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }


    /**
     * 获取医院数据
     */
    private void getHospitalData( ) {
        // Each request sends the city, the current page and tvLocation's trimmed text as the area.
        // The loading dialog and toasts are turned off for these calls.
        HashMap<String, String> params = new HashMap<>();

        params.put("city", city);
        params.put("memberId", Constant.getUserId());
        params.put("token", "123");
        params.put("page", "" + page);
        params.put("pageSize", "" + pageSize);
        params.put("keyword", keyword);
        params.put("area", tvLocation.getText().toString().trim());

        PostCalls.post()
                .setContext(this)
                .setParams(params).setUnShowDialog().setUnShowToast()
                .setUrl("http://app.errands-api.example:8093/errands/api/hospital/list.do")
                .setRefruseAndLoadMore(adapter,swipeLayout)
                .build().execute(new PostCall.RequestResult<HospitalBean>() {
            @Override
            public void successfull(String response, int id, HospitalBean bean) {
                // A response without rows changes nothing, not even page. total must parse as an
                // int, or Integer.valueOf throws.
                if(bean.getData().getRows()!=null){
                    if (page == 1) {
                        // Turns load-more back on, since onRefresh switched it off before
                        // requesting page 1.
                        adapter.setEnableLoadMore(true);
                        swipeLayout.setRefreshing(false);//刷新完毕
                        adapter.setNewData(bean.getData().getRows());
                        if (adapter.getData().size() >= Integer.valueOf(bean.getData().getTotal())) {
                            adapter.loadMoreEnd();
                        }
                    } else {
                        // On later pages, the size is checked before the new rows are appended.
                        // Example with total "25" and pageSize 10: page 1 sets 10 rows, page 2
                        // appends to reach 20, page 3 sees 20<25 and appends to reach 25, and only
                        // the next request finds 25>=25 and ends load-more.
                        if (adapter.getData().size() >= Integer.valueOf(bean.getData().getTotal())) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.addData(bean.getData().getRows());

                        }
                    }
                    page++;
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void defeated(Call call, Exception e, int id) {

            }

        },HospitalBean.class);
    }


    /**
     * Sets the alpha of the whole activity window, from 0.0 to 1.0; 0.5 dims it behind the popup
     * and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off first so it cannot fire while page 1 reloads; the page-1
        // success path turns it back on.
        adapter.setEnableLoadMore(false);
        page = 1;
        getHospitalData();

    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is blocked while the next page loads, so a refresh cannot reset page in
        // the middle of a request.
        swipeLayout.setEnabled(false);
        initData();
    }
}
