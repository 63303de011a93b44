/*
 * Drives the review-and-confirm screen for a sweeping-accounts operation. UI events arrive through
 * processUiEvent, which either emits one-off effects on a shared flow or launches repository calls
 * whose results become states on a state flow. The effects cover navigation, dismiss, reauth and
 * the reason bottom sheet. Loading the screen fetches the review data and maps the API model into
 * screen attrs through the injected mapper. Confirming runs reauth when the loaded model asks for
 * it, then generates the transaction. Every state change goes through updateUiState, which also
 * writes it to the SavedStateHandle, so a recreated instance resumes from the last state.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId
import com.mercadopago.android.moneyin.v2.commons.data.model.api.BaseResponseApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.ComplexButtonType
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ReauthAttrs
import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.SweepingAccountsData
import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.remote.api.model.reviewandconfirm.ReviewAndConfirmSweepingAccountsApiModel
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.exception.InvalidReviewAndConfirmException
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.mapper.ReviewAndConfirmMapper
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.model.AmountSectionAttrs
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.model.BankSectionAttrs
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.model.BottomSheetReviewAndConfirmAttrs
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.model.ReasonSectionAttrs
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.model.ReviewAndConfirmSweepingAccountsAttrs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Takes the saved-state handle for restoring state, the repository that performs the fetch and
 * transaction calls, and the mapper whose sub-mappers turn API pieces into screen attrs.
 */
class SweepingAccountsReviewAndConfirmViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: SweepingAccountsData,
    private val mapper: ReviewAndConfirmMapper,
) : ViewModel() {

    /**
     * Read once at construction under the same key updateUiState writes to; when nothing was
     * saved, the screen starts in the loading state.
     */
    private val initialUiState: SweepingAccountsReviewAndConfirmUiState =
        getUiStateSaved() ?: SweepingAccountsReviewAndConfirmUiState.ShowLoadingUiState

    private val uiState = MutableStateFlow(initialUiState)
    /**
     * Created with no replay and no extra buffer, so an effect emitted while nothing collects is
     * dropped rather than delivered later.
     */
    private val uiEffect = MutableSharedFlow<ReviewAndConfirmUiEffect>()

    fun uiStates() = uiState.asStateFlow()

    fun uiEffect() = uiEffect.asSharedFlow()

    fun processUiEvent(uiEvent: ReviewAndConfirmUiEvent) {
        // Retry and dismiss both refetch the review data. Confirmation and screen-loaded both go
        // through reauthValidation. A cancelled reauth still generates the transaction, only
        // without a reauth id or token.
        when (uiEvent) {
            ReviewAndConfirmUiEvent.RetryUiEvent, ReviewAndConfirmUiEvent.DismissUiEvent -> getReviewAndConfirm()
            is ReviewAndConfirmUiEvent.VisibilityChangedUiEvent -> visibilityChanged(uiEvent.state)
            is ReviewAndConfirmUiEvent.GoToDeeplinkUiEvent -> goToDeeplink(uiEvent)
            is ReviewAndConfirmUiEvent.ConfirmOperationUiEvent -> confirmOperation(uiEvent)
            // Has an effect only if the content state is already shown, because reauthValidation
            // ignores the loading and error states.
            ReviewAndConfirmUiEvent.ScreenLoadedUiEvent -> reauthValidation()
            is ReviewAndConfirmUiEvent.ReauthResultUiEvent -> handlerReauthResult(uiEvent.state, uiEvent.reauthToken, uiEvent.reauthId)
            ReviewAndConfirmUiEvent.ReauthCancelledUiEvent -> generateTransaction()
            is ReviewAndConfirmUiEvent.EditAmountUiEvent -> editAmount(uiEvent)
            is ReviewAndConfirmUiEvent.EditReasonUiEvent -> emitUiEffect(ReviewAndConfirmUiEffect.DisplayBottomSheetUiEffect(uiEvent.reason))
            is ReviewAndConfirmUiEvent.UpdateReasonUiEvent -> emitUiEffect(ReviewAndConfirmUiEffect.UpdateReasonUiEffect(uiEvent.state))
            // Continue and back both read from the content currently shown: continue opens the
            // help action's deeplink, and back reports the back action's track.
            ReviewAndConfirmUiEvent.ContinueUiEvent -> goToHelpDeepLink()
            ReviewAndConfirmUiEvent.BackPressedUiEvent -> goToBack()
        }
    }

    private fun confirmOperation(uiEvent: ReviewAndConfirmUiEvent.ConfirmOperationUiEvent) {
        // A true state means the user confirmed; any other value just dismisses.
        if (uiEvent.state) {
            reauthValidation()
        } else {
            emitUiEffect(ReviewAndConfirmUiEffect.DismissUiEffect)
        }
    }

    private fun visibilityChanged(isHidden: Boolean) {
        // Hiding resets to loading, which is also saved, so showing the screen again fetches fresh
        // data instead of reusing old content.
        if (isHidden) {
            updateUiState(SweepingAccountsReviewAndConfirmUiState.ShowLoadingUiState)
        } else {
            getReviewAndConfirm()
        }
    }

    private fun goToDeeplink(uiEvent: ReviewAndConfirmUiEvent.GoToDeeplinkUiEvent) {
        if (uiEvent.hasDeeplink) {
            emitUiEffect(ReviewAndConfirmUiEffect.NavigateToDeeplinkUiEffect(uiEvent.deeplink))
        } else {
            emitUiEffect(ReviewAndConfirmUiEffect.DismissUiEffect)
        }
    }

    private fun editAmount(uiEvent: ReviewAndConfirmUiEvent.EditAmountUiEvent) {
        // A set flag with a null deeplink still falls back to dismiss, so no navigation effect
        // ever carries a null deeplink.
        if (uiEvent.hasDeeplink && uiEvent.deeplink != null) {
            emitUiEffect(ReviewAndConfirmUiEffect.NavigateToDeeplinkUiEffect(uiEvent.deeplink))
        } else {
            emitUiEffect(ReviewAndConfirmUiEffect.DismissUiEffect)
        }
    }

    private fun goToBack() {
        // The track is null when no content is shown, when the response had no BACK action, or
        // when that action has no deeplink. The back effect is emitted in every case.
        val track = when (val uiState = uiState.value) {
            is SweepingAccountsReviewAndConfirmUiState.ShowReviewAndConfirmUiState -> {
                uiState.reviewAndConfirm.backAction?.deeplink?.track
            }
            else -> null
        }
        emitUiEffect(ReviewAndConfirmUiEffect.OnBackUiEffect(track))
    }

    private fun goToHelpDeepLink() {
        // Outside the content state the event is ignored, and when there is no help deeplink
        // nothing is emitted.
        val reviewAndConfirm = when (val uiState = uiState.value) {
            is SweepingAccountsReviewAndConfirmUiState.ShowReviewAndConfirmUiState -> uiState.reviewAndConfirm
            else -> return
        }

        reviewAndConfirm.helpAction?.deeplink?.let {
            emitUiEffect(ReviewAndConfirmUiEffect.NavigateToDeeplinkUiEffect(it))
        }
    }

    private fun reauthValidation() {
        // Loading and error states ignore the call, so confirming needs a successfully loaded
        // model. If the model carries reauth data, the validator opens first and the transaction
        // waits for its result; otherwise the transaction starts right away.
        when (val reviewAndConfirmState = uiState.value) {
            is SweepingAccountsReviewAndConfirmUiState.ShowReviewAndConfirmUiState -> {
                reviewAndConfirmState.reviewAndConfirm.reauth.let {
                    if (it != null) {
                        emitUiEffect(ReviewAndConfirmUiEffect.NavigateToReauthValidatorUiEffect(it))
                    } else {
                        generateTransaction()
                    }
                }
            }
            else -> {}
        }
    }

    private fun handlerReauthResult(resultCode: Int, reauthToken: String?, reauthId: String?) {
        // Any result code other than RESULT_OK is ignored, and the current state stays as it is.
        if (resultCode == RESULT_OK) {
            generateTransaction(reauthId, reauthToken)
        }
    }

    private fun emitUiEffect(newUiEffect: ReviewAndConfirmUiEffect) {
        // emit is a suspend call and this method is called from plain event handlers, so each
        // effect gets its own coroutine in viewModelScope.
        viewModelScope.launch {
            uiEffect.emit(newUiEffect)
        }
    }

    private fun getReviewAndConfirm() {
        viewModelScope.launch {
            runCatching {
                // Loading is set inside runCatching before the call, so the success or failure
                // branch always replaces it. Exceptions from the repository or from mapping,
                // including InvalidReviewAndConfirmException, all end in the error state carrying
                // the review-and-confirm error code.
                updateUiState(SweepingAccountsReviewAndConfirmUiState.ShowLoadingUiState)
                handleReviewAndConfirmResponse(repository.getReviewAndConfirm())
            }.onSuccess {
                // A Unit result, meaning the redirect was already emitted inside the handler,
                // matches neither branch, so the state stays on loading.
                when (it) {
                    is ReviewAndConfirmUiEffect.RedirectUiEffect -> emitUiEffect(it)
                    is SweepingAccountsReviewAndConfirmUiState.ShowReviewAndConfirmUiState -> updateUiState(it)
                }
            }.onFailure { error ->
                updateUiState(
                    SweepingAccountsReviewAndConfirmUiState.ShowReviewAndConfirmErrorUiState(
                        error,
                        ApiErrorNumber.SWEEPING_ACCOUNTS_REVIEW_AND_CONFIRM_ERROR_CODE.value,
                    ),
                )
            }
        }
    }

    private fun generateTransaction(reauthId: String? = null, reauthToken: String? = null): Job {
        // Returns the launched Job. On success only a redirect is acted on, wrapped into a
        // deeplink navigation effect; with no redirect the state stays on loading. A failure shows
        // the transaction error state with its own error code, separate from the fetch error.
        return viewModelScope.launch {
            runCatching {
                updateUiState(SweepingAccountsReviewAndConfirmUiState.ShowLoadingUiState)
                repository.generateTransaction(reauthId, reauthToken)
            }.onSuccess { response ->
                response.redirect?.let { redirect ->
                    emitUiEffect(ReviewAndConfirmUiEffect.NavigateToDeeplinkUiEffect(DeeplinkAttrs(redirect)))
                }
            }.onFailure { ex ->
                updateUiState(
                    SweepingAccountsReviewAndConfirmUiState.ShowGenerateTransactionErrorUiState(
                        ex,
                        ApiErrorNumber.SWEEPING_ACCOUNTS_GENERATE_TRANSACTION_ERROR_CODE.value,
                    ),
                )
            }
        }
    }

    private fun getUiStateSaved(): SweepingAccountsReviewAndConfirmUiState? {
        // Uses the same "uiStateKey" as updateUiState and returns null when nothing has been saved
        // yet.
        return savedStateHandle.get("uiStateKey")
    }

    // Returns Unit once a redirect effect was emitted, otherwise the state to show.
    private fun handleReviewAndConfirmResponse(reviewAndConfirmBaseResponse: BaseResponseApiModel<ReviewAndConfirmSweepingAccountsApiModel>): Any {
        val redirect = reviewAndConfirmBaseResponse.redirect
        // A redirect is followed only when it is not empty. Otherwise the response falls through
        // to the model checks below.
        if (redirect != null && !redirect.isNullOrEmpty()) {
            emitUiEffect(ReviewAndConfirmUiEffect.RedirectUiEffect(redirect))
            return Unit
        }

        // Without a redirect the model is required; throwing here sends the fetch into its failure
        // branch.
        if (reviewAndConfirmBaseResponse.model == null) {
            throw InvalidReviewAndConfirmException()
        }

        // Back and help actions are looked up in the response envelope's actions, not in the
        // model. The first ACTION button becomes the required confirm button. For example, buttons
        // [NAVIGATION, ACTION] give confirm from the second and cancel from the first, and a list
        // with no ACTION button makes the whole mapping throw.
        val reviewAndConfirm = reviewAndConfirmBaseResponse.model
        // Sections missing from the response become null attrs, while missing strings inside a
        // present section become empty strings. A bottom-sheet text field with no maxCount gets a
        // limit of 140 characters.
        return SweepingAccountsReviewAndConfirmUiState.ShowReviewAndConfirmUiState(
            reviewAndConfirm = ReviewAndConfirmSweepingAccountsAttrs(
                viewTrack = reviewAndConfirm.viewTrack?.let { track ->
                    mapper.trackMapper.toTrack(track)
                },
                title = reviewAndConfirm.title,
                subtitle = reviewAndConfirm.title,
                amountSection = reviewAndConfirm.amountSection?.let { amountSection ->
                    AmountSectionAttrs(
                        title = amountSection.title.orEmpty(),
                        label = amountSection.amountLabel.orEmpty(),
                        amount = amountSection.amountValue,
                        actionButton = amountSection.actionButton?.let { actionButton ->
                            mapper.actionButtonMapper.toActionButtonAttrs(actionButton)
                        },
                    )
                },
                bankSection = reviewAndConfirm.bankSection?.let { bankSection ->
                    BankSectionAttrs(
                        icon = bankSection.icon,
                        bankName = bankSection.bankName.orEmpty(),
                        accountName = bankSection.accountLabel.orEmpty(),
                    )
                },
                reason = reviewAndConfirm.reasonSection?.let { reasonSection ->
                    ReasonSectionAttrs(
                        reason = reasonSection.placeholder,
                        actionButton = mapper.actionButtonMapper.toActionButtonAttrs(reasonSection.actionButton),
                        bottomSheetConfiguration = reasonSection.bottomSheet.let { bottomSheet ->
                            BottomSheetReviewAndConfirmAttrs(
                                viewTrack = bottomSheet.viewTrack?.let { mapper.bottomSheetMapper.trackMapper.toTrack(it) },
                                title = bottomSheet.title,
                                textFieldHint = bottomSheet.textField.placeholder.orEmpty(),
                                textFieldMaxLength = bottomSheet.textField.maxCount ?: 140,
                                actionButton = mapper.bottomSheetMapper.actionButtonMapper.toActionButtonAttrs(bottomSheet.actionButton),
                            )
                        },
                    )
                },
                andesMessage = reviewAndConfirm.message?.let { message -> mapper.andesMessageMapper.toAndesMessageAttrs(message) },
                confirmButton = reviewAndConfirm.actionButtons
                    ?.firstOrNull { it.type == ComplexButtonType.ACTION }
                    ?.let { mapper.complexButtonMapper.toComplexButtonAttrs(it) } ?: throw InvalidReviewAndConfirmException(),
                cancelButton = reviewAndConfirm.actionButtons
                    ?.find { it.type == ComplexButtonType.NAVIGATION }
                    ?.let { mapper.complexButtonMapper.toComplexButtonAttrs(it) },
                backAction = reviewAndConfirmBaseResponse.actions?.find { action ->
                    action.id == ActionId.BACK
                }?.let { backAction ->
                    mapper.actionMapper.toActionAttrs(backAction)
                },
                helpAction = reviewAndConfirmBaseResponse.actions?.find { action ->
                    action.id == ActionId.HELP
                }?.let { helpAction ->
                    mapper.actionMapper.toActionAttrs(helpAction)
                },
                reauth = reviewAndConfirm.reauth?.let { reauth ->
                    ReauthAttrs(
                        amount = reauth.amount.orEmpty(),
                        id = reauth.id.orEmpty(),
                        productId = reauth.productId.orEmpty(),
                        track = reauth.track?.let {
                            // Reauth attrs exist only when the model has reauth data, with a
                            // missing amount, id or product id turned into an empty string. This
                            // object is what reauthValidation passes to the validator.
                            mapper.trackMapper.toTrack(it)
                        },
                    )
                },
            ),
        )
    }

    private fun updateUiState(newUiState: SweepingAccountsReviewAndConfirmUiState) {
        // Saved before the flow update, so the handle always holds the latest state, including
        // loading and error states.
        savedStateHandle["uiStateKey"] = newUiState
        uiState.update { newUiState }
    }

    companion object {
        /**
         * Same value as Android's Activity.RESULT_OK, compared against the reauth result code.
         */
        private const val RESULT_OK = -1
    }
}
