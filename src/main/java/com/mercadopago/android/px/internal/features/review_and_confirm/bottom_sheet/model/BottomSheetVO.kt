/*
 * Carries BottomSheetUseCase's input: display flags, the selected hash and installment used for
 * lookups, the total, optional summary data and extra key/value rows.
 */
package com.mercadopago.android.px.internal.features.review_and_confirm.bottom_sheet.model

import com.mercadopago.android.px.internal.domain.model.summary.SummaryBM

internal data class BottomSheetVO(
    val hasBottomSheet: Boolean,
    val isUnifiedPayment: Boolean,
    val hashSelected: String,
    val total: String,
    val installment: Int?,
    val summary: SummaryBM? = null,
    val items: Map<String, String>,
) {
    /**
     * Copies every field except installment, so it behaves like copy(installment = ...).
     */
    fun withInstallment(installment: Int?) =
        BottomSheetVO(hasBottomSheet, isUnifiedPayment, hashSelected, total, installment, summary, items)

    /**
     * This overrides the data-class toString, and its output is prefixed "BottomSheetRycVO", not
     * the class name.
     */
    override fun toString(): String =
        "BottomSheetRycVO(hasBottomSheet=$hasBottomSheet, isUnifiedPayment=$isUnifiedPayment, " +
            "hashSelected=$hashSelected, total=$total, installment=$installment, summary=$summary, items=$items)"

}
