/*
 * Handles the credits_dismiss_modal event by finding the modal fragment registered under the
 * credits modal tag and closing it. When the event carries follow-up events, they are performed
 * one at a time on a background coroutine. Only after the last one completes does the code return
 * to the main thread to dismiss the modal and signal the callback. Without follow-up events the
 * modal closes at once.
 */
package com.quanerex.android.credits.ui_components.flox.performers.dismissModal

import com.quanerex.android.andesui.modal.common.AndesModal2
import com.quanerex.android.credits.ui_components.components.ComponentStrings
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@FloxPerformerEvent(eventType = DismissModalEventPerformer.TYPE)
class DismissModalEventPerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<Any>, callback: PerformerCallback?) {
        (event.data as DismissModalEventData?)?.let { data ->
            val fragment = flox.activity.supportFragmentManager.findFragmentByTag(flox.currentContext.getString(ComponentStrings.credits_ui_components_andesmodal_tag))

            // If no fragment has that tag, or the fragment is not an AndesModal2, nothing runs and
            // the callback is not invoked.
            if (fragment != null && fragment is AndesModal2) {
                val events = data.events.orEmpty()
                if (events.isNotEmpty()) {
                    CoroutineScope(Dispatchers.IO).launch {
                        executeEvents(events, flox)
                        // Dismissal touches the fragment, so it switches to the main thread and
                        // runs only after all events have finished.
                        withContext(Dispatchers.Main) {
                            fragment.dismiss()
                            callback?.onComplete()
                        }
                    }
                } else {
                    fragment.dismiss()
                    callback?.onComplete()
                }
            }
        }
    }

    // Performs the events one after another, waiting for each to finish
    suspend fun executeEvents(events: List<FloxEvent<*>>, flox: Flox) {
        // Each step suspends until its performer calls onComplete, so a performer that never calls
        // it leaves the remaining events, the dismissal and the callback waiting.
        events.forEach { event ->
            suspendCoroutine<Unit> { continuation ->
                flox.performEvent(event, object : PerformerCallback {
                    override fun onComplete() {
                        continuation.resume(Unit)
                    }
                })
            }
        }
    }

    companion object {
        private const val TYPE = "credits_dismiss_modal"
    }
}
