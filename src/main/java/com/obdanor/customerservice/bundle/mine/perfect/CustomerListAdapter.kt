/*
 * Binds each customer entry into an item_perfect_list row, filling name, post and phone text and
 * toggling a divider and three action views. A blank name or post falls back to a fixed
 * placeholder label, and the mode given at construction decides whether any row action can appear.
 */
package com.obdanor.customerservice.bundle.mine.perfect

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obdanor.customerservice.R
import com.obdanor.customerservice.bean.CustomerBean
import com.selmeria.library.util.StringUtil

class CustomerListAdapter(data: MutableList<CustomerBean.CustomerListBean>, private val mode: Int) : BaseQuickAdapter<CustomerBean.CustomerListBean, BaseViewHolder>(R.layout.item_perfect_list, data) {


    override fun convert(helper: BaseViewHolder, item: CustomerBean.CustomerListBean) {

        // StringUtil.isBlank chooses between the stored value and the placeholder, so the name
        // view is never left with blank text.
        if (StringUtil.isBlank(item.custUser)) {
            helper.setText(R.id.custUser, "姓名")
        } else {
            helper.setText(R.id.custUser, item.custUser)
        }

        if (StringUtil.isBlank(item.cusPost)) {
            helper.setText(R.id.cusPost, "职位")
        } else {
            helper.setText(R.id.cusPost, item.cusPost)
        }

        // the phone is shown for known identities, and for "none" only when a number exists
        if (item.custIdentity == "entreprise" ||
                item.custIdentity == "employee" ||
                item.custIdentity == "tourist" ||
                item.custIdentity == "none" && !(StringUtil.isBlank(item.custPhone))) {
            helper.setVisible(R.id.cusTel, true)
            helper.setText(R.id.cusTel, item.custPhone)
        } else {
            // Any other identity value, including null, hides the phone view and frees its space
            // in the layout.
            helper.setGone(R.id.cusTel, true)
        }

        // The divider is hidden on the first row only, so lines appear between rows and not above
        // the list.
        if (helper.layoutPosition == 0) {
            helper.setGone(R.id.v_line, true)
        } else {
            helper.setGone(R.id.v_line, false)
        }

        // mode 0 hides every row action
        if (mode == 0) {
            helper.setGone(R.id.tv_qx, true)
            helper.setGone(R.id.tv_delete, true)
            helper.setGone(R.id.tv_xz, true)
        } else {
            // Outside mode 0, a row without a name offers only tv_xz, while a named row offers
            // tv_qx and tv_delete instead, so the two sets never show together.
            if (StringUtil.isBlank(item.custUser)) {
                helper.setGone(R.id.tv_qx, true)
                helper.setGone(R.id.tv_delete, true)
                helper.setGone(R.id.tv_xz, false)
            } else {
                helper.setGone(R.id.tv_qx, false)
                helper.setGone(R.id.tv_delete, false)
                helper.setGone(R.id.tv_xz, true)

            }
        }

    }

}
