/*
 * Holds the string codes that tell file types apart. Both adapters compare fileType against these
 * getters, so changing a code here changes icons, labels and click tracking together.
 */
package com.obdanor.customerservice.bundle.business.contract

class ContractFileTypes {
    companion object {
        private const val CONTRACT_TYPE = "1" // 合同
        private const val EXTENSION_TYPE = "4"
        private const val ADDITIONAL_TYPE = "5"
        private const val REPAYMENT_TYPE = "11"

        fun getContractType() = CONTRACT_TYPE
        fun getExtensionType() = EXTENSION_TYPE
        fun getAdditionalType() = ADDITIONAL_TYPE
        fun getRepaymentType() = REPAYMENT_TYPE
    }
}
