/*
 * Reports a failed landing fetch and switches the screen into its error state. First it tracks a
 * VIEW event on the error path, sending the exception's status and message. Then, if the presenter
 * still has a view, it hides the progress indicator, stops the swipe-refresh spinner, and shows
 * the error component with the given Error and a retry action.
 */
package com.quanerex.android.business_config_ui.presentation.screen.landing

import android.view.View
import com.quanerex.android.business_config_ui.model.Error
import com.quanerex.android.business_config_ui.model.LandingException
import com.quanerex.android.business_config_ui.tracking.BusinessConfigTrackerImpl
import com.quanerex.android.business_config_ui.tracking.data.BusinessLandingFetchError
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.tfs_commons.tracking.TfsTracker

internal class OnErrorCoroutine(
    private val presenter: BusinessConfigSectionPresenter,
    private val exception: LandingException,
    private val error: Error
) {

    suspend operator fun invoke() {
        val tracker = presenter.tracker as BusinessConfigTrackerImpl
        (tracker.tfsTracker as TfsTracker).track(
            TrackType.VIEW,
            "/business_config/landing",
            "/error",
            tracker.getContext(),
            BusinessLandingFetchError(exception.status, exception.errorMessage)
        )

        (presenter.view() as BusinessConfigSectionActivity?)?.run {
            // Each view block asks the presenter for its view again. If the view is null, the
            // block is skipped and nothing happens.
            progressComponent.visibility = View.GONE
        }

        (presenter.view() as BusinessConfigSectionActivity?)?.run {
            swipeToRefresh.isRefreshing = false
            errorComponent.visibility = View.VISIBLE
            errorComponent.setError(error)
            errorComponent.setRetryAction(onRetry)
        }
    }
}
