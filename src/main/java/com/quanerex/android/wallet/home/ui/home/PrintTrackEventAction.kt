/*
 * Builds a tracking event for a region of the home screen and sends it through the presenter's
 * tracker. run casts visibilityCheckerUseCase to TrackingEventSourceImpl, so any other
 * implementation ends as a null event and nothing is tracked, the same as any failure in
 * buildEvent.
 */
package com.quanerex.android.wallet.home.ui.home

import android.graphics.Rect
import android.view.ViewGroup
import com.quanerex.android.wallet.home.tracking.TrackingHomeEvent
import com.quanerex.android.wallet.home.tracking.events.TrackingEventSourceImpl
import java.util.concurrent.CancellationException

private class PrintTrackEventAction(
    private val presenter: HomePresenter,
    private val rect: Rect,
    private val viewGroup: ViewGroup,
) {
    suspend fun run() {
        val event: TrackingHomeEvent? = runCatching {
            (presenter.visibilityCheckerUseCase as TrackingEventSourceImpl)
                .buildEvent(
                    rect,
                    viewGroup,
                    presenter.currentHome?.container?.details()?.item()?.label().toString(),
                )
        }
            .onFailure {
                // Failures, cancellation included, are swallowed and not rethrown.
                it is CancellationException
            }
            .getOrNull()
        // Empty event data or an absent tracker also skip tracking. If the currentHome chain
        // yields null, the label passed is the text null, because toString on a null receiver
        // returns it.
        event
            ?.takeIf { it.data.isNotEmpty() }
            ?.let { notNullEvent ->
                presenter.tracker?.track(notNullEvent)
            }
    }
}
