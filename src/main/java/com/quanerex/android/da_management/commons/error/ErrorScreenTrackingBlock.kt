/*
 * Wraps a builder configuration block so that the error screen is tracked as a view event each
 * time it is applied, and so that its retry action also tracks a retry click. The caller's block
 * runs first, which lets the tracking read the source view and error it set.
 */
package com.quanerex.android.da_management.commons.error

import android.view.ViewGroup
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

class ErrorScreenTrackingBlock(
    private val block: ErrorScreenBuilder.() -> Unit,
    private val viewGroup: ViewGroup
) : (ErrorScreenBuilder) -> Unit {

    override fun invoke(builder: ErrorScreenBuilder) {
        builder.block()
        ErrorScreenTracker.track(
            viewGroup,
            "/accounts_admin/error_view",
            TrackDto.TrackActionType.VIEW,
            builder.config.sourceView,
            builder.config.error
        )

        // The old retry is kept in a local value because the new lambda would call itself without
        // end if it read builder.retry instead; the click event then reads builder.config when the
        // retry fires.
        val configRetry = builder.retry
        builder.retry = {
            configRetry?.invoke()
            ErrorScreenTracker.track(
                viewGroup,
                "/accounts_admin/error_view/retry_button_clicked",
                TrackDto.TrackActionType.EVENT,
                builder.config.sourceView,
                builder.config.error
            )
        }
    }
}
