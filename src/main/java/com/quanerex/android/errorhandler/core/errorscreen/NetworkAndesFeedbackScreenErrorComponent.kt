/*
 * Supplies the network-failure variant of the feedback screen error contract. b() pairs the
 * localized network title and subtitle with the network drawable and with actions built from the
 * same config. a() does nothing, and no error code is reported.
 */
package com.quanerex.android.errorhandler.core.errorscreen

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.feedback.screen.error.a_2
import com.quanerex.android.andesui.feedback.screen.error.b
import com.quanerex.android.errorhandler.R

internal class NetworkAndesFeedbackScreenErrorComponent(
    val context: Context,
    private val clickListener: View.OnClickListener? = null
) : a_2 {

    /**
     * Built on first access, so the string resources are read only when b() first asks for the
     * config.
     */
    private val errorScreenConfig: Lazy<ErrorScreenConfig> = lazy {
        ErrorScreenConfig(
            title = context.getString(R.string.ui_components_errorhandler_network_title),
            subtitle = context.getString(R.string.ui_components_errorhandler_network_subtitle),
            clickListener = clickListener
        )
    }

    override fun a(): () -> Unit = {}
    override fun getErrorCode(): String? = null

    override fun b(): b = b(
        errorScreenConfig.value.title,
        errorScreenConfig.value.subtitle,
        ContextCompat.getDrawable(context, R.drawable.ui_components_errorhandler_view_network),
        ErrorScreenBuilder.buildActions(context, errorScreenConfig.value)
    )
}
