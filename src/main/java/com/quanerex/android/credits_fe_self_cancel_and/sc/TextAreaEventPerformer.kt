/*
 * Handles the credits_send_textarea Flox event. It finds a textarea by its view tag in the current
 * activity and writes its text into Flox storage under the key given in the event data. Null
 * pointer and class cast failures during the copy are reported to monitoring instead of crashing.
 */
package com.quanerex.android.credits_fe_self_cancel_and.sc

import android.view.ViewGroup
import com.quanerex.android.andesui.textfield.AndesTextarea
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.credits.ui_components.flox.utils.StorageEventUtils
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(eventType = "credits_send_textarea")
class TextAreaEventPerformer : EventPerformer {

    // Copies the text of the tagged textarea into the Flox storage under the given key.
    private fun sendTextAreaValue(flox: Flox, textAreaBrickId : String, otherReasonEditTextKey : String) {
        // With no activity available, root stays null and the whole copy is skipped.
        val root = flox.safeActivity?.run { findViewById<ViewGroup>(android.R.id.content) }
        val textarea = root?.findViewWithTag<AndesTextarea>(textAreaBrickId)
        // If no view carries the tag, or the text is null, storage is left unchanged.
        textarea?.text?.let{
            StorageEventUtils.updateStorage(flox,otherReasonEditTextKey,it)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private fun reportEventFailure(flox: Flox, e: RuntimeException) {
        // The message names the Flox module and the current brick, so the report shows where the
        // event failed.
        val message = "Unable to perform the event. " +
                "Module: ${flox.floxModule} " +
                "Current Brick: ${flox.currentBrick}"

        AppMonitoring.reportTracking(TrackableException(message, e))
    }

    override fun perform(flox: Flox, event: FloxEvent<*>, performCallback: PerformerCallback?) {
        (event.data as TextAreaEventData?)?.let { eventData ->
            try {
                sendTextAreaValue(flox,eventData.textAreaBrickId,eventData.otherReasonKey)
            } catch (exp: NullPointerException) {
                reportEventFailure(flox, exp)
            } catch (exp: ClassCastException) {
                reportEventFailure(flox, exp)
            }
        }
    }
}
