/*
 * Binds each SelectHeadBean into an item_head cell. It loads the avatar resource through
 * GlideUtils and sets the select marker's background from the bean's select flag. HeadListActivity
 * changes those flags and then redraws the list.
 */
package com.obdanor.customerservice.bundle.mine.head;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.bean.SelectHeadBean;
import com.obdanor.customerservice.util.GlideUtils;

import java.util.List;

public class HeadAdapter extends BaseQuickAdapter<SelectHeadBean, BaseViewHolder> {

    public HeadAdapter(List<SelectHeadBean> data) {
        super(R.layout.item_head, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectHeadBean item) {
        GlideUtils.loadResource(helper.getView(R.id.iv_head),  item.getHead());
        // Both branches set the background, so a recycled cell never keeps a highlight from an
        // earlier item.
        if(item.isSelect())
            helper.setBackgroundResource(R.id.select,R.mipmap.icon_head_select_on);
        else
            helper.setBackgroundResource(R.id.select,R.mipmap.icon_head_select_def);
    }
}
