/*
 * Builds an Android view that shows an error state. A new FrameLayout is created and passed to
 * ErrorHandler.showError, together with the throwable, a config built from the team, the screen as
 * functional flow and the error message as code prefix, and an optional retry action. Pressing
 * retry goes through FujiErrorRetryAction, which sends the error's action to the event dispatcher.
 */
package com.quanerex.android.mp3.common.error

import android.content.Context
import android.widget.FrameLayout
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorConfigBuilder
import com.quanerex.android.errorhandler.v2.core.model.RetryAction
import com.quanerex.android.mp3.common.architecture.ErrorState

internal class FujiErrorViewFactory(
    private val error: ErrorState,
    private val team: String,
    private val screen: String,
    private val retryText: String,
    private val eventDispatcher: (Any?) -> Unit
) : Function1<Context, FrameLayout> {
    override fun invoke(context: Context): FrameLayout {
        return FrameLayout(context).also { root ->
            ErrorHandler.showError(
                viewGroup = root,
                throwable = error.throwable,
                errorConfig = ErrorConfigBuilder(
                    team = team,
                    codePrefix = error.details.message,
                    functionalFlow = screen
                ).build(),
                // The retry button is only offered when the error carries an action.
                retryAction = error.details.action?.let {
                    // retryText labels the retry button, and the wrapped dispatcher receives
                    // details.action when pressed.
                    RetryAction(
                        retryMessage = retryText,
                        eventDispatcher = FujiErrorRetryAction(eventDispatcher, error.details)
                    )
                }
            )
        }
    }
}
