/*
 * Base for screens that fixes the setup order in onCreate, owns a single loading dialog, and
 * offers helpers for a permission prompt, hiding the keyboard and starting a WeChat payment.
 * Subclasses set their layout in initContentView, so views exist before initLogic and setListener
 * run. The loading dialog is tracked in one field so repeated showDialog calls do not stack
 * dialogs, and onDestroy closes it. WeChat payment needs initWXPay before weChatPay, because
 * weChatPay uses the api field that initWXPay creates.
 */
package com.bm.sy.errands.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bm.sy.errands.bean.WeChatPayBean;
import com.bm.sy.errands.util.LoadDialogUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 界面基类：onCreate 中依次调用 initContentView、initLogic、setListener；
 * showDialog/hideDialog 为网络请求的加载框；initWXPay/weChatPay 为微信支付
 */
public abstract class BaseActivity extends Activity {
    /**
     * Created while the activity is built, so it posts to that thread, normally the main thread,
     * for UI work.
     */
    protected Handler handler = new Handler();
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(savedInstanceState);
        initLogic();
        setListener();
    }

    /**
     * 设置布局
     */
    protected abstract void initContentView(Bundle savedInstanceState);

    /**
     * 初始化数据和界面
     */
    protected abstract void initLogic();

    /**
     * 设置监听
     */
    protected void setListener() {
    }

    public void showDialog() {
        // A finishing activity can no longer host a dialog, so nothing is shown.
        if (isFinishing()) {
            return;
        }
        // A new dialog is created only when none is tracked or the tracked one is no longer
        // showing, so nested requests share one dialog.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = LoadDialogUtil.createLoadingDialog(this, "加载中..");
        }
    }

    public void hideDialog() {
        // Clears the field after closing so the next showDialog creates a fresh dialog.
        LoadDialogUtil.closeDialog(loadingDialog);
        loadingDialog = null;
    }

    /**
     * 提示缺少权限：“去设置”打开本应用的系统设置页，“取消”交给 cancelListener
     */
    public void showAlertDialog(String message, DialogInterface.OnClickListener cancelListener, boolean cancelable, final Context context) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(message)
                .setCancelable(cancelable)
                .setNegativeButton("取消", cancelListener)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // A package URI with this app's name opens its own details page, where
                        // permissions can be granted.
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        context.startActivity(intent);
                    }
                })
                .show();
    }

    /**
     * 收起软键盘
     */
    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view == null) {
            // With no focused view, the decor view's token is used so hiding still works.
            view = getWindow().getDecorView();
        }
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void hideInput() {
        hideKeyboard();
    }

    /**
     * **********************************微信支付********************************************
     */
    protected IWXAPI api;

    protected void initWXPay() {
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * 微信
     */
    protected void weChatPay(WeChatPayBean bean) {
        // Copies the server's prepay fields into a PayReq; api is null here unless initWXPay ran
        // first.
        PayReq req = new PayReq();
        req.appId = bean.getData().getAppid();
        req.partnerId = bean.getData().getMch_id();
        req.prepayId = bean.getData().getPrepay_id();
        req.packageValue = bean.getData().getPackageX();
        req.nonceStr = bean.getData().getNonce_str();
        req.timeStamp = bean.getData().getTimestamp();       //时间戳
        req.sign = bean.getData().getSignNew();
        api.sendReq(req);
    }

    @Override
    protected void onDestroy() {
        // Closes any loading dialog before the window goes away.
        hideDialog();
        super.onDestroy();
    }
}
