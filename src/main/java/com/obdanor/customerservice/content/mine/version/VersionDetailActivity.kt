/*
 * Shows the formatted content of one version-history entry passed in through the launching Intent.
 * start stores the DataBean as a Serializable extra under EXTRA_VERSION_BEAN, and initView reads
 * it back with the same key and casts it. The activity therefore needs an Intent that carries that
 * extra.
 */
package com.obdanor.customerservice.content.mine.version

import android.content.Context
import android.content.Intent
import com.obdanor.customerservice.R
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.bean.VersionHLBean
import com.obdanor.customerservice.databinding.VersionDetailBinding
import com.gyf.immersionbar.ImmersionBar
import com.selmeria.library.basemvp.BasePresenterImpl
import com.zenvetia.base.utils.TextFormatUtils
import java.io.Serializable

/**
 * 每个版本的历史记录详情
 */
class VersionDetailActivity : BaseTooBarActivity<VersionDetailBinding, BasePresenterImpl>() {
    override fun initTitleBar() {
        setupToolbar()
        // The status bar is set to use dark font.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initView() {
        binding.back.setOnClickListener{
            finish()
        }
        val versionBean = intent.getSerializableExtra(EXTRA_VERSION_BEAN) as VersionHLBean.DataBean
        // When content is null or empty, tvContent keeps whatever text the layout gives it.
        if (versionBean.content != null && versionBean.content!!.isNotEmpty()) {
            binding.tvContent.text = TextFormatUtils.format(versionBean.content)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_version_detail
    }

    companion object {
        private const val EXTRA_VERSION_BEAN = "VERSIONBEAN"

        fun getExtraKey(): String {
            return EXTRA_VERSION_BEAN
        }

        fun start(context: Context, versionBean: VersionHLBean.DataBean) {
            val intent = Intent(context, VersionDetailActivity::class.java)
            // The cast selects the Serializable overload of putExtra, so DataBean must implement
            // Serializable.
            intent.putExtra(getExtraKey(), versionBean as Serializable)
            context.startActivity(intent)
        }
    }
}
