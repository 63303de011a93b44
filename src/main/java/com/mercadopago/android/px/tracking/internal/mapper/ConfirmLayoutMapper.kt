/*
 * Maps an application, its one-tap layout view model and its payment configuration into the
 * confirm-layout tracking model. The split summary layout is chosen by the application's summary
 * hash and by split mode. One installment layout entry is then picked by the configured
 * installments count, and it supplies the reported layout type.
 */
package com.mercadopago.android.px.tracking.internal.mapper

import com.mercadopago.android.px.internal.features.one_tap.OneTapLayoutInfoVM
import com.mercadopago.android.px.internal.mappers.Mapper
import com.mercadopago.android.px.model.PaymentTypes
import com.mercadopago.android.px.model.internal.Application
import com.mercadopago.android.px.model.internal.PaymentConfiguration
import com.mercadopago.android.px.tracking.internal.model.ConfirmLayoutTM

internal class ConfirmLayoutMapper : Mapper<Params, ConfirmLayoutTM>() {

    override fun map(value: Params): ConfirmLayoutTM = value.toConfirmLayout()

    data class Params(
        val application: Application,
        val oneTapLayoutInfoVM: OneTapLayoutInfoVM,
        val paymentConfiguration: PaymentConfiguration
    )

    companion object {
        private fun Params.toConfirmLayout(): ConfirmLayoutTM = with(oneTapLayoutInfoVM) {
            // Holds the selected payer cost's installments count, which is compared with each
            // entry's installment below rather than used as a position.
            val selectedPayerCostIndex = paymentConfiguration.payerCost?.installments

            // Split payments read the entry keyed by the account-money payment type, and all other
            // payments read the "no-split" entry.
            val splitSummaryLayoutData = summaryLayoutInfo
                ?.hashSummaryLayoutData
                ?.get(application.summaryHash)
                ?.splitSummariesLayoutData
                ?.get(if (paymentConfiguration.splitPayment) PaymentTypes.ACCOUNT_MONEY else "no-split")

            val summaryInstallmentsData = splitSummaryLayoutData
                ?.installmentsSummaryLayoutData
                ?.run {
                    // With an installments count, the entry whose installment equals it is used,
                    // or null if none matches; without one, the first entry is taken.
                    if (selectedPayerCostIndex != null) {
                        firstOrNull { it.installment == selectedPayerCostIndex }
                    } else first()
                }

            // cardRenderMode reports the mode's value and summaryLayoutType the lowercased name of
            // the layout type, and each is null when its source is missing.
            ConfirmLayoutTM(
                summaryLayoutVersion = oneTapLayoutInfoVM.oneTapLayoutData.summaryVersion,

                summaryLayoutInstallmentsPerPlan = splitSummaryLayoutData?.installmentsToShow,

                cardRenderMode = oneTapLayoutData.cardRenderMode?.value,

                summaryLayoutType = summaryInstallmentsData?.summaryLayoutData?.type?.name?.lowercase()
            )
        }
    }
}
