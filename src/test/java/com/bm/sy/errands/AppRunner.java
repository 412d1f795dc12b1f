package com.bm.sy.errands;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.http.okhttp.OkHttpUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Runs the app as a user does: the backend stand-in, then the screens the app itself opens. */
public final class AppRunner {
    private AppRunner() {
    }

    /** Starts the backend stand-in (stubs/server) in this JVM, once. */
    public static void startServer() throws Exception {
        Class.forName("BackendServer").getMethod("start").invoke(null);
    }

    public static <A extends Activity> A open(Class<A> type, Intent intent) {
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        print(activity);
        return activity;
    }

    /** Opens the screen that the app started last, as Android would. */
    public static Activity next() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return open(type, intent);
    }

    /** The SMS code that the backend stand-in sent to this mobile (it logs it, as the SMS gateway's stand-in). */
    public static String smsCode(String mobile) throws Exception {
        java.lang.reflect.Field sms = Class.forName("BackendServer").getDeclaredField("sms");
        sms.setAccessible(true);
        synchronized (sms.get(null)) {
            return ((String[]) ((java.util.Map<?, ?>) sms.get(null)).get(mobile))[0];
        }
    }

    /** Registers a member on the register screen as a user does; returns the screen that the app opened then. */
    public static Activity register(String mobile, String password) throws Exception {
        Activity register = open(com.bm.sy.errands.activity.RegisterActivity.class, new Intent());
        ((android.widget.EditText) register.findViewById(R.id.et_num)).setText(mobile);
        register.findViewById(R.id.tv_code).performClick();
        settle();
        ((android.widget.EditText) register.findViewById(R.id.et_code)).setText(smsCode(mobile));
        ((android.widget.EditText) register.findViewById(R.id.et_pwd)).setText(password);
        ((android.widget.EditText) register.findViewById(R.id.et_again)).setText(password);
        ((android.widget.CheckBox) register.findViewById(R.id.cb_agree)).setChecked(true);
        register.findViewById(R.id.register_btn).performClick();
        settle();
        return register;
    }

    /** Logs in on the login screen as a user does; returns the screen that the app opened then. */
    public static Activity login(String mobile, String password) throws Exception {
        Activity login = open(com.bm.sy.errands.activity.LoginActivity.class, new Intent());
        ((android.widget.EditText) login.findViewById(R.id.et_num)).setText(mobile);
        ((android.widget.EditText) login.findViewById(R.id.et_pwd)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        settle();
        return next();
    }

    /** Lets the requests in flight finish and their answers reach the screens. */
    public static void settle() {
        waitUntil(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
    }

    public static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("timed out");
    }

    /** The texts the screen shows, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static void print(Activity activity) {
        System.out.println("[screen] " + activity.getClass().getSimpleName() + " " + texts(activity));
    }
}
