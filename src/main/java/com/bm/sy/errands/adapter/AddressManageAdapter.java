/*
 * Recycler adapter for saved addresses: each row shows name, phone and the entity's info text as
 * the location, and registers the edit and delete labels as child-click targets so the screen
 * owning the adapter decides what each does.
 */
package com.bm.sy.errands.adapter;

import com.bm.sy.errands.R;
import com.bm.sy.errands.entity.AddressManageEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AddressManageAdapter extends BaseQuickAdapter<AddressManageEntity, BaseViewHolder> {

    private static final String TAG = "【AddSearchAdapter】";

    public AddressManageAdapter(int layoutResId, List<AddressManageEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressManageEntity item) {

        helper.addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.tv_delete);
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_phone, item.getPhone());
        helper.setText(R.id.tv_location, item.getInfo());
    }


}
