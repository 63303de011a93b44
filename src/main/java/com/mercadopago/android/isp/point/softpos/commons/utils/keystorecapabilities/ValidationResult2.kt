/*
 * Holds a capability check's outcome: whether the key was saved, whether it met the expected
 * level, and optional error text.
 */
package com.mercadopago.android.isp.point.softpos.commons.utils.keystorecapabilities

data class ValidationResult2(
    val couldSave: Boolean,
    val isValidAfterSave: Boolean,
    val additionalInfo: String? = null
) {
    override fun toString(): String =
        "ValidationResult(couldSave=$couldSave, isValidAfterSave=$isValidAfterSave, additionalInfo=$additionalInfo)"
}
