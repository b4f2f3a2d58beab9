/*
 * Renders a claim's progress timeline. Each row shows a step's status text and date, a nested list
 * of its content lines, and an icon and connector line chosen by the step's status. The connector
 * on the last row is hidden. Each bind creates a new ScheduleDetailAdapter2 and
 * LinearLayoutManager for the inner RecyclerView.
 */
package com.obdanor.customerservice.bundle.business.Insurance.policy.schedule;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.bean.ScheduleDetailBean;
import com.selmeria.library.util.DateUtil;

import java.util.List;

public class ScheduleDetailAdapter extends BaseQuickAdapter<ScheduleDetailBean.ProgressListBean, BaseViewHolder> {

    public ScheduleDetailAdapter(List<ScheduleDetailBean.ProgressListBean> data) {
        super(R.layout.item_schedule_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScheduleDetailBean.ProgressListBean item) {
        //v_line
        if (helper.getLayoutPosition() == getData().size() - 1) {
            // The last row gets no connector: with 4 steps, position 3 equals 4 minus 1. The else
            // branch shows it again because row views are recycled.
            helper.setGone(R.id.v_line, true);
        } else {
            helper.setGone(R.id.v_line, false);
        }
        helper.setText(R.id.progressStatus, item.getProgressStatus());
        // The step time is formatted to a day only, as yyyy-MM-dd.
        helper.setText(R.id.progressTime, DateUtil.formatTimestamp(item.getProgressTime(), "yyyy-MM-dd"));
        //recycler view
        ScheduleDetailAdapter2 adapterChild = new ScheduleDetailAdapter2(item.getProgressContent());
        RecyclerView itemRecycleView = helper.getView(R.id.recy_text);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        itemRecycleView.setLayoutManager(layoutManager);
        itemRecycleView.setAdapter(adapterChild);
        //状态判断
        switch (item.getStatus()) {
            // "yes" marks a finished step, with its own icon and dash_line_v2; "doing" and "no"
            // both use dash_line_v with different icons.
            case "yes":
                helper.setBackgroundResource(R.id.img_top, R.mipmap.icon_complete_def_1);
                helper.setBackgroundResource(R.id.v_line, R.drawable.dash_line_v2);
                break;
            case "doing":
                helper.setBackgroundResource(R.id.img_top, R.mipmap.icon_complete_def_2);
                helper.setBackgroundResource(R.id.v_line, R.drawable.dash_line_v);
                break;
            // Any status other than "yes" or "doing" gets the same styling as "no". A null status
            // would throw, since a switch on a String dereferences it.
            case "no":
            default:
                helper.setBackgroundResource(R.id.img_top, R.mipmap.icon_complete_def_3);
                helper.setBackgroundResource(R.id.v_line, R.drawable.dash_line_v);
        }
    }
}
