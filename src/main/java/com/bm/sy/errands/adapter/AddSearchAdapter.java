/*
 * Recycler adapter that fills each row with a location's address and extra info and registers the
 * ll_item container as a child-click target, so taps reach the adapter's child-click listener
 * rather than being handled here.
 */
package com.bm.sy.errands.adapter;

import com.bm.sy.errands.R;
import com.bm.sy.errands.entity.LocationEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AddSearchAdapter extends BaseQuickAdapter<LocationEntity, BaseViewHolder> {

    private static final String TAG = "【AddSearchAdapter】";

    public AddSearchAdapter(int layoutResId, List<LocationEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationEntity item) {

        helper.addOnClickListener(R.id.ll_item);
        helper.setText(R.id.tv_location, item.getAddress());
        helper.setText(R.id.tv_info, item.getInfo());
    }


}
