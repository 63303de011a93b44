/*
 * Holds the inputs for barcode validation with hand-written value equality: equals compares all
 * three fields, and hashCode combines the same fields.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.validatebarcode

class ValidateBarcodeModel(
    val state: List<String>?,
    val patterns: List<String>?,
    val minBarcodeLength: Int?
) {
    override fun toString(): String =
        "ValidateBarcodeActionModel(barcodes=$state, patterns=$patterns, minBarcodeLength=$minBarcodeLength)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValidateBarcodeModel) return false

        if (state != other.state) return false
        if (patterns != other.patterns) return false
        if (minBarcodeLength != other.minBarcodeLength) return false

        return true
    }

    /**
     * Each field is folded in with the multiplier 31, so equal models hash alike; a null field
     * contributes zero.
     */
    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + patterns.hashCode()
        result = 31 * result + minBarcodeLength.hashCode()
        return result
    }
}
