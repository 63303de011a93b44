package com.quanerex.android.amountscreen.integration.communication

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.amountscreen.integration.AmountScreenResult
import com.quanerex.android.ccapcommons.viewmodel.EventLiveData
import kotlinx.coroutines.launch

/**
 * Event Handler class to handle amount screen events
 */
object AmountScreenResultEventHandler {
    var resultReceived = false

    /**
     * Amount screen helper instance to publish/subscribe events
     */
    private val viewModelHelper = EventLiveData<Any>()

    internal fun publishResultEvent(
        lifecycleOwner: LifecycleOwner,
        result: AmountScreenResult
    ) {
        // Runs in the owner's lifecycleScope, so the publish is cancelled if the owner is
        // destroyed before it executes.
        lifecycleOwner.lifecycleScope.launch {
            viewModelHelper.publishResultEventCoroutine(result)
        }
    }

    /**
     * Creates an observer for the event and collects the data from the flow.
     */
    fun subscribeResultEvent(
        lifecycleOwner: LifecycleOwner,
        onEvent: (AmountScreenResult) -> Unit
    ) {
        // The collection lives only as long as the owner's lifecycle; it is cancelled on destroy,
        // so callers need not unsubscribe.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.subscribeResultEventCoroutine(onEvent)
        }
    }
}
