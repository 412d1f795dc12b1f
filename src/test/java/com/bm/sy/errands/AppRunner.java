package com.bm.sy.errands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bm.sy.errands.activity.MainActivity;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.util.Md5Until;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

    /** Registers and logs in a new member (password abc123); the home screen once its location arrived. */
    public static Activity home(String mobile) throws Exception {
        register(mobile, "abc123");
        Activity main = login(mobile, "abc123");
        assertEquals(MainActivity.class, main.getClass());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return main;
    }

    /** Types the text into the view with this id. */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The text of the view with this id. */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The text of the view with this id on the screen. */
    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Clicks and lets the app answer (ButterKnife takes one click a looper turn); the latest toast. */
    public static String click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
        return toast();
    }

    /** The text of the latest toast. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks the button and checks that the screen shows this message (snackbar or toast). */
    public static void submit(Activity screen, int button, String message) {
        click(screen, button);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        List<String> texts = texts(screen);
        assertTrue(message + " in " + texts, texts.contains(message) || message.equals(toast()));
    }

    /** Hands the result of the finished screen back to its caller, as Android does. */
    public static void back(Activity caller, Activity done) {
        assertTrue(done.isFinishing());
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        settle();
    }

    /** Taps row position of a list (or, with a view id, that view in the row) as a finger does, once the row is in place. */
    public static void tap(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        tap(list, id == 0 ? row : row.findViewById(id));
    }

    /** Taps a view inside a list as a finger does. */
    public static void tap(RecyclerView list, View view) {
        Rect r = new Rect();
        view.getDrawingRect(r);
        list.offsetDescendantRectToMyCoords(view, r);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.centerX(), r.centerY(), 0));
        settle();
    }

    /** Confirms the picker shown last, first turning its wheels to these values. */
    public static void pick(int... values) {
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(picker.getWindow().getDecorView(), wheels);
        for (int i = 0; i < values.length; i++) {
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            wheel.setValue(values[i]);
            // A user's turn refills the linked wheels after it; setValue alone does not.
            NumberPicker.OnValueChangeListener linkage = shadowOf(wheel).getOnValueChangeListener();
            if (linkage != null && old != wheel.getValue()) {
                linkage.onValueChange(wheel, old, wheel.getValue());
            }
        }
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    private static void wheels(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            wheels(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** A request to the backend stand-in's API (for the parties without an app here, and to read what it holds). */
    public static String post(String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        return call(path, form.build());
    }

    /** post, checking that the backend stand-in took it. */
    public static String postOk(String path, String... kv) throws Exception {
        String body = post(path, kv);
        assertTrue(body, body.contains("\"success\":true"));
        return body;
    }

    /** Posts this body to the backend stand-in's API; its answer. */
    public static String call(String path, RequestBody body) throws Exception {
        Request request = new Request.Builder().url("http://app.errands.example:8093/errands/api/" + path).post(body).build();
        try (Response response = OkHttpUtils.getInstance().getOkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** What the URL serves. */
    public static ResponseBody get(String url) throws Exception {
        return OkHttpUtils.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body();
    }

    /** What the courier, the payment gateway and the staff do: the stand-in's /errands/stub/act.do. */
    public static String act(String action, String... kv) throws Exception {
        return postOk("../stub/act.do", with(kv, "action", action));
    }

    /** Applies for the advanced edition (with these fields too) for the member logged in; the staff's audit passes it. */
    public static void vip(String... kv) throws Exception {
        RequestBody png = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "id.png", RequestBody.create(MediaType.parse("image/png"), new byte[]{1})).build();
        String image = field(call("member/uploadImg.do", png), "imageId");
        post("member/applyAdvancedEdition.do", with(kv, "memberId", Constant.getUserId(), "idCardImgUuid", image));
        act("audit", "memberId", Constant.getUserId());
    }

    private static String[] with(String[] kv, String... first) {
        String[] all = Arrays.copyOf(first, first.length + kv.length);
        System.arraycopy(kv, 0, all, first.length, kv.length);
        return all;
    }

    /** The first string value of this name in the JSON. */
    public static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\":\"([^\"]*)\"").matcher(json);
        assertTrue(json, m.find());
        return m.group(1);
    }

    /** Sets the pay password 123456 of the member logged in, then tops the balance up by this amount. */
    public static void fund(String mobile, String amount) throws Exception {
        postOk("validatecode/verCode/send.do", "mobile", mobile, "type", "forget");
        postOk("memberAccount/upPaypwd.do", "mobile", mobile, "paypwd", Md5Until.getInstance().getMD5("123456"), "varCode", smsCode(mobile));
        topUp(amount);
    }

    /** Pays a recharge of this amount for the member logged in, as the payment gateway's notice does. */
    public static void topUp(String amount) throws Exception {
        act("paid", "paymentSn", field(postOk("order/submit/recharge.do", "memberId", Constant.getUserId(), "totalAmount", amount), "paymentSn"));
    }
}
