/*
 * Shows one doctor's profile, passed in as a serialized DoctorBean.DataBean, plus a weekly fee
 * table loaded from the server. initContentView binds views and reads the doctor from the intent
 * extra "data", finishing when it is absent. initLogic then fills the profile header and calls
 * getDoctorList with the doctor's id. The fee response is spread over a seven-column grid of bound
 * TextViews: one column per week value, with morning and afternoon rows of remarks, price and
 * service fee. A failed fee request leaves the grid as the layout defines it.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.sy.errands.R;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.bean.DoctorBean;
import com.bm.sy.errands.bean.FeeBean;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;
import com.bm.sy.errands.util.CJ;
import com.bm.sy.errands.util.GlideCircleTransform;
import com.bm.sy.errands.util.ToastUtils;
import com.bumptech.glide.Glide;

import java.util.HashMap;

import okhttp3.Call;

public class DoctorDetailsActivity extends BaseActivity {

    private static final String TAG = "【DoctorDetailsActivity】";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_pos)
    TextView tvPos;
    @BindView(R.id.tv_good_at)
    TextView tvGoodAt;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    /**
     * The 42 views from here on form the fee grid. The digit suffix 1 to 7 picks the column. The
     * a-prefixed views receive the morning remarks, price and service fee, and bDiagnose, pMoney
     * and pService receive the afternoon ones.
     */
    @BindView(R.id.a_diagnose1)
    TextView aDiagnose1;
    @BindView(R.id.a_money1)
    TextView aMoney1;
    @BindView(R.id.a_service1)
    TextView aService1;
    @BindView(R.id.b_diagnose1)
    TextView bDiagnose1;
    @BindView(R.id.p_money1)
    TextView pMoney1;
    @BindView(R.id.p_service1)
    TextView pService1;
    @BindView(R.id.a_diagnose2)
    TextView aDiagnose2;
    @BindView(R.id.a_money2)
    TextView aMoney2;
    @BindView(R.id.a_service2)
    TextView aService2;
    @BindView(R.id.b_diagnose2)
    TextView bDiagnose2;
    @BindView(R.id.p_money2)
    TextView pMoney2;
    @BindView(R.id.p_service2)
    TextView pService2;
    @BindView(R.id.a_diagnose3)
    TextView aDiagnose3;
    @BindView(R.id.a_money3)
    TextView aMoney3;
    @BindView(R.id.a_service3)
    TextView aService3;
    @BindView(R.id.b_diagnose3)
    TextView bDiagnose3;
    @BindView(R.id.p_money3)
    TextView pMoney3;
    @BindView(R.id.p_service3)
    TextView pService3;
    @BindView(R.id.a_diagnose4)
    TextView aDiagnose4;
    @BindView(R.id.a_money4)
    TextView aMoney4;
    @BindView(R.id.a_service4)
    TextView aService4;
    @BindView(R.id.b_diagnose4)
    TextView bDiagnose4;
    @BindView(R.id.p_money4)
    TextView pMoney4;
    @BindView(R.id.p_service4)
    TextView pService4;
    @BindView(R.id.a_diagnose5)
    TextView aDiagnose5;
    @BindView(R.id.a_money5)
    TextView aMoney5;
    @BindView(R.id.a_service5)
    TextView aService5;
    @BindView(R.id.b_diagnose5)
    TextView bDiagnose5;
    @BindView(R.id.p_money5)
    TextView pMoney5;
    @BindView(R.id.p_service5)
    TextView pService5;
    @BindView(R.id.a_diagnose6)
    TextView aDiagnose6;
    @BindView(R.id.a_money6)
    TextView aMoney6;
    @BindView(R.id.a_service6)
    TextView aService6;
    @BindView(R.id.b_diagnose6)
    TextView bDiagnose6;
    @BindView(R.id.p_money6)
    TextView pMoney6;
    @BindView(R.id.p_service6)
    TextView pService6;
    @BindView(R.id.a_diagnose7)
    TextView aDiagnose7;
    @BindView(R.id.a_money7)
    TextView aMoney7;
    @BindView(R.id.a_service7)
    TextView aService7;
    @BindView(R.id.b_diagnose7)
    TextView bDiagnose7;
    @BindView(R.id.p_money7)
    TextView pMoney7;
    @BindView(R.id.p_service7)
    TextView pService7;

    /**
     * The doctor being shown; set only in initContentView from the intent and read by initLogic.
     */
    DoctorBean.DataBean row;

    /**
     * Starts the screen with the doctor stored as a serializable extra under "data", the key
     * initContentView reads back.
     */
    public static void start(Activity context,DoctorBean.DataBean data){
        Intent starter = new Intent(context, DoctorDetailsActivity.class).putExtra("data", data);
        context.startActivity(starter);

    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_doctor_details);
        ButterKnife.bind(this);
        // The cast requires the extra to be a DoctorBean.DataBean; a missing extra yields null,
        // which is handled below.
        row = (DoctorBean.DataBean) getIntent().getSerializableExtra("data");
        // Without a doctor there is nothing to show, so the user is told and the activity is
        // closed.
        if(row == null){
            ToastUtils.show("数据错误");
            finish();
        }
    }

    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("医生详情");
        tvName.setText(row.getName());
        tvPos.setText(row.getLevel());
        tvGoodAt.setText(row.getBaseInfo());
        // The introduction is rendered as HTML, so tags sent by the server appear as formatting
        // rather than literal text.
        tvInfo.setText(Html.fromHtml(row.getIntroduction()));
        // Loads the photo cropped to a circle through GlideCircleTransform; head_img appears while
        // loading and if the load fails.
        Glide.with(this).load(row.getImgUrl()).error(R.drawable.head_img).placeholder(R.drawable.head_img).transform(new GlideCircleTransform(DoctorDetailsActivity.this)).into(ivPic);
        CJ.cNoC("接诊量:" ,"" + row.getOrderCount(), 14, 14, R.color.white, R.color.doctor_text_color, tvNumber, DoctorDetailsActivity.this);

        // The fee request starts only after the header is filled, so the profile is visible while
        // the table loads.
        getDoctorList(row.getId());
    }


    /**
     * Requests the fee list for the given doctor id and writes each returned row into the grid
     * column for its week value.
     */
    private void getDoctorList(String id){
        HashMap<String,String> params = new HashMap<>();
        params.put("doctorId",id);
        PostCalls.post()
            .setContext(this)
            .setParams(params)
            .setUnShowToast()
            .setUrl("http://app.errands.example:8093/errands/api/doctor/getDoctorFeeList.do")
            .build()
            .execute(new PostCall.RequestResult<FeeBean>() {
                @Override
                public void successfull(String response, int id, FeeBean bean) {
                    // Rows are applied in response order, so if two rows share a week value, the
                    // later one overwrites the earlier in the same column.
                    for(FeeBean.DataBean row : bean.getData()){
                        // Rows without a week value cannot be placed and are skipped. Values
                        // outside "0" to "6" match no case and are skipped as well.
                        if(row.getWeek()  != null) {
                            switch (row.getWeek()) {
                                // Week values "1" to "6" map straight to columns 1 to 6; for
                                // example, a row with week "3" fills aDiagnose3 through pService3.
                                case "1":
                                    aDiagnose1.setText(row.getAmremarks());
                                    aMoney1.setText(row.getAmprice());
                                    aService1.setText(row.getAmserviceFee());
                                    bDiagnose1.setText(row.getPmremarks());
                                    pMoney1.setText(row.getPmprice());
                                    pService1.setText(row.getPmserviceFee());
                                    break;
                                case "2":
                                    aDiagnose2.setText(row.getAmremarks());
                                    aMoney2.setText(row.getAmprice());
                                    aService2.setText(row.getAmserviceFee());
                                    bDiagnose2.setText(row.getPmremarks());
                                    pMoney2.setText(row.getPmprice());
                                    pService2.setText(row.getPmserviceFee());
                                    break;
                                case "3":
                                    aDiagnose3.setText(row.getAmremarks());
                                    aMoney3.setText(row.getAmprice());
                                    aService3.setText(row.getAmserviceFee());
                                    bDiagnose3.setText(row.getPmremarks());
                                    pMoney3.setText(row.getPmprice());
                                    pService3.setText(row.getPmserviceFee());
                                    break;
                                case "4":
                                    aDiagnose4.setText(row.getAmremarks());
                                    aMoney4.setText(row.getAmprice());
                                    aService4.setText(row.getAmserviceFee());
                                    bDiagnose4.setText(row.getPmremarks());
                                    pMoney4.setText(row.getPmprice());
                                    pService4.setText(row.getPmserviceFee());
                                    break;
                                case "5":
                                    aDiagnose5.setText(row.getAmremarks());
                                    aMoney5.setText(row.getAmprice());
                                    aService5.setText(row.getAmserviceFee());
                                    bDiagnose5.setText(row.getPmremarks());
                                    pMoney5.setText(row.getPmprice());
                                    pService5.setText(row.getPmserviceFee());
                                    break;
                                case "6":
                                    aDiagnose6.setText(row.getAmremarks());
                                    aMoney6.setText(row.getAmprice());
                                    aService6.setText(row.getAmserviceFee());
                                    bDiagnose6.setText(row.getPmremarks());
                                    pMoney6.setText(row.getPmprice());
                                    pService6.setText(row.getPmserviceFee());
                                    break;
                                // Week "0" goes to the seventh column, so the column after the one
                                // for "6" holds the row with week "0".
                                case "0":
                                    aDiagnose7.setText(row.getAmremarks());
                                    aMoney7.setText(row.getAmprice());
                                    aService7.setText(row.getAmserviceFee());
                                    bDiagnose7.setText(row.getPmremarks());
                                    pMoney7.setText(row.getPmprice());
                                    pService7.setText(row.getPmserviceFee());
                                    break;
                            }
                        }
                    }
                }

                @Override
                public void defeated(Call call, Exception e, int id) {

                }
            }, FeeBean.class);
    }




    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
