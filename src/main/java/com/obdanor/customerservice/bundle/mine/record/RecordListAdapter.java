/*
 * Binds each DataBean of the record list to one item_record row, filling the type, amount and
 * creation-time text views; the activity fills and extends the data through setList and addData.
 */
package com.obdanor.customerservice.bundle.mine.record;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.bean.RecordListBean;

import java.util.List;

public class RecordListAdapter extends BaseQuickAdapter<RecordListBean.DataBean, BaseViewHolder> {

    public RecordListAdapter(List<RecordListBean.DataBean> data) {
        super(R.layout.item_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordListBean.DataBean item) {
        helper.setText(R.id.tv_type, item.getName());
        helper.setText(R.id.amount, item.getAmount());
        helper.setText(R.id.createtime, item.getCreateTime());
    }
}
