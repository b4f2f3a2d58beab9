/*
 * Binds search results to item_search_news rows. Each title is highlighted in the color
 * color_EA5A45 wherever it contains the current keyword. Content of "msg" items is shown as
 * colored HTML, and all other content is shown with its tags removed. The activity calls
 * setKeyword before each request, and convert reads the keyword whenever a row is bound.
 */
package com.obdanor.customerservice.bundle.business.searchnews;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.bean.AllMsgBean;
import com.selmeria.library.util.SpanUtil;
import com.selmeria.library.util.StringUtil;
import com.zenvetia.base.util.HtmlUtil;

import java.util.List;

public class SearchNewsAdapter extends BaseQuickAdapter<AllMsgBean.DataBean, BaseViewHolder> {
    /**
     * The keyword is empty until the activity's first search calls setKeyword.
     */
    private String keyword = "";

    public SearchNewsAdapter(List<AllMsgBean.DataBean> data) {
        super(R.layout.item_search_news, data);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void convert(BaseViewHolder holder, AllMsgBean.DataBean item) {
        holder.setText(R.id.title, SpanUtil.highlight(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_EA5A45), item.getTitle(), keyword));
        // The type check ignores letter case, the same rule the activity uses when routing taps.
        if (item.getType().equalsIgnoreCase("msg")) {
            holder.setText(R.id.content, HtmlUtil.toColoredHtml(item.getContent()));
        } else {
            holder.setText(R.id.content, StringUtil.stripTags(item.getContent()));
        }
    }
}
