/*
 * Shows a hospital's base info as plain text and its introduction as HTML in a non-interactive
 * WebView, both taken from a HospitalDetaiBean passed in the arguments under "data".
 * initContentView reads the bean and closes the host activity if it is missing; initLogic then
 * reads both strings from it.
 */
package com.bm.sy.errands.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.sy.errands.R;
import com.bm.sy.errands.base.BaseFragment;
import com.bm.sy.errands.bean.HospitalDetaiBean;
import com.bm.sy.errands.util.ToastUtils;

public class IntroductionFragment extends BaseFragment {
    private static final String TAG = "【IntroductionFragment】";
    @BindView(R.id.wv_text)
    WebView wvText;
    @BindView(R.id.tv_text)
    TextView tvText;
    private HospitalDetaiBean hospitalDetaiBean;


    /**
     * 初始化fragment 视图
     */
    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = createFragmentView(inflater, container, R.layout.fg_tab_introduction);
        if (rootView == null)
            Log.d(TAG, "fragment view is not created！");
        ButterKnife.bind(this, rootView);
        hospitalDetaiBean = (HospitalDetaiBean) getArguments().getSerializable("data");
        if (hospitalDetaiBean == null) {
            // Finishing the activity does not return early, so the view is still returned.
            getActivity().finish();
            ToastUtils.show("数据异常");
        }
        return rootView;
    }

    /**
     * 跑业务逻辑
     */
    @Override
    protected void initLogic() {
        String baseInfo = hospitalDetaiBean.getData().getHospitalInfo().getBaseInfo();
        String introduction = hospitalDetaiBean.getData().getHospitalInfo().getIntroduction();

        tvText.setText(baseInfo);
        wvText.setScrollContainer(false);
        wvText.setVerticalScrollBarEnabled(false);//垂直不显示
        wvText.setHorizontalScrollBarEnabled(false);//水平不显示
        // Returning false leaves each touch unconsumed by this listener.
        wvText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return false;
            }
        });
        wvText.setEnabled(false); //不接收事件
        // The HTML's charset is declared in the MIME string given to loadData.
        wvText.loadData(introduction, "text/html;charset=UTF-8", null);
    }
}
