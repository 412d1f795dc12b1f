/*
 * Shows one order as two switchable panes, an order-type-specific details fragment and a progress
 * fragment, in one container. The intent's orderType picks the details fragment, and orderId,
 * courierid and orderStatus are copied into fragment arguments. The complaint button is visible
 * only when a courier id was passed. Switching hides the current fragment and shows the chosen
 * one, adding it on first use, so each pane keeps its state instead of being recreated.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.sy.errands.R;
import com.bm.sy.errands.base.BaseFragmentActivity;
import com.bm.sy.errands.fragment.CityOrderFragment;
import com.bm.sy.errands.fragment.CountryOrderFragment;
import com.bm.sy.errands.fragment.MedicalOrderFragment;
import com.bm.sy.errands.fragment.OtherDetailsFragment;
import com.bm.sy.errands.fragment.ProgressFragment;
import com.bm.sy.errands.fragment.TicketOrderFragment;

/**
 * 订单详情
 */

public class OrderDetailsActivity extends BaseFragmentActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_order_details)
    TextView tvOrderDetails;
    @BindView(R.id.tv_order_progress)
    TextView tvOrderProgress;
    @BindView(R.id.tv_complaint)
    TextView tvComplaint;
    @BindView(R.id.tab_fragment)
    FrameLayout tabFragment;
    private static final String TAG = "【" + OrderDetailsActivity.class.getSimpleName() + "】";
    private FragmentManager fragmentManager;
    /**
     * The details pane chosen in initLogic from orderType.
     */
    Fragment fragmet;//订单详情
    ProgressFragment fg_progress;//订单进度
    private String courierid;
    private String orderStatus;
    /**
     * Starts as a blank Fragment that is never added, so the first showFragment call always
     * differs from it and runs a transaction.
     */
    private Fragment currentFragment = new Fragment();

    /**
     * Full launch; courierid and orderStatus are handed to the details fragment, and a non-empty
     * courierid enables the complaint button.
     */
    public static void start(Activity context, int type, String orderId, String courierid, String orderStatus) {
        Intent starter = new Intent(context, OrderDetailsActivity.class);
        starter.putExtra("orderType", type);
        starter.putExtra("orderId", orderId);
        starter.putExtra("courierid", courierid);
        starter.putExtra("orderStatus", orderStatus);
        context.startActivity(starter);
    }

    /**
     * Launch with only a type, so orderId, courierid and orderStatus are null and the complaint
     * button stays invisible.
     */
    public static void start(Activity context, int type) {
        Intent starter = new Intent(context, OrderDetailsActivity.class);
        starter.putExtra("orderType", type);
        context.startActivity(starter);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_other_order_details);
        ButterKnife.bind(this);
        courierid = getIntent().getStringExtra("courierid");
        orderStatus = getIntent().getStringExtra("orderStatus");
        // isEmpty treats both null and "" as no courier. INVISIBLE keeps the button's space in the
        // layout.
        if (TextUtils.isEmpty(courierid)){
            tvComplaint.setVisibility(View.INVISIBLE);
        }else{
            tvComplaint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initLogic() {
        fragmentManager = getSupportFragmentManager();//进入详情默认为详情界面
        fg_progress = new ProgressFragment();
        // A missing orderType defaults to 0, so the country order fragment is used.
        switch (getIntent().getIntExtra("orderType", 0)) {
            case 0:
                fragmet = new CountryOrderFragment();
                break;
            case 1:
                fragmet = new CityOrderFragment();
                break;
            case 2:
                fragmet = new MedicalOrderFragment();
                break;
            case 3:
                fragmet = new TicketOrderFragment();
                break;
            case 4:
                fragmet = new OtherDetailsFragment();
                break;
        }
        // The two fragments read the same order id under different keys: "order_id" for details,
        // "id" for progress.
        Bundle bundle = new Bundle();
        bundle.putString("order_id", getIntent().getStringExtra("orderId"));
        bundle.putString("courierid", courierid);
        bundle.putString("orderStatus", orderStatus);
        fragmet.setArguments(bundle);

        Bundle bundle1 = new Bundle();
        bundle1.putString("id", getIntent().getStringExtra("orderId"));
        fg_progress.setArguments(bundle1);
        // The details pane is shown first, matching the tab styling the screen starts with.
        showFragment(fragmet);

    }


    @OnClick({R.id.iv_back, R.id.tv_order_details, R.id.tv_order_progress, R.id.tv_complaint})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_order_details:
                // Each tab sets its own chosen background and blue text, and resets the other tab
                // to transparent with white text.
                tvOrderDetails.setBackgroundResource(R.drawable.shape_order_bg_choose);
                tvOrderProgress.setBackgroundResource(R.color.transparent);
                tvOrderDetails.setTextColor(getResources().getColor(R.color.main_app_top_blue));
                tvOrderProgress.setTextColor(getResources().getColor(R.color.white));
                showFragment(fragmet);
                break;
            case R.id.tv_order_progress:
                tvOrderDetails.setBackgroundResource(R.color.transparent);
                tvOrderProgress.setBackgroundResource(R.drawable.shape_order_bg_choose);
                tvOrderProgress.setTextColor(getResources().getColor(R.color.main_app_top_blue));
                tvOrderDetails.setTextColor(getResources().getColor(R.color.white));
                showFragment(fg_progress);
                break;
            case R.id.tv_complaint: {
                // Reads courierid and orderId again from the launching intent rather than from the
                // fields.
                ComplaintActivity.start(OrderDetailsActivity.this,getIntent().getStringExtra("courierid"),getIntent().getStringExtra("orderId"));
            }
            break;
        }
    }

    /**
     * function：切换fragment
     */
    private void showFragment(Fragment fragment) {

        // Tapping the tab that is already shown runs no transaction.
        if (currentFragment != fragment) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.hide(currentFragment);
            currentFragment = fragment;
            // A fragment is added only the first time; afterwards it is just shown again, since
            // adding an already added fragment is not allowed.
            if (!fragment.isAdded()) {
                transaction.add(R.id.tab_fragment, fragment).show(fragment).commit();
            } else {
                transaction.show(fragment).commit();
            }
        }
    }
}
