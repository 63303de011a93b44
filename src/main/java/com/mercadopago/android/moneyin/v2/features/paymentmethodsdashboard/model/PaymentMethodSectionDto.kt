/*
 * Groups payment methods under an optional title and pill label plus a section type, and compares,
 * hashes and prints instances by all four properties.
 */
package com.mercadopago.android.moneyin.v2.features.paymentmethodsdashboard.model

class PaymentMethodSectionDto(
    val sectionTitle: String?,
    val sectionType: SectionTypes,
    val pillLabel: String?,
    val paymentMethods: List<PaymentMethod>
) {
    enum class SectionTypes {
        EXPANDABLE,
        NON_EXPANDABLE
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentMethodSectionDto) return false

        // paymentMethods uses list equality, so elements must match in order, and each
        // PaymentMethod is compared field by field.
        return sectionTitle == other.sectionTitle &&
                sectionType == other.sectionType &&
                pillLabel == other.pillLabel &&
                paymentMethods == other.paymentMethods
    }

    override fun hashCode(): Int {
        // A null title or pill label contributes 0, so with both null the result is
        // 31*(31*0+typeHash)*31 + listHash.
        var result = sectionTitle?.hashCode() ?: 0
        result = 31 * result + sectionType.hashCode()
        result = 31 * result + (pillLabel?.hashCode() ?: 0)
        result = 31 * result + paymentMethods.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentMethodSectionDto(sectionTitle=$sectionTitle, sectionType=$sectionType, pillLabel=$pillLabel, paymentMethods=$paymentMethods)"
    }
}
