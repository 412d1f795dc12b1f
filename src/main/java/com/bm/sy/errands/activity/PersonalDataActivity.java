/*
 * Edits the member's profile. It loads current values into the form and saves them back, uploading
 * a new avatar first when one was picked. initLogic calls getPersonalInfo to fill the fields.
 * Tapping the photo row goes through checkSDK and getPhoto to an image selector, and
 * onActivityResult stores the chosen file in mFile and sets isPic. The save button reads isPic: a
 * new picture goes to sendFile, and the returned image id is passed into sendModifyData. Without a
 * new picture, sendModifyData is called with null. A successful save sets RESULT_OK and finishes,
 * and the caller uses that result to refresh its own display.
 */
package com.bm.sy.errands.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.sy.errands.R;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.bean.FileBackBean;
import com.bm.sy.errands.bean.UserBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.dialog.TimePickerDialog;
import com.bm.sy.errands.http.HttpCallBack;
import com.bm.sy.errands.util.DateUtil;
import com.bm.sy.errands.util.GlideCircleTransform;
import com.bm.sy.errands.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import okhttp3.Call;

/**
 * Description :个人资料
 */

public class PersonalDataActivity extends BaseActivity {
    private static final String TAG = "【PersonalDataActivity】";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_text_normal)
    TextView tvTextNormal;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_woman)
    RadioButton rbWoman;
    @BindView(R.id.rg_gender)
    RadioGroup rgGender;
    @BindView(R.id.et_part)
    EditText etPart;
    @BindView(R.id.et_job)
    EditText etJob;
    /**
     * The image chosen in the selector; set in onActivityResult and read by sendFile.
     */
    private File mFile;
    private String filePath;
    /**
     * Replaced with the selector's result list on each successful pick; only its first entry is
     * used.
     */
    private List<String> path = new ArrayList<>();
    /**
     * Request code for the image selector, matched in onActivityResult.
     */
    private int REQUEST_IMAGE = 2;
    /**
     * Becomes true once an image has been picked; the shown code never resets it. While true,
     * every save uploads mFile before updating the profile.
     */
    private boolean isPic =false;
    private String httpImg;

    /**
     * Opens the editor for a result under the caller's request code (PersonalCenterActivity uses
     * 520), so the caller can react to the RESULT_OK set after a save.
     */
    public static void start(Activity context,int code) {
        Intent starter = new Intent(context, PersonalDataActivity.class);
        context.startActivityForResult(starter,code);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_personal_data);
        ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTextNormal.setVisibility(View.VISIBLE);

        tvTitleName.setText("个人资料");
        tvTextNormal.setText("保存");

        getPersonalInfo();
    }

    /**
     * 获取个人信息
     */
    private void getPersonalInfo() {
        // Fills the form from the same profile endpoint the summary screen uses; a failed response
        // only shows the server message as a toast.
        OkHttpUtils.post()
                .url("http://app.errands.example:8093/errands/api/member/getPersionInfo.do")
                .addParams("memberId", Constant.getUserId())
                .addParams("token", "123")
                .build()
                .execute(new HttpCallBack<UserBean>(UserBean.class, true, PersonalDataActivity.this) {
                    @Override
                    public void onResponse(UserBean response, int id) {
                        if (response.isSuccess()) {
                            if (!TextUtils.isEmpty(response.getData().getUser().getHeadImgUrl())) {
                                Glide.with(PersonalDataActivity.this).load(response.getData().getUser().getHeadImgUrl())
                                        .error(R.drawable.head_img)
                                        .placeholder(R.drawable.head_img)
                                        .transform(new GlideCircleTransform(PersonalDataActivity.this))
                                        .into(ivPic);
                            } else {
                                ivPic.setImageResource(R.drawable.defult_pic);
                            }
                            // Name, area, occupation and email are written as returned, without an
                            // empty check.
                            etName.setText(response.getData().getUser().getNickName());
                            if (!TextUtils.isEmpty(response.getData().getUser().getSex())) {
                                // "1" checks the male button and "2" the female one. Any other
                                // value leaves both unchecked, and sendModifyData then sends no
                                // sex unless the user picks one.
                                switch (response.getData().getUser().getSex()) {
                                    case "1":
                                        rbMan.setChecked(true);
                                        break;
                                    case "2":
                                        rbWoman.setChecked(true);
                                        break;
                                }
                            }
                            // An empty birthday shows the placeholder "请选择" (please choose), which
                            // sendModifyData recognises and leaves out of the request.
                            if (!TextUtils.isEmpty(response.getData().getUser().getBirthDay())) {
                                tvDate.setText(response.getData().getUser().getBirthDay());
                            } else {
                                tvDate.setText("请选择");
                            }
                            etPart.setText(response.getData().getUser().getArea());
                            etJob.setText(response.getData().getUser().getOccupation());
                            etEmail.setText(response.getData().getUser().getMail());

                        } else {
                            ToastUtils.show(PersonalDataActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.tv_text_normal, R.id.ll_photo, R.id.tv_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_text_normal://保存
                // A name that is empty after trimming blocks saving. Otherwise the presence of a
                // newly picked image decides between the two-step upload and a direct update.
                if (TextUtils.isEmpty(etName.getText().toString().trim())){
                    ToastUtils.show( "请输入姓名");
                }else if(isPic){//头像修改了
                    sendFile();
                }else{
                    sendModifyData(null);
                }
                break;
            case R.id.ll_photo:
                checkSDK();
                break;
            case R.id.tv_date:
                // A new dialog is built on each tap; the listener closes it only when the picked
                // date is accepted.
                final TimePickerDialog dialog=new TimePickerDialog(this, true);
                dialog.setSureListener(new TimePickerDialog.SureListener() {
                    @Override
                    public void onSure(Date date) {
                        // The picked date is formatted as yyyy-MM-dd and compared with
                        // DateUtil.getDate(). A result of 1 is treated as a date after today: the
                        // toast is shown and the dialog stays open for another pick. Any other
                        // result writes the date and closes the dialog.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String dateText=sdf.format(date);
                        if(1==DateUtil.compare_date(dateText,DateUtil.getDate())){
                            ToastUtils.show(PersonalDataActivity.this, "所选日期不能超过今天");
                        }else{
                            tvDate.setText(dateText);
                            dialog.dismiss();
                        }

                    }
                });
                dialog.show();
                break;

        }
    }


    /**
     * On API 23 and above, the selector opens only if both storage write and camera permissions
     * are already granted (state 0). Otherwise both are requested together with request code 11110
     * instead of opening the selector. Below API 23 the selector opens directly.
     */
    public void checkSDK() {
        if (Build.VERSION.SDK_INT >= 23) {
            int state1 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int state2 = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (state1 == 0 && state2 == 0) {
                getPhoto();
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 11110);
            }


        } else {
            getPhoto();
        }
    }


    /**
     * The selector's result comes back through onActivityResult under REQUEST_IMAGE.
     */
    private void getPhoto() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // 是否显示拍摄图片
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
        // 单选模式
        intent.putExtra("select_count_mode", 0);
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK return from the selector is handled, so cancelling keeps any earlier
        // pick. The first path in the result list becomes mFile, it is previewed as a
        // circle-cropped avatar, and isPic is set so the next save uploads it.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            // 获取返回的图片列表
            path = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
            mFile = new File(path.get(0));
            Glide.with(this).load(mFile)
                    .error(R.drawable.head_img)
                    .placeholder(R.drawable.head_img)
                    .transform(new GlideCircleTransform(this))
                    .into(ivPic);
            isPic=true;
        }
    }

    /**
     * 修改个人信息
     * @param img
     */
    private void sendModifyData(String img) {
        // Both memberId and id carry the current user id. Each optional field is added only when
        // its trimmed text is non-empty. Clearing a field in the form therefore sends nothing for
        // it, not an empty value.
        PostFormBuilder builder = OkHttpUtils.post()
                .url("http://app.errands.example:8093/errands/api/member/modifyMemberInfo.do");
        builder.addParams("memberId", Constant.getUserId());
        builder.addParams("id", Constant.getUserId());
        builder.addParams("token", "123");
        // headImgUuid is sent only when the call comes from a successful upload in sendFile; a
        // plain save passes null and leaves the avatar as it is.
        if (img!=null){
            builder.addParams("headImgUuid", img);
        }
        if (!TextUtils.isEmpty(etName.getText().toString().trim())) {
            builder.addParams("nickName", etName.getText().toString().trim());
        }
        // Sex is sent as "1" or "2" only when a button is checked; with neither checked the
        // parameter is left out.
        if (rbMan.isChecked()) {
            builder.addParams("sex", "1");
        } else if (rbWoman.isChecked()) {
            builder.addParams("sex", "2");
        }
        if (!TextUtils.isEmpty(tvDate.getText().toString().trim()) && !"请选择".equals(tvDate.getText().toString().trim())) {
            builder.addParams("birthDay", tvDate.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(etPart.getText().toString().trim())) {
            builder.addParams("area", etPart.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(etJob.getText().toString().trim())) {
            builder.addParams("occupation", etJob.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(etEmail.getText().toString().trim())) {
            builder.addParams("mail", etEmail.getText().toString().trim());
        }
        builder.build()
                .execute(new HttpCallBack<UserBean>(UserBean.class, true, PersonalDataActivity.this) {

                    @Override
                    public void onResponse(UserBean response, int id) {
                        // Success reports RESULT_OK to the caller and closes the editor. A failure
                        // keeps the form open with the server message so the user can retry.
                        if (response.isSuccess()) {
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtils.show(PersonalDataActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }

    /**
     * 上传文件
     */
    private void sendFile() {
        // Sends mFile as the multipart part "img", using the file's own name, together with
        // imgType "headImg". The profile update runs only after this upload succeeds, using the
        // image id from the response. A failed upload shows the message and saves none of the form
        // fields.
        PostFormBuilder builder = OkHttpUtils.post()
                .url("http://app.errands.example:8093/errands/api/member/uploadImg.do");
        builder.addFile("img", mFile.getName(), mFile);
        builder.addParams("imgType", "headImg");
        builder.build()
                .execute(new HttpCallBack<FileBackBean>(FileBackBean.class, true, PersonalDataActivity.this) {
                    @Override
                    public void onResponse(FileBackBean response, int id) {
                        if (response.isSuccess()) {
                            sendModifyData(response.getData().getImageId());
                        }else{
                            ToastUtils.show(PersonalDataActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });

    }
}
