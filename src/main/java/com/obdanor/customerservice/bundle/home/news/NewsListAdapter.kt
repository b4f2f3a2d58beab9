/*
 * Fills each item_news row from one news entry. The title and publish time go into two text views,
 * and the preview URL is loaded into the row's image through GlideUtils.
 */
package com.obdanor.customerservice.bundle.home.news

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obdanor.customerservice.R
import com.obdanor.customerservice.bean.NewsListBean
import com.obdanor.customerservice.util.GlideUtils

/**
 * The passed list becomes the adapter's data, and every row is inflated from item_news.
 */
class NewsListAdapter(list: MutableList<NewsListBean.DataBean>) : BaseQuickAdapter<NewsListBean.DataBean, BaseViewHolder>(R.layout.item_news, list) {

    override fun convert(helper: BaseViewHolder, item: NewsListBean.DataBean) {
        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_time,item.publishTime)
        GlideUtils.loadUrl(helper.getView(R.id.item_news_img), item.preview)
    }
}
