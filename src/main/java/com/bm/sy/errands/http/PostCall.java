/*
 * Sends form-encoded POST requests through OkHttpUtils and turns the JSON reply into a bean of the
 * class the caller passes in, using Gson. Each public method follows the same path: check the
 * network, optionally show the activity's loading dialog, copy the map into a PostFormBuilder,
 * then execute asynchronously. The StringCallback hides the dialog, parses the reply, and calls
 * successfull only when the bean's message equals "yes", or calls defeated when the transport
 * fails. The static fields urls and param are shared by every call and reset at the start of each
 * one. The overloads differ in whether a caller map is sent, whether the dialog is shown and
 * whether a pull-to-refresh frame is closed.
 */
package com.bm.sy.errands.http;

import android.content.Context;
import android.util.Log;

import com.bm.sy.errands.R;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.base.BaseBean;
import com.bm.sy.errands.util.HttpUtil;
import com.bm.sy.errands.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * All request methods are static, so callers never create an instance; the outcome arrives through
 * the RequestResult passed to each call.
 */
public class PostCall
{
    /**
     * Rebuilt on each call as a query-style string of the sent fields; for the map {a=1, b=null}
     * it becomes "&a=1&b=" (order follows HashMap iteration).
     */
    private static String param = "";
    /**
     * Set at the start of each call and read later inside onResponse for logging, so the log shows
     * the URL of the most recently started call, which may not be the one that just answered.
     */
    private static String urls = "";
    /**
     * Instance field; the static methods use their own requestResult parameter instead of this
     * one.
     */
    private RequestResult requestResult;

    /**
     * Callback contract; T is the bean type the response JSON is parsed into.
     */
    public interface RequestResult<T>
    {
        /**
         * Receives the raw JSON string, the request id supplied by OkHttpUtils, and the parsed
         * bean, and is reached only when the bean's message is exactly "yes".
         */
        void successfull(String response, int id, T bean);

        /**
         * Called only from onError, which covers transport failures; a reply that parses but is
         * not "yes", or that fails to parse, never reaches this method.
         */
        void defeated(Call call, Exception e, int id);
    }

    //无业务参数的请求
    public static <T> void callNull(final Context mContext, String url, final RequestResult requestResult, final Class<T> z)
    {
        // Stored before sending because the asynchronous callback reads this static field after
        // the method has returned.
        urls = url;
        param = "";
        HashMap<String, String> hashMap = new HashMap<>();
        // The request body carries a single form field whose key and value are both empty strings.
        hashMap.put("", "");
        // With no network the method returns before any dialog is shown, so there is nothing to
        // hide and neither callback ever runs; the caller hears nothing back.
        if (!HttpUtil.isNetworkConnectedWhitToast())
        {//当 没有网络的时候 就不要请求了
            return;
        }
        // The dialog only exists on BaseActivity contexts; the same instanceof test in both
        // callbacks keeps every showDialog paired with a hideDialog.
        if (mContext instanceof BaseActivity)
            ((BaseActivity) mContext).showDialog();
        OkHttpUtils.getInstance();
        PostFormBuilder builder = new PostFormBuilder();
        for (Map.Entry<String, String> entry : hashMap.entrySet())
        {
            String key = entry.getKey().toString();
            // A null map value is sent as an empty string rather than skipped, so the key still
            // reaches the server.
            String value = "";
            if (entry.getValue() != null)
                value = entry.getValue().toString();
            builder.addParams(key, value);
            param = param + "&" + key + "=" + value;
        }
        // execute is asynchronous, so this method returns at once and all result handling happens
        // in the callback below.
        builder.url(url)
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        if (e != null)
                        {
                            Log.e("AsyncHttpClient.post()------", "erro:" + e);
                        }
                        if (mContext instanceof BaseActivity)
                            ((BaseActivity) mContext).hideDialog();
                        // Uses mContext to load the error text, so the context must still be
                        // non-null when the failure arrives.
                        ToastUtils.show(mContext.getString(R.string.internet_erro));
                        if (requestResult != null)
                            requestResult.defeated(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id)
                    {
                        if (mContext instanceof BaseActivity)
                            ((BaseActivity) mContext).hideDialog();
                        if (requestResult != null)
                        {
                            // Logging happens only when a callback was supplied; it prints the
                            // shared urls value together with the raw response.
                            Log.e("AsyncHttpClient.post()------", urls + "    response:" + response);
                        }
                        Gson g = new Gson();
                        T bean = null;
                        try
                        {
                            // z must be a BaseBean subtype, because the parsed object is cast to
                            // BaseBean a few lines later to read its message.
                            bean = g.fromJson(response, z);
                        } catch (JsonSyntaxException e)
                        {
                            // Malformed JSON leaves bean null, which skips both the toast and the
                            // success callback, so the caller is not notified at all.
                            e.printStackTrace();
                        }
                        if (bean != null)
                        {
                            // The check is an exact, case-sensitive match on "yes"; any other
                            // message, such as a server error text, is only shown as a toast.
                            if (((BaseBean) bean).getMessage().equals("yes"))
                            {
                                // On success the toast shows the message itself, which by the
                                // check above is the text "yes".
                                ToastUtils.show(((BaseBean) bean).getMessage());
                                // requestResult is called here without a null test, so callers
                                // that expect a "yes" reply must pass a non-null callback.
                                requestResult.successfull(response, id, bean);
                            } else
                                ToastUtils.show(((BaseBean) bean).getMessage());
                        }

                    }
                });
    }

    /**
     * Same pipeline as callNull but sends the caller's fields; hashMap must be non-null because
     * its entrySet is iterated directly.
     */
    public static <T> void call(final Context mContext, String url, HashMap<String, String> hashMap, final RequestResult requestResult, final Class<T> z)
    {
        urls = url;
        param = "";
        if (!HttpUtil.isNetworkConnectedWhitToast())
        {//当 没有网络的时候 就不要请求了
            return;
        }
        if (mContext instanceof BaseActivity)
            ((BaseActivity) mContext).showDialog();
        OkHttpUtils.getInstance();
        PostFormBuilder builder = new PostFormBuilder();
        // Each entry becomes one form field; key order follows the HashMap and is not guaranteed.
        for (Map.Entry<String, String> entry : hashMap.entrySet())
        {
            String key = entry.getKey().toString();
            String value = "";
            if (entry.getValue() != null)
                value = entry.getValue().toString();
            builder.addParams(key, value);
            param = param + "&" + key + "=" + value;
        }
        builder.url(url)
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        if (e != null)
                        {
                            Log.e("AsyncHttpClient.post()------", "erro:" + e);
                        }
                        if (mContext instanceof BaseActivity)
                            ((BaseActivity) mContext).hideDialog();
                        // The generic network-error text is toasted before defeated runs, so the
                        // caller's failure handler runs after the user has already seen a message.
                        ToastUtils.show(mContext.getString(R.string.internet_erro));
                        if (requestResult != null)
                            requestResult.defeated(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id)
                    {
                        if (mContext instanceof BaseActivity)
                            ((BaseActivity) mContext).hideDialog();
                        if (requestResult != null)
                        {
                            Log.e("AsyncHttpClient.post()------", urls + "    response:" + response);
                        }
                        Gson g = new Gson();
                        T bean = null;
                        try
                        {
                            bean = g.fromJson(response, z);
                        } catch (JsonSyntaxException e)
                        {
                            e.printStackTrace();
                        }
                        if (bean != null)
                        {
                            // Only a "yes" message leads to successfull; every other parsed reply
                            // ends with a toast and no callback.
                            if (((BaseBean) bean).getMessage().equals("yes"))
                            {
                                ToastUtils.show(((BaseBean) bean).getMessage());
                                requestResult.successfull(response, id, bean);
                            } else
                                ToastUtils.show(((BaseBean) bean).getMessage());
                        }

                    }
                });

    }

    /**
     * isShow controls both showing and hiding the dialog, so a call made with false never touches
     * the activity's dialog.
     */
    public static <T> void call(final Context mContext, String url, HashMap<String, String> hashMap, final RequestResult requestResult, final Class<T> z, final boolean isShow, final boolean showToast)
    {
        urls = url;
        param = "";
        if (!HttpUtil.isNetworkConnectedWhitToast())
        {//当 没有网络的时候 就不要请求了
            return;
        }
        // Skipping the dialog here matters because the matching hide in each callback is guarded
        // by the same flag.
        if (isShow)
        {
            if (mContext instanceof BaseActivity)
                ((BaseActivity) mContext).showDialog();
        }
        OkHttpUtils.getInstance();
        PostFormBuilder builder = new PostFormBuilder();
        for (Map.Entry<String, String> entry : hashMap.entrySet())
        {
            String key = entry.getKey().toString();
            String value = "";
            if (entry.getValue() != null)
                value = entry.getValue().toString();
            builder.addParams(key, value);
            param = param + "&" + key + "=" + value;
        }
        builder.url(url)
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        if (e != null)
                        {
                            Log.e("AsyncHttpClient.post()------", "erro:" + e);
                        }
                        if (isShow)
                        {
                            if (mContext instanceof BaseActivity)
                                ((BaseActivity) mContext).hideDialog();
                        }
                        // Any exception from loading the string or showing the toast is caught, so
                        // defeated still runs even if the context can no longer supply resources.
                        try
                        {
                            ToastUtils.show(mContext.getString(R.string.internet_erro));
                        } catch (Exception eee)
                        {
                            eee.printStackTrace();
                        }
                        if (requestResult != null)
                            requestResult.defeated(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id)
                    {
                        if (isShow)
                        {
                            if (mContext instanceof BaseActivity)
                                ((BaseActivity) mContext).hideDialog();
                        }
                        if (requestResult != null)
                        {
                            Log.e("AsyncHttpClient.post()------", urls + "    response:" + response);
                        }
                        Gson g = new Gson();
                        T bean = null;
                        try
                        {
                            bean = g.fromJson(response, z);
                        } catch (JsonSyntaxException e)
                        {
                            e.printStackTrace();
                        }

                        // Same "yes" rule as the other overloads; a parse failure leaves bean null
                        // and skips all user feedback.
                        if (bean != null)
                        {
                            if (((BaseBean) bean).getMessage().equals("yes"))
                            {
                                ToastUtils.show(((BaseBean) bean).getMessage());
                                requestResult.successfull(response, id, bean);
                            } else
                            {
                                ToastUtils.show(((BaseBean) bean).getMessage());
                            }
                        }

                    }
                });

    }


    /**
     * Adds a pull-to-refresh frame that is closed when the request finishes; pass null when there
     * is none.
     */
    public static <T> void call(final Context mContext, String url, HashMap<String, String> hashMap, final RequestResult requestResult, final Class<T> z,
                                final boolean isShow, final boolean showToast, final PtrClassicFrameLayout mPtrFrame)
    {
        urls = url;
        param = "";
        if (!HttpUtil.isNetworkConnectedWhitToast())
        {//当 没有网络的时候 就不要请求了
            return;
        }
        if (isShow)
        {
            if (mContext instanceof BaseActivity)
                ((BaseActivity) mContext).showDialog();
        }
        OkHttpUtils.getInstance();
        PostFormBuilder builder = new PostFormBuilder();
        for (Map.Entry<String, String> entry : hashMap.entrySet())
        {
            String key = entry.getKey().toString();
            String value = "";
            if (entry.getValue() != null)
                value = entry.getValue().toString();
            builder.addParams(key, value);
            param = param + "&" + key + "=" + value;
        }
        builder.url(url)
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        // Runs first in the error path, so the refresh indicator stops before the
                        // dialog, toast and callback are handled.
                        if (mPtrFrame != null)
                            mPtrFrame.refreshComplete();
                        if (e != null)
                        {
                            Log.e("AsyncHttpClient.post()------", "erro:" + e);
                        }
                        if (isShow)
                        {
                            if (mContext instanceof BaseActivity)
                                ((BaseActivity) mContext).hideDialog();
                        }
                        ToastUtils.show(mContext.getString(R.string.internet_erro));
                        if (requestResult != null)
                            requestResult.defeated(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id)
                    {
                        // Runs before parsing, so the refresh indicator stops even when the reply
                        // is malformed or its message is not "yes".
                        if (mPtrFrame != null)
                            mPtrFrame.refreshComplete();
                        if (isShow)
                        {
                            if (mContext instanceof BaseActivity)
                                ((BaseActivity) mContext).hideDialog();
                        }
                        if (requestResult != null)
                        {
                            Log.e("AsyncHttpClient.post()------", urls + "    response:" + response);
                        }
                        Gson g = new Gson();
                        T bean = null;
                        try
                        {
                            bean = g.fromJson(response, z);
                        } catch (JsonSyntaxException e)
                        {
                            e.printStackTrace();
                        }

                        if (bean != null)
                        {
                            if (((BaseBean) bean).getMessage().equals("yes"))
                            {
                                ToastUtils.show(((BaseBean) bean).getMessage());
                                requestResult.successfull(response, id, bean);
                            } else
                            {
                                ToastUtils.show(((BaseBean) bean).getMessage());
                            }
                        }

                    }
                });

    }

    /**
     * Builds only plain string form fields from hashMap, exactly as the five-argument call does;
     * no file parts are added here.
     */
    public static <T> void postFiles(final Context mContext, String url, HashMap<String, String> hashMap, final RequestResult requestResult, final Class<T> z)
    {
        urls = url;
        param = "";
        if (!HttpUtil.isNetworkConnectedWhitToast())
        {//当 没有网络的时候 就不要请求了
            return;
        }
        if (mContext instanceof BaseActivity)
            ((BaseActivity) mContext).showDialog();
        OkHttpUtils.getInstance();
        PostFormBuilder builder = new PostFormBuilder();
        for (Map.Entry<String, String> entry : hashMap.entrySet())
        {
            String key = entry.getKey().toString();
            String value = "";
            if (entry.getValue() != null)
                value = entry.getValue().toString();
            builder.addParams(key, value);
            param = param + "&" + key + "=" + value;
        }
        // Sent asynchronously like the other methods; the dialog shown above is hidden in
        // whichever callback fires.
        builder.url(url)
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        if (e != null)
                        {
                            Log.e("AsyncHttpClient.post()------", "erro:" + e);
                        }
                        if (mContext instanceof BaseActivity)
                            ((BaseActivity) mContext).hideDialog();
                        ToastUtils.show(mContext.getString(R.string.internet_erro));
                        if (requestResult != null)
                            requestResult.defeated(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id)
                    {
                        if (mContext instanceof BaseActivity)
                            ((BaseActivity) mContext).hideDialog();
                        if (requestResult != null)
                        {
                            Log.e("AsyncHttpClient.post()------", urls + "    response:" + response);
                        }
                        Gson g = new Gson();
                        T bean = null;
                        try
                        {
                            bean = g.fromJson(response, z);
                        } catch (JsonSyntaxException e)
                        {
                            e.printStackTrace();
                        }
                        if (bean != null)
                        {
                            // As elsewhere, successfull runs only for an exact "yes" message, and
                            // requestResult must be non-null on that path.
                            if (((BaseBean) bean).getMessage().equals("yes"))
                            {
                                ToastUtils.show(((BaseBean) bean).getMessage());
                                requestResult.successfull(response, id, bean);
                            } else
                                ToastUtils.show(((BaseBean) bean).getMessage());
                        }

                    }
                });

    }
}
