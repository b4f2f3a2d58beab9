/*
 * Binds each gift entry to the item_goods layout, showing its name, its price with a points suffix
 * and a preview image loaded by GlideUtils. The tv_sold label is driven by two counts: a stock of
 * exactly one shows a "left" message, otherwise it shows the exchanged count or is hidden when
 * that count is zero.
 */
package com.obdanor.customerservice.bundle.mine.integral;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.bean.GiftListBean;
import com.obdanor.customerservice.util.GlideUtils;

import java.util.List;

public class GiftAdapter extends BaseQuickAdapter<GiftListBean.DataBean, BaseViewHolder> {
    private int columns;

    public GiftAdapter(List<GiftListBean.DataBean> data, int columns) {
        super(R.layout.item_goods, data);
        this.columns = columns;
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftListBean.DataBean item) {
        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.price, item.getPrice() + "积分");
        GlideUtils.loadUrl((ImageView) helper.getView(R.id.preview), item.getPreview());
        // Only a lefts value of exactly 1 shows the stock text, so the number shown there is
        // always 1. Any other stock, such as 0 or 5, falls through to the exchanged-count branch.
        if(item.getLefts() == 1){
            helper.setText(R.id.tv_sold, "仅剩" + item.getLefts() + "件");
            helper.setGone(R.id.tv_sold, false);
        }else {
            if(item.getExchangeNum() == 0){
                helper.setGone(R.id.tv_sold, true);
            }else {
                helper.setText(R.id.tv_sold, item.getExchangeNum() + "件" + "已兑换");
                helper.setGone(R.id.tv_sold, false);
            }
        }
    }
}
