/*
 * Applies a named animation state to a progress bar that is already on screen. The payload gives a
 * view tag, and the performer looks for a progress bar with that tag under the activity's content
 * root. If it finds one, it installs a binder built from the payload and the engine, then switches
 * the bar to the parsed state. A failure inside the try block is reported rather than rethrown,
 * and the callback is not completed then. A null payload also skips the callback.
 */
package com.quanerex.android.credits.ui_components.flox.performers.updateProgressBar

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.credits.ui_components.components.composite.basics.progress_bar.ProgressBarAnimationState
import com.quanerex.android.credits.ui_components.components.composite.basics.progress_bar.ProgressBarComponent
import com.quanerex.android.credits.ui_components.components.utils.ErrorReporter
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(eventType = "credits_update_progress_bar_state")
@StabilityInferred(parameters = 1)
class UpdateProgressBarStateEventPerformer: EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        (event.data as UpdateProgressBarStateEventData?)?.let { eventData ->
            try {
                // Only the content view tree is searched. A missing activity, no tag match, or a
                // view of another type all give null.
                val progressBar = flox.safeActivity?.findViewById<ViewGroup>(android.R.id.content)
                    ?.findViewWithTag<View?>(eventData.brickId) as? ProgressBarComponent

                // A bar that was not found is skipped silently, but the callback below still
                // completes.
                progressBar?.let { applyProgressBarState(flox, it, eventData) }
                callback?.onComplete()
            } catch (e: Exception) {
                // Reports a new exception rather than e, tagged with the module and current brick
                // for context.
                ErrorReporter().reportError(IllegalStateException("Unable to perform the event"), mapOf("performEvent" to "UpdateProgressBarStateEventPerformer", "module" to flox.floxModule, "brick" to flox.currentBrick))
            }
        }
    }

    companion object {
        private fun applyProgressBarState(flox: Flox, progressBar: ProgressBarComponent, eventData: UpdateProgressBarStateEventData) {
            // The delegate is set first, so the new binder is already in place when the state
            // changes.
            progressBar.setDelegate(UpdateProgressBarBinder(eventData, flox))
            // The name is uppercased before the enum lookup, so any casing of a constant's name
            // matches. An unknown name throws IllegalArgumentException, which perform catches.
            progressBar.applyState(ProgressBarAnimationState.valueOf(eventData.state.uppercase()))
        }
    }
}
