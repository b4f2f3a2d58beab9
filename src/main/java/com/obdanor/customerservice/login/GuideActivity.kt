/*
 * Shows a three-page onboarding banner that does not auto-loop, where each tap steps forward and a
 * tap on the final page opens MainActivity and closes this screen. initBinding hides the toolbar
 * and styles the status bar, initPresenter builds the banner, and the resume and pause callbacks
 * report the page to the analytics agent.
 */
package com.obdanor.customerservice.login

import android.view.View
import com.obdanor.customerservice.R
import com.obdanor.customerservice.adapter.BannerImageAdapter
import com.obdanor.customerservice.binding.BannerBinding
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.util.AppUtils
import com.obdanor.customerservice.bundle.MainActivity
import com.gyf.immersionbar.ImmersionBar
import com.selmeria.library.basemvp.BasePresenter
import com.umeng.analytics.MobclickAgent
import com.youth.banner.listener.OnPageChangeListener

class GuideActivity : BaseTooBarActivity<BannerBinding, BasePresenter<*>>() {


    override fun initBinding() {
        toolbar.visibility = View.GONE
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()


    }

    override fun initPresenter() {
        AppUtils.logPageParams(tag, "", "")
        val list = ArrayList<Int>()
        list.add(R.mipmap.icon_page_1)
        list.add(R.mipmap.icon_page_2)
        list.add(R.mipmap.icon_page_3)
        val bannerImgAdapter = BannerImageAdapter(list)
        // The order in which images are added fixes page positions 0 to 2, and the click handler
        // below relies on that order.
        binding!!.banner.setAdapter(bannerImgAdapter)
            .isAutoLoop(false)
            .addBannerLifecycleObserver(this)
            .addOnPageChangeListener(PageChangeListener())
            // Tapping a page advances to the next one; the last page opens the main screen
            .setOnBannerListener { data, position ->
                if (position<2){
                    // For example, a tap on position 1 moves to page 2, while a tap on position 2
                    // fails the check and leaves the guide.
                    binding!!.banner.setCurrentItem(position+1)
                }else{

                    openActivity(MainActivity::class.java)
                    // finish removes the guide from the back stack, so going back from
                    // MainActivity does not return here.
                    finish()
                }
            }
    }


    override fun getLayoutId(): Int = R.layout.activity_guide

    override fun initImmersionBar(leftBlack: Boolean) {
    }

    /**
     * Because super is not called, the back key has no effect on this screen.
     */
    override fun onBackPressed() {
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(context)
        // Using the same page name in onPageEnd during onPause keeps each start and end pair
        // matched.
        MobclickAgent.onPageStart("GuideScreen")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(context)
        MobclickAgent.onPageEnd("GuideScreen")
    }

    class PageChangeListener : OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
        }

    }
}
