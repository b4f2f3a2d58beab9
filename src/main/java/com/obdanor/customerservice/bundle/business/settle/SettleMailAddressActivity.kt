/*
 * Collects a recipient name, phone, region and street address for a paper settlement certificate
 * and submits them with the identifiers of the selected row. initPresenter reads the DataBean
 * extra, prefills contact fields from the login data, parses the bundled address.json into a
 * province list and a city list kept at the same index positions, and wires the region picker and
 * submit button. On submit, the phone is checked first and then the required fields. An
 * ApplyPaperEntity is then serialized to JSON and posted, and the response's isApply value sets
 * the result dialog. parseAddresses must run before showRegionPicker, because the picker indexes
 * both lists by position.
 */
package com.obdanor.customerservice.bundle.business.settle

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.obdanor.customerservice.R
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.bean.AddressBean
import com.obdanor.customerservice.bean.SettleIsApply
import com.obdanor.customerservice.bean.SettleListBean
import com.obdanor.customerservice.binding.MailContentBaseBinding
import com.obdanor.customerservice.dialog.ApplyPaperStateDialog
import com.obdanor.customerservice.entity.ApplyPaperEntity
import com.obdanor.customerservice.netApi.ApiManager
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.obdanor.customerservice.util.AppUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selmeria.library.basemvp.BasePresenterImpl
import com.selmeria.library.util.PhoneUtil
import com.selmeria.library.util.StringUtil
import com.selmeria.library.util.ToastUtil
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType

public class SettleMailAddressActivity : BaseTooBarActivity<MailContentBaseBinding, BasePresenterImpl>() {
    /**
     * Provides the contract, company, customer and sequence identifiers that go into the request.
     */
    private lateinit var settleBean: SettleListBean.DataBean

    override fun initBinding() {
        setTitleText("邮寄地址填写")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_settle_mail_address
    }

    /**
     * One dialog per activity. Its click listener dismisses it and finishes the activity,
     * whichever view fired the click.
     */
    val addressDialog = ApplyPaperStateDialog()
    override fun initPresenter() {
        // The cast throws when the extra is missing, so this screen expects to be opened through
        // start().
        settleBean = intent.getSerializableExtra("DataBean") as SettleListBean.DataBean
        addressDialog.listener = View.OnClickListener { view ->
            addressDialog.dismiss()
            finish()
        }
        // Name and phone are prefilled only when the login bean holds a non-blank phone. The name
        // is taken from getUserInfo, not from the login bean.
        if (!StringUtil.isBlank(AppUtils.getUserLoginBean().custPhone)) {
            mDataBinding.etName.setText(AppUtils.getUserInfo().custUser)
            mDataBinding.etPhone.setText(AppUtils.getUserLoginBean().custPhone)
        }
        parseAddresses()
        //收货地址选择
        mDataBinding.tvReceivingRegion.setOnClickListener {
            showRegionPicker()
        }
        //申请确定提交
        mDataBinding.btnSubmit.setOnClickListener {
            AppUtils.logPathEvent(tag, "16603")
            // The phone is validated before the emptiness checks, so an invalid phone shows its
            // toast even when other fields are empty.
            if (!PhoneUtil.isPhoneNumber(mDataBinding.etPhone.text.toString())) {
                ToastUtil.showShortPlain(this, "请输入正确的手机号码")
            } else if (mDataBinding.etName.text.toString().isEmpty() || mDataBinding.etDetailedAddress.text.toString().isEmpty() || mDataBinding.tvReceivingRegion.text.toString().isEmpty()
                    || mDataBinding.etDetailedAddress.text.toString().isEmpty()) {
                ToastUtil.showShortPlain(this, "请完善个人地址信息")
            } else {
                // The entity is sent as a UTF-8 JSON request body instead of form fields.
                val requestBody = buildApplyRequestJson().toRequestBody("application/json;charset=utf-8".toMediaType())
                ApiManager.getInstance().applySettle(requestBody, object : SubscriberFactory<SettleIsApply>(this) {
                    override fun onNext(result: SettleIsApply) {
                        // isApply selects the success or failure state that the dialog shows.
                        addressDialog.success = result.isApply
                        addressDialog.show(supportFragmentManager)
                    }
                })
            }
        }
    }

    /**
     * The identifiers come from the list row passed in, and the contact fields come from the
     * current input values.
     */
    private fun buildApplyRequestJson(): String {
        val entity = ApplyPaperEntity()
        entity.appCntrtnoMaj = settleBean.appCntrtnoMaj
        entity.compId = settleBean.compId
        entity.contractNo = settleBean.contractNo
        entity.custNo = settleBean.custNo
        entity.custName = mDataBinding.etName.text.toString()
        entity.custPhone = mDataBinding.etPhone.text.toString()
        // location is the "province city" text written by the picker callback, for example a
        // province A and a city B give "A B".
        entity.location = mDataBinding.tvReceivingRegion.text.toString()
        entity.detailedAddress = mDataBinding.etDetailedAddress.text.toString()
        entity.seqId = settleBean.seqId
        return Gson().toJson(entity)
    }

    private var province: String = ""
    private var city: String = ""

    /***
     * 绑定地址选择view
     */
    private fun showRegionPicker() {

        // options1 indexes both provinces and the outer cities list, and option2 indexes the
        // cities of that province. The third index is ignored because no third column is supplied.
        val pvOptions = com.bigkoo.pickerview.builder.OptionsPickerBuilder(this) { options1: Int, option2: Int, options3: Int, v: View ->
            province = provinces[options1].name
            city = cities [options1][option2].name

            // The label joins province and city with a single space, and this label is what
            // buildApplyRequestJson sends as location.
            mDataBinding.tvReceivingRegion.text = "$province $city"

        }
                .setTitleText("地区选择") //标题
                .setOutSideCancelable(false)
                .setCyclic(false, false, false)
                .setCancelText("取消")  //取消按钮
                .setSubmitText("确定") // 确定按钮
                .setContentTextSize(18)
                .isDialog(true)
                .setTitleColor(resources.getColor(R.color.black))
                .setSubmitColor(resources.getColor(R.color.colorPrimaryDark))
                .setCancelColor(resources.getColor(R.color.colorPrimaryDark))
                .setDecorView(window.decorView.findViewById<ViewGroup>(android.R.id.content)).build<Any>()


        // Passing null as the third list gives a two-column picker. cities[i] must belong to
        // provinces[i] for the chosen pair to match.
        pvOptions.setPicker(provinces as List<Any>, cities as List<List<Any>>, null)
        pvOptions.show()
    }


    /**
     * Replaced as a whole by parseAddresses with the list parsed from the asset file.
     */
    private var provinces = ArrayList<AddressBean>()
    /**
     * Filled in the same order as provinces, so index i in both lists refers to the same province.
     */
    private val cities = arrayListOf<ArrayList<AddressBean.CityBean>>()
    private fun parseAddresses() {
        val text = StringUtil.readAssetFile(this, "address.json")
        // Gson needs the TypeToken subclass to recover the element type List<AddressBean>, which
        // the generic would otherwise lose.
        provinces = Gson().fromJson(text, AddressListTypeToken().type)
        provinces.forEachIndexed { index, addressBean ->
            val provinceCities = arrayListOf<AddressBean.CityBean>()
            addressBean.child.forEachIndexed { position, _ ->
                val cityName = addressBean.child[position].name
                val cityAdCode = addressBean.child[position].adCode
                val cityFullName = addressBean.child[position].fullName
                val cityLocation = addressBean.child[position].location
                val areas = addressBean.child[position].child
                //实体类转换
                val cityBean = AddressBean.CityBean()
                cityBean.name = cityName
                cityBean.child = areas
                cityBean.fullName = cityFullName
                cityBean.adCode = cityAdCode
                cityBean.location = cityLocation
                provinceCities.add(cityBean)
            }
            // The list is added even when a province has no children, which keeps the indexes of
            // the two lists aligned.
            cities.add(provinceCities)
        }
    }

    /**
     * The anonymous generic subclass keeps List<AddressBean> at runtime so that its type can be
     * passed to Gson.
     */
    internal class AddressListTypeToken : TypeToken<List<AddressBean>>()

    companion object {
        /**
         * The bean goes under the "DataBean" key, which is the key initPresenter reads back with
         * getSerializableExtra.
         */
        fun start(ac: Activity, bean: SettleListBean.DataBean) {
            val intent = Intent(ac, SettleMailAddressActivity::class.java)
            intent.putExtra("DataBean", bean)
            ac.startActivity(intent)
        }
    }
}
