/*
 * Supplies the server error screen for a known ErrorContext. Construction stamps the context with
 * a freshly generated code id and formats the screen's error code from it, so getErrorCode returns
 * the code tied to this instance. getScreenContent reuses the same config for the title, subtitle
 * and retry button. The lambda from onViewCreated reports the error to ErrorTracker as a
 * full-screen visual.
 */
package com.quanerex.android.errorhandler.v2.core.errorscreen

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.feedback.screen.error.FeedbackErrorScreen
import com.quanerex.android.andesui.feedback.screen.error.FeedbackErrorScreenContent
import com.quanerex.android.errorhandler.v2.DrawableResources
import com.quanerex.android.errorhandler.v2.StringResources
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.tracks.ErrorTracker
import com.quanerex.android.errorhandler.v2.utils.CodeIdGenerator
import com.quanerex.android.errorhandler.v2.utils.ErrorCodeFormatter
import com.quanerex.android.errorhandler.v2.utils.ErrorVisualType

internal class ServerErrorScreen(
    val context: Context,
    val errorContext: ErrorContext,
    val retryListener: View.OnClickListener? = null
) : FeedbackErrorScreen {

    private val config by lazy {
        ErrorScreenConfig(
            title = context.getString(StringResources.error_handler_core_server_title),
            subtitle = context.getString(StringResources.error_handler_core_server_subtitle),
            retryListener = retryListener
        )
    }

    /**
     * Touching config here forces the lazy value, so the config is built and the error code is
     * stored during construction rather than on first display.
     */
    init {
        // Assign a new code id to the error context and derive the screen's error code from it
        config.apply {
            // This must run before format is called because format receives errorContext. It also
            // mutates the caller's ErrorContext, replacing any codeId it already had.
            errorContext.codeId = CodeIdGenerator.generate()
            errorCode = ErrorCodeFormatter.format(errorContext)
        }
    }

    override fun getScreenContent(): FeedbackErrorScreenContent {
        return FeedbackErrorScreenContent(
            config.title,
            config.subtitle,
            ContextCompat.getDrawable(context, DrawableResources.error_handler_core_view_server),
            ErrorScreenBuilder.createRetryButton(
                context = context,
                errorScreenConfig = config
            )
        )
    }

    /**
     * Tracking happens only when the caller invokes the returned lambda, and once per invocation.
     */
    override fun onViewCreated(): (() -> Unit)? = {
        ErrorTracker.trackError(
            errorContext = errorContext,
            visualType = ErrorVisualType.FULL_SCREEN,
            context = context
        )
    }

    override fun getErrorCode(): String? = config.errorCode
}
