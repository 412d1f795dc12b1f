/*
 * Binds each MainEntity to a row with its part label, explanation text and logo image.
 */
package com.bm.sy.errands.adapter;

import com.bm.sy.errands.R;
import com.bm.sy.errands.entity.MainEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MainAdapter extends BaseQuickAdapter<MainEntity, BaseViewHolder> {

    private static final String TAG = "【MainAdapter】";

    public MainAdapter(int layoutResId, List<MainEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainEntity item) {
        helper.setText(R.id.tv_part, item.getPart());
        helper.setText(R.id.tv_content, item.getExplain());
        // getLogo() is passed as a drawable resource id, not a URL, so it must name a resource
        // packaged with the app.
        helper.setImageResource(R.id.iv_logo, item.getLogo());
    }
}
