/*
 * Serves as a retry action that first records a retry-click event for the given source view and
 * error, and then calls the optional retry listener.
 */
package com.quanerex.android.da_management.commons.utils

import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto
import com.mercadopago.android.digital_accounts_components.utils.AnalyticsTracker

class ErrorTrackingRetryAction(
    private val sourceView: String,
    private val error: String,
    private val analytics: AnalyticsTracker,
    private val retryListener: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        ErrorTrackingHelper.track(
            "/accounts_admin/error_view/retry_button_clicked",
            TrackDto.TrackActionType.EVENT,
            sourceView,
            error,
            analytics
        )
        // With a null listener, only the event is recorded.
        retryListener?.invoke()
    }
}
