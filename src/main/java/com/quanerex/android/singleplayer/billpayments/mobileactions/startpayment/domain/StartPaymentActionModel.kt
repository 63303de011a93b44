/*
 * Describes the request for starting a bill payment as a closed set of four variants. Each variant
 * carries a StartPaymentActionFlow plus the shared from, sessionId and journeyId fields. Because
 * the class is sealed, a `when` over it can cover every variant without an else branch. Each type
 * is marked @Model.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.domain

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.utility.dto.RequiredParameter
import java.math.BigInteger

@Model
sealed class StartPaymentActionModel {
    /**
     * Every variant overrides these nullable fields, so callers can read them without first
     * checking which variant they hold.
     */
    abstract val from: String?
    abstract val sessionId: String?
    abstract val journeyId: String?

    @Model
    data class StartPaymentBarcode(
        val flow: StartPaymentActionFlow,
        override val from: String?,
        override val sessionId: String?,
        override val journeyId: String?,
        val barcode: String,
        val requiredData: List<RequiredParameter>,
        val productId: String?,
        val elapsedTime: Long,
        val attempt: Int,
        val reminderId: Int?,
        val accountId: Int?
    ) : StartPaymentActionModel()

    /**
     * Identifies the payment by a numeric id instead of a barcode, and its debtId may be null.
     */
    @Model
    data class StartPaymentResume(
        val flow: StartPaymentActionFlow,
        override val from: String?,
        override val sessionId: String?,
        override val journeyId: String?,
        val id: Long,
        val requiredData: List<RequiredParameter>,
        val productId: String?,
        val source: String?,
        val debtId: Long?,
        val reminderId: Int?,
        val accountId: Int?
    ) : StartPaymentActionModel()

    /**
     * Unlike the other variants, debtId, barcode and productId are all non-null here, and entityId
     * is a String.
     */
    @Model
    data class StartPaymentWithbill(
        val flow: StartPaymentActionFlow,
        override val from: String?,
        override val sessionId: String?,
        override val journeyId: String?,
        val type: String?,
        val debtId: Long,
        val barcode: String,
        val productId: String,
        val entityId: String?
    ) : StartPaymentActionModel()

    /**
     * Has no barcode or debt id, and its entityId is an Int, unlike the String entityId in
     * StartPaymentWithbill.
     */
    @Model
    data class StartPaymentWithoutbill(
        val flow: StartPaymentActionFlow,
        override val from: String?,
        override val sessionId: String?,
        override val journeyId: String?,
        val requiredData: List<RequiredParameter>,
        val entityId: Int?,
        val productId: String?,
        val parameterValue: BigInteger?,
        val transactionId: String?,
        val source: String?
    ) : StartPaymentActionModel()
}
