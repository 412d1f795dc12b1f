/*
 * Sends an asynchronous form POST built step by step: post() returns a PostFileBuilder, its
 * setters collect URL, Context, string params, file maps, UI widgets and flags, and build() hands
 * them to the private constructor, which checks them and may show the loading dialog. execute()
 * then copies every param and file into an OkHttpUtils PostFormBuilder, while building a log
 * string in instance fields, and sends the request. Both callbacks first stop any pull-to-refresh,
 * swipe refresh or load-more and hide the dialog. onResponse parses the body with Gson into the
 * caller's class, which must extend BaseBean, and calls successfull only when isSuccess() is true.
 */
package com.bm.sy.errands.http;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;

import com.bm.sy.errands.R;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.base.BaseBean;
import com.bm.sy.errands.util.HttpUtil;
import com.bm.sy.errands.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Call;

/**
 * One instance serves one request: the log strings param, fileName and _fileName live in fields
 * that execute() appends to or overwrites.
 */
public class PostCalls {
    private String TAG = "Call--->";
    /**
     * When true, the constructor skips showDialog() and both callbacks skip hideDialog().
     */
    private boolean unShowDialog = false;//是否隐藏加载框
    /**
     * When true, only the success toast is skipped; a failed BaseBean result still shows its
     * message.
     */
    private boolean unShowToast = false;//是否隐藏返回成功提示（是否弹）
    private String param = "";//记录整个参数（日志使用）
    private String fileName = "";//记录整个参数（日志使用）
    private String _fileName = "";//记录整个参数（日志使用）
    /**
     * Field name to several files; each file is sent as its own part under the same field name.
     */
    private HashMap<String, File[]> files;
    private String url;
    private Context mContext;
    private PtrClassicFrameLayout mPtrFrame;//下拉刷新
    private SwipeRefreshLayout swipeLayout;
    /**
     * Typed as Object; the callbacks call loadMoreComplete() only when it is a BaseQuickAdapter.
     */
    private Object adapter;
    private HashMap<String, String> params;
    /**
     * Field name to a single file.
     */
    private HashMap<String, File> file;

    private static volatile PostCalls mInstance;

    //利用建造者模式构建参数
    private PostCalls(PostFileBuilder builder) {
        files = builder.files;
        file = builder.file;
        url = builder.url;
        mContext = builder.mContext;
        params = builder.params;
        unShowDialog = builder.unShowDialog;
        unShowToast = builder.unShowToast;
        mPtrFrame = builder.mPtrFrame;
        swipeLayout = builder.swipeLayout;
        adapter = builder.adapter;

        // An empty URL or a null Context logs and leaves the rest of the setup (param default,
        // dialog) undone.
        if (TextUtils.isEmpty(url)) {
            Log.e(TAG, "检查URL");
            return;
        }
        if (mContext == null) {
                Log.e(TAG, "请添加Context参数");
            return;
        }
        // execute() walks params with do/while, which calls next() before hasNext(), so the map
        // must hold at least one entry.
        if (params == null || params.size() <= 0) {
        /*空指针*/
            params = new HashMap<String, String>();
            // With no params the request therefore carries one field with an empty name and empty
            // value.
            params.put("", "");
        }

        // The dialog is shown only when the network check passes and only for a BaseActivity
        // context.
        if(HttpUtil.isNetworkConnectedWhitToast()){
            //显示加载dialog
            if (!unShowDialog)
                if (mContext instanceof BaseActivity)
                    ((BaseActivity)mContext).showDialog();
        }

    }

    /**
     * 创建post请求建造者
     */
    public static PostFileBuilder post() {
        // Entry point; chain setters on the returned builder, then build(), then execute().
        return new PostFileBuilder();
    }

    /**
     * 默认post键值对
     *
     * @param requestResult 请求调用
     * @param clazz         实体bean
     */
    public <T> void execute(final PostCall.RequestResult requestResult, final Class<T> clazz) {
        // The returned instance is not used below; the request is built from postFormBuilder
        // alone.
        final OkHttpUtils mOkHttpUtils = OkHttpUtils.getInstance();
        final PostFormBuilder postFormBuilder = new PostFormBuilder();


        //拼接参数和日志
        Iterator iterator_params = params.entrySet().iterator();
        // params is never empty here when the constructor ran through, because of the placeholder
        // entry added there.
        do {
            //表中取得一组建值对
            Map.Entry entry = (Map.Entry) iterator_params.next();
            String key = entry.getKey().toString();
            // A null value is sent as an empty string rather than dropped.
            String value = entry.getValue() != null ? entry.getValue().toString() : "";

            postFormBuilder.addParams(key, value);
            // Builds the log query, e.g. {"id":"5"} appends "&id=5".
            param += ("&" + key + "=" + value);
        } while (iterator_params.hasNext());


        //拼接参数和日志
        if (files != null && files.size() > 0) {
            // Same do/while pattern, guarded by the size check above so next() has an element.
            Iterator iterator_files = files.entrySet().iterator();
            Map<String, File> map_files = new HashMap<>();

            do {
                //表中取得一组建值对
                Map.Entry entry = (Map.Entry) iterator_files.next();
                String key = entry.getKey().toString();
                File[] value = (File[]) entry.getValue();

                // Reset for every key, so after the loop the log holds only the last key, e.g. key
                // "img" with a.jpg and b.jpg gives "&img={a.jpg,b.jpg,}".
                fileName = "&" + key + "=" + "{";
                for (int i = 0; i < value.length; i++) {
                    // Every file in the array must have a non-empty name; the name becomes the
                    // part's filename.
                    if (!TextUtils.isEmpty(value[i].getName())) {
                        map_files.put(value[i].getName(), value[i]);
                        fileName += (value[i].getName() + ",");
                        postFormBuilder.addFile(key, value[i].getName(), value[i]);
                    } else {
                        Log.e(TAG, "请检查File");
                        // Returns from execute() itself, so no request is sent for any field.
                        return;
                    }
                }
                fileName += "}";
            } while (iterator_files.hasNext());
        }

        //拼接参数和日志
        if (file != null && file.size() > 0) {
            // Single-file map, sent after the multi-file map.
            Iterator iterator_file = file.entrySet().iterator();

            do {
                Map.Entry entry = (Map.Entry) iterator_file.next();
                String key = entry.getKey().toString();
                File value = (File) entry.getValue();


                if (!TextUtils.isEmpty(value.getName())) {
                    // Also overwritten per entry, so the log shows only the last single file.
                    _fileName = "&" + key + "=" + value.getName();
                    postFormBuilder.addFile(key, value.getName(), value);
                } else {
                    Log.e(TAG, "请检查File");
                    // As above, an empty file name ends execute() before the request is built.
                    return;
                }
            } while (iterator_file.hasNext());
        }

        // The URL goes on last; params and files are already on the builder.
        postFormBuilder.url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception exception, int id) {
                        // Error path: stops refresh/load-more and the dialog in the same way as
                        // onResponse, then shows the network-error string.
                        if (mPtrFrame != null)
                            mPtrFrame.refreshComplete(); //下拉停止
                        if (swipeLayout != null) {
                            swipeLayout.setRefreshing(false); //刷新停止
                            swipeLayout.setEnabled(true); //允许刷新
                        }
                        if (adapter != null)
                            if (adapter instanceof BaseQuickAdapter)
                                ((BaseQuickAdapter) adapter).loadMoreComplete();
                        if (exception != null)
                            Log.e("AsyncHttpClient.post()------", "erro:" + exception);
                        if (!unShowDialog) {
                            if (mContext instanceof BaseActivity)
                                ((BaseActivity)mContext).hideDialog();
                            }
                        ToastUtils.show(mContext.getString(R.string.internet_erro));
                        // The caller gets the raw call, exception and id for its own handling.
                        if (requestResult != null) {
                            requestResult.defeated(call, exception, id);
                        }
                    }

                    // Runs for any HTTP response body; business success is decided from the parsed
                    // bean, not from here.
                    @Override
                    public void onResponse(String s, int i) {
                        if (mPtrFrame != null)
                            mPtrFrame.refreshComplete(); //下拉停止
                        if (swipeLayout != null) {
                            swipeLayout.setRefreshing(false); //刷新停止
                            swipeLayout.setEnabled(true); //允许刷新
                        }
                        if (adapter != null)
                            if (adapter instanceof BaseQuickAdapter)
                                ((BaseQuickAdapter) adapter).loadMoreComplete();
                        if (!unShowDialog) {
                            if (mContext instanceof BaseActivity)
                                ((BaseActivity)mContext).hideDialog();
                        }

                        // The full request/response log is written only when a callback was
                        // passed.
                        if (requestResult != null)
                            Log.e("AsyncHttpClient.post()------", url + "?" + param + fileName + _fileName + "    response:" + s);
                        Gson gson = new Gson();
                        T t = null;
                        try {
                            // A body that does not match clazz leaves t null, and then neither
                            // successfull nor a toast happens.
                            t = gson.fromJson(s, clazz);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            Log.e("AsyncHttpClient.post()------", "Bean不匹配");
                        }
                        if (t != null) {
                            // The cast requires clazz to be a BaseBean subtype, otherwise a
                            // ClassCastException is thrown here.
                            if (((BaseBean) t).isSuccess()) {
                                if (!unShowToast)
                                    ToastUtils.show(((BaseBean) t).getMessage());
                                // Receives the raw JSON string, the callback id and the parsed
                                // bean.
                                requestResult.successfull(s, i, t);
                            } else {
                                // A failed result always shows the server message, whatever
                                // unShowToast says, and the caller is not called.
                                ToastUtils.show(((BaseBean) t).getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * post请求建造者
     */
    public static class PostFileBuilder {
        /**
         * Defaults to empty, so a build() without setUrl() takes the constructor's empty-URL
         * branch.
         */
        private String url = "";
        private Context mContext;
        private HashMap<String, String> params;
        private HashMap<String, File[]> files;
        private HashMap<String, File> file;
        private boolean unShowDialog = false;
        private boolean unShowToast = false;
        private PtrClassicFrameLayout mPtrFrame;
        private SwipeRefreshLayout swipeLayout;
        private Object adapter;

        public PostFileBuilder setContext(Context mContext) {
            this.mContext = mContext;
            return this;
        }

        public PostFileBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public PostFileBuilder setFiles(HashMap<String, File[]> files) {
            this.files = files;
            return this;
        }

        public PostFileBuilder setParams(HashMap<String, String> params) {
            this.params = params;
            return this;
        }

        /**
         * Flag setters only switch on; nothing in the builder turns them back off.
         */
        public PostFileBuilder setUnShowDialog() {
            this.unShowDialog = true;
            return this;
        }

        public PostFileBuilder setUnShowToast() {
            this.unShowToast = true;
            return this;
        }

        public PostFileBuilder setPtrFrame(PtrClassicFrameLayout mPtrFrame) {
            this.mPtrFrame = mPtrFrame;
            return this;
        }

        /**
         * Sets both the adapter and the swipe layout that the callbacks reset when the request
         * ends.
         */
        public PostFileBuilder setRefruseAndLoadMore(Object adapter, SwipeRefreshLayout swipeLayout) {
            this.adapter = adapter;
            this.swipeLayout = swipeLayout;
            return this;
        }

        public PostFileBuilder setFile(HashMap<String, File> file) {
            this.file = file;
            return this;
        }

        /**
         * Builds a new PostCalls each time; the constructor may show the dialog right away, before
         * execute().
         */
        public PostCalls build() {
            return new PostCalls(this);
        }
    }

    /**
     * Callback pair: successfull for a parsed bean whose isSuccess() is true, defeated for a
     * transport error.
     */
    public interface RequestResult<T> {
        /**
         * 成功调用，提示
         *
         * @param s
         * @param i
         * @param t
         */
        void successfull(String s, int i, T t);

        /**
         * 失败后调用，网络请求
         *
         * @param call
         * @param exception
         * @param id
         */
        void defeated(Call call, Exception exception, int id);
    }

}
