/*
 * Collects a mailing address for one settlement record and submits it as an application. The
 * record arrives through start as an Intent extra. initData reads the record, pre-fills name and
 * phone, loads a province-and-city list from an asset, and wires the clicks. The region picker
 * writes "province city" into the region field. The list position in provinces must equal the one
 * in cities for this to work. Submit validates the form, posts JSON built from the record plus the
 * form, and passes the reply's apply flag to ConfirmDialog, whose cancel closes the screen.
 */
package com.obdanor.customerservice.content.business.settle

import android.app.Activity
import android.content.Intent
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.obdanor.customerservice.R
import com.obdanor.customerservice.databinding.SettleMailAddressBinding
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.bean.AddressBean
import com.obdanor.customerservice.bean.SettleIsApply
import com.obdanor.customerservice.bean.SettleListBean
import com.obdanor.customerservice.common.EventTracker
import com.obdanor.customerservice.dialog.ConfirmDialog
import com.obdanor.customerservice.enumEntity.entity.ApplyPaperEntity
import com.obdanor.customerservice.netApi.ApiClient
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selmeria.library.utils.CommonUtil
import com.selmeria.library.utils.RegexUtil
import com.selmeria.library.utils.ToastUtil
import com.selmeria.library.basemvp.BasePresenterImpl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class SettleMailAddressActivity : BaseTooBarActivity<SettleMailAddressBinding, BasePresenterImpl>() {
    /**
     * Assigned in initData from the "DataBean" extra, so reading it before initData throws.
     */
    private lateinit var settleBean : SettleListBean.DataBean

    companion  object {
        /**
         * The "DataBean" key here must match the key initData reads back.
         */
        fun start(ac: Activity,bean :SettleListBean.DataBean ) {
            val intent = Intent(ac, SettleMailAddressActivity::class.java)
            intent.putExtra("DataBean",bean)
            ac.startActivity(intent)
        }
    }

    /**
     * One dialog is reused for every submission; its cancel listener, set in initData, dismisses
     * it and finishes the activity.
     */
    val dialog = ConfirmDialog()

    override fun getLayoutId() = R.layout.activity_settle_mail_address

    override fun initTitle() {
        setToolbarTitle("邮寄地址填写")
    }

    /**
     * Hold the names from the last picker choice; they are only used to build the region text.
     */
    private var province = ""
    private var city = ""
    /**
     * Replaced as a whole by loadAddressData; position i here pairs with position i in cities.
     */
    private var provinces = ArrayList<AddressBean>()  //省 市  地区

    private val cities = ArrayList<ArrayList<AddressBean.CityBean>>()  // 每个省对应的市


    override fun initData() {
        // The cast throws if the activity was opened without the extra.
        settleBean = intent.getSerializableExtra("DataBean") as SettleListBean.DataBean
        dialog.setOnCancelListener { onCancelClick(it) }
        // Pre-filling happens only when the customer phone is non-empty. The name comes from user
        // info, but the phone comes from customer info.
        if (!CommonUtil.isEmpty(EventTracker.getCustInfo().custPhone)){
            mDataBinding.etName.setText(EventTracker.getUserInfo().custUser)
            mDataBinding.etPhone.setText(EventTracker.getCustInfo().custPhone)
        }
        // Runs before the click listeners are set, so the picker lists are filled before the first
        // region click.
        loadAddressData()

        mDataBinding.tvReceivingRegion.setOnClickListener { onAreaClick(it) }
        mDataBinding.btnSubmit.setOnClickListener { onSubmitClick(it) }
    }

    private fun onCancelClick(view: View) {
        dialog.dismiss()
        finish()
    }

    private fun onAreaClick(view: View) {
        //弹出地区框并显示结果到地区栏
        showAreaPicker()
    }

    private fun onSubmitClick(view: View) {
        EventTracker.trackEvent(mContext, "16603")

        // The phone is checked first, so an invalid phone is reported even when other fields are
        // empty.
        if (!RegexUtil.isMobile(mDataBinding.etPhone.text.toString())){ ToastUtil.show(this, "请输入正确的手机号码");return}
        // The region text stays empty until a picker choice is made, so an unpicked region blocks
        // submission.
        if (mDataBinding.etName.text.toString().isEmpty()
                || mDataBinding.etDetailedAddress.text.toString().isEmpty()
                || mDataBinding.tvReceivingRegion.text.toString().isEmpty()
                || mDataBinding.etDetailedAddress.text.toString().isEmpty()){
            ToastUtil.show(this, "请完善个人地址信息")
            return
        }
        val requestBody = buildApplyJson().toRequestBody("application/json;charset=utf-8".toMediaType())
        ApiClient.getInstance().submitApply(requestBody, object : SubscriberFactory<SettleIsApply>(this) {
            override fun onNext(t: SettleIsApply) {
                // The dialog needs the apply flag set before setData shows it.
                dialog.apply = t.isApply()
                dialog.setData(this@SettleMailAddressActivity.getHostFragmentManager())
            }
        })
    }

    /**
     * Ids come from the passed-in record; name, phone, region and address come from the current
     * field text at submit time.
     */
    private fun buildApplyJson(): String = Gson().toJson(ApplyPaperEntity()
            .apply {
                appCntrtnoMaj = settleBean.appCntrtnoMaj
                compId = settleBean.compId
                contractNo = settleBean.contractNo
                custNo = settleBean.custNo
                custName = mDataBinding.etName.text.toString()
                custPhone = mDataBinding.etPhone.text.toString()
                location = mDataBinding.tvReceivingRegion.text.toString()
                detailedAddress = mDataBinding.etDetailedAddress.text.toString()
                seqId = settleBean.seqId
            })

    private fun showAreaPicker() {
        //条件选择器
        OptionsPickerBuilder(this) { options1, options2, options3, v ->
            //返回的分别是三个级别的选中位置
            onAreaPicked(options1, options2, options3, v)
        }
                .setTitleText("地区选择")
                .setOutSideCancelable(false)
                .setCyclic(false, false, false)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .isDialog(true)
                .setTitleColor(resources.getColor(R.color.black))
                .setSubmitColor(resources.getColor(R.color.colorPrimaryDark))
                .setCancelColor(resources.getColor(R.color.colorPrimaryDark))
                .setDecorView(window.decorView.findViewById(android.R.id.content))
                .build<Any>()
                .apply {
                    // Passing null as the third level gives a two-column picker, so options3 in
                    // onAreaPicked carries no choice.
                    setPicker(provinces, cities, null)

                }.show()
    }

    private fun onAreaPicked(options1: Int, options2: Int, options3: Int, v: View?) {
        // Both lookups index cities by the province position, and the !! assertions throw if an
        // asset entry has no name.
        province = provinces[options1].name!!
        city = cities[options1][options2].name!!
        mDataBinding.tvReceivingRegion.text = "$province $city"
    }

    private fun loadAddressData() {
        val data = CommonUtil.readAssetFile(this, "address.json")
        // Gson builds an ArrayList for the List type, which lets the assignment to provinces work.
        provinces = Gson().fromJson<ArrayList<AddressBean>>(data, object : TypeToken<List<AddressBean>>() {}.type)
        for (i in 0 until provinces.size) {
            // Each city is copied field by field into a new CityBean, so cities holds copies, not
            // the parsed objects.
            val cityInProvinceList = ArrayList<AddressBean.CityBean>()
            for (m in 0 until provinces[i].child.size) {
                cityInProvinceList.add(AddressBean.CityBean().apply {
                    name = provinces[i].child[m].name
                    child = provinces[i].child[m].child
                    fullName = provinces[i].child[m].fullName
                    adCode = provinces[i].child[m].adCode
                    location = provinces[i].child[m].location
                })
            }
            //将省份市区添加到集合
            cities.add(cityInProvinceList)
        }
    }
}
