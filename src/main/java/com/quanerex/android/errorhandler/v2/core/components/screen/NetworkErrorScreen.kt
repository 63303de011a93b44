/*
 * Supplies a connectivity failure screen with the network title and subtitle, the network
 * illustration and a retry button text. It never exposes an error code. Its ScreenConfig is built
 * lazily and read by getScreenData. Unlike the generic failure screen, its creation callback does
 * not call ErrorTracker. The callback only records the retry button text, and it first overwrites
 * the status code on the shared errorContext. canRetry is forwarded to the button builder and
 * defaults to false.
 */
package com.quanerex.android.errorhandler.v2.core.components.screen

import android.content.Context
import androidx.core.content.ContextCompat
import com.quanerex.android.errorhandler.v2.DrawableResources
import com.quanerex.android.errorhandler.v2.StringResources
import com.quanerex.android.errorhandler.v2.core.errorscreen.ErrorScreenBuilder
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.ScreenConfig
import com.quanerex.android.errorhandler.v2.core.model.ScreenTrack
import com.quanerex.android.errorhandler.v2.core.model.isActionable
import com.quanerex.android.errorhandler.v2.di.ErrorHandlerProvider
import com.quanerex.android.errorhandler.v2.ui.model.DefaultErrorComponent
import com.quanerex.android.errorhandler.v2.ui.model.FailureScreenErrorData
import com.quanerex.android.errorhandler.v2.utils.ErrorVisualType

/**
 * NetworkErrorScreen - Network connectivity failure screen.
 *
 * Provides the error configuration for connectivity issues:
 * - Network error title and subtitle
 * - Optional retry action button
 * - Network illustration
 */
class NetworkErrorScreen(
    private val context: Context,
    private val errorContext: ErrorContext,
    private val action: ScreenAction? = null,
    private val canRetry: Boolean = false,
) : DefaultErrorComponent {

    private val lazyScreenData = lazy {
        ScreenConfig(
            title = context.getString(StringResources.error_handler_core_network_title),
            detail = context.getString(StringResources.error_handler_core_network_subtitle),
            action = action,
        )
    }

    /**
     * This is always null, whatever errorContext holds, so callers get no code to show or copy for
     * this screen.
     */
    override val errorCode: String?
        get() = null

    /**
     * This returns a lambda. Nothing is tracked until the caller invokes it, and then only when
     * action.isActionable() is true.
     */
    override fun getOnCreatedCallback(): () -> Unit = {
        if (action.isActionable()) {
            // The class receives no ScreenTrack, so each callback run sends a newly created
            // default one.
            val screenTrack = ScreenTrack()
            // This reads the constructor action directly rather than through lazyScreenData, so
            // running the callback does not load the title and subtitle strings.
            val (actionText, hasRetryText) = ErrorScreenBuilder.getRetryLabel(context, action)
            // This changes the caller's ErrorContext object, so anyone else holding the same
            // object sees -1 after the callback has run.
            errorContext.statusCode = -1
            val visualType = ErrorVisualType.FULL_SCREEN
            ErrorHandlerProvider.getTraceSource().trackRetryButtonText(
                errorContext = errorContext,
                errorVisualType = visualType,
                screenTackData = screenTrack,
                buttonText = actionText,
                isDefaultRetryText = hasRetryText
            )
        }
    }

    /**
     * This method ends by setting the first button text to the retry string and the second to
     * null, after the actions themselves are built.
     */
    override fun getScreenData(isDarkMode: Boolean): FailureScreenErrorData {
        val config = lazyScreenData.value
        return FailureScreenErrorData(
            title = config.title,
            description = config.detail,
            asset = ContextCompat.getDrawable(context, DrawableResources.error_handler_core_view_network),
            action = when {
                // canRetry is the only per-instance flag passed to the builder; with no action, or
                // an action that is not actionable, the screen has no buttons.
                action.isActionable() ->
                    ErrorScreenBuilder.createActionsFromConfig(context, config, isDarkMode, canRetry)

                else -> null
            },
        ).withAsset(
            drawableIdResource = context.resources.getIdentifier(
                "error_handler_core_view_network", "drawable", context.packageName
            ),
            defaultAssetName = null,
            defaultAssetType = null,
            localAssetName = "error_handler_core_view_network",
            localAssetType = "IMG",
        ).withButtonTexts(
            context.getString(StringResources.error_handler_core_retry_button),
            null
        )
    }
}
