/*
 * Supplies content for a full-screen default failure screen, returned as ExperimentScreenContent:
 * title and subtitle from string resources, an illustration, and an optional action button. Unlike
 * ServerErrorScreen, the subtitle is used without formatting and the content has its close button
 * and footer hidden. The config is built lazily, and onViewCreated returns a callback that records
 * a screen-type view.
 */
package com.quanerex.android.errorhandler.v2.core.components.screen

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_common.s6
import com.google.android.gms.internal.mlkit_vision_common.u6
import com.quanerex.android.errorhandler.v2.R
import com.quanerex.android.errorhandler.v2.core.errorscreen.ErrorScreenBuilder
import com.quanerex.android.errorhandler.v2.core.model.ErrorAction
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ErrorScreenConfig
import com.quanerex.android.errorhandler.v2.core.subscriptionexperiment.model.ExperimentScreen
import com.quanerex.android.errorhandler.v2.tracks.ErrorTracks
import com.quanerex.android.errorhandler.v2.utils.ErrorVisualType

internal class ServerFailureScreen(
    private val context: Context,
    private val errorContext: ErrorContext,
    private val screenAction: ErrorAction? = null
) : ExperimentScreen {

    override fun getScreenContent(): com.quanerex.android.errorhandler.v2.core.subscriptionexperiment.model.ExperimentScreenContent {
        val screenTitle = screenConfig.title
        val screenSubtitle = screenConfig.subtitle
        // getDrawable can return null, in which case the content carries no icon.
        val screenIcon = ContextCompat.getDrawable(context, R.drawable.error_handler_core_ice_cream_upside_down)
        // The button is created only when s6.g(screenAction) is true; otherwise the action slot is
        // null.
        val androidAction = if (s6.g(screenAction)) ErrorScreenBuilder.createAction(context, screenConfig) else null
        return com.quanerex.android.errorhandler.v2.core.subscriptionexperiment.model.ExperimentScreenContent(
            screenTitle,
            screenSubtitle,
            screenIcon,
            androidAction,
        ).also {
            // The flags are set before the content is returned, so every content object from this
            // method has the close button and footer hidden.
            it.setCloseButtonVisible(false)
            it.setFooterVisible(false)
        }
    }

    /**
     * Built on first access and then reused; its action is the same nullable screenAction that was
     * passed to the constructor.
     */
    private val screenConfig by lazy {
        ErrorScreenConfig(
            title = context.getString(R.string.error_handler_core_default_failure_screen_title),
            subtitle = context.getString(R.string.error_handler_core_default_failure_screen_subtitle),
            action = screenAction
        )
    }

    override fun getErrorCode(): String? = u6.c(errorContext)

    /**
     * The view is tracked only when the returned lambda is invoked, and it is tracked again on
     * each invocation.
     */
    override fun onViewCreated(): () -> Unit = {
        ErrorTracks.trackView(errorContext, ErrorVisualType.VISUAL_TYPE_SCREEN, context)
    }
}
