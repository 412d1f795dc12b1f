/*
 * Entry screen for courier services, opening a different city-delivery screen depending on the
 * user's account type. The location text comes from the "city" extra, and when it is absent a
 * dialog appears whose button closes the screen. The city option fetches the member profile and
 * opens CityExpressActivity for type "0" and VipCityExpressActivity otherwise. The country option
 * opens DomesticExpressActivity directly.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.bm.sy.errands.R;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.bean.UserBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.http.HttpCallBack;
import com.bm.sy.errands.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class FastServiceActivity extends BaseActivity {
    private static final String TAG = "【FastServiceActivity】";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_city)
    LinearLayout tvCity;
    @BindView(R.id.tv_country)
    LinearLayout tvCountry;
    private String city;//定位信息
    private LatLng ll;

    /**
     * Sets no extras, so a screen opened this way has an empty city and shows the permission
     * dialog in initContentView.
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, FastServiceActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_fase_service);
        ButterKnife.bind(this);
        // A missing or empty extra is normalised to "", so the following check only needs isEmpty.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("city"))) {
            city = getIntent().getStringExtra("city");
        } else {
            city = "";
        }
        // ll is null when the caller supplied no "ll" extra.
        ll = getIntent().getParcelableExtra("ll");
        if (TextUtils.isEmpty(city)) {
            // The dialog's button listener finishes the activity, so without a city the user
            // cannot stay on this screen through that button.
            showAlertDialog("尚未获取定位权限，是否去设置打开相应权限？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    finish();
                }
            }, true, this);
        }
    }

    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("快递服务");
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.iv_back, R.id.tv_city, R.id.tv_country})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_city:
                getApplyType();
                break;
            case R.id.tv_country:
                DomesticExpressActivity.start(FastServiceActivity.this);
                break;
        }
    }

    /**
     * Requests the member's profile with the id from Constant.getUserId; the returned user type
     * decides which city-express screen opens.
     */
    private void getApplyType() {
        OkHttpUtils.post().url("http://app.errands-service.example:8093/errands/api/member/getPersionInfo.do")
                .addParams("memberId", Constant.getUserId())
                .addParams("token", "123")
                .build().execute(new HttpCallBack<UserBean>(UserBean.class, true, this) {
            @Override
            public void onResponse(final UserBean response, final int id) {
                if (response.isSuccess()) {
                    // Type "0" opens the ordinary screen with false and ""; any other value,
                    // including null, opens the VIP screen, because "0".equals(null) is false.
                    if ("0".equals(response.getData().getUser().getType())) {
                        CityExpressActivity.start(FastServiceActivity.this, false, "");
                    } else {
                        VipCityExpressActivity.start(FastServiceActivity.this);
                    }
                } else {
                    // An unsuccessful response shows the server's message and opens nothing.
                    ToastUtils.show(FastServiceActivity.this, response.getMessage());
                }
            }

            @Override
            public void onError(final Call call, final Exception e, final int id) {
                // Errors go only to HttpCallBack's own handling, which was built here with true
                // and this activity.
                super.onError(call, e, id);
            }
        });
    }
}
