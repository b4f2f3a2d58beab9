/*
 * Displays one version history entry full screen without the toolbar, renders its content as
 * colored HTML, and closes when the close image is tapped. start puts the bean in the intent under
 * EXTRA_VERSION_BEAN, and initPresenter reads it back with that key and casts it, so the screen
 * expects to be opened through start.
 */
package com.obdanor.customerservice.bundle.mine.version

import android.content.Context
import android.content.Intent
import com.obdanor.customerservice.R
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.bean.VersionHLBean
import com.obdanor.customerservice.binding.CloseContentBaseBinding
import com.gyf.immersionbar.ImmersionBar
import com.selmeria.library.basemvp.BasePresenterImpl
import com.zenvetia.base.util.HtmlUtil

class VersionDetailActivity : BaseTooBarActivity<CloseContentBaseBinding, BasePresenterImpl>() {

    companion object {

        val EXTRA_VERSION_BEAN = "VERSIONBEAN"
        fun start(context: Context, bean: VersionHLBean.DataBean) {
            val intent = Intent(context, VersionDetailActivity::class.java)
            intent.putExtra(EXTRA_VERSION_BEAN, bean)
            context.startActivity(intent)
        }
    }

    override fun initBinding() {
        hideToolbar()
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }


    override fun initPresenter() {
        binding.imgClose.setOnClickListener {
            finish()

        }

        val extra = intent.getSerializableExtra(EXTRA_VERSION_BEAN) as VersionHLBean.DataBean
        // Null or empty content leaves tvContent with whatever text the layout defines.
        if (extra.content != null && extra.content.isNotEmpty()) {
            binding.tvContent.text = HtmlUtil.toColoredHtml(extra.content)

        }


    }

    override fun getLayoutId(): Int {
        return R.layout.activity_version_detail
    }


}
