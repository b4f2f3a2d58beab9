/*
 * Renders each help entry as an expandable row. The row's state comes from the bean's more flag,
 * which HelpListFragment toggles when tv_more is tapped.
 */
package com.obdanor.customerservice.bundle.mine.help;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.bean.HelpListBean;

import java.util.List;

public class HelpListAdapter extends BaseQuickAdapter<HelpListBean,BaseViewHolder> {
    public HelpListAdapter(List<HelpListBean> data) {
        super(R.layout.item_help, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpListBean item) {
        TextView textView=helper.getView(R.id.tv_more);
        TextView textView2=helper.getView(R.id.region);
        LinearLayout linearLayout=helper.getView(R.id.ll_bottom);
        // Expanded rows show the collapse label on the toggle, make the bottom layout visible and
        // let the region text run to ten lines. Collapsed rows show the expand label, hide the
        // bottom layout and cut the region to one line with an ellipsis.
        if(item.isMore()) {
            textView.setText("收起");
            linearLayout.setVisibility(View.VISIBLE);
            textView2.setMaxLines(10);
            textView2.setEllipsize(TextUtils.TruncateAt.END);
        }else {
            textView.setText("展开");
            linearLayout.setVisibility(View.GONE);
            textView2.setMaxLines(1);
            textView2.setEllipsize(TextUtils.TruncateAt.END);
        }
        // Both texts are set on every bind, so a recycled row always shows this item's region and
        // content.
        helper.setText(R.id.region,item.getRegion())
                .setText(R.id.content,item.getContent());
    }
}
