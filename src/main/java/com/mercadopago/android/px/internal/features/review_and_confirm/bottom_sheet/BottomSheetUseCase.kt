/*
 * Turns a BottomSheetVO request into a BottomSheetRycVM, wrapped in Response.Success, that says
 * whether the review-and-confirm bottom sheet is shown and which rows it lists. It first fills in
 * a missing installment. It then asks SummaryItemMapper for rows matching that installment and
 * appends the VO's own key/value items.
 */
package com.mercadopago.android.px.internal.features.review_and_confirm.bottom_sheet

import com.mercadopago.android.px.internal.base.ContextProvider
import com.mercadopago.android.px.internal.base.use_case.UseCase
import com.mercadopago.android.px.internal.callbacks.Response
import com.mercadopago.android.px.internal.features.review_and_confirm.bottom_sheet.mapper.SummaryItemMapper
import com.mercadopago.android.px.internal.features.review_and_confirm.bottom_sheet.model.BottomSheetVO
import com.mercadopago.android.px.internal.features.review_and_confirm.bottom_sheet.model.SummaryItemVM
import com.mercadopago.android.px.internal.features.review_and_confirm.model.BottomSheetRycVM
import com.mercadopago.android.px.tracking.internal.Tracker

internal class BottomSheetUseCase(
    private val mapper: SummaryItemMapper,
    tracker: Tracker,
    override val contextProvider: ContextProvider = ContextProvider(),
) : UseCase(tracker) {

    /**
     * The request is cast unchecked, so callers must pass a BottomSheetVO; any other type throws
     * ClassCastException.
     */
    override suspend fun buildResponse(request: Any?): Any {
        // Without a selected installment, unified payments fall back to 1 and others to 0.
        val bottomSheet = (request as BottomSheetVO).let {
            // This must run before mapping, because the mapper picks the installment summary by
            // this value. For example, a null installment on a unified payment becomes 1, and the
            // mapper then looks for installments == 1.
            it.withInstallment(installment = it.installment ?: if (it.isUnifiedPayment) 1 else 0)
        }
        val summaryItems = mapper.map(bottomSheet)
        return Response.Success(
            when {
                // This branch is checked first, so a false hasBottomSheet hides the sheet and
                // reports no summary even when mapped rows exist.
                !bottomSheet.hasBottomSheet ->
                    BottomSheetRycVM(isVisible = false, hasSummary = false, total = bottomSheet.total, items = emptyList())

                // The sheet is hidden but hasSummary stays true. The VO's extra items are dropped
                // here, because they are shown only alongside mapped rows.
                summaryItems.isEmpty() ->
                    BottomSheetRycVM(isVisible = false, hasSummary = true, total = bottomSheet.total, items = emptyList())

                else -> {
                    BottomSheetRycVM(
                        isVisible = true,
                        hasSummary = true,
                        total = bottomSheet.total,
                        items = summaryItems + bottomSheet.items.map {
                            SummaryItemVM(
                                description = it.key,
                                value = it.value,
                                descriptionColor = "#8C000000",
                                valueColor = "#8C000000")
                        }
                    )
                }

            }
        )
    }
}
