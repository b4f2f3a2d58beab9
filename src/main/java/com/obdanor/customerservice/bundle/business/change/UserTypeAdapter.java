/*
 * Binds one company row: its name, plus a check mark shown only on the selected row.
 */
package com.obdanor.customerservice.bundle.business.change;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.bean.UserCompanyBean;

import java.util.List;

public class UserTypeAdapter extends BaseQuickAdapter<UserCompanyBean, BaseViewHolder> {
    public UserTypeAdapter(List<UserCompanyBean> data) {
        super(R.layout.item_change_user_type, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserCompanyBean item) {
        holder.setText(R.id.tv_type, item.getCompName());
        // Only an isSelected value of exactly "1" shows tv_choose; anything else hides it.
        // ChangeUserTypeActivity sets "1" on the tapped row and "0" on all others.
        if (item.getIsSelected().equals("1")) {
            holder.setGone(R.id.tv_choose, false);
        } else
            holder.setGone(R.id.tv_choose, true);
    }
}
