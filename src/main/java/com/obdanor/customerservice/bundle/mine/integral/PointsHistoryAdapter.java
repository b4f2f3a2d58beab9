/*
 * Binds each points-history entry to the item_integral layout. The sign of the points string picks
 * the colour and whether the ll_bootom block shows. The custTel value only decides whether the
 * exchange-account line is visible.
 */
package com.obdanor.customerservice.bundle.mine.integral;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.bean.PointshistoryBean;
import com.selmeria.library.util.StringUtil;

import java.util.List;

public class PointsHistoryAdapter extends BaseQuickAdapter<PointshistoryBean.DataBean, BaseViewHolder> {
    public PointsHistoryAdapter(List<PointshistoryBean.DataBean> data) {
        super(R.layout.item_integral, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointshistoryBean.DataBean item) {
        helper.setText(R.id.operateType, item.getOperateType());
        helper.setText(R.id.points, item.getPoints());
        // A value starting with "+" counts as earned points, so ll_bootom is hidden and the first
        // colour is used. Anything else, such as "-50", shows ll_bootom in the second colour.
        // getPoints must not be null, because startsWith is called on it.
        if(item.getPoints().startsWith("+")){
            helper.setGone(R.id.ll_bootom, true);
            helper.setTextColorRes(R.id.points, R.color.color_FF8923);
        }else{
            helper.setGone(R.id.ll_bootom, false);
            helper.setTextColorRes(R.id.points, R.color.orange_E1132C);
        }
        helper.setText(R.id.operateTime, item.getOperateTime());

        helper.setText(R.id.total, "剩余积分：" + item.getTotal());
        helper.setText(R.id.giftName,item.getGiftName());
        // Both branches set the same text from custIdentity. Only visibility differs: a blank
        // custTel hides the line, and a non-blank one shows it.
        if(StringUtil.isBlank(item.getCustTel())){
            helper.setGone(R.id.tv_from,true);
            helper.setText(R.id.tv_from, "兑换账号：" + item.getCustIdentity());
        }else{
            helper.setGone(R.id.tv_from,false);
            helper.setText(R.id.tv_from, "兑换账号：" + item.getCustIdentity());
        }

    }
}
