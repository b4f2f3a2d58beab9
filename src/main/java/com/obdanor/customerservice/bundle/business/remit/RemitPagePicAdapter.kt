/*
 * Shows a list of picture paths as swipeable pages, one ImageView each, loaded through GlideUtils
 * in RGB565. Tapping a page opens the Album gallery over the whole list at that position, and
 * tapping a picture inside the gallery opens PicUploadDialog for its path. setPictures replaces
 * the list in place and redraws every page, so a caller can keep one adapter and feed it each new
 * list.
 */
package com.obdanor.customerservice.bundle.business.remit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.obdanor.customerservice.R
import com.obdanor.customerservice.dialog.PicUploadDialog
import com.obdanor.customerservice.util.GlideUtils
import com.yanzhenjie.album.api.widget.Widget
import com.yanzhenjie.album.Album

/**
 * The adapter changes the passed ArrayList in place and also hands that same list to the gallery,
 * so the gallery shows whatever the adapter currently holds.
 */
class RemitPagePicAdapter(private val pictures: ArrayList<String>) :
    RecyclerView.Adapter<RemitPagePicAdapter.PicViewHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): PicViewHolder {
        return createHolder(viewGroup, i)
    }

    override fun onBindViewHolder(picViewHolder: PicViewHolder, i: Int) {
        return bindHolder(picViewHolder, i)
    }

    override fun getItemCount(): Int {
        return pictures.size
    }

    fun createHolder(viewGroup: ViewGroup, i: Int): PicViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_remit_record_pic, viewGroup, false)
        return PicViewHolder(view)
    }

    fun bindHolder(picViewHolder: RemitPagePicAdapter.PicViewHolder, i: Int) {
        GlideUtils.loadUrlRgb565(picViewHolder.image, pictures[i])
        // The listener captures the position i from this bind, which stays correct because
        // setPictures redraws every page whenever the list changes.
        picViewHolder.image.setOnClickListener { view: View? ->
            openPreview(picViewHolder, i, view)
        }
    }

    private fun openPreview(holder: PicViewHolder, i: Int, view: View?) {
        // The gallery is opened read-only, with check boxes off, and starts at the tapped picture.
        Album.gallery(holder.image.context)
            .checkedList(pictures)
            .checkable(false)
            .widget(
                Widget.newDarkBuilder(
                    holder.image.context
                ).title("预览").build()
            ).currentPosition(i)
            .itemClick { context: Context, path: String ->
                showPreview(context, path)
            }
            .start()
    }

    private fun showPreview(context: Context, path: String) {
        val dialog: PicUploadDialog = PicUploadDialog(path)
        // Works only when the context the gallery passes in is an AppCompatActivity; any other
        // context makes the cast throw.
        dialog.show((context as AppCompatActivity).supportFragmentManager)
    }

    fun setPictures(list: List<String>) {
        // When list is pictures itself, clearing first would also empty the source, so the else
        // branch copies it before clearing; for example setPictures(pictures) with two paths keeps
        // both.
        if (list !== pictures) {
            pictures.clear()
            if (!list.isEmpty()) {
                pictures.addAll(list)
            }
        } else {
            if (!list.isEmpty()) {
                val newList: ArrayList<String> = ArrayList(list)
                pictures.clear()
                pictures.addAll(newList)
            } else {
                pictures.clear()
            }
        }
        notifyDataSetChanged()
    }

    class PicViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val image: ImageView

        init {
            // The view is looked up once per holder; the !! throws if the item layout lacks this
            // id.
            image = itemView.findViewById<ImageView>(R.id.iv_remit_record_history)!!
        }
    }
}
