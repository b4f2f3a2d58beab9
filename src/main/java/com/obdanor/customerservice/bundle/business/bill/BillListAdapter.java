/*
 * Binds one bill row in several steps. It fills the due date, update date, amounts and contract
 * fields, then colours the row by the overdue flag and may hide the due date by remind type. It
 * then picks the payment-type icon and label and fills the repayment progress bar. Last, it slides
 * the "returned" label along the bar: a background thread reads the progress and posts the
 * placement back to a Handler made on the thread that runs convert.
 */
package com.obdanor.customerservice.bundle.business.bill;

import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.bean.NewBillsListBean;
import com.selmeria.library.util.StringUtil;

import java.util.List;

public class BillListAdapter extends BaseQuickAdapter<NewBillsListBean.DataBean, BaseViewHolder> {
    public BillListAdapter(List<NewBillsListBean.DataBean> data) {
        super(R.layout.item_bill_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewBillsListBean.DataBean item) {
        // The due date is shown with a fixed suffix after it. Both amounts are formatted by
        // StringUtil.formatNumber.
        holder.setText(R.id.duedate, item.getDueDate() + "日应还");
        holder.setText(R.id.modifydate, "数据更新:" + item.getModifyDate());
        holder.setText(R.id.tv_un_money, "¥" + StringUtil.formatNumber(item.getRepaidAmount()));
        holder.setText(R.id.contractno, item.getContractNo());
        holder.setText(R.id.contractdeaddate, item.getContractDeadDate());
        holder.setText(R.id.contractamount, StringUtil.formatNumber(item.getContractAmount()));
        holder.setText(R.id.tv_yq, item.getRemindValue());

        // An isOverdue value of exactly 1 gets the warning background and colour; any other value
        // gets the default style. Both branches make the due date visible, so the remind-type
        // switch must run after this block to be able to hide it again.
        if (item.getIsOverdue() == 1) {
            holder.setGone(R.id.duedate,false);
            holder.setBackgroundResource(R.id.duedate, R.drawable.bg_bill_yh);
            holder.setTextColorRes(R.id.duedate, R.color.color_FF613C);
            holder.setTextColorRes(R.id.tv_yq, R.color.color_FF613C);
        } else {
            holder.setGone(R.id.duedate,false);
            holder.setBackgroundResource(R.id.duedate, R.drawable.bg_bill_def);
            holder.setTextColorRes(R.id.duedate, R.color.color_6090FF);
            holder.setTextColorRes(R.id.tv_yq, R.color.color_494949);
        }
        //提醒类型为1时隐藏应还日期
        switch (item.getRemindType()) {
            // Only "1" hides the due date. Values "2" to "4", and any value not listed, leave it
            // visible as set by the overdue block.
            case "1":
                holder.setGone(R.id.duedate,true);
                break;
            case "2":
                holder.setGone(R.id.duedate,false);
                break;
            case "3":
                holder.setGone(R.id.duedate,false);
                break;
            case "4":
                holder.setGone(R.id.duedate,false);
                break;
        }

        // The payment type is compared ignoring case, so "y"/"Y" choose the cheque style and
        // "n"/"N" the remittance style. Any other value clears the icon to transparent and empties
        // the label.
        if (item.getPaymentType().equalsIgnoreCase("Y")){
            holder.setBackgroundResource(R.id.iv_type,R.mipmap.icon_check_def);
            holder.setText(R.id.tv_pay_type,"支票还款信息 >");
            holder.setTextColorRes(R.id.tv_pay_type,R.color.color_FF8923);
        }else if (item.getPaymentType().equalsIgnoreCase("n")){
            holder.setBackgroundResource(R.id.iv_type,R.mipmap.icon_remit_money_def);
            holder.setText(R.id.tv_pay_type,"汇款还款信息 >");
            holder.setTextColorRes(R.id.tv_pay_type,R.color.color_6090FF);
        }else {
            holder.setBackgroundResource(R.id.iv_type,R.color.transparent);
            holder.setText(R.id.tv_pay_type,"");
        }

        // This label holds the count of installments already repaid, and tv_end holds the total
        // count.
        TextView valueView = holder.getView(R.id.progesss_value1);
        valueView.setText("已还"+item.getReturnedNum()+"期");
        holder.setText(R.id.tv_end,"第"+item.getRepaymentNum()+"期");
        ProgressBar progressBar = holder.getView(R.id.progesss1);
        progressBar.setProgress(item.getReturnedNum());
        progressBar.setMax(item.getRepaymentNum());


        // The width is read once here and captured by the posted Runnable below.
        final int barWidth = SizeUtils.getMeasuredWidth(progressBar);

        // The Handler belongs to the thread that runs convert, so the posted Runnable calls
        // setProgress and setX on that thread, not on the worker thread.
        final Handler handler = new Handler();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final int progress = progressBar.getProgress();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setProgress(progress);

                        //1.获取进度值对应的宽度（总进度条长度*当前进度/最大进度）
                        int currentNumWidth = progress*barWidth/ progressBar.getMax();
                        // The label offset is the bar width scaled by progress/max, minus 12,
                        // using integer division. Example: progress 3, max 12, width 240 gives
                        // 3*240/12 = 60, and 60 - 12 = 48.
                        int currentX;
                        //2.对应相减
                        currentX = currentNumWidth-12;
                        // A negative offset is mirrored to positive so the label never sits left
                        // of the bar's start. Example: progress 0 gives 0 - 12 = -12, which
                        // becomes 12.
                        if (currentX<=0) currentX = Math.abs(currentX);
                        valueView.setX(currentX);
                    }
                });
            }
        }).start();
    }
}
