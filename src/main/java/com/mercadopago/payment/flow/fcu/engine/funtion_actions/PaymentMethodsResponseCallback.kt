/*
 * Handles the payment-methods list returned for a card read. It first reports the raw response to
 * analytics, then drops each method's payer costs whose amount range misses the payment. It
 * records in preferences which installment count the seller covers and stores the list in the flow
 * state. A single method moves the flow on, except a Cabal card not read in entry mode "1", which
 * triggers the fallback screen and token cleanup. Several methods, or none, post an offline
 * decline; only the empty case also sends an error to the screen.
 */
package com.mercadopago.payment.flow.fcu.engine.funtion_actions

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl
import com.mercadopago.payment.flow.fcu.engine.architecture.FlowActionBase
import com.mercadopago.payment.flow.fcu.engine.flowEngine.EngineMessageTag
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Card
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PaymentMethod
import com.mercadopago.payment.flow.fcu.helpers.PaymentMethodHelper
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.DeclineReason
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.actions.OfflineDeclineActionsImpl
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics.AnalyticsTracker

import java.math.BigDecimal

import kotlinx.coroutines.launch
import com.mercadopago.payment.flow.fcu.domain.models.isMLC

/**
 * Implements the function type, so it can serve as a (List<PaymentMethod>?) -> Unit callback. The
 * card supplies entry mode and token id, and the amount drives the payer cost filtering.
 */
class PaymentMethodsResponseCallback(
    val action: GetPaymentMethodsFunctionAction,
    val card: Card,
    val flowState: FlowState,
    val amount: BigDecimal,
) : Function1<List<PaymentMethod>?, Unit> {

    override fun invoke(paymentMethods: List<PaymentMethod>?) {
        val tracker: MposTracker = action.analytics
        // The path and event data are set on the action's tracker just before trackApp is called.
        tracker.path = "payment/payment_methods/endpoint_response"
        // Analytics is built from the unfiltered payer costs, because filtering happens later.
        // Each method becomes a map of id, name, type and payer costs, and payer_costs is "" when
        // a method has no payer costs list.
        val analyticsEventData = if (!paymentMethods.isNullOrEmpty()) {
            paymentMethods.map { paymentMethod ->
                val payerCosts: Any = paymentMethod.payerCosts?.map { payerCost ->
                    mapOf(
                        "installments" to payerCost.installments.toString(),
                        "installment_rate" to payerCost.installmentRate.toString(),
                        "min_allowed_amount" to payerCost.minAllowedAmount.toString(),
                        "total_financial_cost" to payerCost.cft.toString(),
                        "effective_rate" to payerCost.tea.toString(),
                        "installment_scheme" to payerCost.installmentsScheme.toString(),
                    )
                } ?: ""
                mapOf(
                    "id" to (paymentMethod.id ?: ""),
                    "payment_method_name" to (paymentMethod.name ?: ""),
                    "payment_type_id" to (paymentMethod.paymentTypeId ?: ""),
                    "payer_costs" to payerCosts,
                )
            }
        } else {
            // A null or empty response is still reported, as one entry with a blank id, name and
            // type and no payer_costs key.
            listOf(mapOf("id" to "", "payment_method_name" to "", "payment_type_id" to ""))
        }
        val eventData = EventData()
        eventData["payment_methods_response"] = analyticsEventData
        tracker.eventData = eventData
        tracker.trackApp()

        if (!paymentMethods.isNullOrEmpty()) {
            paymentMethods.forEach { paymentMethod ->
                // Keep only the payer costs whose allowed range covers the amount
                paymentMethod.payerCosts = paymentMethod.payerCosts?.filter { installment ->
                    val maxValue = installment.maxAllowedAmount
                    // Both bounds are inclusive: with min 100 and max 500, amounts of 100 and 500
                    // keep the cost, while 500.01 drops it.
                    val minValue = installment.minAllowedAmount
                    (amount <= maxValue) && (amount >= minValue)
                }

                // The filter replaced the method's payer costs in place, so the list stored in
                // PAYMENT_METHODS below carries only the covering costs.
                val paymentMethodPayerCost = paymentMethod.payerCosts

                // The value is reset to 0 at the start of each method. Every qualifying payer cost
                // overwrites it, so the value left behind comes from the last method and its last
                // qualifying cost, or stays 0.
                val paymentRepository = action.paymentRepository as PaymentRepositoryImpl
                (paymentRepository.dataSource as PreferencesDataSourceImpl).putInt(0, "installments_by_seller")
                if (paymentMethodPayerCost != null) {
                    for (installmentCost in paymentMethodPayerCost) {
                        // Checked per payer cost from the session info. When isMLC holds, a
                        // seller-covered installment is one labelled
                        // interest_deduction_by_collector; otherwise it is one with a zero
                        // installment rate.
                        val sellerInstallments =
                            isMLC((action.sessionRepository as SessionInfoRepository).getSessionInfo())
                        val dataSource = paymentRepository.dataSource
                        if (sellerInstallments) {
                            if (installmentCost.labels != null &&
                                installmentCost.labels?.contains("interest_deduction_by_collector") == true
                            ) {
                                (dataSource as PreferencesDataSourceImpl)
                                    .putInt(installmentCost.installments, "installments_by_seller")
                            }
                        } else {
                            // Uses compareTo rather than equals, so a rate of 0.00 counts as zero
                            // even though its scale differs from BigDecimal.ZERO.
                            if (installmentCost.installmentRate.compareTo(BigDecimal.ZERO) == 0) {
                                (dataSource as PreferencesDataSourceImpl)
                                    .putInt(installmentCost.installments, "installments_by_seller")
                            }
                        }
                    }
                }
            }

            // Stored before the single or multiple branch, so every non-empty response leaves the
            // list in the flow state unless the Cabal fallback clears it.
            action.setFieldValue(Fields.PAYMENT_METHODS, paymentMethods)

            if (paymentMethods.size == 1) {
                val paymentMethod = paymentMethods.first()

                // Cabal cards read with another entry mode than "1" go to the fallback screen
                if (paymentMethod.id.equals("cabal", ignoreCase = true) ||
                    paymentMethod.id.equals("debcabal", ignoreCase = true)
                ) {
                    // The entry mode is compared as the string "1", so a null entry mode also
                    // takes the fallback.
                    if (card.cardDataEntryMode != "1") {
                        action.sendMessageToScreen(EngineMessageTag.SHOW_FALLBACK, null)
                        // Clears the list stored above, so the fallback path leaves no payment
                        // methods in the flow state.
                        action.setFieldValue(Fields.PAYMENT_METHODS, null)
                        // Gateway data is deleted only when the card has a token id, in a
                        // coroutine launched on the action's scope.
                        card.cardTokenId?.let { tokenId ->
                            action.scope.launch {
                                deleteGatewayData(action = action, tokenId = tokenId)
                            }
                        }
                    } else {
                        // Same as the non-Cabal path: the single method is written into the flow
                        // state, then the action is passed to FlowActionBase.executeAction.
                        PaymentMethodHelper.updatePaymentMethodState(
                            action.flowStateRepository2,
                            flowState,
                            paymentMethod,
                        )
                        FlowActionBase.executeAction(this.action, this.action)
                    }
                } else {
                    PaymentMethodHelper.updatePaymentMethodState(
                        action.flowStateRepository2,
                        flowState,
                        paymentMethod,
                    )
                    FlowActionBase.executeAction(this.action, this.action)
                }
            } else {
                // More than one method counts as a decline and is posted with the final flow
                // state. The flow still goes through executeAction, but no method is written via
                // updatePaymentMethodState.
                val errorMessage = DeclineReason.PaymentMethodsDecline.MultiplePaymentMethodsGetDecline
                val legacyParams = action.flowStateRepository2.getFinalFlowState()
                val analyticsTracker = action.analytics.paymentAnalytics as AnalyticsTracker
                (analyticsTracker.offlineDeclineActions as OfflineDeclineActionsImpl).launchPostOfflineDecline(
                    errorMessage = errorMessage,
                    legacyParams = legacyParams
                )
                FlowActionBase.executeAction(this.action, this.action)
            }
        } else {
            // Null or empty response: the decline is posted and the screen gets an error carrying
            // a message and a cause, and executeAction is not called on this path.
            val errorMessage = DeclineReason.PaymentMethodsDecline.EmptyPaymentMethodsGetDecline
            val legacyParams = action.flowStateRepository2.getFinalFlowState()
            val analyticsTracker = action.analytics.paymentAnalytics as AnalyticsTracker
            (analyticsTracker.offlineDeclineActions as OfflineDeclineActionsImpl).launchPostOfflineDecline(
                errorMessage = errorMessage,
                legacyParams = legacyParams
            )
            action.sendMessageToScreen(
                tag = EngineMessageTag.ERROR_GET_PAYMENT_METHOD,
                data = arrayListOf(
                    "paymenthMethods returned null",
                    GetPaymentMethodsErrorCause.EMPTY_PAYMENT_METHOD
                ),
            )
        }
    }
}
