/*
 * Binds each LocationEntity to a history row with name, phone, info and distance texts.
 */
package com.bm.sy.errands.adapter;

import com.bm.sy.errands.R;
import com.bm.sy.errands.entity.LocationEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FillInHistoryAdapter extends BaseQuickAdapter<LocationEntity, BaseViewHolder> {

    private static final String TAG = "【FillInHistoryAdapter】";

    public FillInHistoryAdapter(int layoutResId, List<LocationEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LocationEntity item) {
        // The star view and the row root are child clicks for the host's listener; unlike
        // FillInAdapter, no image is set here, so the star view keeps whatever the layout gives
        // it.
        helper.addOnClickListener(R.id.iv_house)
                .addOnClickListener(R.id.root);
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_phone, item.getPhone());

        helper.setText(R.id.tv_info, item.getInfo());
        helper.setText(R.id.tv_distance, item.getDistance());
    }

}
