/*
 * Binds each remittance record into a row with its dates, uploader name and a ViewPager2 of its
 * pictures between previous and next arrows. convert reuses the pager's RemitPagePicAdapter,
 * resets it to page 0, sets the arrows for that first page, then registers a page callback that
 * updates the arrows on every page change. The pageCallbacks map keeps one callback per pager, so
 * a recycled row drops the callback of its earlier record before getting a new one. The arrow
 * clicks and the callback share the small page-index helpers at the end.
 */
package com.obdanor.customerservice.bundle.business.remit

import android.view.View
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import java.util.WeakHashMap
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obdanor.customerservice.R
import com.obdanor.customerservice.bean.RemitRecordListBean

class RemitRecordAdapter(data: MutableList<RemitRecordListBean.RemitRecord>) :
    BaseQuickAdapter<RemitRecordListBean.RemitRecord, BaseViewHolder>(R.layout.item_remit_record,
        data) {
    /**
     * Weak keys let pagers of discarded rows drop out of the map without explicit removal.
     */
    private val pageCallbacks = WeakHashMap<ViewPager2, ViewPager2.OnPageChangeCallback>()

    override fun convert(
        holder: BaseViewHolder, item: RemitRecordListBean.RemitRecord,
    ) {
        holder.setText(R.id.tv_remit_date, item.payDate)
        holder.setText(R.id.tv_remit_upload_time, item.uploadDate)
        holder.setText(R.id.tv_remit_upload_person, item.payName)
        val pager = holder.getView<ViewPager2>(R.id.view_page2_remit_pic_history)
        val lastView = holder.getView<ImageView>(R.id.iv_remit_record_pic_last)
        val nextView = holder.getView<ImageView>(R.id.iv_remit_record_pic_next)
        // Arrow state for page 0: previous is hidden, and next shows only with more than one
        // picture, so three pictures show only next.
        lastView.visibility = View.GONE
        if (item.filePath.size <= 1) {
            nextView.visibility = View.GONE
        } else {
            nextView.visibility = View.VISIBLE
        }
        lastView.setOnClickListener { view: View -> this.onPrevClick(pager, view) }
        nextView.setOnClickListener { view: View ->
            this.onNextClick(pager,
                item,
                view)
        }
        // Without this, a recycled pager would keep the old record's callback, which reads the old
        // filePath size and would set the arrows against the new one.
        pageCallbacks.remove(pager)?.let { pager.unregisterOnPageChangeCallback(it) }
        if (pager.adapter == null) {
            pager.adapter = RemitPagePicAdapter(ArrayList())
        }
        (pager.adapter as RemitPagePicAdapter).setPictures(item.filePath)
        // Jumps without animation so a recycled row never shows the old record's page.
        pager.setCurrentItem(0, false)
        // Shows or hides the arrows for the page that is now selected
        val pageCallback = object : ViewPager2.OnPageChangeCallback() {
            // With three pictures, page 0 hides previous, page 1 shows both and page 2 hides next;
            // a single picture hides both.
            override fun onPageSelected(i: Int) {
                super.onPageSelected(i)
                lastView.visibility = View.VISIBLE
                nextView.visibility = View.VISIBLE
                if (isSinglePage(item.filePath.size)) {
                    lastView.visibility = View.GONE
                    nextView.visibility = View.GONE
                }
                if (isFirstPage(pager.currentItem)) {
                    lastView.visibility = View.GONE
                }
                if (isLastPage(pager.currentItem, item.filePath.size)) {
                    nextView.visibility = View.GONE
                }
            }
        }
        pageCallbacks[pager] = pageCallback
        pager.registerOnPageChangeCallback(pageCallback)
    }

    private fun onPrevClick(pager: ViewPager2, view: View) {
        if (hasPrevPage(pager.getCurrentItem())) {
            pager.setCurrentItem(pager.getCurrentItem() - 1)
        }
    }

    private fun onNextClick(pager: ViewPager2, item: RemitRecordListBean.RemitRecord, view: View) {
        if (hasNextPage(pager.getCurrentItem(), item.getFilePath().size)) {
            pager.setCurrentItem(pager.getCurrentItem() + 1)
        }
    }

    private fun hasNextPage(currentItem: Int, pageCount: Int): Boolean {
        // With three pages, current 1 gives true and current 2 false, so next never moves past the
        // last page.
        return currentItem < pageCount - 1
    }

    private fun isLastPage(currentItem: Int, pageCount: Int): Boolean {
        return currentItem == pageCount - 1
    }

    private fun hasPrevPage(currentItem: Int): Boolean {
        // Keeps the previous arrow from asking for page -1.
        return currentItem >= 1
    }

    private fun isSinglePage(pageCount: Int): Boolean {
        return pageCount <= 1
    }

    private fun isFirstPage(currentItem: Int): Boolean {
        return currentItem == 0
    }
}
