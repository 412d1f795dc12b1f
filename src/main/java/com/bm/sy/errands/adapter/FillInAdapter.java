/*
 * Binds each LocationEntity to a list row showing address, distance and info text, with a star
 * icon that is filled or empty according to the entity's collection flag. Clicks on the star and
 * on the row root are registered as child clicks, so the owning screen's child-click listener
 * receives them.
 */
package com.bm.sy.errands.adapter;

import com.bm.sy.errands.R;
import com.bm.sy.errands.entity.LocationEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FillInAdapter extends BaseQuickAdapter<LocationEntity, BaseViewHolder> {

    private static final String TAG = "【AddSearchAdapter】";

    public FillInAdapter(int layoutResId, List<LocationEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LocationEntity item) {
        helper.addOnClickListener(R.id.iv_house)
                .addOnClickListener(R.id.root);
        helper.setText(R.id.tv_location, item.getAddress());
        helper.setText(R.id.tv_distance, item.getDistance());
        helper.setText(R.id.tv_info, item.getInfo());
        // Both branches set the image, so a recycled row that showed a starred item never keeps
        // the star for an uncollected one.
        if (item.isCollection()) {
            helper.setImageResource(R.id.iv_house, R.drawable.star);
        }else {
            helper.setImageResource(R.id.iv_house, R.drawable.un_star);
        }
    }
}
