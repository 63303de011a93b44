/*
 * Carries one buyer QR payment status result as an immutable Serializable value; only status and
 * retryTime are required.
 */
package com.quanerex.android.instore.domain.models.buyerqr.paymentstatus

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.congrats.customcheckout.model.CongratsPx
import com.quanerex.android.instore.domain.models.mobileaction.ISMobileAction
import java.io.Serializable

/**
 * The other three fields are nullable, so callers must check each before use.
 */
@Model
data class ISBuyerQrPaymentStatusResponse(
    val status: String,
    val retryTime: Long,
    val trackData: Map<String, Any>?,
    val congratsPx: CongratsPx?,
    val mobileAction: ISMobileAction?
) : Serializable
