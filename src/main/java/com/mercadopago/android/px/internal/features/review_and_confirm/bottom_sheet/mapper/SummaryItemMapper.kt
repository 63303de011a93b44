/*
 * Picks the summary rows for the selected payment option out of nested SummaryBM data and converts
 * each row's label and value into a SummaryItemVM.
 */
package com.mercadopago.android.px.internal.features.review_and_confirm.bottom_sheet.mapper

import com.mercadopago.android.px.internal.features.review_and_confirm.bottom_sheet.model.BottomSheetVO
import com.mercadopago.android.px.internal.features.review_and_confirm.bottom_sheet.model.SummaryItemVM
import com.mercadopago.android.px.internal.mappers.Mapper

internal class SummaryItemMapper : Mapper<BottomSheetVO, List<SummaryItemVM>>() {
    override fun map(value: BottomSheetVO): List<SummaryItemVM> = with(value) {
        // It walks hashSummaries by hashSelected, then the "no-split" entry, then the first
        // installment summary whose installments equals installment. A missing level at any step
        // yields an empty list.
        summary
            ?.hashSummaries?.get(key = hashSelected)
            ?.splitSummaries?.get(key = "no-split")
            ?.installmentSummaries?.find { it.installments == installment }
            ?.items?.map { SummaryItemVM(it.label.message, it.value.message, it.label.textColor, it.value.textColor) }
            .orEmpty()
    }

}
