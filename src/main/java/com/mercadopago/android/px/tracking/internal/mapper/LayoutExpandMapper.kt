/*
 * Builds the tracking model sent when the one-tap summary layout expands. map casts its untyped
 * input to Params and hands it to toLayoutExpandTM. That method picks a summary hash, looks up the
 * split summary under that hash and then the installment summary under the chosen installment. It
 * copies the chosen rows together with the card render mode and the installments to show.
 */
package com.mercadopago.android.px.tracking.internal.mapper

import com.mercadopago.android.px.internal.mappers.Mapper
import com.mercadopago.android.px.internal.model.summary.OneTapLayoutData
import com.mercadopago.android.px.internal.model.summary.SummaryLayoutInfoVM
import com.mercadopago.android.px.internal.viewmodel.SplitSelectionState
import com.mercadopago.android.px.tracking.internal.model.LayoutExpandTM
import com.mercadopago.android.px.tracking.internal.model.SummaryExpandInfo

class LayoutExpandMapper : Mapper() {

    data class Params(
        val applicationSummaryHash: String,
        val splitSelectionState: SplitSelectionState,
        val installment: Int,
        val oneTapLayoutData: OneTapLayoutData,
        val summaryLayoutInfo: SummaryLayoutInfoVM
    )

    /**
     * Any input other than a Params instance, including null, fails the cast and throws.
     */
    override fun map(inputData: Any?): LayoutExpandTM? {
        return toLayoutExpandTM(inputData as Params)
    }

    companion object {
        @JvmStatic
        fun toLayoutExpandTM(value: Params): LayoutExpandTM {
            val splitKey = value.splitSelectionState.splitKey
            val splitSelection = value.splitSelectionState.splitSelection

            // A split payment uses the summary of the split selection instead of the application's one
            val splitKeyToUse = if (value.splitSelectionState.userWantsToSplit() &&
                splitSelection != null
            ) {
                // When the user splits and a selection exists, its summaryHash must be non-null,
                // or this throws.
                splitSelection.summaryHash!!
            } else {
                value.applicationSummaryHash
            }

            // Both lookups use !!, so a missing hash or split key throws NullPointerException. The
            // split key always comes from the state, even when the hash came from the application.
            val splitSummaryLayoutData = value.summaryLayoutInfo.hashSummaryLayoutData[splitKeyToUse]!!
                .splitSummariesLayoutData[splitKey]!!

            val installmentsSummaryLayoutData = splitSummaryLayoutData.installmentsSummaryLayoutData

            // -1 means no installment is chosen and falls back to the first entry. Any other value
            // is used as a list index, so installment 2 needs at least three entries. An empty
            // list throws in both branches.
            val summaryLayoutData = if (value.installment != -1)
                installmentsSummaryLayoutData[value.installment].summaryLayoutData
            else
                installmentsSummaryLayoutData.first().summaryLayoutData

            val summaryExpand = with(summaryLayoutData) {
                SummaryExpandInfo(type, baseAmountRows, addAmountRows, subtractAmountRows)
            }

            // A missing card render mode is tracked as an empty string.
            return LayoutExpandTM(
                value.oneTapLayoutData.cardRenderMode?.value ?: "",
                splitSummaryLayoutData.installmentsToShow,
                summaryExpand
            )
        }
    }

}
