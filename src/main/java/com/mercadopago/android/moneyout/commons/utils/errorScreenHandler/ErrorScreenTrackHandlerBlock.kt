/*
 * Decorates an error screen setup block: after the caller's block runs, the retry it set is
 * captured and replaced by a TrackHandler-backed wrapper.
 */
package com.mercadopago.android.moneyout.commons.utils.errorScreenHandler

import android.view.ViewGroup
import com.mercadopago.android.digital_accounts_components.track_handler.TrackHandler

internal class ErrorScreenTrackHandlerBlock(
    private val block: (ErrorScreenBuilder) -> Unit,
    private val viewGroup: ViewGroup,
    private val trackHandler: TrackHandler
) : Function1<ErrorScreenBuilder, Unit> {
    override fun invoke(errorScreenBuilder: ErrorScreenBuilder) {
        with(errorScreenBuilder) {
            block.invoke(errorScreenBuilder)
            // This wraps even a null retry, so once this block finishes, the screen's retry is
            // never null and pressing it at least sends a track.
            onRetry = ErrorScreenRetryWithTrackHandler(
                retry = onRetry,
                screenBuilder = errorScreenBuilder,
                viewGroup = viewGroup,
                trackHandler = trackHandler
            )
        }
    }
}
