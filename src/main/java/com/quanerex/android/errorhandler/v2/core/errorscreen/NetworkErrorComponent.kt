/*
 * Supplies the content for a network error screen. The title and subtitle come from string
 * resources, the illustration is the network drawable, and the actions are built from the optional
 * click listener. No error code is reported, and the callback returned by b() does nothing.
 */
package com.quanerex.android.errorhandler.v2.core.errorscreen

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.feedback.screen.error.b
import com.quanerex.android.andesui.feedback.screen.error.c
import com.quanerex.android.errorhandler.v2.R

class NetworkErrorComponent(private val context: Context, private val clickListener: View.OnClickListener? = null) : b {

    /**
     * Built on first access, so the strings are read from the context only when screen content is
     * first requested.
     */
    private val errorScreenConfig: ErrorScreenConfig by lazy {
        ErrorScreenConfig(
            title = context.getString(R.string.error_handler_core_network_title),
            subtitle = context.getString(R.string.error_handler_core_network_subtitle),
            clickListener = clickListener
        )
    }

    override fun a(): c {
        val titleText = errorScreenConfig.title
        val subtitleText = errorScreenConfig.subtitle
        val drawable = ContextCompat.getDrawable(context, R.drawable.error_handler_core_view_network)
        val buttonBuilder = ErrorScreenBuilder.buildActions(context, errorScreenConfig)
        return c(titleText, subtitleText, drawable, buttonBuilder)
    }

    override fun getErrorCode(): String? = null

    override fun b(): () -> Unit = {}
}
