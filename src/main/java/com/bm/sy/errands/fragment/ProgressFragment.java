/*
 * Fetches the progress steps of one order by the "id" argument and shows them in a ListView
 * through ProgressAdapter. Courier details, rating, service count and order status from the same
 * response are passed to the adapter along with the steps. The list is filled only when the
 * response arrives, and a failed request leaves it empty.
 */
package com.bm.sy.errands.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.sy.errands.R;
import com.bm.sy.errands.adapter.ProgressAdapter;
import com.bm.sy.errands.base.BaseFragment;
import com.bm.sy.errands.bean.OrderProcessBean;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;

import java.util.HashMap;

import okhttp3.Call;

/**
 * 说明：进度接受、提货、运输等
 */
public class ProgressFragment extends BaseFragment {

    @BindView(R.id.progress_list)
    ListView progress_list;

    private String orderId;
    private static final String TAG = "【ProgressFragment】";
    ProgressAdapter adapter;


    @Nullable
    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = createFragmentView(inflater, container, R.layout.fg_tab_progress);
        ButterKnife.bind(this, rootView);
        // This fragment reads the order id under "id", not "order_id" as in OtherDetailsFragment,
        // so callers must use this key.
        orderId = getArguments().getString("id");
        return rootView;
    }

    @Override
    protected void initLogic() {
        initData();
    }

    private void initData() {

        // The order id is the only parameter sent.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("id", orderId);
        PostCalls.post()
                .setContext(getActivity())
                .setParams(params)
                .setUnShowToast()
                .setUrl("http://app.errands.example:8093/errands/api/process/getOrderProcess.do")
                .build()
                .execute(new PostCall.RequestResult<OrderProcessBean>() {
                    @Override
                    public void successfull(String response, int id, OrderProcessBean bean) {

                        // Every success builds a new adapter from the response, replacing any
                        // earlier one.
                        adapter = new ProgressAdapter(getActivity(),
                                bean.getData().getList(),
                                bean.getData().getAvgintegral(),
                                bean.getData().getCourierName(),
                                bean.getData().getMobile(),
                                bean.getData().getServiceNum(),
                                bean.getData().getWorkid(),
                                bean.getData().getHeadImgUrl(),
                                bean.getData().getOrderStatus());
                        progress_list.setAdapter(adapter);
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {
                    }
                }, OrderProcessBean.class);


    }

}
