/*
 * Binds each version history entry into an item_version_history row, showing its release time and
 * a title that the version_history_title string resource formats with the entry's version, using
 * the given context's resources.
 */
package com.obdanor.customerservice.bundle.mine.version

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obdanor.customerservice.R
import com.obdanor.customerservice.bean.VersionHLBean

class VersionHistoryAdapter(private var beans: MutableList<VersionHLBean.DataBean>, private val mContext: Context) : BaseQuickAdapter<VersionHLBean.DataBean, BaseViewHolder>(R.layout.item_version_history, beans) {


    override fun convert(holder: BaseViewHolder, item: VersionHLBean.DataBean) {

        holder.setText(R.id.tv_date, item.releaseTime)
        holder.setText(R.id.tv_title, mContext.getString(R.string.version_history_title, item.version))


    }

}
