/*
 * Defines the two request bodies for starting a payment: a patch body with required data and
 * optional debt, reminder and account ids, and a post body pairing a flow initializer with
 * required data.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.service

import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowInitializer
import com.quanerex.android.singleplayer.billpayments.utility.dto.RequiredParameter

sealed class StartPaymentBody {

    data class StartPaymentPatchBody(
        val requiredData: List<RequiredParameter>,
        val debtId: Long?,
        val reminderId: Int?,
        val accountId: Int?
    ) : StartPaymentBody()

    data class StartPaymentPostBody(
        val flowInitializer: FlowInitializer,
        val requiredData: List<RequiredParameter>
    ) : StartPaymentBody()

    companion object
}
