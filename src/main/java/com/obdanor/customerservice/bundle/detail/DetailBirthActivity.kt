/*
 * Shows a birthday message fetched by its id. start passes the id as the MSGID extra,
 * initPresenter reads it and asks the presenter for the detail, and the presenter answers through
 * showMyMsgDetail. The content is split into a highlighted title and an indented body, and the
 * customer and department rows appear only when they have a value. Page views are reported to
 * analytics between onResume and onPause.
 */
package com.obdanor.customerservice.bundle.detail

import android.app.Activity
import android.content.Intent
import android.view.View
import com.orhanobut.logger.Logger
import com.obdanor.customerservice.R
import com.obdanor.customerservice.binding.BirthDetailBinding
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.bean.NewsDetailBean
import com.obdanor.customerservice.netApi.contract.MyMsgDetailContract
import com.obdanor.customerservice.netApi.presenter.MyMsgDetailPresenterImpl
import com.umeng.analytics.MobclickAgent
import com.zenvetia.base.util.HtmlUtil

class DetailBirthActivity : BaseTooBarActivity<BirthDetailBinding, MyMsgDetailPresenterImpl>(),MyMsgDetailContract.View2 {

    override fun getLayoutId(): Int {
        return R.layout.activity_detail_birth
    }

    companion object {
        @JvmStatic
        fun start(context: Activity, msgId: String) {
            val intent = Intent(context, DetailBirthActivity::class.java)
            intent.putExtra("MSGID", msgId)
            context.startActivity(intent)
        }
    }

    override fun initBinding() {
        setTitleText("消息详情")
    }

    override fun initPresenter() {
        // If the id is missing or empty, no request is made and the screen shows no message data.
        val id = intent.getStringExtra("MSGID")
        if (!id.isNullOrEmpty()) {
            presenter.fetchMyMsgDetail(id)
        }

    }

    override fun showMyMsgDetail(bean: NewsDetailBean?) {
        val msgData = bean?.msgData
        if (msgData != null) {
            val content = msgData.content
            if (!content.isNullOrEmpty()) {
                showContent(content)
            }
            if (!msgData.csmName.isNullOrEmpty()) {
                binding.tvCsmNameLabel.visibility = View.VISIBLE
                binding.tvCsmName.visibility = View.VISIBLE
                binding.tvCsmName.text = msgData.csmName
            }
            // The department row appears only when it differs from the customer name, so the same
            // value is never printed twice.
            if (!msgData.deptName.isNullOrEmpty() && msgData.deptName != msgData.csmName) {
                binding.tvDeptNameLabel.visibility = View.VISIBLE
                binding.tvDeptName.visibility = View.VISIBLE
                binding.tvDeptName.text = msgData.deptName
            }
        }
    }

    private fun showContent(content:String){
        // The content must hold exactly one "<br/>". "Title<br/>Body" splits into two parts and is
        // shown, while content with no separator (one part) or with two separators (three parts)
        // closes the screen.
        val contents = content.split("<br/>")
        if (contents.size == 2) {
            binding.tvTitle.text =  HtmlUtil.toHighlightHtml(contents[0])
            binding.tvContent.text = "      " + contents[1]
            Logger.d(contents)
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("BirthDetailScreen")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("BirthDetailScreen")
    }
}
