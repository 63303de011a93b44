/*
 * Supplies the content and error code for a server error screen. Creating the component gives the
 * shared ErrorContext a fresh code id and stores a derived error code in the config. a() then
 * builds the title, subtitle, server illustration and actions from that config. b() returns a
 * callback that records a screen-type view in ErrorTracks.
 */
package com.quanerex.android.errorhandler.v2.core.errorscreen

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_common.u6
import com.quanerex.android.andesui.feedback.screen.error.b
import com.quanerex.android.andesui.feedback.screen.error.c
import com.quanerex.android.errorhandler.v2.R
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.tracks.ErrorTracks
import com.quanerex.android.errorhandler.v2.utils.CodeIdGenerator
import com.quanerex.android.errorhandler.v2.utils.ErrorVisualType

class ServerAndesFeedbackScreenErrorComponent(
    private val context: Context,
    private val errorContext: ErrorContext,
    private val clickListener: View.OnClickListener? = null
) : b {

    private val errorScreenConfig: ErrorScreenConfig by lazy {
        ErrorScreenConfig(
            title = context.getString(R.string.error_handler_core_server_title),
            subtitle = ErrorScreenBuilder.buildSubtitle(context, context.getString(R.string.error_handler_core_server_subtitle)),
            clickListener = clickListener
        )
    }

    init {
        // Assigns a fresh code id and stores the resulting error code in the config
        val config = errorScreenConfig
        // This writes to the caller's ErrorContext, so every component built from the same context
        // replaces its code id.
        errorContext.codeId = CodeIdGenerator.generate()
        config.errorCode = u6.c(errorContext)
    }

    override fun a(): c {
        val titleText = errorScreenConfig.title
        val subtitleText = errorScreenConfig.subtitle
        val drawable = ContextCompat.getDrawable(context, R.drawable.error_handler_core_view_server)
        val buttonBuilder = ErrorScreenBuilder.buildActions(context, errorScreenConfig)
        return c(titleText, subtitleText, drawable, buttonBuilder)
    }

    /**
     * Returns the value stored during construction rather than deriving it again.
     */
    override fun getErrorCode(): String? = errorScreenConfig.errorCode

    override fun b(): () -> Unit = {
            ErrorTracks.trackView(errorContext, ErrorVisualType.VISUAL_TYPE_SCREEN, context)
        }
}
