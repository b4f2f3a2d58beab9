package com.obdanor.customerservice.login

import android.view.View
import com.obdanor.customerservice.R
import com.obdanor.customerservice.adapter.GuideBannerAdapter
import com.obdanor.customerservice.databinding.ActivityGuideBinding
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.utils.EventTracker
import com.obdanor.customerservice.content.MainActivity
import com.gyf.immersionbar.ImmersionBar
import com.selmeria.library.basemvp.BasePresenter
import com.umeng.analytics.MobclickAgent
import com.youth.banner.listener.OnPageChangeListener

class GuideActivity : BaseTooBarActivity<ActivityGuideBinding, BasePresenter<*>>() {


    override fun initView() {
        mTitleBar.visibility = View.GONE
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()


    }

    override fun initBanner() {
        EventTracker.track()
        // There are three pages, and the click handler treats index 2 as the last, so its
        // position<2 check must change if pages are added.
        val list = ArrayList<Int>()
        list.add(R.mipmap.icon_page_1)
        list.add(R.mipmap.icon_page_2)
        list.add(R.mipmap.icon_page_3)
        val bannerImgAdapter = GuideBannerAdapter(list)
        binding!!.banner.setAdapter(bannerImgAdapter)
            .isAutoLoop(false)
            .addBannerLifecycleObserver(this)
            .addOnPageChangeListener(PageChangeListener())
            // Tapping a page advances to the next one; the last page opens the main screen
            .setOnBannerListener { data, position ->
                if (position<2){
                    binding!!.banner.setCurrentItem(position+1)
                }else{

                    navigateTo(MainActivity::class.java)
                    // Finishing removes the guide from the back stack, so Back from the main
                    // screen won't return here.
                    finish()
                }
            }
    }


    override fun getLayoutId(): Int = R.layout.activity_guide

    override fun setImmersive(immersive: Boolean) {
    }

    /**
     * Back is ignored without calling super, so the guide can only be left from its last page.
     */
    override fun onBackPressed() {
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(mContext)
        // The page name must match the one passed to onPageEnd so the visit pairs up.
        MobclickAgent.onPageStart("GuideScreen")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(mContext)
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
