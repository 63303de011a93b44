/*
 * Picks which highlight pill to show for a one-tap payment option. It prefers the pill on the
 * current payer cost, then the one on the selected application, then the item's own. execute takes
 * the payment option id and method/type from the split selection when a second method is chosen,
 * and otherwise from the id solver and the selected application. It then looks up the amount
 * configuration and payer cost before mapping the chosen pill into a HighlightPillBM. It always
 * answers with Response.Success, whose value is null when no source has a pill.
 */
package com.mercadopago.android.px.internal.features.highlight_pill.domain

import com.mercadopago.android.px.internal.base.ContextProvider
import com.mercadopago.android.px.internal.base.use_case.UseCase
import com.mercadopago.android.px.internal.callbacks.Response
import com.mercadopago.android.px.internal.datasource.PayerPaymentMethodIdSolver
import com.mercadopago.android.px.internal.domain.model.AccessibilityBM
import com.mercadopago.android.px.internal.features.one_tap.split.data.SplitMappers
import com.mercadopago.android.px.internal.features.one_tap.split.domain.SplitDomainMarker
import com.mercadopago.android.px.internal.repository.AmountConfigurationRepository
import com.mercadopago.android.px.internal.repository.ApplicationSelectionRepository
import com.mercadopago.android.px.internal.repository.PayerCostSelectionRepository
import com.mercadopago.android.px.internal.repository.PayerPaymentMethodKey
import com.mercadopago.android.px.internal.viewmodel.SplitSelectionState
import com.mercadopago.android.px.model.PaymentTypes
import com.mercadopago.android.px.model.internal.OneTapItem
import com.mercadopago.android.px.model.internal.toPayerPaymentMethodKey
import com.mercadopago.android.px.tracking.internal.Tracker2

internal class HighlightPillUseCase(
    private val amountConfigurationRepository: AmountConfigurationRepository,
    private val payerCostSelectionRepository: PayerCostSelectionRepository,
    private val applicationSelectionRepository: ApplicationSelectionRepository,
    private val payerPaymentMethodIdSolver: PayerPaymentMethodIdSolver,
    private val splitSelectionRepository: SplitDomainMarker,
    tracker: Tracker2,
    private val contextProvider: ContextProvider = ContextProvider()
) : UseCase(tracker) {

    data class Parameter(
        val oneTapItem: OneTapItem,
        val splitSelectionState: SplitSelectionState = SplitSelectionState()
    )

    override suspend fun execute(parameter: Any?): Response<HighlightPillBM?> {
        /**
         * Callers must pass a Parameter; any other argument, including null, throws
         * ClassCastException here.
         */
        val param = parameter as Parameter
        val splitBM = param.splitSelectionState.currentItem?.let { splitSelectionRepository.getSelection(it) }
        val oneTapItem = param.oneTapItem
        /**
         * When a split is active and has a second method, that method's key wins over the solver's
         * id, so the configuration below is fetched for that method.
         */
        val paymentOptionId: String =
            splitBM?.secondPaymentMethod?.let { SplitMappers.resolveKeyId(it) }
                ?: payerPaymentMethodIdSolver.solve(oneTapItem)
        val application = applicationSelectionRepository.get(oneTapItem)
        val (paymentMethodId, paymentTypeId) =
            splitBM?.secondPaymentMethod?.let { it.paymentMethodId to it.paymentTypeId }
                ?: application.paymentMethod.let { it.id to it.type }

        val amountConfiguration = amountConfigurationRepository.getConfigurationFor(
            PayerPaymentMethodKey.fromTypesWithId(paymentOptionId, paymentTypeId, application.payerPaymentMethodId)
        )
        /**
         * The payer cost comes from one of three paths. A current split item uses the second
         * method's installment index into the first method's splitV2 payer costs. Cards and
         * consumer_credits use the stored selected index. Any other type gets no payer cost.
         */
        val currentPayerCost = if (amountConfiguration != null) {
            val currentItem = param.splitSelectionState.currentItem
            if (currentItem != null) {
                val selection = splitSelectionRepository.getSelection(currentItem)
                // A configuration without splitV2 while a split item is current throws
                // IllegalStateException.
                val splitV2 = checkNotNull(amountConfiguration.splitV2)
                selection.secondPaymentMethod.selectedInstallmentsIndex?.let { index ->
                    splitV2[SplitMappers.resolveKeyId(selection.firstPaymentMethod)]?.payerCosts?.get(index)
                }
            } else if (PaymentTypes.isCardPaymentType(paymentTypeId) || "consumer_credits" == paymentMethodId) {
                amountConfiguration.getCurrentPayerCost(
                    param.splitSelectionState.userWantsToSplit(),
                    payerCostSelectionRepository.getSelectedIndex(
                        application.toPayerPaymentMethodKey(paymentOptionId)
                    )
                )
            } else {
                null
            }
        } else {
            null
        }

        /**
         * Example: with no payer cost and an application whose display info has no pill, the
         * item's own display info pill is used.
         */
        val displayInfoDM = currentPayerCost?.highlightPill
            ?: application.displayInfo?.highlightPill
            ?: param.oneTapItem.displayInfo?.highlightPill

        val result = if (displayInfoDM != null) {
            HighlightPillBM(
                cashbackAmount = displayInfoDM.cashbackAmount,
                accessibility = displayInfoDM.accessibility?.let { AccessibilityBM(it.label) },
                displayInfo = displayInfoDM.displayInfo
            )
        } else {
            null
        }

        return Response.Success(result)
    }

    /**
     * Returns the provider given at construction, which defaults to a new ContextProvider.
     */
    override fun getContextProvider() = contextProvider
}
