/*
 * Names the four start-payment flows and resolves a flow name to one of them regardless of case.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.domain

import com.quanerex.android.commons.serialization.annotations.Model

import java.util.Locale

@Model
enum class StartPaymentActionFlow {
    WITHBILL,
    WITHOUTBILL,
    BARCODE,
    RESUME;

    companion object {
        /**
         * Compares the uppercased name with each constant's default enum name, so "Barcode"
         * resolves to BARCODE. A null or unknown name resolves to null.
         */
        fun fromName(name: String?): StartPaymentActionFlow? {
            return when (name?.uppercase(Locale.ROOT)) {
                WITHBILL.toString() -> WITHBILL
                WITHOUTBILL.toString() -> WITHOUTBILL
                BARCODE.toString() -> BARCODE
                RESUME.toString() -> RESUME
                else -> null
            }
        }
    }
}
