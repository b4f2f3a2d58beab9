/*
 * Binds each gift-exchange history record to one list row through BaseQuickAdapter: the gift name,
 * a spec line, the creation time, the points paid, a preview image loaded by GlideUtils, and a
 * status label chosen from the record's status code.
 */
package com.obdanor.customerservice.bundle.mine.integral;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.bean.GiftHistoryBean;
import com.obdanor.customerservice.util.GlideUtils;

import java.util.List;

public class GiftHistoryAdapter extends BaseQuickAdapter<GiftHistoryBean.DataBean, BaseViewHolder> {
    public GiftHistoryAdapter(List<GiftHistoryBean.DataBean> data) {
        super(R.layout.item_invoice_history_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftHistoryBean.DataBean item) {
        helper.setText(R.id.giftName, item.getGiftName());
        // The spec line joins dimension and exchange count with an X, e.g. dimension 500g and
        // count 2 show as 规格500gX2.
        helper.setText(R.id.dimension, "规格" + item.getDimension() + "X" + item.getExchangeNum());
        helper.setText(R.id.createTime, item.getCreateTime());
        helper.setText(R.id.paid, item.getPaid() + "积分");
        GlideUtils.loadUrl((ImageView) helper.getView(R.id.home_banner), item.getPreview());

        // Status 1 hides tv_application and shows the exchanged label; every other value shows
        // tv_application and the shipped label.
        if (item.getStatus() == 1) {
            helper.setGone(R.id.tv_application, true);
            helper.setText(R.id.status, "已兑换");
        } else {
            helper.setGone(R.id.tv_application, false);
            helper.setText(R.id.status, "已寄出");
        }
    }
}
