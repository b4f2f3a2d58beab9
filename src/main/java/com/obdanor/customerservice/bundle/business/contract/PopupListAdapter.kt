/*
 * Binds plain strings into popup rows, each with a divider below it. A null item is passed to
 * setText as it is.
 */
package com.obdanor.customerservice.bundle.business.contract

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obdanor.customerservice.R

class PopupListAdapter(list: MutableList<String?>?) :
    BaseQuickAdapter<String?, BaseViewHolder>(R.layout.item_ppw, list) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tv_name, item)
        val lines = helper.getView<View>(R.id.lines)
        // Hide the divider below the last entry
        if (helper.layoutPosition + 1 == data.size) {
            lines.visibility = View.GONE
        } else {
            lines.visibility = View.VISIBLE
        }
    }
}
