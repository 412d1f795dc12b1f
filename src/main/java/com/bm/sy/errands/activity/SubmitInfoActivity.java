/*
 * Merchant application form that collects location, business details, contact phone, business
 * type, daily output, average price, sales platform and a hand-held ID photo, then posts them for
 * review. The launch type decides whether the form starts empty (SUBMIT_NEW) or is prefilled from
 * the member's saved profile after a rejection (SUBMIT_BACK). The city, type and platform pickers
 * load their options from the server each time they are tapped and write the chosen text back into
 * their TextView, and validation later reads that text. When submit is tapped and a new photo was
 * picked into mFile, the photo is uploaded first and the returned image id is passed to submit().
 * With no new photo, the id kept from the prefill is reused. A successful submit opens the
 * auditing screen and closes the form.
 */
package com.bm.sy.errands.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.bm.sy.errands.R;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.bean.CityBackBean;
import com.bm.sy.errands.bean.FileBackBean;
import com.bm.sy.errands.bean.PlatformBean;
import com.bm.sy.errands.bean.UserBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.http.HttpCallBack;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;
import com.bm.sy.errands.util.ToastUtils;
import com.bm.sy.errands.util.VerifyUtil;
import com.bumptech.glide.Glide;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import okhttp3.Call;

public class SubmitInfoActivity extends BaseActivity {

    private static final String TAG = "【SubmitInfoActivity】";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_company)
    EditText etCompany;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_people)
    EditText etPeople;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.et_yield)
    EditText etYield;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_platform)
    TextView tvPlatform;
    @BindView(R.id.iv_pic_people)
    ImageView ivPicPeople;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Filled from the image selector result; only its first entry is used, because the selector
     * runs in single mode.
     */
    private List<String> path = new ArrayList<>();
    /**
     * Request code that onActivityResult matches to recognise the image selector's result.
     */
    private int REQUEST_IMAGE = 2;
    /**
     * Image id of an ID photo already on the server; stays "" unless the rejected-profile prefill
     * sets it.
     */
    private String imgUuid = "";
    /**
     * Set to true once the prefill shows a server photo, so validation accepts the form without a
     * new local file.
     */
    private boolean isPic = false;

    /**
     * Locally picked photo; non-null means submit must go through sendFile() to upload it first.
     */
    private File mFile;
    /**
     * 填写新资料
     */
    public static final int SUBMIT_NEW = 0;
    /**
     * 驳回修改
     */
    public static final int SUBMIT_BACK = 1;

    /**
     * Loads the member's saved profile into the form for the resubmit case.
     */
    private void getErrorInfo() {
        OkHttpUtils.post().url("http://api.errands.example:8093/errands/api/member/getPersionInfo.do")
                .addParams("memberId", Constant.getUserId())
                .addParams("token", "123")
                .build()
                .execute(new HttpCallBack<UserBean>(UserBean.class, true, this) {
                    @Override
                    public void onResponse(UserBean response, int id) {
                        if (response.isSuccess()) {
                            // Blank picker values fall back to the "请选择" placeholder, and
                            // checkCanSubmit() treats that text as "not chosen", so the user must
                            // pick again.
                            if (!TextUtils.isEmpty(response.getData().getUser().getCity())) {
                                tvCity.setText(response.getData().getUser().getCity());
                            } else {
                                tvCity.setText("请选择");
                            }
                            etAddress.setText(response.getData().getUser().getAddress());
                            etCompany.setText(response.getData().getUser().getBusinessName());
                            etName.setText(response.getData().getUser().getBusinessContacter());
                            etPeople.setText(response.getData().getUser().getBusinessPhone());
                            if (!TextUtils.isEmpty(response.getData().getUser().getBusinessType())) {
                                tvClass.setText(response.getData().getUser().getBusinessType());
                            } else {
                                tvClass.setText("请选择");
                            }
                            etYield.setText(response.getData().getUser().getDailyCount());
                            etPrice.setText(response.getData().getUser().getAvgPrice());
                            if (!TextUtils.isEmpty(response.getData().getUser().getSalesPlatform())) {
                                tvPlatform.setText(response.getData().getUser().getSalesPlatform());
                            } else {
                                tvPlatform.setText("请选择");
                            }
                            // Only a non-empty image URL marks the photo as present and keeps its
                            // id; otherwise a new photo is still required before submitting.
                            if (!TextUtils.isEmpty(response.getData().getUser().getIdCardImgUrl())) {
                                Glide.with(SubmitInfoActivity.this)
                                        .load(response.getData().getUser().getIdCardImgUrl())
                                        .into(ivPicPeople);
                                isPic = true;
                                imgUuid = response.getData().getUser().getIdCardImgUuid();
                            }
                        } else {
                            ToastUtils.show(SubmitInfoActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }

    /**
     * @param context 上下文
     */
    public static void start(Activity context, int type) {
        Intent starter = new Intent(context, SubmitInfoActivity.class);
        // initLogic() reads this extra; a launch without it defaults to 0, which is SUBMIT_NEW.
        starter.putExtra("submitInfoType", type);
        context.startActivity(starter);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_submit_info);
        ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("提交资料");
        tvNotice.setText("1.头像清晰\n2.可以看清身份证");
        //单价输入监听
        VerifyUtil.judgeEdit(etPrice);
        // Any type other than SUBMIT_BACK leaves the form empty, just like SUBMIT_NEW.
        switch (getIntent().getIntExtra("submitInfoType", 0)) {
            case SUBMIT_NEW:
                break;
            case SUBMIT_BACK:
                getErrorInfo();
                break;
        }

    }


    /**
     * The photo tap goes through the permission check, and submit runs validation before any
     * network request.
     */
    @OnClick({R.id.iv_back, R.id.tv_city, R.id.tv_class, R.id.tv_platform, R.id.iv_pic_people, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_city:
                getCity();
                break;
            case R.id.tv_class:
                // Class and platform share one dictionary request; only the id and the target
                // TextView differ, so the picked item lands in the row that was tapped.
                getPlatformType(tvClass, "113");
                break;
            case R.id.tv_platform:
                getPlatformType(tvPlatform, "114");
                break;
            case R.id.iv_pic_people:
                checkSDK();
                break;
            case R.id.tv_submit:
                if (checkCanSubmit()) {
                    // A new local photo takes priority. For example, if the user replaced a
                    // prefilled photo, mFile is set and the upload runs instead of reusing
                    // imgUuid.
                    if (mFile == null) {
                        submit(imgUuid);
                    } else {
                        sendFile();
                    }
                }
                break;
        }
    }

    /**
     * Checks the fields in screen order and stops at the first failure with a toast for that
     * field. Picker rows count as empty while they still show "请选择". The phone is checked for
     * emptiness before its mobile-number format. The photo rule passes with either a freshly
     * picked file or a prefilled server image.
     */
    private boolean checkCanSubmit() {
        if ("请选择".equals(tvCity.getText().toString().trim())) {
            ToastUtils.show(this, "请选择所在城市");
            return false;
        } else if (TextUtils.isEmpty(etAddress.getText().toString().trim())) {
            ToastUtils.show(this, "请填写详细地址");
            return false;
        } else if (TextUtils.isEmpty(etCompany.getText().toString().trim())) {
            ToastUtils.show(this, "请填写商户名称");
            return false;
        } else if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            ToastUtils.show(this, "请填写商户联系人");
            return false;
        } else if (TextUtils.isEmpty(etPeople.getText().toString().trim())) {
            ToastUtils.show(this, "请填写联系电话");
            return false;
        } else if (!VerifyUtil.isMobileNO(etPeople.getText().toString().trim())) {
            ToastUtils.show(this, "您填写的电话格式不正确");
            return false;
        } else if ("请选择".equals(tvClass.getText().toString().trim())) {
            ToastUtils.show(this, "请选择经营类型");
            return false;
        } else if (TextUtils.isEmpty(etYield.getText().toString().trim())) {
            ToastUtils.show(this, "请填写日产量");
            return false;
        } else if (TextUtils.isEmpty(etPrice.getText().toString().trim())) {
            ToastUtils.show(this, "请填写客单价");
            return false;
        } else if ("请选择".equals(tvPlatform.getText().toString().trim())) {
            ToastUtils.show(this, "请选择销售平台");
            return false;
        } else if (mFile == null && !isPic) {
            ToastUtils.show(this, "请上传手持身份证照片");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Fetches the serviced cities and copies each city name into an array at the same index, then
     * opens the picker on tvCity. Failures are silent, because both the toast and the failure
     * callback are turned off.
     */
    private void getCity() {
        final HashMap<String, String> params = new HashMap<>();
        PostCalls.post()
                .setContext(this)
                .setParams(params)
                .setUnShowToast()
                .setUrl("http://api.errands.example:8093/errands/api/member/getCityServiceList.do")
                .build()
                .execute(new PostCall.RequestResult<CityBackBean>() {
                    @Override
                    public void successfull(String data, int id, CityBackBean response) {
                        String[] num = new String[response.getData().getCityServiceList().size()];
                        for (int i = 0; i < response.getData().getCityServiceList().size(); i++) {
                            num[i] = response.getData().getCityServiceList().get(i).getCity();
                        }
                        onOptionPicker(tvCity, num);
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {

                    }
                }, CityBackBean.class);
    }

    private void getPlatformType(final TextView textView, String platId) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("id", platId);
        PostCalls.post()
                .setContext(this)
                .setParams(params)
                .setUnShowToast()
                .setUrl("http://api.errands.example:8093/errands/api/system/dictionary/getPlatformBusinessTypeSetting.do")
                .build()
                .execute(new PostCall.RequestResult<PlatformBean>() {
                    @Override
                    public void successfull(String data, int id, PlatformBean response) {
                        // A null or empty option list opens no picker, and the row keeps its
                        // current text.
                        final String[] num = response.getData().getPlatformBusinessType();
                        if (num != null && num.length > 0) {
                            onOptionPicker(textView, num);
                        }
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {

                    }
                }, PlatformBean.class);
    }

    /**
     * 单项选择器
     */
    public void onOptionPicker(final TextView view, final String[] num) {
        // The picker opens on the first item, does not wrap around, and cannot be dismissed by
        // tapping outside it.
        OptionPicker picker = new OptionPicker(this, num);
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(1.0F);
        picker.setShadowColor(Color.GRAY, 40);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTextSize(14);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // The text written here is read back by checkCanSubmit() and sent as-is by
                // submit(), so the view text is the only record of the choice.
                view.setText(num[index]);
            }
        });
        picker.show();
    }

    /**
     * On API 23 and above, the selector opens only when both storage and camera permissions are
     * already granted. Otherwise both are requested with code 11110, and this call does not open
     * the selector. Below API 23, permissions are granted at install, so it opens directly.
     */
    public void checkSDK() {
        if (Build.VERSION.SDK_INT >= 23) {
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(SubmitInfoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int checkPhonePermission = ContextCompat.checkSelfPermission(SubmitInfoActivity.this, Manifest.permission.CAMERA);
            if (checkCallPhonePermission == PackageManager.PERMISSION_GRANTED && checkPhonePermission == PackageManager.PERMISSION_GRANTED) {
                //调用权限--做其他事
                getPhoto();

            } else {
                //申请权限
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 11110);

            }
        } else {
            getPhoto();
        }
    }

    /**
     * Opens the selector in single-pick mode with a camera option; the chosen path comes back
     * through onActivityResult under REQUEST_IMAGE.
     */
    private void getPhoto() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // 是否显示拍摄图片
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
        // 选择模式
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_SINGLE);
        startActivityForResult(intent, REQUEST_IMAGE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE) {
            // Cancelling the selector keeps any earlier mFile and the current preview.
            if (resultCode == RESULT_OK) {
                // 获取返回的图片列表
                path = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                // The new file replaces any earlier pick. From now on, submit uploads it even when
                // a prefilled server image exists.
                mFile = new File(path.get(0));
               Glide.with(this).load(mFile).into(ivPicPeople);
            }
        }
    }

    /**
     * Uploads mFile as multipart field "img" with imgType "headImg". Submission runs only inside
     * the success branch, so the two requests are chained: a failed upload shows the server
     * message and nothing is submitted.
     */
    private void sendFile() {
        PostFormBuilder builder = OkHttpUtils
                .post()
                .url("http://api.errands.example:8093/errands/api/member/uploadImg.do");
        builder.addFile("img", mFile.getName(), mFile);
        //参数1 请求参数  参数2 值
        builder.addParams("imgType", "headImg");
        builder.build()
                .execute(new HttpCallBack<FileBackBean>(FileBackBean.class, true, this) {
                    @Override
                    public void onResponse(FileBackBean response, int id) {
                        if (response.isSuccess()) {
                            submit(response.getData().getImageId());
                        } else {
                            ToastUtils.show(SubmitInfoActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }

    /**
     * Posts the whole application with the given image id, which is either the id just uploaded or
     * the prefilled imgUuid. Each text is trimmed and passed through filterEmoji, except avgPrice,
     * which is only trimmed.
     */
    private void submit(String imageId) {
        PostFormBuilder builder = OkHttpUtils
                .post()
                .url("http://api.errands.example:8093/errands/api/member/applyAdvancedEdition.do");
        builder.addParams("memberId", Constant.getUserId());
        builder.addParams("token", "123");
        builder.addParams("city", VerifyUtil.filterEmoji(tvCity.getText().toString().trim()));
        builder.addParams("address", VerifyUtil.filterEmoji(etAddress.getText().toString().trim()));
        builder.addParams("businessName", VerifyUtil.filterEmoji(etCompany.getText().toString().trim()));
        builder.addParams("businessContacter", VerifyUtil.filterEmoji(etName.getText().toString().trim()));
        builder.addParams("businessPhone", VerifyUtil.filterEmoji(etPeople.getText().toString().trim()));
        builder.addParams("businessType", VerifyUtil.filterEmoji(tvClass.getText().toString().trim()));
        builder.addParams("dailyCount", VerifyUtil.filterEmoji(etYield.getText().toString().trim()));
        builder.addParams("avgPrice", etPrice.getText().toString().trim());
        builder.addParams("salesPlatform", VerifyUtil.filterEmoji(tvPlatform.getText().toString().trim()));
        builder.addParams("idCardImgUuid", imageId);
        builder.build()
                .execute(new HttpCallBack<FileBackBean>(FileBackBean.class, true, this) {
                    @Override
                    public void onResponse(FileBackBean response, int id) {
                        if (response.isSuccess()) {
                            // After a successful submit the auditing screen opens and this form
                            // finishes, so Back does not return to the sent data.
                            AuditingActivity.start(SubmitInfoActivity.this, 0);
                            finish();
                        } else {
                            ToastUtils.show(SubmitInfoActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }
}
