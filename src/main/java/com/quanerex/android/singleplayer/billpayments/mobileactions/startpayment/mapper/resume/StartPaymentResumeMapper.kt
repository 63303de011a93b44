/*
 * Builds the resume variant of the start-payment action model. Each field is read from the remote
 * map first and from the optional bundle when the remote entry is null or absent. A remote entry
 * of the wrong type becomes a mapping exception named after its key, and required data is taken
 * only from the bundle, defaulting to an empty list. Numeric identifiers arrive as strings from
 * both sources and are parsed after the fallback is chosen, so the bundle must store them as
 * strings too.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.mapper.resume

import android.os.Bundle
import com.quanerex.android.singleplayer.billpayments.common.utils.BaseMapper
import com.quanerex.android.singleplayer.billpayments.common.utils.MappingException
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.domain.StartPaymentActionFlow
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.domain.StartPaymentActionModel
import com.quanerex.android.singleplayer.billpayments.utility.dto.RequiredParameter

class StartPaymentResumeMapper : BaseMapper() {

    override fun getSourceName() = START_PAYMENT_RESUME_MAPPER

    // Remote values win; the bundle is only used as a fallback.
    @Throws(MappingException::class)
    fun mapResume(remote: LinkedHashMap<String, Any?>, bundle: Bundle?): StartPaymentActionModel.StartPaymentResume {
        return StartPaymentActionModel.StartPaymentResume(
            flow = StartPaymentActionFlow.RESUME,
            from = (if (remote["from"] == null) null else try {
                remote["from"] as String?
            } catch (e: ClassCastException) {
                throw createMappingException("from")
            }) ?: bundle?.getString("from"),
            sessionId = (if (remote["session_id"] == null) null else try {
                remote["session_id"] as String?
            } catch (e: ClassCastException) {
                throw createMappingException("session_id")
            }) ?: bundle?.getString("session_id"),
            journeyId = (if (remote["journey_id"] == null) null else try {
                remote["journey_id"] as String?
            } catch (e: ClassCastException) {
                throw createMappingException("journey_id")
            }) ?: bundle?.getString("journey_id"),
            id = ((if (remote["id"] == null) null else try {
                // The chosen id string is parsed with toLong, so "17" gives 17L. A missing id
                // throws IllegalArgumentException, and a non-numeric one throws
                // NumberFormatException.
                remote["id"] as String?
            } catch (e: ClassCastException) {
                throw createMappingException("id")
            }) ?: bundle?.getString("id"))?.toLong() ?: throw IllegalArgumentException("Id is required."),
            requiredData = when (val requiredData = bundle?.get("required_data")) {
                is List<*> -> requiredData as List<RequiredParameter>
                else -> listOf()
            },
            productId = (if (remote["product_id"] == null) null else try {
                // Product id and source have no default and stay null when both sources lack them.
                remote["product_id"] as String?
            } catch (e: ClassCastException) {
                throw createMappingException("product_id")
            }) ?: bundle?.getString("product_id"),
            source = (if (remote["source"] == null) null else try {
                remote["source"] as String?
            } catch (e: ClassCastException) {
                throw createMappingException("source")
            }) ?: bundle?.getString("source"),
            debtId = ((if (remote["debt_id"] == null) null else try {
                // Parsing happens after the fallback, so a debt id of "250" from either source
                // becomes 250L, and absence from both leaves null.
                remote["debt_id"] as String
            } catch (e: ClassCastException) {
                throw createMappingException("debt_id")
            }) ?: bundle?.getString("debt_id"))?.toLong(),
            reminderId = ((if (remote["reminder_id"] == null) null else try {
                // Reminder and account ids follow the same pattern but parse to Int, so a
                // non-numeric or out-of-range string throws NumberFormatException.
                remote["reminder_id"] as String
            } catch (e: ClassCastException) {
                throw createMappingException("reminder_id")
            }) ?: bundle?.getString("reminder_id"))?.toInt(),
            accountId = ((if (remote["account_id"] == null) null else try {
                remote["account_id"] as String
            } catch (e: ClassCastException) {
                throw createMappingException("account_id")
            }) ?: bundle?.getString("account_id"))?.toInt()
        )
    }

    companion object {
        const val START_PAYMENT_RESUME_MAPPER = "START_PAYMENT_RESUME_MAPPER"
    }
}
