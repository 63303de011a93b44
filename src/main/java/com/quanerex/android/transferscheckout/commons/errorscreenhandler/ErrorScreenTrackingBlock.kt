/*
 * Decorates a block that configures the builder: it runs the block, then replaces any retry the
 * block left with a wrapper that also tracks.
 */
package com.quanerex.android.transferscheckout.commons.errorscreenhandler

import android.view.ViewGroup
import kotlin.jvm.internal.Lambda

internal class ErrorScreenTrackingBlock(
    private val block: Function1<ErrorScreenBuilder, Unit>,
    private val viewGroup: ViewGroup,
) : Lambda<Unit>(1), Function1<ErrorScreenBuilder, Unit> {
    override fun invoke(builder: ErrorScreenBuilder) {
        // This has to run before onRetry is read, because the block is what sets it.
        block.invoke(builder)
        val onRetry: Function0<Unit>? = builder.onRetry
        if (onRetry == null) {
            return
        }
        // Wrap the retry so that each retry is also tracked.
        builder.onRetry = ErrorScreenTrackingRetryAction(onRetry, viewGroup, builder)
    }
}
