/*
 * Reports a failed request and puts the screen in its error state. The exception's status and
 * message are tracked as a view event under the tracker's path plus "/error". The progress
 * indicator is then hidden and the error component is shown with the given error and the
 * presenter's retry action.
 */
package com.quanerex.android.business_config_ui.presentation.screen.landing

import android.view.View
import com.quanerex.android.business_config_ui.model.Error
import com.quanerex.android.business_config_ui.model.LandingException
import com.quanerex.android.business_config_ui.tracking.BusinessConfigTrackerImpl
import com.quanerex.android.business_config_ui.tracking.data.BusinessLandingFetchError
import com.quanerex.android.melidata.TrackType

internal fun BusinessConfigSectionPresenter.showError(exception: LandingException, error: Error) {
    val status = exception.status
    val errorMessage = exception.errorMessage

    val trackerImpl = tracker as BusinessConfigTrackerImpl
    trackerImpl.tracker.track(
        TrackType.VIEW,
        trackerImpl.path,
        "/error",
        trackerImpl.getContext(),
        BusinessLandingFetchError(status, errorMessage)
    )

    (view as BusinessConfigSectionActivity?)?.run {
        progressComponent.visibility = View.GONE
    }

    (view as BusinessConfigSectionActivity?)?.run {
        // Stops any running pull-to-refresh spinner so it does not keep turning over the error
        // state.
        swipeToRefresh.isRefreshing = false
        errorComponent.visibility = View.VISIBLE
        errorComponent.setError(error)
        errorComponent.setRetryAction(onRetry)
    }
}
