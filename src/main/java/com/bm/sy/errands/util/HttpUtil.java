/*
 * Checks through ConnectivityManager whether a network is active and connected. If not, it shows a
 * short toast with the app's no-network string and returns false, so a request can be gated on a
 * single call.
 */
package com.bm.sy.errands.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bm.sy.errands.MyApplication;
import com.bm.sy.errands.R;

public class HttpUtil {
    /**
     * 网络是否可用，不可用时提示
     */
    public static boolean isNetworkConnectedWhitToast() {
        Context context = MyApplication.getInstance();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, so both null and a
        // not-connected state count as offline. The call needs the ACCESS_NETWORK_STATE
        // permission.
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            return true;
        }
        ToastUtils.show(context.getString(R.string.internet_erro));
        return false;
    }
}
