/*
 * Binds function entries as icon-and-title cells in a fragment's RecyclerView. A tap starts the
 * entry's activity for a result from the fragment, then logs the click through AppUtils and as a
 * Umeng event. The corner badge is chosen from showIcon. Nothing here changes the list.
 */
package com.obdanor.customerservice.bundle.business.function

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obdanor.customerservice.R
import com.obdanor.customerservice.binding.CommonFunctionBinding
import com.obdanor.customerservice.util.AppUtils
import com.umeng.analytics.MobclickAgent

class CommonFunctionAdapter(
    private val fragment: Fragment,
    private var functions: List<FunctionEntity>
) :
    RecyclerView.Adapter<CommonFunctionAdapter.CommonViewHolder>() {

    override fun getItemCount() = functions.size

    override fun onCreateViewHolder(parent: ViewGroup, i: Int) = CommonViewHolder(
        CommonFunctionBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding = holder.binding

        val function = functions[position]
        binding.ivFirst.setImageResource(function.drawableIcon)
        binding.tvTitle.text = function.funName
        binding.root.setOnClickListener {
            val intent = Intent(fragment.context, function.activity)
            // majID 0 launches with request code 2 and every other entry with 1, so the fragment's
            // result handler can tell the two apart.
            if (function.majID == 0) {
                fragment.startActivityForResult(intent, 2)
            } else {
                fragment.startActivityForResult(intent, 1)
            }
            // Uses the fragment's runtime class name, so a subclass logs under its own name.
            AppUtils.logClick(fragment::class.java.simpleName, function.clickLog)
            MobclickAgent.onEvent(fragment.context, function.YMLog)
        }
        // showIcon: 0 hides the badge, 1 shows the hot badge, anything else the update badge
        when (function.showIcon) {
            0 -> binding.ivSecond.visibility = View.GONE
            1 -> {
                Glide.with(binding.root.context).asGif()
                    .load(R.drawable.icon_hot)
                    .into(binding.ivSecond)
                binding.ivSecond.visibility = View.VISIBLE
            }
            else -> {
                binding.ivSecond.visibility = View.VISIBLE
                // Clearing first cancels any GIF load left by an earlier hot-badge binding of this
                // recycled holder, which could otherwise overwrite the update icon.
                Glide.with(binding.root.context).clear(binding.ivSecond)
                binding.ivSecond.setImageResource(R.mipmap.icon_contract_new_update)
            }
        }

    }

    class CommonViewHolder(val binding: CommonFunctionBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
    }
}
