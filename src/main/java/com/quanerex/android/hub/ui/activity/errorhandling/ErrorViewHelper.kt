/*
 * Shows a full-screen error inside a given container, either as a Compose view or through
 * ErrorHandler, depending on RestylingFlags. showError makes the container visible and clears it,
 * builds an error context from the code, screen name and optional detail, and attaches a retry
 * action only when a listener is given and the error allows retry.
 */
package com.quanerex.android.hub.ui.activity.errorhandling

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.authchallenges.commons.ui.errorHandler.ErrorHandlerClickAction
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.hub.commons.utils.RestylingFlags
import com.quanerex.android.hub.data.model.ErrorResponse

internal class ErrorViewHelper {

    companion object {
        const val DEFAULT_CODE = 0
    }

    fun showError(
        container: ViewGroup,
        code: Int,
        error: ErrorResponse = ErrorResponse.defaultUnknownError,
        detail: String? = null,
        screenName: String,
        clickListener: View.OnClickListener? = null
    ) {
        container.isVisible = true
        // Clearing first means a repeated call replaces the previous error view instead of
        // stacking a second one beside it.
        container.removeAllViews()

        val builder = ErrorContextBuilder("REG", code, screenName)
        detail?.let { builder.setDetail(it) }
        val errorContext = builder.build()

        // Null when no listener is passed or retryEnabled is false, so the screen is shown without
        // a retry action; otherwise the listener is wrapped together with the container and the
        // value 1.
        val screenAction = clickListener
            ?.takeIf { error.retryEnabled }
            ?.let { listener -> ScreenAction(action = ErrorHandlerClickAction(listener, container, 1)) }

        if (RestylingFlags.isRestylingEnabled()) {
            val throwable = error.throwable
            val composeView = ComposeView(container.context).apply {
                // Disposal of the composition follows the view tree's lifecycle owner being
                // destroyed, rather than the view being detached.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    GlobalTheme {
                        FullScreenErrorView(
                            throwable = throwable,
                            errorContext = errorContext,
                            screenAction = screenAction
                        )
                    }
                }
            }
            // MATCH_PARENT in both directions makes the error fill the whole container.
            container.addView(
                composeView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        } else {
            ErrorHandler.showScreenErrorFor(
                container,
                error.throwable,
                errorContext,
                screenAction
            )
        }
    }
}
