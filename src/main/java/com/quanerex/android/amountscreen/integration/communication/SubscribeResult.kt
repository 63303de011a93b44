/*
 * Registers a result callback on one of two channels, picked by a remote feature flag. The flag is
 * stored in AmountScreenResultEventState, so publishResult sends on the matching channel. Results
 * published before this runs follow whatever value the state already holds.
 */
package com.quanerex.android.amountscreen.integration.communication

import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.amountscreen.integration.AmountScreenResult
import com.quanerex.android.ccapcommons.communication.CommunicationEventBus
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest

internal suspend fun subscribeResult(
    owner: LifecycleOwner,
    onEvent: (AmountScreenResult) -> Unit
) {
    AmountScreenResultEventState.resultReceived = FeatureFlagChecker.isAsyncFeatureEnabled(
        "ccap_amount_screen_livedata_event_handler_enabled",
        false
    )
    // The feature flag chooses between LiveData delivery and the shared event bus.
    if (AmountScreenResultEventState.resultReceived) {
        val viewModelHelper = AmountScreenResultEventState.viewModelHelper
        // Removing this owner's earlier observers first stops repeated calls from delivering each
        // result more than once.
        viewModelHelper.removeObservers(owner)
        viewModelHelper.observe(owner, AmountScreenResultEventState.FunctionObserver { onEvent(it) })
    } else {
        // This branch suspends while collecting, whereas the observer branch returns right after
        // registering.
        ResultFlow(CommunicationEventBus.events).collectLatest {
            coroutineContext.ensureActive()
            onEvent(it)
        }
    }
}
