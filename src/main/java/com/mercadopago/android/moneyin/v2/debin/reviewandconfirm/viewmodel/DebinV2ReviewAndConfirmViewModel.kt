/*
 * Drives a two-step review-and-confirm screen. getReviewAndConfirmResponse loads account data
 * through the api and publishes loading, redirect, success or error states on status.
 * generateTransaction posts the transaction and publishes its outcome on transStatus. Both run in
 * viewModelScope and keep the raw responses in public fields, so the view can read the reauth ids,
 * help link and footer icon after a Success. tearDown resets the transaction state so a new
 * observer receives null instead of the last outcome.
 */
package com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId
import com.mercadopago.android.moneyin.v2.debin.commons.DebinV2BaseResponse
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.FeedbackModel
import com.mercadopago.android.moneyin.v2.debin.feedback.model.DebinV2TransactionData
import com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.exception.InvalidReviewAndConfirmException
import com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.exception.InvalidTransactionException
import com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.model.DebinV2ReviewAndConfirmApi
import com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.model.DebinV2ReviewAndCofirmPost
import com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.model.DebinV2ReviewAndConfirmResponse

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DebinV2ReviewAndConfirmViewModel(
    private val debinRycApi: DebinV2ReviewAndConfirmApi = DebinV2ReviewAndConfirmApi()
) : ViewModel() {

    /**
     * Holds the last postTransaction result; if a later call throws, the previous value stays
     * here.
     */
    var transactionResponse: DebinV2BaseResponse<FeedbackModel<DebinV2TransactionData>>? = null

    private val reviewAndConfirmStatus = MutableLiveData<ViewState2>()
    val status: LiveData<ViewState2> = reviewAndConfirmStatus

    /**
     * Nullable only so tearDown can clear it, so observers must ignore a null value.
     */
    private val transactionStatus = MutableLiveData<ConfirmState?>()
    val transStatus: LiveData<ConfirmState?> = transactionStatus

    /**
     * Outcomes of generateTransaction, chosen in that order: Contingency, then Created, then
     * Error.
     */
    sealed class ConfirmState {
        data class Created(val deeplink: String?) : ConfirmState()

        /**
         * Emitted whenever the post response has a model; it echoes the reauth token and id that
         * were sent, plus the response texts.
         */
        data class Contingency(
            val model: FeedbackModel<DebinV2TransactionData>,
            val reauthToken: String?,
            val reauthId: String?,
            val texts: Map<String, String>
        ) : ConfirmState()

        data class Error(val error: Throwable, val code: Int) : ConfirmState()
    }

    sealed class ViewState2 {
        data class Success(
            val response: DebinV2ReviewAndConfirmResponse?,
            val texts: Map<String, String>?
        ) : ViewState2()

        data class Redirect(val redirect: String?) : ViewState2()

        data class Error(val error: Throwable, val code: Int) : ViewState2()
        /**
         * Always the first value each load call emits.
         */
        object LoadingState : ViewState2()
    }

    var reviewAndConfirmResponse: DebinV2BaseResponse<DebinV2ReviewAndConfirmResponse>? = null

    var reauthOperationId: String? = null

    var reauthProductId: String? = null

    var helpDeeplink: String? = null

    var helpContentDescription: String? = null

    var iconFooter: String? = null

    /**
     * When accountId is null, only LoadingState is emitted and the coroutine ends without a
     * result. The amount is sent as its Double text, so 150.0 becomes "150.0".
     */
    fun getReviewAndConfirmResponse(accountId: String?, amount: Double, from: String?): Job {
        return viewModelScope.launch {
            reviewAndConfirmStatus.value = ViewState2.LoadingState
            accountId?.let { accountIdNotNull ->
                try {
                    reviewAndConfirmResponse =
                        debinRycApi.getAccountData(
                            accountIdNotNull,
                            amount.toString(),
                            from
                        )
                } catch (e: Throwable) {
                    // Any failure, including a parsing failure, maps to the single
                    // review-and-confirm error code.
                    reviewAndConfirmStatus.setValue(
                        ViewState2.Error(
                            e,
                            ApiErrorNumber.DEBIN_RYC_ERROR_ID.value
                        )
                    )
                    return@launch
                }
                // A redirect ends the load before the reauth, help and footer fields are touched,
                // so they keep the values from any earlier load.
                reviewAndConfirmResponse?.redirect?.let { redirectDeeplink ->
                    reviewAndConfirmStatus.value = ViewState2.Redirect(redirectDeeplink)
                    return@launch
                }

                reauthOperationId = reviewAndConfirmResponse?.model?.reauthId
                reauthProductId = reviewAndConfirmResponse?.model?.productId
                // Only the first action with the HELP id is used. When there is none, both help
                // fields become null.
                val helpAction = reviewAndConfirmResponse?.actions?.firstOrNull { it.id == ActionId.HELP }
                helpDeeplink = helpAction?.deeplink
                helpContentDescription =
                    reviewAndConfirmResponse?.texts?.get(helpAction?.contentDescriptionKey)
                // Success may still carry a null model. Only a null response from the api reaches
                // the error branch.
                reviewAndConfirmResponse?.let { baseResponse ->
                    iconFooter = baseResponse.model?.iconFooter
                    reviewAndConfirmStatus.setValue(
                        ViewState2.Success(
                            baseResponse.model,
                            baseResponse.texts
                        )
                    )
                } ?: run {
                    reviewAndConfirmStatus.setValue(
                        ViewState2.Error(
                            InvalidReviewAndConfirmException(),
                            ApiErrorNumber.DEBIN_RYC_ERROR_ID.value
                        )
                    )
                }
            }
        }
    }

    /**
     * Call this after handling a transaction outcome; reauthProductId and the help fields are left
     * unchanged.
     */
    fun tearDown() {
        transactionStatus.value = null
        reauthOperationId = null
    }

    fun generateTransaction(
        amount: Double,
        accountId: String,
        reasonId: String,
        reauthToken: String?,
        reauthId: String?,
        from: String?
    ): Job {
        return viewModelScope.launch {
            try {
                val bodyParams =
                    DebinV2ReviewAndCofirmPost(
                        amount,
                        accountId,
                        reasonId,
                        reauthToken,
                        reauthId,
                        from
                    )
                transactionResponse = debinRycApi.postTransaction(bodyParams)
            } catch (e: Throwable) {
                transactionStatus.setValue(e.toConfirmErrorState())
                return@launch
            }
            // A model takes priority, so a response with both a model and a redirect yields
            // Contingency, not Created.
            transactionResponse?.model?.let {
                transactionStatus.setValue(
                    ConfirmState.Contingency(
                        it,
                        reauthToken,
                        reauthId,
                        transactionResponse?.texts ?: emptyMap()
                    )
                )
                return@launch
            }
            transactionResponse?.redirect?.let { deeplink ->
                transactionStatus.setValue(ConfirmState.Created(deeplink))
                return@launch
            }
            // Reached when the response is null or has neither a model nor a redirect.
            transactionStatus.setValue(InvalidTransactionException().toConfirmErrorState())
        }
    }

    /**
     * Every transaction error carries the generate-transaction code, whatever the cause.
     */
    private fun Throwable.toConfirmErrorState() = ConfirmState
        .Error(this, ApiErrorNumber.DEBIN_GENERATE_TRANSACTION_ERROR_ID.value)

}
