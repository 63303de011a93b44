/*
 * Builds the without-bill start-payment model from an action's remote parameters, preferring each
 * remote value and falling back to the local Bundle under the same key. Absent fields stay null,
 * except the required-data list, which defaults to empty. Numeric fields are parsed from text, so
 * malformed values raise a parsing exception instead of falling back to the Bundle.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.mapper.withoutbill

import android.os.Bundle
import com.quanerex.android.singleplayer.billpayments.common.utils.BaseMapper
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.domain.StartPaymentActionFlow
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.domain.StartPaymentActionModel
import com.quanerex.android.singleplayer.billpayments.utility.dto.RequiredParameter
import java.math.BigInteger

class StartPaymentWithoutBillMapper : BaseMapper() {

    override fun getSourceName() = "START_PAYMENT_WITHOUTBILL_MAPPER"

    fun map(
        remote: LinkedHashMap<String, Any?>,
        localParameters: Bundle?
    ): StartPaymentActionModel.StartPaymentWithoutbill {
        val flow = StartPaymentActionFlow.WITHOUTBILL
        val from = remote.getStringValue("from") ?: localParameters?.getString("from")
        val sessionId = remote.getStringValue("session_id")
            ?: localParameters?.getString("session_id")
        val journeyId = remote.getStringValue("journey_id")
            ?: localParameters?.getString("journey_id")
        // Required data comes only from the Bundle; a missing value, or one that is not a List,
        // gives an empty list.
        val requiredData = (localParameters?.get("required_data") as? List<RequiredParameter>).orEmpty()
        // toInt throws NumberFormatException on non-numeric text: "12" gives 12, but "a1" fails
        // rather than falling back to the Bundle value.
        val entityId = remote.getStringValue("entity_id")?.toInt()
            ?: localParameters?.getString("entity_id")?.toInt()
        val productId = remote.getStringValue("product_id")
            ?: localParameters?.getString("product_id")
        // The chosen text is parsed as a decimal BigInteger, so values beyond Long range such as
        // "12345678901234567890" are kept exactly; a null stays null.
        val parameterValue =
            (remote.getStringValue("parameter_value") ?: localParameters?.getString(
                "parameter_value"
            ))?.let { BigInteger(it) }
        val transactionId = remote.getStringValue("transaction_id")
            ?: localParameters?.getString("transaction_id")
        val source = remote.getStringValue("source") ?: localParameters?.getString("source")
        return StartPaymentActionModel.StartPaymentWithoutbill(
            flow = flow,
            from = from,
            sessionId = sessionId,
            journeyId = journeyId,
            requiredData = requiredData,
            entityId = entityId,
            productId = productId,
            parameterValue = parameterValue,
            transactionId = transactionId,
            source = source,
        )
    }

    // Returns the value stored under the key as a String, or null when absent;
    // a value of another type raises a mapping error.
    private fun LinkedHashMap<String, Any?>.getStringValue(key: String): String? {
        // Absent keys return here before the cast, so only present values that are not String
        // reach the mapping error.
        if (get(key) == null) return null
        return try {
            get(key) as String?
        } catch (e: ClassCastException) {
            throw BaseMapper.createMappingException(this@StartPaymentWithoutBillMapper, key)
        }
    }

    companion object
}
