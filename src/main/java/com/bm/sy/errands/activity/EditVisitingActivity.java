/*
 * Screen for adding or editing one patient record, made of personal fields plus a variable number
 * of hospital rows, each holding a chosen hospital and a card barcode. Tapping a row's hospital
 * label gets the current city from the Baidu location client, loads that city's areas, and then
 * loads pages of hospitals for the selected area into a chooser panel. Picking a hospital writes
 * its name and id back into the row that opened the panel. Saving posts everything to the modify
 * endpoint, rebuilds the patient bean locally and returns it to the caller as the activity result.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.bm.sy.errands.R;
import com.bm.sy.errands.adapter.AreaAdapter;
import com.bm.sy.errands.adapter.HospitalAdapter;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.bean.AddPassengerBean;
import com.bm.sy.errands.bean.AreaBean;
import com.bm.sy.errands.bean.HospitalBean;
import com.bm.sy.errands.bean.VisitingBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;
import com.bm.sy.errands.util.BDMapUtil;
import com.bm.sy.errands.util.ToastUtils;
import com.bm.sy.errands.util.VerifyUtil;
import com.bm.sy.errands.view.BMListViewForScrollView;
import com.bm.sy.errands.view.SwipeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class EditVisitingActivity extends BaseActivity {


    private static final String TAG = "【EditVisitingActivity】";

    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_woman)
    RadioButton rbWoman;
    @BindView(R.id.rg_gender)
    RadioGroup rgGender;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_accounts)
    EditText etAccounts;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.add_item_layout)
    LinearLayout addItemLayout;
    @BindView(R.id.tv_add_btn)
    TextView tvAddBtn;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_address_top)
    LinearLayout llAddressTop;
    @BindView(R.id.tv_address_)
    TextView tvAddress_;
    @BindView(R.id.list_one)
    BMListViewForScrollView listOne;
    @BindView(R.id.list_two)
    ListView listTwo;
    @BindView(R.id.ll_chose)
    LinearLayout llChose;
    @BindView(R.id.pull_refresh_view)
    SmartRefreshLayout pullRefreshView;

    private String title;

    AreaAdapter areaAdapter;
    HospitalAdapter hosAdapter;

    private List<AreaBean.DataBean.AreaListBean> areaList = new ArrayList<>();
    private List<HospitalBean.DataBean.RowsBean> hosList = new ArrayList<>();

    private List<Holder> list = new ArrayList<>();
    private int layoutCount = 0;

    BDMapUtil bdMapUtil;
    Handler handler = new Handler();
    private String area;
    private int pageNo;
    private VisitingBean.DataBean.PatientListBean mBean;

    int type;

    /**
     * Opens this screen for a result with request code 52; object must be Serializable, and a null
     * object means a new patient (mBean stays null). The caller gets the saved patient back under
     * result code 520 with the same type.
     */
    public static void start(Activity context, String title, Object object,int type) {
        Intent starter = new Intent(context, EditVisitingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putSerializable("data", (Serializable) object);
        bundle.putInt("type", type);
        starter.putExtras(bundle);
        context.startActivityForResult(starter,52);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_edit_visiting);
        ButterKnife.bind(this);
        mBean = (VisitingBean.DataBean.PatientListBean) getIntent().getSerializableExtra("data");
        if (mBean != null)
            initView();
        type = getIntent().getIntExtra("type",0);
        initRefresh();
    }

    /**
     * The two creators are static defaults on SmartRefreshLayout, so they apply to any refresh
     * layout created after this call, not only this one. Load-more passes an empty area, which
     * makes getHospitalData fall back to the stored area field for the next page.
     */
    private void initRefresh() {
        //设置全局默认配置
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);//指定为经典Header
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                layout.setEnableAutoLoadMore(false);
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
        pullRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo += 1;
                getHospitalData("");
            }
        });
        pullRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                getHospitalData("");
            }
        });
    }

    /**
     * Any sex value other than "1" checks the woman button. Each saved sub-row becomes one
     * hospital row through addLayout(row).
     */
    private void initView() {
        if (mBean.getSex().equals("1")) {
            rbMan.setChecked(true);
            rbWoman.setChecked(false);
        } else {
            rbMan.setChecked(false);
            rbWoman.setChecked(true);
        }
        etName.setText(mBean.getName());
        etAccounts.setText(mBean.getJiuyiNo());
        etIdCard.setText(mBean.getIdCard());
        etPhone.setText(mBean.getMobile());
        for (VisitingBean.DataBean.PatientListBean.PatientSubListBean row : mBean.getPatientSubList()) {
            addLayout(row);
        }
    }

    /**
     * Same row building as addLayout(), but prefilled with a saved hospital name, id and barcode.
     * layoutCount still goes up, so the counters used as fallback tags stay distinct across both
     * kinds of rows.
     */
    private void addLayout(VisitingBean.DataBean.PatientListBean.PatientSubListBean row) {
        layoutCount += 1;
        Holder holder = new Holder();
        holder.itemVIew = LayoutInflater.from(this).inflate(R.layout.item_visiting_add_layout, null);
        holder.tv_choose = holder.itemVIew.findViewById(R.id.tv_choose);
        holder.et_one_card = holder.itemVIew.findViewById(R.id.et_one_card);
        holder.rl_delete = holder.itemVIew.findViewById(R.id.rl_delete);
        holder.sv_scroll = holder.itemVIew.findViewById(R.id.sw_layout);
        holder.tv_choose.setText(row.getHospitalName());
        holder.tv_choose.setTag(row.getHospitalId());
        holder.et_one_card.setText(row.getBarcode());
        list.add(holder);
        // keep the saved hospital id as tag; fall back to the row counter only when there is none
        if (row.getHospitalId() == null) {
            holder.tv_choose.setTag(layoutCount);
        }
        addItemLayout.addView(holder.itemVIew);
        // Removing the holder from list as well as from the layout is what keeps a deleted row out
        // of commit, which walks list and not the views.
        holder.rl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addItemLayout.removeView(holder.itemVIew);
                list.remove(holder);
            }
        });
        // The holder is stored as the panel's tag so the hospital list click can tell which row to
        // fill. Location is requested again on every tap.
        holder.tv_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("Tag", holder.tv_choose.getTag().toString());
                initLoaction();
                llChose.setVisibility(View.VISIBLE);
                llChose.setTag(holder);
            }
        });
    }

    /**
     * Each call creates a new BDMapUtil. The listener may run off the main thread, so the city
     * text and the area request are posted to the UI thread. The request is skipped once the
     * activity is finishing.
     */
    private void initLoaction() {
        bdMapUtil = new BDMapUtil(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvAddress_.setText(bdLocation.getCity());
                        if (!isFinishing())
                            getArea(bdLocation.getCity());

                    }
                });
            }

            @Override
            public void onConnectHotSpotMessage(String s, int i) {

            }
        }, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * On success the area list is replaced, not appended. When the list is non-empty the first
     * area is selected, stored in area, and page 1 of its hospitals is requested. An empty list or
     * a failed request leaves the hospital list as it was.
     */
    private void getArea(String city) {
        HashMap<String, String> params = new HashMap<>();
        params.put("city", city);
        PostCalls.post()
                .setContext(this)
                .setParams(params)
                .setUnShowToast()
                .setUrl("http://app.errands-api.example:8093/errands/api/member/getAreaList.do")
                .build()
                .execute(new PostCall.RequestResult<AreaBean>() {
                    @Override
                    public void successfull(String json, int id, AreaBean bean) {
                        areaList.clear();
                        areaList.addAll(bean.getData().getAreaList());
                        areaAdapter.setList(bean.getData().getAreaList());
                        areaAdapter.notifyDataSetChanged();
                        if (bean.getData().getAreaList().size() > 0) {
                            areaAdapter.setSelectItem(0);
                            area = bean.getData().getAreaList().get(0).getArea();
                            pageNo = 1;
                            getHospitalData(bean.getData().getAreaList().get(0).getArea());
                        }
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {
                    }
                }, AreaBean.class);

    }

    /**
     * An empty areas argument means "use the stored area", which is how load-more and pull-refresh
     * keep the current area. The city comes from the label text, so it follows whatever the
     * location callback or the city picker last wrote there. Pages hold 30 rows and pageNo must be
     * set by the caller before this runs.
     */
    private void getHospitalData(String areas) {
        HashMap<String, String> params = new HashMap<>();
        params.put("memberId", Constant.getUserId());
        params.put("city", tvAddress_.getText().toString());
        if (TextUtils.isEmpty(areas)) {
            params.put("area", area);
        } else {
            params.put("area", areas);
        }
        params.put("token", "123");
        params.put("page", pageNo + "");
        params.put("pageSize", "30");
        PostCalls.post()
                .setContext(this)
                .setParams(params)
                .setUnShowToast()
                .setUrl("http://app.errands-api.example:8093/errands/api/hospital/list.do")
                .build()
                .execute(new PostCall.RequestResult<HospitalBean>() {
                    @Override
                    public void successfull(String json, int id, HospitalBean bean) {
                        // Only page 1 clears the list; later pages append. For example, with 30
                        // rows shown, a page 2 reply with 0 rows keeps the size at 30, so the
                        // second toast fires. The first toast fires only when nothing has been
                        // loaded at all.
                        if (pageNo == 1) {
                            hosList.clear();
                        }
                        hosList.addAll(bean.getData().getRows());
                        if (hosList.size() == 0) {
                            ToastUtils.show("暂无数据");
                        } else if (bean.getData().getRows().size() == 0) {
                            ToastUtils.show("到底了");
                        }
                        hosAdapter.setList(hosList);
                        hosAdapter.notifyDataSetChanged();
                        if (bean.getData().getRows().size() > 0)
                            hosAdapter.setSelectItem(0);
                        // Both success and failure stop the spinners, so the layout never stays
                        // stuck in its refreshing state.
                        pullRefreshFinsh();
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {
                        pullRefreshFinsh();
                    }
                }, HospitalBean.class);
    }

    /**
     * Stops both indicators whichever gesture started the request; finishing the one that is not
     * running is harmless for the layout.
     */
    private void pullRefreshFinsh() {
        pullRefreshView.finishRefresh();
        pullRefreshView.finishLoadMore();
    }

    @Override
    protected void initLogic() {
        // One blank hospital row is always added here, whether or not saved rows exist.
        title = getIntent().getStringExtra("title");
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText(title);
        addLayout();
        areaAdapter = new AreaAdapter(areaList, this);
        listOne.setAdapter(areaAdapter);
        hosAdapter = new HospitalAdapter(hosList, this);
        listTwo.setAdapter(hosAdapter);


        // Choosing an area resets paging to 1 and stores the area so that later load-more requests
        // stay in it.
        listOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                areaAdapter.setSelectItem(position);
                areaAdapter.notifyDataSetChanged();

                area = areaList.get(position).getArea();
                pageNo = 1;

                getHospitalData(areaList.get(position).getArea());
            }
        });
        // The row's tag is overwritten with the hospital id, replacing the row counter, so commit
        // sends a real id for this row. The holder comes from the panel's tag, which is set
        // whenever a row label opens the panel.
        listTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                hosAdapter.setSelectItem(position);
                hosAdapter.notifyDataSetChanged();

                Holder holder = (Holder) llChose.getTag();
                holder.tv_choose.setText(hosList.get(position).getName());
                holder.tv_choose.setTag(hosList.get(position).getId());
                llChose.setVisibility(View.GONE);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Back first closes the hospital panel if it is open and only finishes when it is already
     * hidden. The address bar opens the city picker, whose reply arrives in onActivityResult.
     */
    @OnClick({R.id.iv_back, R.id.tv_add_btn, R.id.ll_address_top, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (llChose.getVisibility() == View.VISIBLE) {
                    llChose.setVisibility(View.GONE);
                } else
                    finish();
                break;
            case R.id.tv_add_btn:
                addLayout();
                break;
            case R.id.tv_save:
                if (juidge()) {
                    commit();
                }
                break;
            case R.id.ll_address_top:
                ChooseCityActivity.start(this, tvAddress_.getText().toString().trim());
                break;
        }
    }

    /**
     * Builds three parallel comma-joined strings, each ending in a comma, from rows whose label
     * has a tag and differs from the fixed text compared here. An empty barcode is sent as a space
     * so every row still has a barcode slot. Example: rows A (id 7, barcode X) and B (id 9, no
     * barcode) give "A,B,", "7,9,", "X, ,".
     */
    private void commit() {
        String hospitalNames = "";
        String hospitalIds = "";
        String barcodes = "";
        for (Holder holder : list) {
            if (holder.tv_choose.getTag() != null && !holder.tv_choose.getText().toString().equals("选择医院")
                    && holder.tv_choose.getText().toString() != null) {
                hospitalNames = hospitalNames + holder.tv_choose.getText().toString() + ",";
                hospitalIds = hospitalIds + holder.tv_choose.getTag() + ",";
                if (!TextUtils.isEmpty(holder.et_one_card.getText().toString())) {
                    barcodes = barcodes + holder.et_one_card.getText().toString() + ",";
                } else {
                    barcodes = barcodes + " ,";
                }
            }
        }

        // id is sent only when editing, which tells the server to update rather than create. Sex
        // is encoded as "1" for the man button and "2" otherwise, the same encoding initView
        // reads.
        HashMap<String, String> params = new HashMap<>();
        if (mBean != null){
            params.put("id",mBean.getId());
        }
        params.put("memberId", Constant.getUserId());
        params.put("hospitalNames", hospitalNames);
        params.put("hospitalIds", hospitalIds);
        params.put("barcodes", barcodes);
        params.put("idCard", etIdCard.getText().toString());
        params.put("name", VerifyUtil.filterEmoji(etName.getText().toString()));
        if (rbMan.isChecked()) {
            params.put("sex", "1");
        } else {
            params.put("sex", "2");
        }
        params.put("mobile", etPhone.getText().toString());
        params.put("jiuyiNo", etAccounts.getText().toString());
        // Copies are needed because the callback can only capture effectively final locals, and
        // the strings were reassigned in the loop.
        String finalHospitalNames = hospitalNames;
        String finalHospitalIds = hospitalIds;
        String finalBarcodes = barcodes;
        PostCalls.post()
                .setContext(this)
                .setParams(params)
                .setUrl("http://app.errands-api.example:8093/errands/api/patient/modify.do")
                .build()
                .execute(new PostCall.RequestResult<AddPassengerBean>() {
                    @Override
                    public void successfull(String json, int id, AddPassengerBean bean) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        List<VisitingBean.DataBean.PatientListBean.PatientSubListBean> patientSubListBean = new ArrayList<>();
                        // split drops trailing empty strings, so the example above yields
                        // ["A","B"], ["7","9"], ["X"," "]. The space kept for empty barcodes is
                        // what keeps the third array the same length as the names; without it
                        // hosIBarcods[1] would be out of range.
                        String[] hosNames = finalHospitalNames.split(",");
                        String[] hosIds = finalHospitalIds.split(",");
                        String[] hosIBarcods = finalBarcodes.split(",");
                        for (int i = 0; i < hosNames.length; i++) {
                            if (!TextUtils.isEmpty(hosNames[i]) && !TextUtils.isEmpty(hosIds[i])) {
                                VisitingBean.DataBean.PatientListBean.PatientSubListBean row = new VisitingBean.DataBean.PatientListBean.PatientSubListBean();
                                row.setHospitalId(hosIds[i]);
                                row.setBarcode(hosIBarcods[i]);
                                row.setHospitalName(hosNames[i]);
                                patientSubListBean.add(row);
                            }
                        }

                        // The returned patient is rebuilt from the form rather than from the
                        // response; only its id comes from the server. A new patient gets
                        // isDefault "1", and an edited one keeps its previous value.
                        VisitingBean.DataBean.PatientListBean patientListBean = new VisitingBean.DataBean.PatientListBean();
                        patientListBean.setId(bean.getData().getId());
                        patientListBean.setName(etName.getText().toString());
                        patientListBean.setIdCard(etIdCard.getText().toString());
                        if (rbMan.isChecked()) {
                            patientListBean.setSex("1");
                        } else {
                            patientListBean.setSex("2");
                        }
                        patientListBean.setMobile(etPhone.getText().toString());
                        patientListBean.setJiuyiNo(etAccounts.getText().toString());
                        patientListBean.setPatientSubList(patientSubListBean);
                        if (mBean != null)
                            patientListBean.setIsDefault(mBean.getIsDefault());
                        else
                            patientListBean.setIsDefault("1");
                        bundle.putSerializable("data", patientListBean);
                        bundle.putInt("type",type);
                        intent.putExtras(bundle);
                        // Result code 520 is what the caller checks for; type is passed back
                        // unchanged so the caller can tell which entry was edited. A failed
                        // request leaves the screen open with nothing shown.
                        setResult(520, intent);
                        finish();
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {
                    }
                }, AddPassengerBean.class);
    }

    /**
     * Mirrors the back icon: the hardware back key closes the hospital panel before it closes the
     * screen.
     */
    @Override
    public void onBackPressed() {
        if (llChose.getVisibility() == View.VISIBLE) {
            llChose.setVisibility(View.GONE);
        } else
            finish();
    }

    /**
     * Adds an empty hospital row whose label is tagged with the running row counter until a
     * hospital is picked. The tag is never null, so commit's tag check alone does not filter out
     * rows with no hospital picked.
     */
    private void addLayout() {
        layoutCount += 1;
        Holder holder = new Holder();
        holder.itemVIew = LayoutInflater.from(this).inflate(R.layout.item_visiting_add_layout, null);
        holder.tv_choose = holder.itemVIew.findViewById(R.id.tv_choose);
        holder.et_one_card = holder.itemVIew.findViewById(R.id.et_one_card);
        holder.rl_delete = holder.itemVIew.findViewById(R.id.rl_delete);
        holder.sv_scroll = holder.itemVIew.findViewById(R.id.sw_layout);
        list.add(holder);
        holder.tv_choose.setTag(layoutCount);
        addItemLayout.addView(holder.itemVIew);
        holder.rl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addItemLayout.removeView(holder.itemVIew);
                list.remove(holder);
            }
        });
        holder.tv_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("Tag", holder.tv_choose.getTag().toString());
                initLoaction();
                llChose.setVisibility(View.VISIBLE);
                llChose.setTag(holder);

            }
        });
    }

    /**
     * Views of one inflated hospital row; list holds one Holder for each row currently in
     * addItemLayout.
     */
    class Holder {
        TextView tv_choose;
        EditText et_one_card;
        RelativeLayout rl_delete;
        SwipeView sv_scroll;
        View itemVIew;
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one toast is shown per
     * tap. The phone format check runs only after the name, phone and ID card fields are all
     * non-empty.
     */
    private Boolean juidge() {
        Boolean b = true;
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            ToastUtils.show("请输入就诊人姓名");
            b = false;
        } else if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            ToastUtils.show("请输入就诊人手机号码");
            b = false;
        } else if (TextUtils.isEmpty(etIdCard.getText().toString().trim())) {
            ToastUtils.show("请输入就诊人身份证号码或出生年月日");
            b = false;
        } else if (!VerifyUtil.isMobileNO(etPhone.getText().toString().trim())) {
            ToastUtils.show("请输入合法电话号码");
            b = false;
        }
        return b;
    }

    /**
     * Reacts only to request code 52 with result 520, reading the "city" extra. The new city
     * replaces the label text and reloads its areas, which in turn reloads page 1 of hospitals for
     * the first area.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 52 && resultCode == 520){
            tvAddress_.setText(data.getStringExtra("city"));
            getArea(data.getStringExtra("city"));
        }
    }
}
