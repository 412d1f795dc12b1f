/*
 * Shows a two-level department picker for one hospital, whose data arrives as a serialized
 * HospitalDetaiBean under the "data" argument. The left list shows the hospital's departments and
 * the right list shows the sub-departments of the selected one. Both adapters wrap the fragment's
 * own list instances, so a selection change clears and refills those lists in place and then
 * notifies the adapter. Tapping a sub-department opens the doctor chooser with the department id,
 * the sub-department id and the hospital id; initLogic relies on the bean loaded in
 * initContentView.
 */
package com.bm.sy.errands.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.sy.errands.R;
import com.bm.sy.errands.activity.ChooseDoctorActivity;
import com.bm.sy.errands.adapter.DepartmentAdapter;
import com.bm.sy.errands.adapter.DepartmentInfoAdapter;
import com.bm.sy.errands.base.BaseFragment;
import com.bm.sy.errands.bean.HospitalDetaiBean;
import com.bm.sy.errands.util.ToastUtils;
import com.bm.sy.errands.view.BMListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class DepartmentFragment extends BaseFragment {

    private static final String TAG = "【DepartmentFragment】";
    @BindView(R.id.list_one)
    BMListViewForScrollView listOne;
    @BindView(R.id.list_two)
    BMListViewForScrollView listTwo;
    /**
     * The same instance is handed to departmentAdapter, so it must be changed in place and never
     * reassigned.
     */
    List<HospitalDetaiBean.DataBean.DepartmentInfoBean> de_list = new ArrayList<>();
    /**
     * Holds the sub-departments of the currently selected department; infoAdapter shares this
     * instance.
     */
    List<HospitalDetaiBean.DataBean.DepartmentInfoBean.DepartmentInfoBListBean> list = new ArrayList<>();
    DepartmentAdapter departmentAdapter;
    DepartmentInfoAdapter infoAdapter;
    private HospitalDetaiBean hospitalDetaiBean;
    /**
     * Set to the first department's id in initData and to the tapped department's id afterwards;
     * bId is set only when a sub-department is tapped.
     */
    private String aId = "";
    private String bId = "";

    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = createFragmentView(inflater, container, R.layout.fg_tab_department);
        if (rootView == null) {
            Log.d(TAG, "fragment view is not created！");
        }
        ButterKnife.bind(this, rootView);
        // If the argument is missing, the host activity is finished and a toast is shown, but the
        // view is still returned.
        hospitalDetaiBean = (HospitalDetaiBean) getArguments().getSerializable("data");
        if (null == hospitalDetaiBean) {
            getActivity().finish();
            ToastUtils.show("数据异常");
        }
        return rootView;
    }

    @Override
    protected void initLogic() {
        initData();
        initAdapter();
        // Highlights department 0 to match initData, which preloads department 0's
        // sub-departments; with no departments nothing is selected.
        if (de_list.size() > 0) {
            departmentAdapter.setSelectItem(0);
        }
        listOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                departmentAdapter.setSelectItem(position);
                departmentAdapter.notifyDataSetChanged();
                aId = de_list.get(position).getId();
                list.clear();
                // Indexing the bean by the clicked position works because de_list was copied from
                // this same list in the same order.
                list.addAll(hospitalDetaiBean.getData().getDepartmentInfo().get(position).getDepartmentInfoBList());
                infoAdapter.notifyDataSetChanged();
            }
        });
        listTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                bId = list.get(position).getId();
                // The cast assumes the root view's context is an Activity.
                ChooseDoctorActivity.start((Activity) rootView.getContext(), list.get(position).getName(), aId, bId, hospitalDetaiBean.getData().getHospitalInfo().getId());
            }
        });
    }

    private void initData() {
        de_list.clear();
        list.clear();
        de_list.addAll(hospitalDetaiBean.getData().getDepartmentInfo());
        // Both checks guard index 0, so an empty department list leaves aId empty and the right
        // list empty.
        if (hospitalDetaiBean.getData().getDepartmentInfo().size() > 0) {
            aId = hospitalDetaiBean.getData().getDepartmentInfo().get(0).getId();
        }
        if (hospitalDetaiBean.getData().getDepartmentInfo().size()>0){
            list.addAll(hospitalDetaiBean.getData().getDepartmentInfo().get(0).getDepartmentInfoBList());
        }

    }

    private void initAdapter() {
        // The adapters are built after initData, so they start with the first department already
        // loaded.
        departmentAdapter = new DepartmentAdapter(de_list, rootView.getContext());
        infoAdapter = new DepartmentInfoAdapter(list, rootView.getContext());
        listOne.setAdapter(departmentAdapter);
        listTwo.setAdapter(infoAdapter);
    }
}
