/*
 * Shows the user's level, passed in the launch intent, above a server page shown in a WebView.
 * initContentView binds the views and sets the level text. initLogic configures the WebView and
 * loads the page, with a loading dialog shown from page start until page finish. The dialog
 * reference is shared by the WebViewClient callbacks and by onDestroy, which closes the dialog if
 * one was created.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.sy.errands.R;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.util.LoadDialogUtil;

public class MyGradeActivity extends BaseActivity {

    private final static String TAG = "【MyGradeActivity】";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.level)
    TextView Level;
    @BindView(R.id.tv_text_normal)
    TextView tvTextNormal;
    @BindView(R.id.webview)
    WebView webView;
    private Dialog dg_progress;
    private String level;

    public static void start(Activity context, String level) {
        Intent starter = new Intent(context, MyGradeActivity.class);
        starter.putExtra("level", level);
        context.startActivity(starter);

    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_my_grade);
        ButterKnife.bind(this);
        // The level comes only from the extra set by start and is applied right after the views
        // are bound.
        level = getIntent().getStringExtra("level");
        Level.setText(level);
    }

    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("我的等级");
        String url = "http://app.courier.example:8093/errands/api/webview/showFullText.do?code=013";
        // JavaScript and DOM storage are turned on, zoom is turned off and LOAD_NO_CACHE skips the
        // cache, so each visit fetches the page again.
        WebSettings wv_settings = webView.getSettings();
        wv_settings.setJavaScriptEnabled(true);// 开启JavaScript支持
        wv_settings.setDefaultTextEncodingName("UTF-8");
        wv_settings.setDisplayZoomControls(false);
        wv_settings.setBuiltInZoomControls(false);

        wv_settings.setSupportZoom(false);
        wv_settings.setDomStorageEnabled(true);
        wv_settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        wv_settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.requestFocus();

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // A new dialog is created on each page start and replaces the reference in
                // dg_progress. onPageFinished closes the one currently held.
                dg_progress = LoadDialogUtil.createLoadingDialog(MyGradeActivity.this, "加载中..");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LoadDialogUtil.closeDialog(dg_progress);
            }

        });

        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog if the activity is destroyed while a page is still loading.
        if (dg_progress != null) {
            LoadDialogUtil.closeDialog(dg_progress);
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.tv_text_normal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_text_normal:
                break;
        }
    }
}
