/*
 * A BaseMapper with no mapping methods of its own; its only behavior is reporting the
 * START_PAYMENT_COMMON_MAPPER source name.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.mapper

import com.quanerex.android.singleplayer.billpayments.common.utils.BaseMapper

class StartPaymentCommonMapper : BaseMapper() {

    override fun getSourceName() = START_PAYMENT_COMMON_MAPPER

    companion object {
        const val START_PAYMENT_COMMON_MAPPER = "START_PAYMENT_COMMON_MAPPER"
    }
}
