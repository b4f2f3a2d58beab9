package com.obdanor.customerservice.bundle.business.mymsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.bean.MyMsgListBean;
import com.zenvetia.base.util.HtmlUtil;

import java.util.List;

public class MsgListAdapter extends BaseQuickAdapter<MyMsgListBean.DataBean, BaseViewHolder> {

    public MsgListAdapter(List<MyMsgListBean.DataBean> dataBeans) {
        super(R.layout.item_msg, dataBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMsgListBean.DataBean item) {

        helper.setText(R.id.tv_type, item.getMsgTitle());
        helper.setText(R.id.tv_more, item.getMsgDate());
              helper.setText(R.id.msgContent,HtmlUtil.toColoredHtml(item.getMsgContent()));

        // 未读状态  /  已读
        if (item.getReaded().equals("1")){
            helper.setGone(R.id.number, true);

        }else{
            helper.setGone(R.id.number, false);
        }

    }
}
