/*
 * Binds each PersonalEntity to a row with its name text and a logo image.
 */
package com.bm.sy.errands.adapter;

import com.bm.sy.errands.R;
import com.bm.sy.errands.entity.PersonalEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PersonalAdapter extends BaseQuickAdapter<PersonalEntity, BaseViewHolder> {

    private static final String TAG = "【PersonalAdapter】";

    public PersonalAdapter(int layoutResId, List<PersonalEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalEntity item) {
        helper.setText(R.id.tv_mame, item.getName());
        // getLogo() is used as a drawable resource id, so entries must be built from packaged
        // resources rather than remote images.
        helper.setImageResource(R.id.iv_logo, item.getLogo());
    }
}
