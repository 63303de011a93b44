package com.quanerex.android.cashout.presentation.tecban.selectamount.presenter

/**
 * Plain holder for a benefit's text, icon string and availableWithdraws count, where every field
 * may be null. It is not parcelable.
 */
data class BenefitDto(
    val benefitText: String?,
    val benefitIcon: String?,
    val availableWithdraws: Int?
) {

    override fun toString(): String {
        return "BenefitDTO(" +
            "benefitText=$benefitText, " +
            "benefitIcon=$benefitIcon, " +
            "availableWithdraws=$availableWithdraws" +
            ")"
    }
}
