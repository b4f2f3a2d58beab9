/*
 * Shows an upgrade prompt. On confirm, it downloads the package into an app folder on external
 * storage and hands it to the system installer. prepareApk picks the file from the version number.
 * It either checks a file already on disk against the remote size or starts downloadApk from byte
 * 0. Network work runs off the main thread, and every view change is posted back to it.
 * configureDialog locks the dialog once a forced update is shown or a download starts.
 */
package com.obdanor.customerservice.dialog

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.core.content.FileProvider
import com.obdanor.customerservice.MyApplication
import com.obdanor.customerservice.R
import com.obdanor.customerservice.bean.LatestVersionBean
import com.obdanor.customerservice.binding.UpdateDialogBinding
import com.obdanor.customerservice.util.AppUtils
import com.selmeria.library.base.CenterBindingDialogFragment
import com.selmeria.library.util.ToastUtil
import com.umeng.analytics.MobclickAgent
import com.zenvetia.base.util.HtmlUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * 升级弹窗
 */
class UpdateDialog(private val bean: LatestVersionBean) :
    CenterBindingDialogFragment<UpdateDialogBinding>() {

    /**
     * The framework re-creates a shown dialog with this constructor. The version stays with the
     * screen that opened it, so such a dialog closes (see initView).
     */
    constructor() : this(LatestVersionBean()) {
        recreated = true
    }

    private var recreated = false

    /**
     * This optional hook runs first when the update button is tapped. It is skipped unless the
     * caller assigns it before the tap.
     */
    lateinit var updateVersion: () -> Unit

    /**
     * prepareApk sets these fields, and checkRemoteSize, downloadApk and the install step read
     * them afterwards. They stay null until the update button has been tapped.
     */
    private var apkDir: String? = null
    private var apkPath: String? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_update_edition
    }

    override fun initView(view: View) {
        if (recreated) {
            dismiss()
            return
        }
        if (!bean.version.isNullOrEmpty())
            binding.versionText.text = "V${bean.version}"
        if (!bean.content.isNullOrEmpty())
            binding.contentText.text = HtmlUtil.toColoredHtml(bean.content)
        // A forced update hides the only close control and locks the dialog, which leaves just the
        // update button.
        if (bean.isForceUpdated) {
            binding.closeImage.visibility = View.GONE
            configureDialog()
        }
        binding.updateButton.setOnClickListener {
            if (::updateVersion.isInitialized) updateVersion.invoke()
            prepareApk()
            configureDialog()
            AppUtils.logPathEvent(tag, "16901")
            MobclickAgent.onEvent(activity, "version_update_ensure")
        }
        binding.closeImage.setOnClickListener {
            dismiss()
            AppUtils.logPathEvent(tag, "16902")
            MobclickAgent.onEvent(activity, "version_update_cancel")
        }
    }

    private fun prepareApk() {
        // The path is <external storage>/Android/data/<package>/apk/<versionNumber>.apk, so each
        // version number maps to one file that later taps reuse.
        apkDir = Environment.getExternalStorageDirectory().path +
                File.separator + "Android/data/" + activity.packageName + File.separator + "apk"
        apkPath = apkDir + File.separator + bean.versionNumber + ".apk"
        val file = File(apkPath)
        // The existing file may be partial or complete. Its length serves both as the comparison
        // value and as the resume offset: 4000 bytes on disk makes the next request ask for
        // bytes=4000-.
        if (file.exists()) {
            val length = file.length()
            checkRemoteSize(bean.installPath, length)
        } else {
            File(apkDir).deleteOnExit()
            downloadApk(bean.installPath, 0)
        }
    }

    private fun configureDialog() {
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        // Returning true for the back key consumes it, so back presses no longer dismiss the
        // dialog; other keys pass through.
        dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
    }

    private fun checkRemoteSize(url: String, length: Long) {
        // execute() blocks, so the size check runs on its own thread and posts its decision back
        // to the main looper.
        Thread {
            try {
                val response = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
                // contentLength() gives -1 when the server sends no length. That never equals a
                // file length, so it leads to a resumed download instead of an install.
                val remoteSize = response.body?.contentLength()
                response.close()
                Handler(Looper.getMainLooper()).post {
                    if (remoteSize == null || remoteSize != length) {
                        downloadApk(bean.installPath, length)
                    } else {
                        installApk(apkPath!!)
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                Handler(Looper.getMainLooper()).post {
                    ToastUtil.showShortPlain(activity, "下载失败")
                    binding.closeImage.visibility = View.VISIBLE
                }
            }
        }.start()
    }


    private fun downloadApk(url: String, current: Long) {
        // The progress bar replaces the button during the download. The onResponse paths restore
        // the button, while onFailure only shows the close image again.
        binding.updateProgress.visibility = View.VISIBLE
        binding.updateButton.visibility = View.GONE

        // The Range header asks for bytes from current onward; with current at 0 it requests the
        // whole file. All three timeouts are 15 seconds.
        OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).writeTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build()
            .newCall(
                Request.Builder()
                    .addHeader("RANGE", "bytes=$current-")
                    .url(url)
                    .get()
                    .build()
            )
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // 回调在子线程，界面更新切回主线程
                    Handler(Looper.getMainLooper()).post {
                        ToastUtil.showShortPlain(activity, "下载失败")
                        binding.closeImage.visibility = View.VISIBLE
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    var inputStream: InputStream? = null
                    val bytes = ByteArray(1024 * 2)
                    var downloaded = 0L
                    var readCount = 0
                    var total = 0L
                    val apkDir = File(apkDir)
                    if (!apkDir.exists()) {
                        apkDir.mkdirs()
                    }

                    var raf: RandomAccessFile? = null
                    try {
                        // Non-2xx replies are thrown into the catch below, which shows the failure
                        // toast and restores the button.
                        if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                        // 服务器未按区间返回时从头写入
                        val offset = if (response.code == 206) current else 0L
                        // A 206 reply continues writing at the old length; any other success code
                        // writes from byte 0 over the same file. Mode rw creates the file if it is
                        // absent.
                        raf = RandomAccessFile(File(apkPath), "rw")
                        raf.seek(offset)
                        inputStream = response.body!!.byteStream()
                        total = response.body!!.contentLength()
                        while (inputStream.read(bytes).also { readCount = it } != -1) {
                            raf.write(bytes, 0, readCount)
                            downloaded += readCount.toLong()
                            // total is only the length of this response body, and progress adds
                            // the bytes already on disk. With 4000 resumed and 6000 remaining,
                            // after 3000 more bytes it is (3000 + 4000) / (4000 + 6000) * 100 =
                            // 70.
                            val progress = ((downloaded * 1.0f + offset) / (offset + total) * 100).toInt()
                            io.reactivex.Observable.just(progress)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe {
                                    binding.updateProgress.progress = it
                                }

                        }
                        // When the stream ends, the button returns labelled for install and
                        // installApk starts at once. A later tap still goes through prepareApk,
                        // which re-checks the size before installing.
                        io.reactivex.Observable.just(100).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                binding.updateProgress.visibility = View.GONE
                                binding.updateButton.visibility = View.VISIBLE
                                binding.closeImage.visibility = View.VISIBLE
                                binding.updateButton.text = "立刻安装"
                                installApk(apkPath!!)
                            }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Handler(Looper.getMainLooper()).post {
                            ToastUtil.showShortPlain(activity, "下载失败")
                            binding.updateProgress.visibility = View.GONE
                            binding.updateButton.visibility = View.VISIBLE
                            binding.closeImage.visibility = View.VISIBLE
                        }
                    } finally {
                        try {
                            raf?.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        try {
                            inputStream?.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
            })
    }


    private fun installApk(path: String) {
        val file = File(path)
        // From Android N on, the APK goes through a FileProvider and the installer gets read
        // permission. The authority must match a provider the app declares, with paths that cover
        // the apk folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val authority = activity.packageName + ".fileProvider"
            val contentUri = FileProvider.getUriForFile(activity, authority, file)
            val install = Intent(Intent.ACTION_VIEW)
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            install.setDataAndType(contentUri, "application/vnd.android.package-archive")
            activity.startActivity(install)
        } else {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
            activity.startActivity(intent)
        }

    }

    /**
     * Deletes each file directly inside the apk folder, but not the folder itself. It uses the
     * application context, so no attached dialog is needed. A null listing or any other error is
     * caught and printed.
     */
    fun clearApkCache() {
        try {
            val apkDir = Environment.getExternalStorageDirectory().path +
                File.separator + "Android/data/" + MyApplication.appContext.packageName +
                File.separator + "apk"
            val rootFile = File(apkDir)
            if (rootFile.exists()) {
                val files = rootFile.listFiles()
                for (file in files!!) {
                    file.delete()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
