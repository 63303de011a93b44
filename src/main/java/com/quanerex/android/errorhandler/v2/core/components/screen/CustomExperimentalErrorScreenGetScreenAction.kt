/*
 * Runs as a callback that opens support for an experimental error screen. It builds a support URI
 * from the screen's context and error context, wraps the URI in a SafeIntent and starts it,
 * passing null when there is no error context.
 */
package com.quanerex.android.errorhandler.v2.core.components.screen

import com.google.android.gms.internal.mlkit_vision_common.u6
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.errorhandler.v2.utils.ErrorSupportUtils

internal class CustomExperimentalErrorScreenGetScreenAction(
    private val screen: CustomExperimentalErrorScreen
): () -> Unit {
    override fun invoke() {
        ErrorSupportUtils.buildSupportUri(
            context = screen.context,
            errorContext = screen.errorScreenConfig.errorContext?.let { u6.c(it) }
        ).let { uri ->
            SafeIntent(screen.context, uri).apply {
                // The click counter is reset before the activity starts.
                screen.errorScreenConfig.clickCount = 0
                screen.context.startActivity(this)
            }
        }
    }
}
