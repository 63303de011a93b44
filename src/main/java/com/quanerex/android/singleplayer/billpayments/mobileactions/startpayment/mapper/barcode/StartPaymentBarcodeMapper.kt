/*
 * Builds the barcode variant of the start-payment action model from a map of remote values and an
 * optional Android Bundle. For each field, mapBarcode reads the remote entry first, casts it to
 * the expected type, and falls back to the bundle when that entry is null or absent. Required data
 * is read only from the bundle and becomes an empty list unless it is a List. A missing barcode
 * aborts the mapping, and the other fields get defaults or stay null.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.mapper.barcode

import android.os.Bundle
import com.quanerex.android.singleplayer.billpayments.common.utils.BaseMapper
import com.quanerex.android.singleplayer.billpayments.common.utils.MappingException
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.domain.StartPaymentActionFlow
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.domain.StartPaymentActionModel
import com.quanerex.android.singleplayer.billpayments.utility.dto.RequiredParameter

class StartPaymentBarcodeMapper : BaseMapper() {

    /**
     * Hands the companion constant to the BaseMapper hook as this mapper's source name.
     */
    override fun getSourceName() = START_PAYMENT_BARCODE_MAPPER

    // Remote values win; the bundle is only used as a fallback.
    @Throws(MappingException::class)
    fun mapBarcode(remote: LinkedHashMap<String, Any?>, bundle: Bundle?): StartPaymentActionModel.StartPaymentBarcode {
        return StartPaymentActionModel.StartPaymentBarcode(
            flow = StartPaymentActionFlow.BARCODE,
            from = (if (remote["from"] == null) null else try {
                // A non-null value that is not a String throws ClassCastException here. It is
                // turned into a mapping exception naming the key instead of falling back to the
                // bundle.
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
            barcode = (if (remote["barcode"] == null) null else try {
                // Barcode has no default: if neither source has it, the call fails with
                // IllegalArgumentException rather than a MappingException.
                remote["barcode"] as String?
            } catch (e: ClassCastException) {
                throw createMappingException("barcode")
            }) ?: bundle?.getString("barcode")
            ?: throw IllegalArgumentException("Barcode is required."),
            requiredData = when (val requiredData = bundle?.get("required_data")) {
                is List<*> -> requiredData as List<RequiredParameter>
                else -> listOf()
            },
            productId = (if (remote["product_id"] == null) null else try {
                // An absent product id ends as an empty string, not null.
                remote["product_id"] as String?
            } catch (e: ClassCastException) {
                throw createMappingException("product_id")
            }) ?: bundle?.getString("product_id") ?: "",
            // A zero from the bundle is treated as a missing value.
            elapsedTime = ((if (remote["elapsed_time"] == null) null else try {
                // The remote value must be an Int and is widened to Long, so 42 becomes 42L.
                // Without a non-zero value from either source the field is 0L.
                remote["elapsed_time"] as Int?
            } catch (e: ClassCastException) {
                throw createMappingException("elapsed_time")
            }) ?: bundle?.getInt("elapsed_time")?.takeIf { it != 0 })?.toString()?.toLong() ?: 0L,
            attempt = (if (remote["attempt"] == null) null else try {
                // The remote attempt is read as a String and parsed, so "3" gives 3 while "abc"
                // gives null and drops through to the bundle. With no non-zero bundle value the
                // attempt defaults to 1.
                remote["attempt"] as String?
            } catch (e: ClassCastException) {
                throw createMappingException("attempt")
            })?.toString()?.toIntOrNull()
                ?: bundle?.getInt("attempt")?.takeIf { it != 0 } ?: 1,
            reminderId = (if (remote["reminder_id"] == null) null else try {
                // Bundle.getInt returns 0 for a missing key, so takeIf maps that 0 to null.
                // reminderId, and accountId below, stay null when neither source supplies a value.
                remote["reminder_id"] as Int?
            } catch (e: ClassCastException) {
                throw createMappingException("reminder_id")
            })?.toString()?.toInt()
                ?: bundle?.getInt("reminder_id")?.takeIf { it != 0 },
            accountId = (if (remote["account_id"] == null) null else try {
                remote["account_id"] as Int?
            } catch (e: ClassCastException) {
                throw createMappingException("account_id")
            })?.toString()?.toInt()
                ?: bundle?.getInt("account_id")?.takeIf { it != 0 }
        )
    }

    companion object {
        const val START_PAYMENT_BARCODE_MAPPER = "START_PAYMENT_BARCODE_MAPPER"
    }
}
