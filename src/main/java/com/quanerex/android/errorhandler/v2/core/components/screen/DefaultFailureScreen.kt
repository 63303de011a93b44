/*
 * Builds a generic failure screen for the error handler. The title and subtitle strings are read
 * once, lazily, into a ScreenConfig, and both the creation callback and getScreenData share that
 * config. getScreenData pairs the text with the upside-down ice cream drawable and adds buttons
 * only for an actionable action. It also turns off the copy code and the pill. The creation
 * callback reports the error through ErrorTracker as a full-screen error and, when there is a
 * button, reports its label through the trace source.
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
import com.quanerex.android.errorhandler.v2.tracks.ErrorTracker
import com.quanerex.android.errorhandler.v2.ui.model.DefaultErrorComponent
import com.quanerex.android.errorhandler.v2.ui.model.FailureScreenErrorData
import com.quanerex.android.errorhandler.v2.utils.ErrorCodeFormatter
import com.quanerex.android.errorhandler.v2.utils.ErrorVisualType

/**
 * DefaultFailureScreen - Generic error state configuration
 *
 * Provides a standardized fallback UI:
 * - Generic failure title and subtitle
 * - Optional action button
 * - Upside down ice cream illustration, without pill or copy code
 */
class DefaultFailureScreen(
    private val context: Context,
    private val errorContext: ErrorContext,
    private val action: ScreenAction? = null,
    private val screenTack: ScreenTrack,
) : DefaultErrorComponent {

    /**
     * Lazy, so context.getString runs only on the first getScreenData call or the first callback
     * run that needs a button label; later reads reuse the same ScreenConfig.
     */
    private val lazyScreenData = lazy {
        ScreenConfig(
            title = context.getString(StringResources.error_handler_core_default_failure_screen_title),
            detail = context.getString(StringResources.error_handler_core_default_failure_screen_subtitle),
            action = action,
        )
    }

    /**
     * This is a getter, not a stored value, so each read runs ErrorCodeFormatter.format again and
     * reflects any change made to errorContext after construction.
     */
    override val errorCode: String?
        get() = ErrorCodeFormatter.format(errorContext)

    /**
     * ErrorTracker runs on every call of the returned lambda. The retry-label event is added only
     * when action.isActionable() is true.
     */
    override fun getOnCreatedCallback(): () -> Unit = {
        val visualType = ErrorVisualType.FULL_SCREEN
        ErrorTracker.trackError(
            errorContext = errorContext,
            visualType = visualType,
            context = context,
            screenTrack = screenTack,
        )
        if (action.isActionable()) {
            // The label comes from the config's action, which is the same constructor action, and
            // the second value of the returned pair is forwarded as isDefaultRetryText.
            val (actionText, hasRetryText) = ErrorScreenBuilder.getRetryLabel(context, lazyScreenData.value.action)
            // This event uses the same FULL_SCREEN visual type and screenTack as the ErrorTracker
            // call above, so both events describe one presentation.
            ErrorHandlerProvider.getTraceSource().trackRetryButtonText(
                errorContext = errorContext,
                errorVisualType = visualType,
                screenTackData = screenTack,
                buttonText = actionText,
                isDefaultRetryText = hasRetryText
            )
        }
    }

    /**
     * isDarkMode only reaches the button builder; the title, description and illustration are the
     * same in both themes.
     */
    override fun getScreenData(isDarkMode: Boolean): FailureScreenErrorData {
        // Reading value here can trigger the first string lookup if the callback has not already
        // done so.
        val config = lazyScreenData.value
        // The illustration is set twice: once as a ready drawable, and once by withAsset through a
        // name-based resource lookup together with the local name and the type IMG. getIdentifier
        // returns 0 when the name does not resolve.
        return FailureScreenErrorData(
            title = config.title,
            description = config.detail,
            asset = ContextCompat.getDrawable(context, DrawableResources.error_handler_core_ice_cream_upside_down),
            action = when {
                // The button never takes the full width on this screen, whatever action is given.
                action.isActionable() ->
                    ErrorScreenBuilder.createActionsFromConfig(context, config, isDarkMode, isFullWidth = false)

                else -> null
            },
        )
            .withCopyCode(copyCode = false)
            .withPill(pill = false)
            .withAsset(
                drawableIdResource = context.resources.getIdentifier(
                    "error_handler_core_ice_cream_upside_down", "drawable", context.packageName
                ),
                defaultAssetName = null,
                defaultAssetType = null,
                localAssetName = "error_handler_core_ice_cream_upside_down",
                localAssetType = "IMG",
            )
    }
}
