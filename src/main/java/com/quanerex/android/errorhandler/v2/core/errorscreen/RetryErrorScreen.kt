/*
 * Supplies the generic retry screen used when no error details are available. Its title and
 * subtitle come from string resources, and it shows the network drawable and a retry button built
 * by ErrorScreenBuilder from the shared config. It reports no error code, and its view-created
 * callback does nothing.
 */
package com.quanerex.android.errorhandler.v2.core.errorscreen

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.feedback.screen.error.FeedbackErrorScreen
import com.quanerex.android.andesui.feedback.screen.error.FeedbackErrorScreenContent
import com.quanerex.android.errorhandler.v2.DrawableResources
import com.quanerex.android.errorhandler.v2.R

internal class RetryErrorScreen(
    private val context: Context,
    private val retryListener: View.OnClickListener? = null
) : FeedbackErrorScreen {

    /**
     * Lazy, so the strings are resolved on the first getScreenContent call rather than at
     * construction.
     */
    private val config by lazy {
        ErrorScreenConfig(
            title = context.getString(R.string.error_handler_core_retry_title),
            subtitle = context.getString(R.string.error_handler_core_retry_subtitle),
            retryListener = retryListener
        )
    }

    override fun getScreenContent(): FeedbackErrorScreenContent {
        return FeedbackErrorScreenContent(
            config.title,
            config.subtitle,
            ContextCompat.getDrawable(context, DrawableResources.error_handler_core_view_network),
            ErrorScreenBuilder.createRetryButton(context, config)
        )
    }

    /**
     * Returns a non-null no-op lambda rather than null.
     */
    override fun onViewCreated(): (() -> Unit)? = {}

    override fun getErrorCode(): String? = null
}
