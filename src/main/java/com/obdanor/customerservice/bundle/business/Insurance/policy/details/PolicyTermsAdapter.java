/*
 * Adapter that binds a list of strings to item_policy_terms rows; convert is empty, so each row
 * shows only the layout's own content.
 */
package com.obdanor.customerservice.bundle.business.Insurance.policy.details;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdanor.customerservice.R;

import java.util.List;

public class PolicyTermsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PolicyTermsAdapter(List<String> data) {
        super(R.layout.item_policy_terms, data);
    }
    @Override protected void convert(BaseViewHolder helper, String item) {

    }
}
