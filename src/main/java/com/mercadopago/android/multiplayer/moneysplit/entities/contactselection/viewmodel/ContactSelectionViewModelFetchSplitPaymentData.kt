/*
 * Loads a split payment by operation id and, on success, turns its payment into a single
 * recent-activity entry shown in a ContactsReadyState with the money-split prompt hidden. The
 * entry gets a fresh random id, amount strings formatted from the payment total, the currency
 * symbol for the current site and the payment description, which also becomes the state title.
 * Before the state is emitted, recentActivities is replaced with activities parsed from the
 * intent. Any ErrorResult goes to handleError with its API error and call to action.
 */
package com.mercadopago.android.multiplayer.moneysplit.entities.contactselection.viewmodel

import android.content.Intent
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.multiplayer.commons.model.PaymentDTO
import com.mercadopago.android.multiplayer.commons.utils.ActivitiesIntentParser
import com.mercadopago.android.multiplayer.commons.utils.CurrencyProviderHolder
import com.mercadopago.android.multiplayer.commons.utils.ErrorResult
import com.mercadopago.android.multiplayer.commons.utils.SuccessResult
import com.mercadopago.android.multiplayer.commons.utils.formatAmount
import com.mercadopago.android.multiplayer.commons.utils.formatDecimals
import com.mercadopago.android.multiplayer.moneysplit.model.RecentActivityDTO
import java.util.UUID.randomUUID

internal suspend fun ContactSelectionViewModel.fetchSplitPaymentData(operationId: String, intent: Intent) {
    val splitOrder = moneySplitUseCase.repository.getSplitPayment(operationId)

    when (splitOrder) {
        is SuccessResult -> {
            val splitPaymentDTO = splitOrder.data
            // A missing paymentDTO falls back to a default PaymentDTO, so a success result still
            // reaches the ready state instead of stopping here.
            val paymentDTO = splitPaymentDTO.paymentDTO ?: PaymentDTO()
            paymentDTO.let { payment ->
                val amount = payment.totalAmount.formatAmount()
                val currencySymbol = payment.totalAmount.formatDecimals()
                val description = payment.description

                // The list holds exactly one entry, and randomUUID gives it a different id on
                // every call.
                val recentActivityList = mutableListOf(
                    RecentActivityDTO(
                        id = randomUUID().toString(),
                        amount = amount,
                        currencySymbol = currencySymbol,
                        currency = CurrencyProviderHolder.getCurrency(AuthenticationFacade.getSiteId()).symbol,
                        title = description,
                        "",
                        "",
                        "",
                        "",
                        operationType = payment.operationType
                    )
                )

                // With one entry in the list, this title is the payment description.
                val title = recentActivityList.firstOrNull()?.title

                // A new list is filled by parseActivities from the intent, and it replaces
                // whatever recentActivities held before.
                recentActivities = mutableListOf<RecentActivityDTO>().also {
                    ActivitiesIntentParser.parseActivities(
                        intent,
                        it
                    )
                }

                stateLiveData.value = ContactsReadyState(
                    recentActivities = recentActivityList,
                    title = title,
                    hideMoneySplitPrompt = true
                )
            }
        }

        is ErrorResult -> {
            handleError(
                flowStep = "45",
                apiException = splitOrder.apiError,
                callToAction = splitOrder.callToAction
            )
        }
    }
}
