/*
 * Renders a parcel's route steps as a timeline in item_logistics. Each step shows its accept date
 * and time split across two views, its address followed by its remark, and an icon chosen by its
 * operation code. The connector line is hidden on the last row so the timeline ends at the final
 * step.
 */
package com.obdanor.customerservice.bundle.business.invoice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.bean.RouteNumberBean;
import com.selmeria.library.util.DateUtil;

import java.util.List;

public class RouteNumberAdapter extends BaseQuickAdapter<RouteNumberBean.MsgDataBean.RouteRespsBean.RoutesBean, BaseViewHolder> {

    public RouteNumberAdapter(List<RouteNumberBean.MsgDataBean.RouteRespsBean.RoutesBean> data) {
        super(R.layout.item_logistics, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, RouteNumberBean.MsgDataBean.RouteRespsBean.RoutesBean resultBean) {

        // With 4 steps, only the row at layout position 3 equals size - 1 and has its v_line
        // hidden. Both branches set visibility explicitly, so a recycled row does not keep the
        // previous row's state.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.setGone(R.id.v_line, true);
        } else {
            helper.setGone(R.id.v_line, false);
        }

        // The accept time is read with the pattern yyyy-MM-dd HH:mm:ss and shown as MM-dd in
        // accepttime and HH:mm in accepttime2.
        Long timeData = DateUtil.parseToMillis(resultBean.getAcceptTime(), "yyyy-MM-dd HH:mm:ss");
        helper.setText(R.id.accepttime, DateUtil.formatMillis(timeData, "MM-dd"));
        helper.setText(R.id.accepttime2, DateUtil.formatMillis(timeData, "HH:mm"));
        // The address and the remark are joined with no separator.
        helper.setText(R.id.remark, resultBean.getAcceptAddress()+resultBean.getRemark());

        // Op codes "80" and "8000" each get their own icon; every other code gets
        // icon_complete_def_2.
        if(resultBean.getOpCode().equals("80")){
            helper.setBackgroundResource(R.id.img_top, R.mipmap.icon_sign_for_def);
        }else if(resultBean.getOpCode().equals("8000")){
            helper.setBackgroundResource(R.id.img_top, R.mipmap.icon_complete_def_4);
        }else {
            helper.setBackgroundResource(R.id.img_top, R.mipmap.icon_complete_def_2);
        }

    }
}
