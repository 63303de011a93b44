/*
 * Confirms that an instant-action screen was seen and sends page-view and tap analytics for the
 * awareness campaign screens. Confirmation runs on a background dispatcher inside viewModelScope,
 * so it is cancelled when the ViewModel is cleared; both tracking calls run on the caller's
 * thread.
 */
package com.quanerex.android.mp_home.home.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mp_home.home.analytics.AnalyticsContract
import com.quanerex.android.mp_home.home.data.remote.model.instantaction.InstantActionRequestBody
import com.quanerex.android.mp_home.home.data.repository.instantaction.InstantActionRepositoryImpl
import com.quanerex.android.mp_home.home.domain.repository.instantaction.InstantActionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The dispatcher defaults to Dispatchers.IO and can be replaced through the constructor.
 */
internal class HomeCongratsViewModel(
    private val instantActionRepository: InstantActionRepository,
    private val homeCongratsAnalytics: AnalyticsContract,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    fun confirmInstantActionSeen(screenId: String?) {
        // A null screenId does nothing: no timestamp is saved and no request is sent.
        if (screenId != null) {
            viewModelScope.launch(dispatcher) {
                try {
                    // The timestamp is saved before the remote confirm, so a failed request still
                    // leaves it stored. The following cast needs an InstantActionRepositoryImpl,
                    // and any other implementation throws into the catch.
                    instantActionRepository.saveTimestamp(screenId)
                    (instantActionRepository as InstantActionRepositoryImpl).service.confirmInstantAction(
                        InstantActionRequestBody(
                            screenId,
                            DEFAULT_EVENT_CONTEXT,
                        )
                    )
                } catch (e: Throwable) {
                    // Reports the failure to app monitoring
                    AppMonitoring.errorTracking.addCustomError(Exception("ConfirmInstantActionSeen error: $e"))
                }
            }
        }
    }

    fun trackPageView(screenId: String?, eventData: Map<String, Any>) {
        // A null screenId becomes "". eventData is added afterwards, so its keys win: screenId "a"
        // with eventData screen_id "b" sends "b".
        val map = mutableMapOf<String, Any>("screen_id" to screenId.orEmpty())
        map.putAll(eventData)
        MeliDataTracker.trackView("/wallet_home/ia_awareness_campaigns").withData(map).send()
    }

    fun trackTap(screenId: String?, buttonId: String, eventData: Map<String, Any>) {
        val map = mutableMapOf<String, Any>(
            "screen_id" to screenId.orEmpty(),
            "button_id" to buttonId
        )
        // This ordering lets eventData override both screen_id and button_id.
        map.putAll(eventData)
        MeliDataTracker.trackEvent(null).setPath("/wallet_home/ia_awareness_campaigns/action").withData(map).send()
    }

    companion object {
        private const val DEFAULT_EVENT_CONTEXT = "instant_actions"
    }
}
