/*
 * A generic retry error screen that carries no error details. It shows the fixed retry title and
 * subtitle strings, a network drawable and, only when a listener was given, a retry button from
 * ErrorScreenBuilder.
 */
package com.quanerex.android.errorhandler.v2.core.errorscreen

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.quanerex.android.errorhandler.v2.DrawableResources
import com.quanerex.android.errorhandler.v2.StringResources

internal class RetryErrorScreen(
    private val context: Context,
    private val retryListener: View.OnClickListener? = null
) : com.quanerex.android.andesui.feedback.screen.error.a {

    /**
     * The config is built on first use, so the string lookups wait until c() runs. A null
     * retryListener makes createRetryButton return null, which leaves the screen without a button.
     */
    private val config by lazy {
        ErrorScreenConfig(
            title = context.getString(StringResources.error_handler_core_retry_title),
            subtitle = context.getString(StringResources.error_handler_core_retry_subtitle),
            retryListener = retryListener
        )
    }

    override fun c(): com.quanerex.android.andesui.feedback.screen.error.b {
        return com.quanerex.android.andesui.feedback.screen.error.b(
            config.title,
            config.subtitle,
            ContextCompat.getDrawable(context, DrawableResources.error_handler_core_view_network),
            ErrorScreenBuilder.createRetryButton(context, config)
        )
    }

    override fun a(): Function0<Unit>? = {}

    override fun getErrorCode(): String? = null
}
