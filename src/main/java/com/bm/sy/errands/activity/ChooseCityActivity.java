/*
 * Lets the user pick a city from a list fetched from the server, then saves it as the member's
 * city. The caller opens the screen through start, passing its current city, with request code
 * 0x34. initLogic sends the city list request, and that request's callback builds the adapter. A
 * tap in the grid sends the chosen city to the server. Only after a successful reply does the
 * screen mark the item, return result code 0x208 with the city under "city", and close.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.sy.errands.R;
import com.bm.sy.errands.adapter.ChooseCityAdapter;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.base.BaseBean;
import com.bm.sy.errands.bean.CityBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.http.HttpCallBack;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ChooseCityActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private static final String TAG = "【ChooseCityActivity】";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.gv_list)
    GridView gvList;
    ChooseCityAdapter adapter;
    List<CityBean.DataBean.CityListBean> list = new ArrayList<>();
    /**
     * The city extra is read back when the list arrives, so that the adapter can be told which
     * city is current.
     */
    public static void start(Activity context,String city) {
        context.startActivityForResult(new Intent(context, ChooseCityActivity.class).putExtra("city", city), 0x34);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_choose_city);
        ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("选择城市");
        gvList.setOnItemClickListener(this);
        setCity();
    }

    /**
     * 获得城市
     */
    private void setCity() {
        // The adapter is created in this callback, not in initLogic. Until this request succeeds,
        // the grid has no adapter and shows nothing, and a failed or unsuccessful reply leaves it
        // that way. Error handling on failure is left to HttpCallBack.
        OkHttpUtils.post()
                .url("http://api.errands.example:8093/errands/api/member/getCityList.do")
                .build()
                .execute(new HttpCallBack<CityBean>(CityBean.class, true, this) {
                    @Override
                    public void onResponse(CityBean response, int id) {
                        if (response.isSuccess()) {
                            // The field is replaced by the server list, and the same list is given
                            // to the adapter. A grid position therefore indexes the same city in
                            // onItemClick.
                            list = response.getData().getCityList();
                            if (!TextUtils.isEmpty(getIntent().getStringExtra("city"))) {
                                adapter = new ChooseCityAdapter(list, ChooseCityActivity.this, getIntent().getStringExtra("city"));

                            } else {
                                // With no current city, the adapter gets an empty string instead
                                // of null.
                                adapter = new ChooseCityAdapter(list, ChooseCityActivity.this, "");

                            }
                            gvList.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Nothing changes on screen at the tap. The selection and the result wait for the server
        // reply in setCityChange.
        setCityChange(list.get(position).getCity(), position);
    }

    /**
     * 设置默认城市
     */
    private void setCityChange(String city, int pos) {
        // The member id comes from Constant.getUserId(), and the city is the name of the tapped
        // item.
        OkHttpUtils.post()
                .url("http://api.errands.example:8093/errands/api/member/updateMemberCity.do")
                .addParams("memberid", Constant.getUserId())
                .addParams("city", city)
                .build()
                .execute(new HttpCallBack<BaseBean>(BaseBean.class, true, this) {
                    @Override
                    public void onResponse(BaseBean response, int id) {
                        if (response.isSuccess()) {
                            // Only a success reply marks the tapped position and hands the city
                            // back to the caller. On failure the screen stays open with the old
                            // selection.
                            adapter.setSelectItem(pos);
                            adapter.notifyDataSetChanged();
                            setResult(0x208, new Intent().putExtra("city", city));
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }
}
