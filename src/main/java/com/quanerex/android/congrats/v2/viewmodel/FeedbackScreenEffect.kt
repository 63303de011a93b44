package com.quanerex.android.congrats.v2.viewmodel

import com.quanerex.android.ccapsdui.model.action.Action
import com.quanerex.android.congrats.model.action.PayAction
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.screenshots_manager.core.builder.model.ScreenshotCaptureData
import com.quanerex.android.secureinputs.presentation.securitycode.SecurityCodeFieldState

/**
 * One-off things the view model asks the feedback screen to do.
 */
sealed class FeedbackScreenEffect {
    /**
     * Run the pay flow for [payAction], tokenizing the security code typed in
     * [securityCodeController] when the action asks for it.
     */
    data class StartFlow(
        val payAction: PayAction,
        val securityCodeController: SecurityCodeFieldState?
    ) : FeedbackScreenEffect()

    /**
     * Open [url], where the payment continues.
     */
    data class OpenUrl(val url: String) : FeedbackScreenEffect()

    /**
     * Replace the screen with the given state screen.
     */
    data class ShowState(val state: FujiViewState<*>) : FeedbackScreenEffect()

    data object Finish : FeedbackScreenEffect()

    data class TakeScreenshot(val data: ScreenshotCaptureData) : FeedbackScreenEffect()

    data class ExecuteAction(val action: Action) : FeedbackScreenEffect()

    /**
     * An approved payment: ask the user to rate the app.
     */
    data object RequestAppRating : FeedbackScreenEffect()
}
