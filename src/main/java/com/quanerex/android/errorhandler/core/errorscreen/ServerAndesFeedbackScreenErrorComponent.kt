/*
 * Supplies the server-failure variant of the feedback screen error contract. Construction forces
 * the lazy config at once and mutates the caller's ErrorCodeContext, so each component fixes one
 * code. getErrorCode() returns the value stored then, and a() tracks a screen-type error against
 * that same context. b() builds the screen from the config's texts, the server drawable and its
 * actions.
 */
package com.quanerex.android.errorhandler.core.errorscreen

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.feedback.screen.error.a_2
import com.quanerex.android.andesui.feedback.screen.error.b
import com.quanerex.android.errorhandler.R
import com.quanerex.android.errorhandler.tracks.ErrorTracks
import com.quanerex.android.errorhandler.utils.ErrorCodeContext
import com.quanerex.android.errorhandler.utils.ErrorCodeUtils
import com.quanerex.android.errorhandler.utils.ErrorVisualType

internal class ServerAndesFeedbackScreenErrorComponent(
    val context: Context,
    private val errorCodeContext: ErrorCodeContext,
    private val clickListener: View.OnClickListener? = null
) : a_2 {

    /**
     * The init block reads this at construction, so the config is created right away, not on first
     * use.
     */
    private val errorScreenConfig: Lazy<ErrorScreenConfig> = lazy {
        ErrorScreenConfig(
            title = context.getString(R.string.ui_components_errorhandler_server_title),
            subtitle = context.getString(R.string.ui_components_errorhandler_server_subtitle),
            clickListener = clickListener
        )
    }

    init {
        // Stamps a fresh code on the context and derives the shown error code from it
        errorScreenConfig.value.run {
            // This is assigned first so that buildErrorCode receives the context already carrying
            // the new code.
            errorCodeContext.code = ErrorCodeUtils.generateCode()
            errorCode = ErrorCodeUtils.buildErrorCode(errorCodeContext)
        }
    }

    override fun a(): () -> Unit = {
        ErrorTracks.track(errorCodeContext, ErrorVisualType.VISUAL_TYPE_SCREEN)
    }

    override fun getErrorCode() = errorScreenConfig.value.errorCode

    override fun b(): b = b(
        errorScreenConfig.value.title,
        errorScreenConfig.value.subtitle,
        ContextCompat.getDrawable(context, R.drawable.ui_components_errorhandler_view_server),
        ErrorScreenBuilder.buildActions(context, errorScreenConfig.value)
    )
}
