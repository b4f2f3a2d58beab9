/*
 * Offers to save the picture at picUrl to the local gallery. The save button has Glide load the
 * URL as a Bitmap into PicSaveTarget. Below Android Q, the target asks for the storage write
 * permission before it calls saveBitmapToGallery; from Q on it saves at once. A permanently denied
 * permission leads to showPermissionDialog, which sends the user to the app settings page.
 */
package com.obdanor.customerservice.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import com.bumptech.glide.Glide
import com.obdanor.customerservice.R
import com.obdanor.customerservice.binding.ButtonBarBinding
import com.obdanor.customerservice.util.ImageUtils
import com.selmeria.library.base.BindingDialogFragment
import com.selmeria.library.util.ToastUtil
import com.yanzhenjie.permission.AndPermission

class PicUploadDialog(private val picUrl:String) : BindingDialogFragment<ButtonBarBinding>() {

    /**
     * The framework re-creates a shown dialog with this constructor. The picture's address stays
     * with the screen that opened it, so such a dialog closes (see initView).
     */
    constructor() : this("") {
        recreated = true
    }

    private var recreated = false

    override fun getLayoutId(): Int {
        return R.layout.dialog_pic_upload
    }

    override fun initView(view: View) {
        // A re-created instance has an empty picUrl, so it closes before any listener is set.
        if (recreated) {
            dismiss()
            return
        }
        with(binding) {
            // 关闭按钮
            cancelButton.setOnClickListener {
                dismiss()
            }
            // 保存图片按钮
            saveButton.setOnClickListener {
                //加载Bitmap
                val glide = Glide.with(activity!!)
                // activity!! requires the dialog to still be attached when the button is tapped.
                // The target keeps a reference to this dialog until the load ends.
                glide.asBitmap().load(picUrl).into(PicSaveTarget(this@PicUploadDialog))
            }
        }
    }

    /**
     * 保存图片到本地相册
     */
    private fun saveBitmapToGallery(bitmap: Bitmap) {
        // The millisecond timestamp keeps repeated saves from reusing a file name.
        val name = "zhongli${System.currentTimeMillis()}.jpg"
        // Only a non-null result from saveBitmap shows the success toast; the dialog closes either
        // way.
        if (ImageUtils.saveBitmap(bitmap, activity!!, name) != null) {
            ToastUtil.showShortToast(activity,"保存成功")
        }
        dismiss()
    }

    /**
     * 权限弹窗
     */
    private fun showPermissionDialog(context: Context) {
        // The positive button opens the app's system settings page through AndPermission. The
        // negative button only closes this dialog.
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle("我们需要以下权限")
            .setMessage("存储")
            .setPositiveButton("去设置") { _, _ ->
                AndPermission.with(this)
                    .runtime()
                    .setting()
                    .start(121)
            }
            .setNegativeButton("退出") { _, _ ->
               dismiss()
            }
            .show()
    }

    class PicSaveTarget(private val dialog: PicUploadDialog) : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
        override fun onLoadCleared(placeholder: Drawable?) {
        }

        override fun onResourceReady(
            resource: Bitmap,
            transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
        ) {
            // Below Q, writing to shared storage needs WRITE_EXTERNAL_STORAGE at runtime. A denial
            // that is not permanent does nothing further.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                AndPermission.with(dialog.activity)
                    .runtime().permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .onGranted { dialog.saveBitmapToGallery(resource) }
                    .onDenied {
                        if (AndPermission.hasAlwaysDeniedPermission(dialog.activity, it)) {
                            dialog.showPermissionDialog(dialog.activity!!)
                        }
                    }
                    .start()
            } else {
                dialog.saveBitmapToGallery(resource)
            }
        }
    }
}
