/*
 * Drives an open-finance review-and-confirm screen. getReviewAndConfirmData fetches review data
 * through the injected API and publishes loading, redirect, loaded or error states on reviewState,
 * while generateOpenFinanceTransaction posts a transaction and publishes its redirect or error on
 * transactionState. Both run in viewModelScope, so their work is cancelled when the ViewModel is
 * cleared. The fetch also stores the reauth id, the biometric flag and the help and terms
 * deeplinks in private fields. Network and API exceptions map to their own states, and any other
 * exception becomes a generic error that carries only its cause message.
 */
package com.mercadopago.android.moneyin.v2.openfinance.reviewandconfirm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorException
import com.mercadopago.android.moneyin.v2.commons.data.exception.NetworkErrorException
import com.mercadopago.android.moneyin.v2.commons.presentation.model.Deeplink
import com.mercadopago.android.moneyin.v2.openfinance.commons.OpenFinanceResponse
import com.mercadopago.android.moneyin.v2.openfinance.reviewandconfirm.model.OpenFinanceReviewAndConfirmApi
import com.mercadopago.android.moneyin.v2.openfinance.reviewandconfirm.model.OpenFinanceReviewAndConfirmBody
import com.mercadopago.android.moneyin.v2.openfinance.reviewandconfirm.model.OpenFinanceReviewAndConfirmResponse
import kotlinx.coroutines.launch

class OpenFinanceReviewAndConfirmViewModel(
    private val reviewAndConfirmApi: OpenFinanceReviewAndConfirmApi,
) : ViewModel() {

    val reviewState: MutableLiveData<ReviewState> =
        MutableLiveData()

    public val transactionState: MutableLiveData<TransactionState> =
        MutableLiveData()

    /**
     * Starts as true and is overwritten only when the response config contains a "show_biometric"
     * entry.
     */
    private var showBiometric = true
    private var openFinanceResponse: OpenFinanceResponse<OpenFinanceReviewAndConfirmResponse>? = null
    private var reauthId: String? = null
    private var helpDeeplink: Deeplink? = null
    private var termsAndConditionsDeeplink: Deeplink? = null

    public fun getReviewAndConfirmData(
        accountId: String,
        bankId: String,
        amount: Double,
        reason: String
    ) {
        viewModelScope.launch {
            // Loading is published before the request starts, and the whole response is kept in
            // openFinanceResponse for the steps below.
            reviewState.value = ReviewLoading
            try {
                openFinanceResponse = reviewAndConfirmApi.reviewAndConfirm(
                    accountId,
                    bankId,
                    amount.toString(),
                    reason
                )

                // The server may answer with a redirect instead of the review data
                val redirectUrl = openFinanceResponse?.redirect
                // A redirect ends the coroutine early, so reauthId, showBiometric and the
                // deeplinks are not updated and keep any values from an earlier call.
                if (redirectUrl != null) {
                    reviewState.value = ReviewRedirect(redirectUrl)
                    return@launch
                }

                reauthId = openFinanceResponse?.model?.reauthId
                openFinanceResponse?.config?.get("show_biometric")?.let {
                    showBiometric = it.toBoolean()
                }
                // Only actions with the id "help" or "terms_and_conditions" are kept and other ids
                // are ignored; if an id repeats, the last deeplink wins.
                openFinanceResponse?.actions?.forEach {
                    when (it.id) {
                        "help" -> helpDeeplink = it.deeplink
                        "terms_and_conditions" -> termsAndConditionsDeeplink = it.deeplink
                    }
                }
                val model = openFinanceResponse?.model
                // A response that has neither a redirect nor a model is shown as an error with no
                // messages.
                if (model != null) {
                    reviewState.value =
                        ReviewLoaded(model, openFinanceResponse?.texts)
                } else {
                    reviewState.value = ReviewError()
                }
            } catch (exception: NetworkErrorException) {
                reviewState.value = ReviewNetworkError
            } catch (exception: ApiErrorException) {
                reviewState.value = ReviewError(
                    errorMessage = exception.message,
                    causeMessage = exception.cause?.message
                )
            } catch (exception: Exception) {
                // Any other failure becomes a ReviewError without an errorMessage, so it carries
                // only the cause's message, or null when there is no cause.
                reviewState.value = ReviewError(
                    causeMessage = exception.cause?.message
                )
            }
        }
    }

    public fun generateOpenFinanceTransaction(
        accountId: String,
        bankId: String,
        amount: Double,
        reason: String
    ) {
        viewModelScope.launch {
            try {
                // A missing device profile id is thrown as a plain Exception and lands in the last
                // catch, where only cause?.message is passed; this exception has no cause, so the
                // TransactionError holds nulls.
                val deviceId = AuthenticationFacade.getDeviceProfileId()
                    ?: throw Exception("DeviceId must not be null")
                // Unlike the review call, amount stays a Double here and goes into the body in the
                // order amount, bankId, accountId, reason.
                val body = OpenFinanceReviewAndConfirmBody(amount, bankId, accountId, reason)

                // Inside apply, redirect is read from the API result, and no loading state is
                // published for transactions.
                reviewAndConfirmApi.generateTransaction(deviceId, body).apply {
                    transactionState.value = TransactionRedirect(redirect)
                }
            } catch (exception: NetworkErrorException) {
                transactionState.value = TransactionNetworkError
            } catch (exception: ApiErrorException) {
                transactionState.value = TransactionError(
                    exception.message,
                    exception.cause?.message
                )
            } catch (exception: Exception) {
                transactionState.value = TransactionError(
                    causeMessage = exception.cause?.message
                )
            }
        }
    }
}
