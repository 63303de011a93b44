/*
 * Drives a feedback screen whose tracking records error details, aborts and button taps. It starts
 * in Loading, and init at once replaces that with Ready, holding the title, description and
 * buttons from the config. onEvent turns each UI event into a tracking call, a UI effect, or both.
 * Every tracking call goes through the nullable tracker cast to CardFormTracker. With a null
 * tracker, tracking is skipped but effects are still dispatched.
 */
package com.quanerex.android.cardform.restyle.viewmodel

import com.quanerex.android.cardform.data.model.response.ErrorCause
import com.quanerex.android.cardform.presentation.model.FeedbackScreenErrorType
import com.quanerex.android.cardform.restyle.ui.model.CardFormFeedbackScreenConfig
import com.quanerex.android.cardform.tracks.CardFormTracker
import com.quanerex.android.cardform.tracks.Tracker2
import com.quanerex.android.cardform.tracks.model.zerodollar.ButtonTitleErrorTrack
import com.quanerex.android.cardform.tracks.model.zerodollar.ErrorDetailsTrack
import com.quanerex.android.cardform.tracks.model.zerodollar.ZeroDollarAbortTrack
import com.quanerex.android.mp3.common.architecture.FujiViewModel
import com.quanerex.android.mp3.components.view.FujiViewState

class CardFormFeedbackScreenViewModel(
    private val cardFormFeedbackScreenConfig: CardFormFeedbackScreenConfig,
    val tracker: Tracker2?
) : FujiViewModel<CardFormFeedbackScreenState, CardFormFeedbackScreenEffect, CardFormFeedbackScreenEvent>(
    initialState = FujiViewState.Loading()
) {
    /**
     * The state depends only on the config, so this class builds it once here and never updates it
     * again.
     */
    init {
        updateState(
            viewState = FujiViewState.Ready(
                data = getScreenConfig()
            )
        )
    }

    private fun deeplinkTreatment(actionValue: String) {
        dispatchEffect(CardFormFeedbackScreenEffect.DeeplinkEffect(deeplinkUrl = actionValue))
    }

    private fun getScreenConfig(): CardFormFeedbackScreenState {
        return CardFormFeedbackScreenState(
            title = cardFormFeedbackScreenConfig.title,
            description = cardFormFeedbackScreenConfig.description,
            listButton = cardFormFeedbackScreenConfig.buttons
        )
    }

    /**
     * FeedbackScreenErrorAborted and FeedbackScreenClosed only track an abort, while
     * CardFormFeedbackDismissed tracks the same abort and then dispatches NavigateBackEffect.
     */
    override fun onEvent(event: CardFormFeedbackScreenEvent) {
        when (event) {
            is CardFormFeedbackScreenEvent.Initialize -> handleInitialize(event.errorType, event.errorCause)
            is CardFormFeedbackScreenEvent.FeedbackScreenErrorAborted -> trackFeedbackScreenErrorAbort()
            is CardFormFeedbackScreenEvent.CardFormFeedbackDismissed -> navigateBack()
            is CardFormFeedbackScreenEvent.FeedbackScreenClosed -> trackFeedbackScreenErrorAbort()
            is CardFormFeedbackScreenEvent.ErrorButtonTapped -> trackTapErrorButton(event.buttonTitle)
            is CardFormFeedbackScreenEvent.DeeplinkTapped -> deeplinkTreatment(event.actionValue)
            is CardFormFeedbackScreenEvent.ResultButtonCallback -> setResultButtonCallback(event.shouldCloseCardForm)
        }
    }

    /**
     * Only the cause's description is tracked; a null cause or description becomes UNKNOWN in
     * trackView.
     */
    private fun handleInitialize(errorType: FeedbackScreenErrorType?, errorCause: ErrorCause?) {
        trackView(errorType, errorCause?.description)
    }

    /**
     * Tracking comes before the effect, so the abort is recorded even if the UI leaves the screen
     * on NavigateBackEffect.
     */
    private fun navigateBack() {
        trackFeedbackScreenErrorAbort()
        dispatchEffect(CardFormFeedbackScreenEffect.NavigateBackEffect)
    }

    private fun setResultButtonCallback(shouldCloseCardForm: Boolean) {
        dispatchEffect(CardFormFeedbackScreenEffect.SetResultButtonCallbackEffect(shouldCloseCardForm))
    }

    private fun trackFeedbackScreenErrorAbort() {
        // A non-null tracker that is not a CardFormTracker makes this cast throw.
        tracker?.let { (it as CardFormTracker).trackEvent(ZeroDollarAbortTrack()) }
    }

    private fun trackTapErrorButton(buttonTitle: String) {
        tracker?.let { (it as CardFormTracker).trackEvent(ButtonTitleErrorTrack(buttonTitle)) }
    }

    /**
     * The error type is sent as its enum name in lower case, or an empty string when it is null.
     * For example, a null type and a null cause give errorType "" and errorCause UNKNOWN.
     */
    fun trackView(errorType: FeedbackScreenErrorType?, errorCause: String?) {
        tracker?.let {
            (it as CardFormTracker).trackView(
                ErrorDetailsTrack(
                    errorType = errorType?.name?.lowercase() ?: "",
                    errorCause = errorCause ?: UNKNOWN_ERROR_CAUSE
                )
            )
        }
    }

    companion object {
        /**
         * The fallback cause tracked when no description is available.
         */
        const val UNKNOWN_ERROR_CAUSE = "UNKNOWN"
    }
}
