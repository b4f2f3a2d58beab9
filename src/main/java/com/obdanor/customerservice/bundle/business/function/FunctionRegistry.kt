/*
 * Holds the shared catalogue of function entries, built once on first access to the object.
 * Entries carry majIDs 0 through 10 in list order, which EditFunctionAdapter.insertSorted relies
 * on to restore an entry's place. majID 0 opens AdjustFunctionActivity, which hosts
 * EditFunctionAdapter. CommonFunctionAdapter launches it with a different request code from every
 * other entry.
 */
package com.obdanor.customerservice.bundle.business.function

import com.obdanor.customerservice.R
import com.obdanor.customerservice.bundle.business.Insurance.SafeCenterActivity
import com.obdanor.customerservice.bundle.business.consult.ConsultListActivity
import com.obdanor.customerservice.bundle.business.contract.ContractListActivity
import com.obdanor.customerservice.bundle.business.invoice.InvoiceActivity
import com.obdanor.customerservice.bundle.business.offset.OffsetListActivity
import com.obdanor.customerservice.bundle.business.pay.PayNoticeListActivity
import com.obdanor.customerservice.bundle.business.remit.RemitActivity
import com.obdanor.customerservice.bundle.business.settle.SettleListActivity
import com.obdanor.customerservice.bundle.business.surplus.QuotaActivity
import com.obdanor.customerservice.bundle.home.applyproduct.ApplyProductActivity

object FunctionRegistry {
    /**
     * arrayListOf builds a mutable list behind a val, so any caller can add, remove or reorder the
     * shared entries. Because showIcon is a var, changing it on an entry affects every screen that
     * reads that entry.
     */
    val functions = arrayListOf<FunctionEntity>().apply {
        // Only the first three arguments are named. The rest are positional and must follow
        // FunctionEntity's parameter order: activity, then clickLog, then YMLog.
        add(
            FunctionEntity(
                majID = 0,
                drawableIcon = R.mipmap.icon_all,
                funName = "全部",
                AdjustFunctionActivity::class.java,
                "17201",
                "all_func"
            )
        )
        add(
            FunctionEntity(
                1,
                R.mipmap.icon_surplus_quota,
                "可用额度",
                QuotaActivity::class.java,
                "17101",
                "available_credit"
            )
        )
        add(
            FunctionEntity(
                2,
                R.mipmap.icon_invoice_def,
                "发票查询",
                InvoiceActivity::class.java,
                "10603",
                "query_invoice"
            )
        )
        add(
            FunctionEntity(
                3,
                R.mipmap.icon_contract_inquiry_def,
                "合同查询",
                ContractListActivity::class.java,
                "10606",
                "query_contract"
            )
        )
        // showIcon = 1 makes CommonFunctionAdapter play the hot GIF badge on this entry. Every
        // other entry keeps the default 0 and shows no badge.
        add(
            FunctionEntity(
                4,
                R.mipmap.icon_remittance_voucher_def,
                "汇款凭证",
                RemitActivity::class.java,
                "10605",
                "query_remit_money",
                showIcon = 1
            )
        )
        add(
            FunctionEntity(
                5,
                R.mipmap.icon_insurance_zone_def,
                "保险专区",
                SafeCenterActivity::class.java,
                "10604",
                "query_insurance"
            )
        )
        add(
            FunctionEntity(
                6,
                R.mipmap.icon_settle,
                "结清证明",
                SettleListActivity::class.java,
                "16601",
                "settlement_query_watch"
            )
        )
        add(
            FunctionEntity(
                7,
                R.mipmap.icon_offset,
                "解抵查看",
                OffsetListActivity::class.java,
                "16501",
                "offset_query_watch"
            )
        )
        add(
            FunctionEntity(
                8,
                R.mipmap.icon_consult,
                "询证函",
                ConsultListActivity::class.java,
                "10614",
                "query_confirm_letter"
            )
        )

        // These two entries take the default clickLog and YMLog, since neither log string is
        // passed.
        add(FunctionEntity(9, R.mipmap.icon_pay_notice, "付款通知书", PayNoticeListActivity::class.java))
        add(FunctionEntity(10, R.mipmap.icon_product, "资金申请", ApplyProductActivity::class.java))
    }
}
