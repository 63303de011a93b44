/*
 * Turns a start-payment action's remote parameters into the with-bill payment model. Each field is
 * read from the remote map first and falls back to the same key in the local Bundle. Only the
 * barcode is mandatory; the other fields are left null or given defaults. A remote value of the
 * wrong type stops mapping with BaseMapper's mapping error.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.mapper.withbill

import android.os.Bundle
import com.quanerex.android.singleplayer.billpayments.common.utils.BaseMapper
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.domain.StartPaymentActionFlow
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.domain.StartPaymentActionModel

class StartPaymentWithBillMapper : BaseMapper() {

    override fun getSourceName() = "START_PAYMENT_WITHBILL_MAPPER"

    fun map(
        remote: LinkedHashMap<String, Any?>,
        localParameters: Bundle?
    ): StartPaymentActionModel.StartPaymentWithbill {
        val flow = StartPaymentActionFlow.WITHBILL
        val from = remote.getStringValue("from") ?: localParameters?.getString("from")
        val sessionId = remote.getStringValue("session_id")
            ?: localParameters?.getString("session_id")
        val journeyId = remote.getStringValue("journey_id")
            ?: localParameters?.getString("journey_id")
        val type = remote.getStringValue("type") ?: localParameters?.getString("type")
        // The remote value is turned into text before parsing, so both the number 42 and the text
        // "42" give 42L. An unparsable remote value falls through to the Bundle, and 0L is used
        // when neither source gives a number.
        val debtId = remote.get("debt_id")?.toString()?.toLongOrNull()
            ?: localParameters?.getString("debt_id")?.toLongOrNull()
            ?: 0L
        // If neither source has a barcode, mapping stops with IllegalArgumentException.
        val barcode = remote.getStringValue("barcode") ?: localParameters?.getString("barcode")
            ?: throw IllegalArgumentException("Barcode is required.")
        // orEmpty applies to the Bundle lookup, so productId and the entity id below become empty
        // strings, not null, when both sources lack them.
        val productId = remote.getStringValue("product_id")
            ?: localParameters?.getString("product_id").orEmpty()
        val eid = remote.getStringValue("entity_id") ?: localParameters?.getString("entity_id")
            .orEmpty()
        return StartPaymentActionModel.StartPaymentWithbill(
            flow = flow,
            from = from,
            sessionId = sessionId,
            journeyId = journeyId,
            type = type,
            debtId = debtId,
            barcode = barcode,
            productId = productId,
            entityId = eid
        )
    }

    // Returns the value stored under the key as a String, or null when absent;
    // a value of another type raises a mapping error.
    private fun LinkedHashMap<String, Any?>.getStringValue(key: String): String? {
        if (get(key) == null) return null
        return try {
            get(key) as String?
        } catch (e: ClassCastException) {
            throw BaseMapper.createMappingException(this@StartPaymentWithBillMapper, key)
        }
    }

    companion object
}
