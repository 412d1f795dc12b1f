/*
 * Binds the views of a doctor-details layout to fields of DoctorDetailsActivity, wires the back
 * button to the activity's onClick(), and later clears all of it. The one-argument constructor
 * searches the window's decor view and passes it to the two-argument constructor. That constructor
 * resolves each required view by id, assigns it to the matching activity field, and attaches a
 * debounced listener to the back button. The target and the back-button view are kept between
 * construction and unbind(), so unbind() can null the fields and detach the listener. A second
 * unbind() call throws.
 */
package com.bm.sy.errands.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.sy.errands.R;

/**
 * Implements Unbinder so the owner can release every bound view reference through a single
 * unbind() call.
 */
public class DoctorDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. It is set once in the constructor and nulled by
     * unbind(), which treats null as the already-unbound marker.
     */
    private DoctorDetailsActivity target;

    /**
     * Keeps the back-button view so unbind() can remove its click listener after the ivBack field
     * has been nulled.
     */
    private View view2131230941;

    /**
     * Searches the whole window, so the layout must already be set on it. Otherwise the first
     * required lookup finds nothing and throws.
     */
    @UiThread
    public DoctorDetailsActivity_ViewBinding(DoctorDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts any root view that contains every id below, so the same bindings can run against a
     * view other than the window's decor view.
     */
    @UiThread
    public DoctorDetailsActivity_ViewBinding(final DoctorDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The view is fetched untyped first because it serves both the ivBack field and the click
        // listener. The description names both, so a missing id reports which binding failed.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        // Throws if the view found under this id is not an ImageView.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131230941 = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap runs onClick() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view p0 is dropped because onClick() takes no arguments.
                target.onClick();
            }
        });
        // The remaining views are looked up and cast in one step. Each lookup throws on a missing
        // id or a wrong type, which stops the constructor partway through and leaves the earlier
        // fields already assigned.
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tvPos'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvGoodAt = Utils.findRequiredViewAsType(source, R.id.tv_good_at, "field 'tvGoodAt'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        // Seven numbered groups repeat the same six TextView fields, suffixed 1 through 7. Adding
        // a group means six lookups here and six matching nulls in unbind().
        target.aDiagnose1 = Utils.findRequiredViewAsType(source, R.id.a_diagnose1, "field 'aDiagnose1'", TextView.class);
        target.bDiagnose1 = Utils.findRequiredViewAsType(source, R.id.b_diagnose1, "field 'bDiagnose1'", TextView.class);
        target.aMoney1 = Utils.findRequiredViewAsType(source, R.id.a_money1, "field 'aMoney1'", TextView.class);
        target.pMoney1 = Utils.findRequiredViewAsType(source, R.id.p_money1, "field 'pMoney1'", TextView.class);
        target.aService1 = Utils.findRequiredViewAsType(source, R.id.a_service1, "field 'aService1'", TextView.class);
        target.pService1 = Utils.findRequiredViewAsType(source, R.id.p_service1, "field 'pService1'", TextView.class);
        target.aDiagnose2 = Utils.findRequiredViewAsType(source, R.id.a_diagnose2, "field 'aDiagnose2'", TextView.class);
        target.bDiagnose2 = Utils.findRequiredViewAsType(source, R.id.b_diagnose2, "field 'bDiagnose2'", TextView.class);
        target.aMoney2 = Utils.findRequiredViewAsType(source, R.id.a_money2, "field 'aMoney2'", TextView.class);
        target.pMoney2 = Utils.findRequiredViewAsType(source, R.id.p_money2, "field 'pMoney2'", TextView.class);
        target.aService2 = Utils.findRequiredViewAsType(source, R.id.a_service2, "field 'aService2'", TextView.class);
        target.pService2 = Utils.findRequiredViewAsType(source, R.id.p_service2, "field 'pService2'", TextView.class);
        target.aDiagnose3 = Utils.findRequiredViewAsType(source, R.id.a_diagnose3, "field 'aDiagnose3'", TextView.class);
        target.bDiagnose3 = Utils.findRequiredViewAsType(source, R.id.b_diagnose3, "field 'bDiagnose3'", TextView.class);
        target.aMoney3 = Utils.findRequiredViewAsType(source, R.id.a_money3, "field 'aMoney3'", TextView.class);
        target.pMoney3 = Utils.findRequiredViewAsType(source, R.id.p_money3, "field 'pMoney3'", TextView.class);
        target.aService3 = Utils.findRequiredViewAsType(source, R.id.a_service3, "field 'aService3'", TextView.class);
        target.pService3 = Utils.findRequiredViewAsType(source, R.id.p_service3, "field 'pService3'", TextView.class);
        target.aDiagnose4 = Utils.findRequiredViewAsType(source, R.id.a_diagnose4, "field 'aDiagnose4'", TextView.class);
        target.bDiagnose4 = Utils.findRequiredViewAsType(source, R.id.b_diagnose4, "field 'bDiagnose4'", TextView.class);
        target.aMoney4 = Utils.findRequiredViewAsType(source, R.id.a_money4, "field 'aMoney4'", TextView.class);
        target.pMoney4 = Utils.findRequiredViewAsType(source, R.id.p_money4, "field 'pMoney4'", TextView.class);
        target.aService4 = Utils.findRequiredViewAsType(source, R.id.a_service4, "field 'aService4'", TextView.class);
        target.pService4 = Utils.findRequiredViewAsType(source, R.id.p_service4, "field 'pService4'", TextView.class);
        target.aDiagnose5 = Utils.findRequiredViewAsType(source, R.id.a_diagnose5, "field 'aDiagnose5'", TextView.class);
        target.bDiagnose5 = Utils.findRequiredViewAsType(source, R.id.b_diagnose5, "field 'bDiagnose5'", TextView.class);
        target.aMoney5 = Utils.findRequiredViewAsType(source, R.id.a_money5, "field 'aMoney5'", TextView.class);
        target.pMoney5 = Utils.findRequiredViewAsType(source, R.id.p_money5, "field 'pMoney5'", TextView.class);
        target.aService5 = Utils.findRequiredViewAsType(source, R.id.a_service5, "field 'aService5'", TextView.class);
        target.pService5 = Utils.findRequiredViewAsType(source, R.id.p_service5, "field 'pService5'", TextView.class);
        target.aDiagnose6 = Utils.findRequiredViewAsType(source, R.id.a_diagnose6, "field 'aDiagnose6'", TextView.class);
        target.bDiagnose6 = Utils.findRequiredViewAsType(source, R.id.b_diagnose6, "field 'bDiagnose6'", TextView.class);
        target.aMoney6 = Utils.findRequiredViewAsType(source, R.id.a_money6, "field 'aMoney6'", TextView.class);
        target.pMoney6 = Utils.findRequiredViewAsType(source, R.id.p_money6, "field 'pMoney6'", TextView.class);
        target.aService6 = Utils.findRequiredViewAsType(source, R.id.a_service6, "field 'aService6'", TextView.class);
        target.pService6 = Utils.findRequiredViewAsType(source, R.id.p_service6, "field 'pService6'", TextView.class);
        target.aDiagnose7 = Utils.findRequiredViewAsType(source, R.id.a_diagnose7, "field 'aDiagnose7'", TextView.class);
        target.bDiagnose7 = Utils.findRequiredViewAsType(source, R.id.b_diagnose7, "field 'bDiagnose7'", TextView.class);
        target.aMoney7 = Utils.findRequiredViewAsType(source, R.id.a_money7, "field 'aMoney7'", TextView.class);
        target.pMoney7 = Utils.findRequiredViewAsType(source, R.id.p_money7, "field 'pMoney7'", TextView.class);
        target.aService7 = Utils.findRequiredViewAsType(source, R.id.a_service7, "field 'aService7'", TextView.class);
        target.pService7 = Utils.findRequiredViewAsType(source, R.id.p_service7, "field 'pService7'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied into a local, and this.target is cleared before any field is
        // touched. A repeated call therefore finds null and throws instead of clearing twice.
        DoctorDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the views be garbage-collected even if the activity
        // object outlives its layout. The order mirrors the constructor so the two lists are easy
        // to keep in step.
        target.ivBack = null;
        target.tvTitleName = null;
        target.ivPic = null;
        target.tvName = null;
        target.tvPos = null;
        target.tvNumber = null;
        target.tvGoodAt = null;
        target.tvInfo = null;
        target.aDiagnose1 = null;
        target.bDiagnose1 = null;
        target.aMoney1 = null;
        target.pMoney1 = null;
        target.aService1 = null;
        target.pService1 = null;
        target.aDiagnose2 = null;
        target.bDiagnose2 = null;
        target.aMoney2 = null;
        target.pMoney2 = null;
        target.aService2 = null;
        target.pService2 = null;
        target.aDiagnose3 = null;
        target.bDiagnose3 = null;
        target.aMoney3 = null;
        target.pMoney3 = null;
        target.aService3 = null;
        target.pService3 = null;
        target.aDiagnose4 = null;
        target.bDiagnose4 = null;
        target.aMoney4 = null;
        target.pMoney4 = null;
        target.aService4 = null;
        target.pService4 = null;
        target.aDiagnose5 = null;
        target.bDiagnose5 = null;
        target.aMoney5 = null;
        target.pMoney5 = null;
        target.aService5 = null;
        target.pService5 = null;
        target.aDiagnose6 = null;
        target.bDiagnose6 = null;
        target.aMoney6 = null;
        target.pMoney6 = null;
        target.aService6 = null;
        target.pService6 = null;
        target.aDiagnose7 = null;
        target.bDiagnose7 = null;
        target.aMoney7 = null;
        target.pMoney7 = null;
        target.aService7 = null;
        target.pService7 = null;

        // The anonymous listener captures target, so it is detached before the view reference is
        // dropped. Leaving it attached would keep the activity reachable from the view.
        view2131230941.setOnClickListener(null);
        view2131230941 = null;
    }
}
