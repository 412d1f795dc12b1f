/*
 * Plugs into the OkHttpUtils callback cycle. onBefore may open a loading dialog,
 * parseNetworkResponse turns the body into a T with Gson, onResponse is left to subclasses, and
 * onAfter closes the dialog. The dialog field carries state from onBefore to onAfter of one
 * request, so an instance should serve one request at a time.
 */
package com.bm.sy.errands.http;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.bm.sy.errands.MyApplication;
import com.bm.sy.errands.R;
import com.bm.sy.errands.util.LoadDialogUtil;
import com.bm.sy.errands.util.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttpUtils 回调：把返回的 JSON 按 clazz 解析成 bean 交给 onResponse；
 * isShowDialog 为 true 时请求期间在 context 上显示加载框；请求失败时提示网络异常
 */
public abstract class HttpCallBack<T> extends Callback<T> {
    private Class<T> clazz;
    private boolean isShowDialog;
    private Context context;
    private Dialog dialog;

    public HttpCallBack(Class<T> clazz) {
        this(clazz, false, null);
    }

    public HttpCallBack(Class<T> clazz, boolean isShowDialog, Context context) {
        this.clazz = clazz;
        this.isShowDialog = isShowDialog;
        this.context = context;
    }

    @Override
    public void onBefore(Request request, int id) {
        // Skipped for a non-Activity or finishing context, which leaves dialog null.
        if (isShowDialog && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = LoadDialogUtil.createLoadingDialog(context, "加载中..");
        }
    }

    @Override
    public void onAfter(int id) {
        LoadDialogUtil.closeDialog(dialog);
        dialog = null;
    }

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        // The body can be read only once, so it is kept in a local and used for both the log and
        // the parse.
        String body = response.body().string();
        Log.e("HttpCallBack", response.request().url() + "    response:" + body);
        return new Gson().fromJson(body, clazz);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Log.e("HttpCallBack", "erro:" + e);
        // Uses the application instance for the message, so the toast does not depend on the
        // context passed in.
        ToastUtils.show(MyApplication.getInstance().getString(R.string.internet_erro));
    }
}
