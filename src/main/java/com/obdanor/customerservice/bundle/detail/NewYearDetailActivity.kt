/*
 * Shows a New Year greeting and lets the user save a bundled greeting image to the device. start
 * passes a type and a message id as extras, and initPresenter fetches the message detail by that
 * id and wires the save button. Below Android Q the button checks storage permission before it
 * calls saveBlessingImage. Saving reports analytics, posts a status record to the server without
 * reading the reply, and then writes the image file.
 */
package com.obdanor.customerservice.bundle.detail

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import com.orhanobut.logger.Logger
import com.obdanor.customerservice.R
import com.obdanor.customerservice.binding.NewYearDetailBinding
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.bean.NewsDetailBean
import com.obdanor.customerservice.entity.SmsStatusEntity
import com.obdanor.customerservice.netApi.ApiManager
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.obdanor.customerservice.netApi.contract.MyMsgDetailContract
import com.obdanor.customerservice.netApi.presenter.MyMsgDetailPresenterImpl
import com.obdanor.customerservice.util.AppUtils
import com.obdanor.customerservice.util.ImageUtils
import com.google.gson.GsonBuilder
import com.selmeria.library.util.ToastUtil
import com.umeng.analytics.MobclickAgent
import com.yanzhenjie.permission.AndPermission
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class NewYearDetailActivity : BaseTooBarActivity<NewYearDetailBinding, MyMsgDetailPresenterImpl>(),MyMsgDetailContract.View2 {

    companion object {
        @JvmStatic
        fun start(context: Context,type: String, msgId: String) {
            val intent = Intent(context, NewYearDetailActivity::class.java)
            intent.putExtra("TYPE", type)
            intent.putExtra("MSGID", msgId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_year_detail
    }

    override fun initBinding() {
        setTitleText("新春送福")
    }

    override fun initPresenter() {
        val id = intent.getStringExtra("MSGID")
        if (!id.isNullOrEmpty()) {
            presenter.fetchMyMsgDetail(id)
        }

        binding.btnSave.setOnClickListener {
            // Storage permission is only requested below Android Q
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                AndPermission.with(this)
                        .runtime()
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .onGranted {
                            saveBlessingImage()
                        }
                        .onDenied {
                            if (AndPermission.hasAlwaysDeniedPermission(this, it)) {
                                showPermissionDialog(this)
                            }
                        }
                        .start()
            }else{
                saveBlessingImage()
            }
        }
    }

    class SaveSubscriber : SubscriberFactory<Response<Void>>() {
        // The submission result is not evaluated.
        override fun onNext(t: Response<Void>) {
        }
    }

    private fun saveBlessingImage(){
        AppUtils.logPathEvent(tag,"17103")
        MobclickAgent.onEvent(context2, "bless_save_albulm")
        val custPhone = AppUtils.getLoginInfo().custPhone

        val compId = AppUtils.getLoginInfo().compId

        // Both extras come from start. If either one is missing, its field stays null, and because
        // this Gson instance serializes nulls, it is still sent as a JSON null rather than left
        // out.
        val msgId = intent.getStringExtra("MSGID")
        val status = intent.getStringExtra("TYPE")

        val smsStatus = SmsStatusEntity()
        smsStatus.compId = compId
        smsStatus.msgId = msgId
        smsStatus.phone = custPhone
        smsStatus.status = status
        val gson = GsonBuilder().serializeNulls().create()
        val param = gson.toJson(smsStatus).toRequestBody("application/json;charset=utf-8".toMediaType())
        // The request is not awaited, so the image below is saved whether or not the status upload
        // succeeds.
        ApiManager.getInstance().downloadNewYear(param, SaveSubscriber())

        // The saved picture is the bundled bg_new_year_content resource, decoded directly rather
        // than taken from the views on screen, and it is stored as newYear.jpg.
        val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.bg_new_year_content)
        val path = ImageUtils.saveBitmap(bitmap,this,"newYear.jpg")
        // Success is reported only when saveBitmap returns a path; a null result ends without any
        // message.
        if(path != null){
            ToastUtil.showShortToast(this,"保存成功")
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must either open the permission settings or
     * leave this screen through finish.
     */
    private fun showPermissionDialog(context: Context) {
        AlertDialog.Builder(context).setCancelable(false)
                .setTitle("我们需要以下权限")
                .setMessage("存储")
                .setPositiveButton("去设置") { dialog, i ->
                    AndPermission.with(this@NewYearDetailActivity).runtime().setting().start(121)
                }
                .setNegativeButton("退出") { dialog, i -> finish() }.show()
    }

    /**
     * The fetched detail goes only to the log; nothing on screen is updated from it.
     */
    override fun showMyMsgDetail(bean: NewsDetailBean?) {
        Logger.d(bean?.message)
    }
}
