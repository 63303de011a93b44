/*
 * Handles a button press on a step-delay failure screen, reading all its inputs from the
 * StepDelayFailureScreen it holds. A codeId of 0 tracks the subscription primary button and then
 * opens the configured redirection. Any other value maps the screen type to a visual type and
 * records the error. For an actionable screen that has button text, it also records that text.
 */
package com.quanerex.android.errorhandler.v2.core.components.screen

import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.model.StepDelayScreenType
import com.quanerex.android.errorhandler.v2.core.errorscreen.ErrorScreenBuilder
import com.quanerex.android.errorhandler.v2.core.model.isActionable
import com.quanerex.android.errorhandler.v2.di.ErrorHandlerProvider
import com.quanerex.android.errorhandler.v2.tracks.ErrorTracker
import com.quanerex.android.errorhandler.v2.utils.ErrorVisualType

class ScreenActionLambda(
    private val state: StepDelayFailureScreen,
    private val codeId: Int
) : () -> Unit {

    override fun invoke() {
        when (codeId) {
            0 -> {
                val data = state
                val visualType = ErrorVisualType.SUBSCRIPTION_NATIVE_SCREEN
                val context = data.errorContext
                ErrorScreenConfig.trackScreen(context, visualType, data.screenTracker, "/failure_screen_subscription_button_primary")
                // When configuration is null, a null redirection is passed to openRedirect.
                val redirectionProvider = ErrorHandlerProvider.configuration?.redirection

                ErrorScreenBuilder.openRedirect(data.context, redirectionProvider)
            }
            else -> {
                val data = state

                // A type with no mapping gives null, which skips both tracking calls below. With
                // restyle off, RETRY reaches else in the same way.
                val type = when (data.stepDelayScreenType) {
                    StepDelayScreenType.WAITING -> ErrorVisualType.WAITING_SCREEN
                    StepDelayScreenType.ERROR -> ErrorVisualType.ERROR_SCREEN
                    // Without restyle the retry branch compares against null
                    (if (data.isRestyleEnabled) StepDelayScreenType.RETRY else null) -> ErrorVisualType.RETRY_SCREEN
                    StepDelayScreenType.SUBSCRIPTION -> ErrorVisualType.SUBSCRIPTION_SCREEN
                    StepDelayScreenType.SUBSCRIPTION_NATIVE -> ErrorVisualType.SUBSCRIPTION_NATIVE_SCREEN
                    else -> null
                }

                val dependencies = data.errorContext

                val context = data.context
                if (type != null) {
                    ErrorTracker.track(dependencies, type, context, screenTracker = data.screenTracker)
                }

                if (data.screenAction.isActionable()) {

                    val text = data.buttonState.text


                    // Needs both a mapped type and non-null button text, and reports
                    // buttonState.isDefault together with the text.
                    if (type != null && text != null) {
                        ErrorHandlerProvider.getTraceSource().trackRetryButtonText(dependencies, type, data.screenTracker, text, data.buttonState.isDefault)
                    }
                }
            }
        }
    }

}
