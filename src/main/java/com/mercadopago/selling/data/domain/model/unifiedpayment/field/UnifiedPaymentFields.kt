/*
 * Holds one set of card-reading values for a unified payment and compares them by value using
 * hand-written methods. It keeps a private fallback flag, a PIN validation string, a
 * cdcvmValidation flag and nine nullable tag strings. equals, hashCode and toString all walk the
 * same twelve fields in the same order, so two instances are equal and hash alike when every field
 * matches.
 */
package com.mercadopago.selling.data.domain.model.unifiedpayment.field

class UnifiedPaymentFields(
    private val isFallback: Boolean,
    val pinValidation: String,
    val cdcvmValidation: Boolean,
    val tag50: String?,
    val tag8e: String?,
    val tag95: String?,
    val tag9b: String?,
    val tag9f02: String?,
    val tag9f06: String?,
    val tag9f12: String?,
    val tag9f33: String?,
    val tag9f34: String?
) {
    /**
     * Prints every field, including the private isFallback, and shows null tags as the text null.
     */
    override fun toString(): String {
        return "TransactionDataUnifiedModel(" +
                    "isFallback=$isFallback, " +
                    "pinValidation=$pinValidation, " +
                    "cdcvmValidation=$cdcvmValidation, " +
                    "tag50=$tag50, " +
                    "tag8e=$tag8e, " +
                    "tag95=$tag95, " +
                    "tag9b=$tag9b, " +
                    "tag9f02=$tag9f02, " +
                    "tag9f06=$tag9f06, " +
                    "tag9f12=$tag9f12, " +
                    "tag9f33=$tag9f33, " +
                    "tag9f34=$tag9f34)"
    }
    
    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field, so field order
        // matters, and a null tag adds 0. Boolean hashes to 1231 for true and 1237 for false, so
        // isFallback seeds the result with one of those two values.
        var result = isFallback.hashCode()
        result = 31 * result + pinValidation.hashCode()
        result = 31 * result + cdcvmValidation.hashCode()
        result = 31 * result + (tag50?.hashCode() ?: 0)
        result = 31 * result + (tag8e?.hashCode() ?: 0)
        result = 31 * result + (tag95?.hashCode() ?: 0)
        result = 31 * result + (tag9b?.hashCode() ?: 0)
        result = 31 * result + (tag9f02?.hashCode() ?: 0)
        result = 31 * result + (tag9f06?.hashCode() ?: 0)
        result = 31 * result + (tag9f12?.hashCode() ?: 0)
        result = 31 * result + (tag9f33?.hashCode() ?: 0)
        result = 31 * result + (tag9f34?.hashCode() ?: 0)
        return result
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnifiedPaymentFields) return false
        
        // Fields are checked in hashCode's order and the first mismatch returns false; two null
        // tags compare as equal.
        if (isFallback != other.isFallback) return false
        if (pinValidation != other.pinValidation) return false
        if (cdcvmValidation != other.cdcvmValidation) return false
        if (tag50 != other.tag50) return false
        if (tag8e != other.tag8e) return false
        if (tag95 != other.tag95) return false
        if (tag9b != other.tag9b) return false
        if (tag9f02 != other.tag9f02) return false
        if (tag9f06 != other.tag9f06) return false
        if (tag9f12 != other.tag9f12) return false
        if (tag9f33 != other.tag9f33) return false
        if (tag9f34 != other.tag9f34) return false
        
        return true
    }
}
