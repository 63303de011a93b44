/*
 * Turns send-money form input into one-shot navigation or error events and records transfer
 * metadata in the shared TransferMetadataProvider. callCheckoutData fetches checkout data in a
 * coroutine and posts either a checkout route or an error, while startCheckoutCross builds a
 * deeplink at once and posts it. Both publish through the same LiveData, so the view sees the
 * latest action wrapped in RunOnce. The metadata path clears the provider for repeat-transaction
 * origins, then merges what the provider already holds with the caller's values.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.sendmoney.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import com.quanerex.android.transfers_components.metadata.model.TransferRequestUserInput
import com.mercadopago.android.multiplayer.commons.dto.SendMoneyData
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.entities.calculator.viewmodel.AbstractCalculatorViewModel
import com.mercadopago.android.multiplayer.commons.usecase.CheckoutDeeplinkBuilder
import com.mercadopago.android.multiplayer.commons.usecase.RepositoryHolderUseCase
import com.mercadopago.android.multiplayer.commons.usecase.WhatsAppRedirectUseCase
import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.commons.utils.RunOnce
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * The deeplink builder has a default instance, so callers only need to supply it when replacing
 * it; the amount picker use case goes straight to the calculator base class.
 */
class SendMoneyViewModel(
    private val checkoutDataUseCase: WhatsAppRedirectUseCase,
    private val startCheckoutCrossUseCase: CheckoutDeeplinkBuilder = CheckoutDeeplinkBuilder(),
    amountPickerUseCase: RepositoryHolderUseCase
) : AbstractCalculatorViewModel(amountPickerUseCase) {

    /**
     * Sole event channel for every action in this class; it stays private so only these methods
     * can post, and views read it through liveData.
     */
    private val eventMutableLiveData: MutableLiveData<RunOnce<SendMoneyAction>> = MutableLiveData()

    val liveData: LiveData<RunOnce<SendMoneyAction>>
        get() = eventMutableLiveData

    fun callCheckoutData(
        transactionAmount: BigDecimal?,
        reason: String?,
        user: User?,
        attestationToken: String?,
        flow: String?,
        isAuthorizedPayment: Boolean?,
        inputType: String?,
        inputData: String?,
        checkoutReason: String?,
        discoveryInteractionScreenCause: String?,
        origin: String?
    ) {
        // This first SendMoneyData is only the request payload and has no useIdempotencyKeyPx,
        // since that value only comes back in the response.
        val sendMoneyData = SendMoneyData(
            transactionAmount = transactionAmount,
            user = user,
            checkboxText = checkoutReason,
            attestationToken = attestationToken,
            shouldUseAuthorizedPayment = isAuthorizedPayment,
            sendMoneyInputType = inputType,
            sendMoneyInputData = inputData,
            discoveryInteractionScreenCause = discoveryInteractionScreenCause
        )

        // viewModelScope cancels the request when the ViewModel is cleared, and it runs on the
        // main dispatcher, so setting value inside it needs no thread switch.
        viewModelScope.launch {
            checkoutDataUseCase.checkoutDataRepository.getCheckoutData(
                sendMoneyData,
                flow,
                origin
            ).let { result ->
                when (result) {
                    is ApiResult.Success -> {
                        val checkoutData = result.data

                        // O useIdempotencyKeyPx vem do checkoutData, e atualizamos o sendMoneyData
                        val sendMoneyDataWithIdempotencyKeyPxOfCheckoutData = SendMoneyData(
                            transactionAmount = transactionAmount,
                            user = user,
                            checkboxText = reason,
                            attestationToken = attestationToken,
                            shouldUseAuthorizedPayment = isAuthorizedPayment,
                            sendMoneyInputType = inputType,
                            sendMoneyInputData = inputData,
                            discoveryInteractionScreenCause = discoveryInteractionScreenCause,
                            useIdempotencyKeyPx = checkoutData.useIdempotencyKeyPx
                        )

                        // A null interactionScreen sends the user straight to checkout; any
                        // non-null value routes through the interaction screen first, carrying the
                        // same data.
                        val action = if (checkoutData.interactionScreen == null) {
                            SendMoneyAction.GoToCheckout(
                                checkoutData = checkoutData,
                                sendMoneyData = sendMoneyDataWithIdempotencyKeyPxOfCheckoutData
                            )
                        } else {
                            SendMoneyAction.GoToInteractionScreen(
                                checkoutData = checkoutData,
                                sendMoneyData = sendMoneyDataWithIdempotencyKeyPxOfCheckoutData
                            )
                        }
                        eventMutableLiveData.value = RunOnce(action)
                    }

                    is ApiResult.Error -> {
                        // Server errors keep their status and message, so the view can tell them
                        // apart from the local failure in startCheckoutCross, which has no status.
                        eventMutableLiveData.value = RunOnce(
                            SendMoneyAction.ShowErrorMessage(
                                status = result.status,
                                flow = flow,
                                detail = result.message
                            )
                        )
                    }
                }
            }
        }
    }

    fun startCheckoutCross(
        checkoutCrossDeeplink: String,
        amount: BigDecimal?,
        reason: String?,
        flow: String?,
        collectorId: String,
        authorizedPayment: Boolean?
    ) {
        // Any exception thrown while building the deeplink becomes a ShowErrorMessage with a null
        // status instead of escaping to the caller.
        try {
            with(startCheckoutCrossUseCase) {
                eventMutableLiveData.value = RunOnce(
                    SendMoneyAction.GoToCheckoutCross(
                        checkoutCrossDeeplink = this.buildCheckoutDeeplink(
                            checkoutCrossDeeplink,
                            amount,
                            reason,
                            collectorId,
                            authorizedPayment
                        ),
                        flow = flow,
                        amount = amount,
                        collectorId = collectorId
                    )
                )
            }
        } catch (e: Exception) {
            eventMutableLiveData.value = RunOnce(
                SendMoneyAction.ShowErrorMessage(
                    status = null,
                    flow = flow,
                    detail = e.message
                )
            )
        }
    }

    /**
     * Only the repeat-transaction origin clears the provider; any other origin, including null,
     * leaves stored metadata in place.
     */
    suspend fun shouldClearMetadata(origin: String?) {
        if (origin == ACTIVITY_REPEAT_TX) {
            TransferMetadataProvider.clear()
        }
    }

    /**
     * Example: origin "activity_repeat_tx" with flowId "intra_psp" gives
     * "transfer-mla-activity-intra". Any other pair, including nulls, gives
     * "transfer-unified-input".
     */
    fun getFlowType(
        origin: String?,
        flowId: String?
    ): String {
        val isPix = flowId == "intra_psp"
        val isRepeatTx = origin == ACTIVITY_REPEAT_TX
        val flowType = if (isRepeatTx && isPix) {
            FLOWTYPE_REPEAT
        } else {
            TRANSFER_UNIFIED_INPUT
        }
        return flowType
    }

    /**
     * Uses the same test as getFlowType: a repeat PIX transfer yields "cvu" and every other case
     * yields "user_id".
     */
    fun getInputType(
        origin: String?,
        flowId: String?
    ): String {
        val isPix = flowId == "intra_psp"
        val isRepeatTx = origin == ACTIVITY_REPEAT_TX
        val inputType = if (isRepeatTx && isPix) {
            "cvu"
        } else {
            USER_ID
        }
        return inputType
    }

    // metadata
    suspend fun saveMetadata(
        origin: String?,
        flowId: String?,
        amount: BigDecimal?,
        inputData: String?,
        collectorId: String?,
        inputType: String?
    ) {
        // Clearing runs before the provider is read, so for a repeat transaction the values below
        // come from state that was just cleared.
        shouldClearMetadata(origin)

        val providerData: TransferRequestUserInput? = TransferMetadataProvider.getUserInput()

        // Provider values take priority, and the computed flow type is only a fallback.
        val flowType = providerData?.flowType ?: getFlowType(origin, flowId)

        // The input type is resolved in this order: provider value, then the argument, then the
        // value derived from origin and flowId.
        val finalInputType = providerData?.inputType ?: inputType ?: getInputType(origin, flowId)

        val providerValueMap = providerData?.value ?: emptyMap()
        // Only keeps entries the provider lacks or holds as null or empty text
        val valueMap = mapOf(INPUT to inputData.toString(), USER_ID to collectorId.toString())
            .filter {
                // Example: the provider holds input "" and user_id "42". The input entry passes
                // the filter, while user_id is dropped, so "42" survives the merge. A null
                // inputData or collectorId becomes the text "null", which is not empty.
                !providerValueMap.containsKey(it.key) ||
                    providerValueMap[it.key].let { value -> value == null || (value is String && value.isEmpty()) }
            }

        // In plus, entries from the right-hand map win on duplicate keys. Amount is then always
        // overwritten with the argument, and a null amount is stored as "null".
        val mergedValueMap = providerValueMap.plus(valueMap).toMutableMap()
        mergedValueMap[AMOUNT] = amount.toString()

        // The fourth argument is passed by position as null.
        TransferMetadataProvider.setMetadata(
            flowType = flowType,
            inputType = finalInputType,
            data = mergedValueMap,
            null
        )
    }

    /**
     * A null flag writes nothing. Otherwise "true" or "false" is added under the fraud-warning key
     * without clearing existing values.
     */
    fun saveMetadataFraudModalState(shouldSaveMetadata: Boolean?) {
        shouldSaveMetadata?.run {
            mapOf(FRAUD_MODAL_STATE_METADATA_KEY to shouldSaveMetadata.toString()).also { value ->
                TransferMetadataProvider.addValues(value)
            }
        }
    }

    /**
     * Keys and flow identifiers shared by the metadata map and the flow and input type helpers.
     */
    companion object {
        private const val INPUT = "input"
        private const val USER_ID = "user_id"
        private const val TRANSFER_UNIFIED_INPUT = "transfer-unified-input"
        private const val FLOWTYPE_REPEAT = "transfer-mla-activity-intra"
        private const val ACTIVITY_REPEAT_TX = "activity_repeat_tx"
        private const val AMOUNT = "amount"
        private const val FRAUD_MODAL_STATE_METADATA_KEY = "continue_with_fraud_warning"
    }
}
