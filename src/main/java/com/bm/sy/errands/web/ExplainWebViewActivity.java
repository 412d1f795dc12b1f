/*
 * Screen that shows a titled web page for a text code. start passes the title and code as extras;
 * initLogic shows the title and loads Http.WEB_VIEW_URL with the code as a query parameter. For
 * the code "018" an apply button also appears, which leads to SubmitInfoActivity.
 */
package com.bm.sy.errands.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.sy.errands.R;
import com.bm.sy.errands.activity.SubmitInfoActivity;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.http.Http;

//说明页（按编号加载服务端文本）
public class ExplainWebViewActivity extends BaseActivity {
    private static final String TAG = "【ExplainWebViewActivity】";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.web_v)
    WebView webV;
    @BindView(R.id.btn_apply)
    Button btnApply;

    public static void start(Activity context, String title, String code) {
        Intent starter = new Intent(context, ExplainWebViewActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("code", code);
        context.startActivity(starter);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_explain_web_view);
        // Binding runs after setContentView so that ButterKnife can find the annotated views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText(getIntent().getStringExtra("title"));
        webV.getSettings().setDefaultTextEncodingName("UTF-8");
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webV.setWebViewClient(new WebViewClient());
        webV.loadUrl(Http.WEB_VIEW_URL + "?code=" + getIntent().getStringExtra("code"));
        // Only this code makes the apply button visible; for any other code the button keeps the
        // visibility the layout gives it.
        if ("018".equals(getIntent().getStringExtra("code"))) {
            btnApply.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_apply})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_apply) {
            SubmitInfoActivity.start(this, 0);
        } else {
            finish();
        }
    }
}
