/*
 * Opens the deeplink whose config id matches the requested id and records a navigation view event.
 * When no config matches, it logs an invalid-config error and reports it instead. Navigation
 * happens only when the presenter's view is a RouterActivity.
 */
package com.quanerex.android.pricing_ui.presentation.screen.router

import android.content.ActivityNotFoundException
import android.net.Uri
import com.quanerex.android.commons.core.intent.SafeIntent
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.pricing_ui.model.DeeplinkConfig
import com.quanerex.android.pricing_ui.presentation.architecture.exception.StatusErrorException
import com.quanerex.android.pricing_ui.tracking.data.DeeplinkPayload
import com.quanerex.android.pricing_ui.util.ErrorCodeUtils

internal suspend fun RouterPresenter.onSuccess(deeplinkConfigs: List<DeeplinkConfig>, id: String) {
    // If several configs share the id, only the first one is used.
    deeplinkConfigs.firstOrNull { it.id == id }?.let { deeplink ->
        val uri = deeplink.deeplink
        (view as? RouterActivity)?.apply {
            try {
                val intent = SafeIntent(this@apply.applicationContext, Uri.parse(uri))
                this.startActivity(intent)
                // The activity finishes only after startActivity returns, so the router stays open
                // to show the error when no activity can handle the uri.
                finish()
            } catch (exception: ActivityNotFoundException) {
                showError(ErrorCodeUtils.fromException(exception))
            }
        }
        // Tracking runs for every matched config, even when the view is not a RouterActivity or
        // the launch failed.
        tracker.baseTracker.track(
            TrackType.VIEW,
            "/pricing_section",
            "/router/navigate",
            tracker.currentContext(),
            DeeplinkPayload(uri)
        )
    } ?: run {
        logError(StatusErrorException("-1", "Invalid deeplink config"))
        handleError(ErrorCodeUtils.fromException(null))
    }
}
