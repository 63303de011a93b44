/*
 * Supplies the content of a full-screen server error: a title and formatted subtitle from string
 * resources, a server illustration, and an optional button built from the caller's action. The
 * config is built lazily and read on each getScreenContent call, while onViewCreated hands back a
 * callback that records a screen-type view for the error context.
 */
package com.quanerex.android.errorhandler.v2.core.components.screen

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_common.s6
import com.google.android.gms.internal.mlkit_vision_common.u6
import com.quanerex.android.andesui.feedback.screen.error.FeedbackErrorScreen
import com.quanerex.android.andesui.feedback.screen.error.FeedbackErrorScreenContent
import com.quanerex.android.errorhandler.v2.R
import com.quanerex.android.errorhandler.v2.core.errorscreen.ErrorScreenBuilder
import com.quanerex.android.errorhandler.v2.core.model.ErrorAction
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ErrorScreenConfig
import com.quanerex.android.errorhandler.v2.tracks.ErrorTracks
import com.quanerex.android.errorhandler.v2.utils.ErrorVisualType

internal class ServerErrorScreen(
    private val context: Context,
    private val errorContext: ErrorContext,
    private val screenAction: ErrorAction? = null
) : FeedbackErrorScreen {

    /**
     * Each call builds a new content object, but the title and subtitle come from the same lazy
     * config, so the resources are read only on the first call.
     */
    override fun getScreenContent(): FeedbackErrorScreenContent {
        val screenTitle = errorScreenConfig.title
        val screenSubtitle = errorScreenConfig.subtitle
        // getDrawable can return null, in which case the content carries no icon.
        val screenIcon = ContextCompat.getDrawable(context, R.drawable.error_handler_core_view_server)
        // The button is created only when s6.g(screenAction) is true; otherwise the content gets a
        // null action.
        val androidAction = if (s6.g(screenAction)) ErrorScreenBuilder.createAction(context, errorScreenConfig) else null
        return FeedbackErrorScreenContent(screenTitle, screenSubtitle, screenIcon, androidAction)
    }

    /**
     * Lazy, so the subtitle passes through ErrorScreenBuilder.formatSubtitle once per instance and
     * the context is not read at construction time.
     */
    private val errorScreenConfig by lazy {
        ErrorScreenConfig(
            title = context.getString(R.string.error_handler_core_server_title),
            subtitle = ErrorScreenBuilder.formatSubtitle(context, context.getString(R.string.error_handler_core_server_subtitle)),
            action = screenAction
        )
    }

    override fun getErrorCode(): String? = u6.c(errorContext)

    /**
     * The returned lambda tracks the view only when it is invoked, not when onViewCreated is
     * called, and each invocation tracks again.
     */
    override fun onViewCreated(): () -> Unit = {
        ErrorTracks.trackView(errorContext, ErrorVisualType.VISUAL_TYPE_SCREEN, context)
    }
}
