/*
 * Shows the settings screen and routes each row tap to a tracked action: opening another screen,
 * opening a web page, or showing a confirmation dialog. Logging out and cancelling the account
 * follow the same path. The dialog's confirm callback first sends a push-unregister request, then
 * posts the phone number and device id to the matching endpoint. The response handler then stops
 * push, removes the cached login entries, clears the badge and returns to the main screen.
 * Analytics page timing is opened in onResume and closed in onPause.
 */
package com.obdanor.customerservice.content.mine.set

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.GsonUtils
import com.obdanor.customerservice.base.NewBaseActivity
import com.obdanor.customerservice.content.MainActivity
import com.obdanor.customerservice.content.home.weather.activity.WeatherSetActivity
import com.obdanor.customerservice.content.mine.version.VersionActivity
import com.obdanor.customerservice.databinding.ActivitySetBinding
import com.obdanor.customerservice.dialog.ConfirmDialog2
import com.obdanor.customerservice.netApi.ApiClient
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.obdanor.customerservice.third_sdk.push.bean.PushRegIdRequest
import com.obdanor.customerservice.utils.BadgeUtil
import com.obdanor.customerservice.utils.EventTracker
import com.obdanor.customerservice.web.WebActivity
import com.selmeria.library.utils.JsonUtils
import com.selmeria.library.utils.StringUtils
import com.newtouch.network.bean.BaseResponse
import com.umeng.analytics.MobclickAgent
import com.zenvetia.base.cache.CacheManager
import com.zenvetia.base.core.app.BaseApplication
import com.zenvetia.base.utils.AppInfoUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

/**
 * The activity is its own click listener, so every row except the back button goes through the
 * single dispatch in onClick.
 */
class SetActivity : NewBaseActivity(), View.OnClickListener {
    /**
     * Assigned in onCreate before initViews runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivitySetBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must follow the binding assignment, because initViews wires listeners on the bound
        // views.
        initViews()
    }

    private fun initViews() {
        getWindow().setStatusBarColor(Color.WHITE)
        binding.titleBar.backView.setOnClickListener { view: View -> onBackClicked(view) }
        binding.titleBar.titleView.text = "设置"
        binding.weatherLayout.setOnClickListener(this)
        binding.aboutUs.setOnClickListener(this)
        binding.logoutLayout.setOnClickListener(this)
        binding.cancelAccountLayout.setOnClickListener(this)
        binding.serviceAgreement.setOnClickListener(this)
        binding.privacyPolicy.setOnClickListener(this)
        binding.versionLayout.setOnClickListener(this)
        // The version label is only overwritten when a non-empty name comes back. Otherwise the
        // text from the layout stays.
        val appVersionName = AppInfoUtils.getVersionName(this)
        if (!StringUtils.isEmpty(appVersionName)) {
            binding.versionText.text = "版本号" + appVersionName
        }
    }

    private fun onBackClicked(v: View) {
        finish()
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so the tap is ignored.
        val id = v?.id
        if (id == binding.weatherLayout.id) {
            EventTracker.trackEvent("设置界面", "18405")
            WeatherSetActivity.start(this)
        } else if (id == binding.aboutUs.id) {
            EventTracker.trackEvent("设置界面", "15601")
            WebActivity.start(
                this,
                "http://css-api.example/css-mobile/#/details/24e70d1a-4584-458e-bbad-b9e8a7e89ee4",
                "关于我们"
            )
        } else if (id == binding.logoutLayout.id) {
            EventTracker.trackEvent("设置界面", "15602")
            val dialog: ConfirmDialog2 = ConfirmDialog2()
            // Both listeners are attached before showDialog, so the callbacks are in place
            // whichever button the user presses.
            dialog.setOnConfirmListener { logout() }
            dialog.setOnCancelListener { trackLogoutCancel() }
            dialog.showDialog(getDialogFragmentManager())
        } else if (id == binding.cancelAccountLayout.id) {
            EventTracker.trackEvent("设置界面", "15607")
            // Unlike the logout dialog, this one is given an explicit title and message. Cancel
            // and confirm each record their own event.
            val dialog: ConfirmDialog2 = ConfirmDialog2(
                "是否确认注销账号",
                """注销后，该账号将无法查看贵司的相关信息"""
            )
            dialog.setOnCancelListener { trackCancelAccountCancel() }
            dialog.setOnConfirmListener { cancelAccount() }
            dialog.showDialog(getDialogFragmentManager())
        } else if (id == binding.serviceAgreement.id) {
            EventTracker.trackEvent("设置界面", "15605")
            WebActivity.start(
                this,
                "http://css-admin.example/public/app/service.html",
                "服务协议"
            )
        } else if (id == binding.privacyPolicy.id) {
            EventTracker.trackEvent("设置界面", "15606")
            WebActivity.start(
                this,
                "http://css-admin.example/public/app/privacy.html",
                "隐私政策"
            )
        } else if (id == binding.versionLayout.id) {
            VersionActivity.start(this)
            EventTracker.trackEvent("设置界面", "15610")
        }
    }

    /**
     * Called only from the logout dialog's confirm. The unregister request is issued before the
     * logout request, while the login bean still supplies the phone number; the cached login
     * entries are only removed later, in the response handler.
     */
    private fun logout() {
        EventTracker.trackEvent("设置界面", "15604")
        unregisterPush()
        requestLogout()
    }

    private fun trackLogoutCancel() {
        EventTracker.trackEvent("设置界面", "15603")
    }

    private fun trackCancelAccountCancel() {
        EventTracker.trackEvent("设置界面", "15609")
    }

    private fun cancelAccount() {
        EventTracker.trackEvent("设置界面", "15608")
        unregisterPush()
        requestCancelAccount()
    }

    /**
     * Builds a JSON body holding the user's phone and the device id, then sends it to the logout
     * endpoint. The anonymous subscriber does the local cleanup.
     */
    private fun requestLogout() {
        val jObject: JSONObject = JSONObject()
        try {
            // If reading the phone or building the body throws, the outer catch discards the
            // exception. No request is sent and no local state is cleared.
            jObject.put("mobile", EventTracker.getUserLoginBean().custPhone)
            jObject.put("deviceId", com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId())
            val jsonData: String = jObject.toString()
            val body: RequestBody =
                jsonData.toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
            ApiClient.getApi().logout(body, object : SubscriberFactory() {
                override fun onNext(voidResponse: Any) {
                    handleResponse(voidResponse as Response<Void>)
                }

                fun handleResponse(voidResponse: Response<Void>) {
                    try {
                        // Retrofit fills errorBody only for non-2xx responses, so a successful
                        // logout shows no toast. For an error body such as {"message":"x"}, the
                        // toast shows x. A body without a message shows the raw JSON.
                        val responseBody = voidResponse.errorBody()
                        if (responseBody != null) {
                            val jsonBody: String = responseBody.string()
                            val baseResponse: BaseResponse? = JsonUtils.fromJson(
                                jsonBody, BaseResponse::class.java
                            )
                            if (baseResponse != null && !StringUtils.isEmpty(baseResponse.message)) {
                                EventTracker.showToast(baseResponse.message)
                            } else {
                                EventTracker.showToast(jsonBody)
                            }
                        }
                        // This cleanup runs after any delivered response, success or error alike.
                        // It stops only if one of these steps throws, in which case the remaining
                        // steps are skipped.
                        JPushInterface.cleanTags(BaseApplication.getInstance(), 1)
                        JPushInterface.stopPush(this@SetActivity)
                        CacheManager.getInstance().remove("loginSuccess")
                        CacheManager.getInstance().remove("userInfomation")
                        // The main screen is started before finish(), so the task is left with a
                        // screen once this one closes.
                        MainActivity.start(this@SetActivity, 0)
                        BadgeUtil.setBadgeCount(this@SetActivity, 0)
                        finish()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // A transport failure goes only to the base subscriber's handling. The cached
                // login entries and push state stay as they were.
                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
        } catch (ignored: Exception) {
        }
    }

    /**
     * Mirrors requestLogout step for step, but calls the cancel-account endpoint. A change to
     * either cleanup sequence must be copied to the other to keep the two flows alike.
     */
    private fun requestCancelAccount() {
        val jObject: JSONObject = JSONObject()
        try {
            jObject.put("mobile", EventTracker.getUserLoginBean().custPhone)
            jObject.put("deviceId", com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId())
            val jsonData: String = jObject.toString()
            val body: RequestBody =
                jsonData.toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
            ApiClient.getApi().cancelAccount(body, object : SubscriberFactory() {
                override fun onNext(voidResponse: Any) {
                    handleResponse(voidResponse as Response<Void>)
                }

                // Same toast rule as the logout handler. The local session is cleared even when
                // the server returns an error body.
                fun handleResponse(voidResponse: Response<Void>) {
                    try {
                        val responseBody = voidResponse.errorBody()
                        if (responseBody != null) {
                            val jsonBody: String = responseBody.string()
                            val baseResponse: BaseResponse? = JsonUtils.fromJson(
                                jsonBody, BaseResponse::class.java
                            )
                            if (baseResponse != null && !StringUtils.isEmpty(baseResponse.message)) {
                                EventTracker.showToast(baseResponse.message)
                            } else {
                                EventTracker.showToast(jsonBody)
                            }
                        }
                        JPushInterface.cleanTags(BaseApplication.getInstance(), 1)
                        JPushInterface.stopPush(this@SetActivity)
                        CacheManager.getInstance().remove("loginSuccess")
                        CacheManager.getInstance().remove("userInfomation")
                        MainActivity.start(this@SetActivity, 0)
                        BadgeUtil.setBadgeCount(this@SetActivity, 0)
                        finish()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
        } catch (ignored: Exception) {
        }
    }

    /**
     * Sends the current phone number with an empty second field to the unregister endpoint. The
     * body is serialized with Gson rather than JSONObject, and the reply goes to
     * PushRegisterSubscriber.
     */
    private fun unregisterPush() {
        try {
            val pushRegIdRequest: PushRegIdRequest =
                PushRegIdRequest(EventTracker.getUserLoginBean().custPhone, "")
            val jsonData: String = GsonUtils.toJson(pushRegIdRequest)
            val body: RequestBody =
                jsonData.toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
            ApiClient.getApi().unregisterPushRegId(body, PushRegisterSubscriber())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Pairs with onPause, so the analytics session and the "SetScreen" page time cover exactly the
     * time this screen is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
        MobclickAgent.onPageStart("SetScreen")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
        MobclickAgent.onPageEnd("SetScreen")
    }

    /**
     * Nested without inner, so it holds no reference to the activity. Its handler takes no action,
     * which means the unregister outcome has no effect on the logout or cancel flow.
     */
    internal class PushRegisterSubscriber : SubscriberFactory() {
        override fun onNext(voidResponse: Any) {
            handleVoidResponse(voidResponse as Response<Void>)
        }

        fun handleVoidResponse(voidResponse: Response<Void>) {
        }
    }

    companion object {
        /**
         * Starts the screen with a bare explicit intent carrying no extras or flags. A
         * non-activity context would need FLAG_ACTIVITY_NEW_TASK added for startActivity to
         * succeed.
         */
        fun start(context: Context) {
            Intent(context, SetActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }
}
