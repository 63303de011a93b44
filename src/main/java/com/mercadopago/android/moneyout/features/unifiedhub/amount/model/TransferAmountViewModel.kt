/*
 * Backs the transfer amount screen. It loads the calculator configuration, validates the typed
 * amount and description against the calculator rules, and confirms the amount either with a
 * checkout deeplink or through the confirm-transfer use case. Most work runs on the IO dispatcher.
 * Results reach the UI through four LiveData streams, and sendEvent chooses the stream from the
 * event subtype. Amount and description checks are folded into one running field state, so each
 * emission builds on the previous one. While calculatorRules is null, the amount and description
 * validations emit nothing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.amount.model

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_common.R3
import com.mercadopago.android.moneyout.commons.utils.isSiteMLM
import com.mercadopago.android.moneyout.commons.utils.isSiteMLC
import com.mercadopago.android.moneyout.commons.utils.isSiteMLA
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.transfers_components.core.model.regulatedflow.RegulatedFlowBanner
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.ModeType
import com.mercadopago.android.moneyout.features.unifiedhub.amount.FraudWarningEventListener
import com.mercadopago.android.moneyout.features.unifiedhub.amount.useCase.AmountUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * When no use cases are passed in, the default AmountUseCases is built from the repository given
 * as the first argument.
 */
class TransferAmountViewModel(
    private val transferSessionRepository: TransferSessionRepository = TransferSessionRepository(),
    private val calculatorUseCases: AmountUseCases = AmountUseCases(transferSessionRepository),
    private val dispatcherProvider: ViewStateHolder = DefaultViewStateHolder()
) : ViewModel() {

    /**
     * Screen-level stream that carries the LOADING, success or error events from
     * getCalculatorConfig.
     */
    private val _event = MutableLiveData<TransferAmountEvent>()
    /**
     * Carries the merged validation state for the amount and description fields.
     */
    private val _eventField = MutableLiveData<TransferAmountEvent>()
    /**
     * Carries the LOADING, START_CHECKOUT, ERROR or confirm-transfer outcome of confirmAmount.
     */
    private val _eventConfirmAmount = MutableLiveData<TransferAmountEvent>()
    /**
     * Carries the start-flow tracking data from getInvocationInformationFromLocalRepository.
     */
    private val _eventTrackStatus = MutableLiveData<TransferAmountEvent>()

    /**
     * Each validation merges its result into this value through mergeAmount or mergeDescription
     * and then replaces it, so the next check starts from the latest state.
     */
    private var currentFieldState: TransferAmountEvent.Field = TransferAmountEvent.Field()
    /**
     * The fraud-warning listener reads this through a property reference, so it sees whatever
     * value handleModalDeeplinkQueryParams last set.
     */
    private var shouldSaveFraudWarningModalState = false

    val event: LiveData<TransferAmountEvent> get() = _event
    val eventField: LiveData<TransferAmountEvent> get() = _eventField
    val eventConfirmAmount: LiveData<TransferAmountEvent> get() = _eventConfirmAmount
    val eventTrackStatus: LiveData<TransferAmountEvent> get() = _eventTrackStatus
    /**
     * Set once in init, and true only when the session's start flow screen equals the in-store PIX
     * flow id.
     */
    val wasCalledFromInStore: Boolean
    private val checkoutModalSubscriber: FraudWarningEventListener

    val configDeepLink: String?
        get() = calculatorUseCases.getCalculatorUseCase.deeplink

    fun getIsSpendingTracking(): Boolean = calculatorUseCases.getCalculatorUseCase.spendingTracking

    val regulatedFlowBanner: RegulatedFlowBanner?
        get() = transferSessionRepository.regulatedFlowBanner

    val transferDescription: String?
        get() = transferSessionRepository.transferDescription

    init {
        wasCalledFromInStore = transferSessionRepository.getStartFlowScreen() == ModeType.MLB_PIX_INSTORE.flowId
        checkoutModalSubscriber = FraudWarningEventListener(this::shouldSaveFraudWarningModalState)
        // The listener stays subscribed for the life of the ViewModel, and onCleared removes the
        // same listener from the same topic.
        DataDispatcher.subscribe("da_modal_button_click_topic", checkoutModalSubscriber)

        // The session is cleared here when the flag is on, or in confirmAmount when it is off, so
        // the flag picks exactly one of the two points.
        if (calculatorUseCases.createIdempotencyOnCreateViewEnabled) {
            transferSessionRepository.clearSession()
        }
    }

    /**
     * Maps the site to a tracking flow type. On MLM a user id without an account id gives the
     * intra variant. Sites other than MLA and MLM give undefined.
     */
    private fun getFlowType(filledUserId: Boolean) = when {
        isSiteMLA() -> TRANSFER_MLA_ACTIVITY_INTER
        isSiteMLM() -> when {
            filledUserId -> "transfer-mlm-activity-intra"
            else -> "transfer-mlm-activity-inter"
        }
        else -> "undefined"
    }

    /**
     * Each subtype goes to its own LiveData. postValue is used because callers run on the IO
     * dispatcher, and several posts made before the main thread reads may collapse to the latest
     * one.
     */
    private fun sendEvent(event: TransferAmountEvent) {
        when (event) {
            is TransferAmountEvent.Result -> _event.postValue(event)
            is TransferAmountEvent.Field -> _eventField.postValue(event)
            is TransferAmountEvent.ConfirmAmount -> _eventConfirmAmount.postValue(event)
            is TransferAmountEvent.CalculatorStartEvent -> _eventTrackStatus.postValue(event)
        }
    }

    fun canShowDisclaimerAnimation() = transferSessionRepository.isDisclaimerDismissed().not() ||
        (isSiteMLM() || isSiteMLC()).not() || isSiteMLA().not()

    /**
     * Clears only the stored description; the reason and category saved by saveTransferReason are
     * kept.
     */
    fun cleanDescription() {
        transferSessionRepository.transferDescription = null
    }

    // The flag key is passed together with the name of the parameter being validated.
    fun resetCalculatorOnNewIntent(editAccount: Boolean?): Boolean = editAccount == true &&
        FeatureFlagChecker.isFeatureEnabled(SELLERS_RESET_CALCULATOR_MLB_FF, false)

    /**
     * Records the amount in metadata and in the session, then confirms. A non-empty
     * checkoutDeeplink gives START_CHECKOUT with that link, decorated when the session asks for
     * it. Otherwise the confirm-transfer use case builds the event.
     */
    fun confirmAmount(amount: Double) {
        viewModelScope.launch(Dispatchers.IO) {
            // For example, 150.5 is stored as the string "150.5" under amount.
            val inputMetaData = hashMapOf("amount" to amount.toString())
            TransferMetadataProvider.addValues(inputMetaData)

            // Observers see LOADING before any outcome event arrives on the same stream.
            sendEvent(TransferAmountEvent.ConfirmAmount(TransferAmountEvent.Status.LOADING))

            val sessionRepository = calculatorUseCases.transferSessionRepository
            sessionRepository.amount = amount
            // Counterpart of the check in init for when idempotency is not created on view
            // creation.
            if (!calculatorUseCases.createIdempotencyOnCreateViewEnabled) {
                sessionRepository.clearSession()
            }

            val calculatorUseCase = calculatorUseCases.getCalculatorUseCase
            // Null and empty links both take the confirm-transfer branch, and the non-null
            // assertion below relies on this check.
            val event: TransferAmountEvent = if (!calculatorUseCase.checkoutDeeplink.isNullOrEmpty()) {
                val checkoutDeeplink = calculatorUseCase.checkoutDeeplink!!
                val deeplinkUseCase = calculatorUseCases.checkoutDeeplinkUseCase
                try {
                    // Decoration happens only when the flag is exactly true; a null flag counts as
                    // false.
                    val deeplink =
                        if (deeplinkUseCase.transferSessionRepository.shouldDecorateCheckoutDeeplink == true) {
                            deeplinkUseCase.decorateCheckoutDeeplink(checkoutDeeplink)
                        } else {
                            checkoutDeeplink
                        }
                    TransferAmountEvent.ConfirmAmount(TransferAmountEvent.Status.START_CHECKOUT, deeplink)
                } catch (e: Exception) {
                    // Any exception thrown while decorating becomes an ERROR event with a code
                    // derived from that exception, so the coroutine does not fail.
                    TransferAmountEvent.ConfirmAmount(
                        TransferAmountEvent.Status.ERROR,
                        exception = e,
                        errorCode = ErrorCodes.fromException(e)
                    )
                }
            } else {
                // configErrorSource holds the source recorded by the last failed
                // getCalculatorConfig, if there was one.
                calculatorUseCases.confirmTransferUseCase.execute(
                    calculatorUseCase.calculatorRules,
                    calculatorUseCases.configErrorSource
                )
            }
            sendEvent(event)
        }
    }

    /**
     * Only the repeat-transfer flow records user input. Any other flow_id, or a null Uri, leaves
     * the metadata untouched.
     */
    fun setMetadataIfRepeatTransfer(data: Uri?) {
        val flowId = data?.getQueryParameter("flow_id")
        val accountId = data?.getQueryParameter(ACCOUNT_ID)
        val userId = data?.getQueryParameter(USER_ID)

        if (flowId != REPEAT_TRANSFER) {
            return
        }

        saveUserInput(accountId, userId)
    }

    /**
     * Replaces all existing metadata with this input. On MLM with a null accountId and userId
     * "42", input is "42", inputType is user_id and the flow type is transfer-mlm-activity-intra.
     */
    fun saveUserInput(accountId: String?, userId: String?) {
        TransferMetadataProvider.clear()

        // True only when the user id alone identifies the recipient; a present account id takes
        // precedence.
        val filledUserId = userId != null && accountId == null
        val input = when {
            // On sites other than MLM, a missing accountId gives "undefined" even when a userId is
            // present.
            isSiteMLM() -> accountId ?: userId ?: "undefined"
            else -> accountId ?: "undefined"
        }

        TransferMetadataProvider.setMetadata(
            flowType = getFlowType(filledUserId),
            inputType = if (filledUserId) "user_id" else "account_id",
            data = hashMapOf(USER_INPUT to input)
        )
    }

    /**
     * Emits LOADING, then either the success value from the fetch or an error event. On failure
     * the error source is stored so that confirmAmount can pass it on later.
     */
    fun getCalculatorConfig(data: Uri?) {
        viewModelScope.launch(Dispatchers.IO) {
            sendEvent(TransferAmountEvent.Result(TransferAmountEvent.Status.LOADING))
            val event = when (val result = calculatorUseCases.fetchCalculatorConfigUseCase.execute(data)) {
                is Either.Success -> result.value
                is Either.Error -> {
                    val error = result.value
                    val shouldRetry = error.shouldRetry
                    calculatorUseCases.configErrorSource = error.errorSource
                    calculatorUseCases.getCalculatorUseCase.buildErrorEvent(
                        error.errorCode,
                        error.errorSource,
                        shouldRetry
                    )
                }
            }
            sendEvent(event)
        }
    }

    /**
     * Returns null when no user input metadata exists, and a missing flow or input type becomes an
     * empty string.
     */
    fun getExtraDataToMetaData(): HashMap<String, String>? {
        return TransferMetadataProvider.getUserInput()?.run {
            hashMapOf(
                FLOW_TYPE to flowType.orEmpty(),
                INPUT_TYPE to inputType.orEmpty()
            )
        }
    }

    fun handleModalDeeplinkQueryParams(uri: Uri?) {
        // A null Uri, a missing key or any value other than a case-insensitive "true" gives false.
        shouldSaveFraudWarningModalState = uri?.getQueryParameter(SAVE_MODAL_STATE_QUERY_KEY)?.toBoolean() ?: false
    }

    override fun onCleared() {
        super.onCleared()
        DataDispatcher.unsubscribe("da_modal_button_click_topic", checkoutModalSubscriber)
    }

    /**
     * Marks the description as invalid without emitting anything, so the next emission carries
     * this state.
     */
    fun onDescriptionRequired() {
        currentFieldState = currentFieldState.copy(
            isCurrentDescriptionValid = false,
            type = TransferAmountEvent.Field.Type.Description
        )
    }

    /**
     * Runs up to three checks against the calculator rules, and all of them must pass. Nothing is
     * emitted when the rules are null.
     */
    fun onDescriptionUpdated(description: String) {
        viewModelScope.launch(Dispatchers.IO) {
            calculatorUseCases
                .getCalculatorUseCase
                .calculatorRules
                ?.let { calculatorRules ->
                    var errorMessage: String? = ""

                    // errorMessage starts out empty. If both the regex and max length checks fail,
                    // the max length message wins because it is written last. A concept length
                    // failure sets no message.
                    val regexValidation = calculatorRules.descriptionRegexValidation
                    val matchesRegex = if (regexValidation != null) {
                        // matches requires the whole description to fit the pattern, not just part
                        // of it.
                        Regex(regexValidation.value).matches(description).also { matches ->
                            if (!matches) {
                                errorMessage = regexValidation.errorMessage
                            }
                        }
                    } else {
                        true
                    }

                    val maxLengthValidation = calculatorRules.descriptionMaxLengthValidation
                    // With a maximum of 10, an 11-character description fails.
                    val withinMaxLength = if (maxLengthValidation != null) {
                        (description.length <= maxLengthValidation.value.toInt()).also { valid ->
                            if (!valid) {
                                errorMessage = maxLengthValidation.errorMessage
                            }
                        }
                    } else {
                        true
                    }

                    val conceptLengthRules = calculatorRules.conceptLengthRules
                    // Both bounds are inclusive, so a minimum of 3 and a maximum of 20 accepts
                    // lengths 3 through 20. Without rules this check passes.
                    val withinConceptLength = conceptLengthRules == null ||
                        description.length >= conceptLengthRules.conceptMinLength &&
                        description.length <= conceptLengthRules.conceptMaxLength

                    TransferAmountEvent.Field(
                        isCurrentDescriptionValid = matchesRegex && withinMaxLength && withinConceptLength,
                        descriptionErrorMessage = errorMessage,
                        type = TransferAmountEvent.Field.Type.Description
                    )
                }
                ?.let { changedField ->
                    val newState = currentFieldState.mergeDescription(changedField)
                    // The new state is emitted first and then stored, so the next validation
                    // merges onto it.
                    sendEvent(newState)
                    currentFieldState = newState
                }
        }
    }

    /**
     * The reason is always saved. The category is saved only when spending tracking is on;
     * otherwise categoryId is ignored.
     */
    fun saveTransferReason(description: String, categoryId: String?) {
        transferSessionRepository.transferReason = description
        if (calculatorUseCases.getCalculatorUseCase.spendingTracking) {
            transferSessionRepository.category = categoryId
        }
    }

    /**
     * Delegates the amount checks to the validate-money use case and merges the field it returns.
     * Missing rules or a null result emit nothing.
     */
    fun validateAmount(amount: Double) {
        viewModelScope.launch(Dispatchers.IO) {
            val calculatorRules = calculatorUseCases.getCalculatorUseCase.calculatorRules
            val field = calculatorRules?.let {
                calculatorUseCases.validateMoneyAmountUseCase
                    .execute(amount, calculatorRules)
            }

            field?.let {
                val newState = currentFieldState.mergeAmount(it)
                sendEvent(newState)
                currentFieldState = newState
            }
        }
    }

    /**
     * Runs on the caller's thread with no coroutine, but the event is still posted rather than
     * set.
     */
    fun getInvocationInformationFromLocalRepository() {
        val blocUrlData = HashMap<String, String>().apply {
            // A null start screen becomes an empty string.
            this["start_flow_screen"] = transferSessionRepository.getStartFlowScreen().orEmpty()
            this[TRANSFER_METHOD_QUERY_PARAM] = transferSessionRepository.transferMethod
            this[SPENDING_TRACKING] = calculatorUseCases.getCalculatorUseCase.spendingTracking.toString()
        }
        sendEvent(TransferAmountEvent.CalculatorStartEvent(blocUrlData))
    }

    companion object {
        private const val REPEAT_TRANSFER = "repeat_transfer_from_activity"
        private const val ACCOUNT_ID = "accountId"
        private const val USER_ID = "userId"
        private const val USER_INPUT = "input"
        private const val TRANSFER_MLA_ACTIVITY_INTER = "transfer-mla-activity-inter"
        private const val SAVE_MODAL_STATE_QUERY_KEY = "save_modal_state"
        /**
         * Checked with a default of false, so a missing flag leaves the reset disabled.
         */
        private const val SELLERS_RESET_CALCULATOR_MLB_FF = "feature_flag_sellers_reset_calculator_mlb"
        private const val FLOW_TYPE = "flow_type"
        private const val INPUT_TYPE = "input_type"
        private const val TRANSFER_METHOD_QUERY_PARAM = "transfer_method"
        private const val SPENDING_TRACKING = "is_spending_tracking"
    }
}
