/*
 * Handles tracking and navigation for the hub screen. `clickAction` tracks a click's `trackId`
 * when it passes the `a.a` check, and posts the click's deeplink for the activity to open.
 * `trackView` sends a view event under a fresh random ID together with the experiments map.
 * Automatic screen tracking is turned off, so views are counted only through `trackView`.
 */
package com.quanerex.android.singleplayer.billpayments.hubpayments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.singleplayer.billpayments.common.dto.ClickAction
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseViewModel
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingEventFactory
import com.mercadopago.android.px.core.commons.extensions.a
import java.util.UUID

class HubPaymentsViewModel(
    tracker: Tracker,
    viewTimeMeasure: ElapsedTimer
) : BaseViewModel(viewTimeMeasure, tracker, HUB_PAYMENTS) {

    override fun trackScreenIfEnabled() {
        // Screen views are tracked manually through trackView
    }

    /**
     * `postValue` allows the value to be set from any thread. If several values are posted before
     * dispatch, observers receive only the last one.
     */
    val launchDeeplink = MutableLiveData<String>()

    /**
     * `create` ignores `modelClass` and casts, so it works only when `HubPaymentsViewModel` is the
     * class requested.
     */
    class HubPaymentsViewModelFactory(private val tracker: Tracker, private val viewTimeMeasure: ElapsedTimer) : ViewModelFactory2 {

        override fun getViewModelClass(): Class<out ViewModel> {
            return HubPaymentsViewModel::class.java
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return HubPaymentsViewModel(tracker, viewTimeMeasure) as T
        }
    }

    fun clickAction(clickAction: ClickAction) {
        // A track event is sent only when a `trackId` exists and passes the `a.a` check. The
        // deeplink below is posted regardless of whether tracking happened.
        clickAction.trackId?.takeIf { a.a(it) }?.let {
            tracker.trackEvent(getTrackView(), it)
        }
        clickAction.deepLink?.let {
            launchDeeplink.postValue(it)
        }
    }

    /**
     * The event is sent even when `id` is null; the return value only reports whether `id` was
     * non-null.
     */
    fun clickTrackBack(id: String?): Boolean {
        tracker.trackEvent(id, "back")
        return id != null
    }

    fun trackView(experiments: Map<String, String>?) {
        // A new UUID is generated on each call, so repeated calls produce distinct view events.
        tracker.trackWithExperiments(TrackingEventFactory.viewEvent(UUID.randomUUID().toString(), HUB_PAYMENTS), experiments)
    }

    companion object {
        private const val HUB_PAYMENTS = "hub_payments"
    }
}
