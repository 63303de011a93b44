/*
 * Handles the credits_radio_list_linker event by clearing the selection of every radio button in
 * the sibling radio lists named by tag, then merging each supplied map into Flox storage. Both
 * steps run only while an activity is available, and only on its root content view; without an
 * activity they are skipped but the callback still completes. Each helper catches and reports its
 * own exceptions, so a failure while deselecting does not stop the storage update. The catch in
 * perform reports only what escapes them, and in that case the callback is not invoked.
 */
package com.quanerex.android.credits.ui_components.flox.performers.radioListLinker

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import com.quanerex.android.andesui.radiobutton.AndesRadioButton
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.credits.ui_components.components.ComponentIds
import com.quanerex.android.credits.ui_components.components.views.RadioListView
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.UpdateStorageEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(eventType = "credits_radio_list_linker")
internal class RadioListLinkerEventPerformer : EventPerformer {
    override fun perform(
        flox: Flox,
        event: FloxEvent<*>,
        callback: PerformerCallback?
    ) {
        // A null payload does nothing and never completes the callback; data of another type
        // throws here, outside the try.
        val data = event.data as RadioListLinkerEventData?

        data?.let {
            try {
                flox.safeActivity
                    ?.findViewById<ViewGroup>(android.R.id.content)
                    ?.let { contentView ->
                        deselectAllRadioLists(
                            flox,
                            contentView,
                            data.siblingListIds
                        )
                        updateStorage(
                            flox,
                            data.storage
                        )
                    }

                // Reached even when safeActivity is null, so the flow moves on with nothing
                // changed.
                callback?.onComplete()
            } catch (ex: Exception) {
                reportError(flox, "RadioListLinkerEventPerformer", ex)
            }
        }
    }

    /**
     * Method that clears the selection of RadioButtons of multiple RadioLists references given
     * their IDs.
     *
     * @param floxEngine instance of Flox;
     * @param contentView alias for the main content view of the [AppCompatActivity];
     * @param siblingListIds list of IDs to be searched upon;
     */
    private fun deselectAllRadioLists(
        floxEngine: Flox,
        contentView: ViewGroup,
        siblingListIds: List<String>
    ) {
        try {
            val resultRadioLists = mutableListOf<View>()

            // Each id is matched against view tags, not resource ids; an id with no matching view
            // yields null and is skipped.
            siblingListIds.forEach {
                contentView.findViewWithTag<View>(it)
                    .let { foundView ->
                        foundView?.also {
                            resultRadioLists.add(foundView)
                        }
                    }
            }

            resultRadioLists.forEach { siblingList ->
                (siblingList as? RadioListView)?.apply {
                    children.forEach { radioButton ->
                        radioButton.findViewById<AndesRadioButton>(ComponentIds.radio_button)
                            .setStatus(AndesRadioButtonStatus.UNSELECTED)
                    }
                }
            }
        } catch (ex: Exception) {
            reportError(floxEngine,"DeselectAllRadioLists Method", ex)
        }
    }

    private fun updateStorage(floxEngine: Flox, storage: List<Map<String, String>>?) {
        if (storage == null) return

        try {
            // One update_storage event of type merge is dispatched per map, in list order; for
            // example [{a=1},{b=2}] dispatches two events, and an exception stops the rest.
            storage.forEach {
                val storageBuilder = UpdateStorageEventData.Builder()
                storageBuilder.storage = it
                storageBuilder.type = "merge"
                val updateStorageData = UpdateStorageEventData(storageBuilder)
                val eventBuilder = FloxEvent.Builder()
                eventBuilder.data = updateStorageData
                floxEngine.performEvent(eventBuilder.build("update_storage"))
            }
        } catch (ex: Exception) {
            reportError(floxEngine, "UpdateStorage Method", ex)
        }
    }

    /**
     * Method responsible for building the error reporting with the crashTracking.
     *
     * @param flox instance of the Flox;
     * @param message message containing the main error reason;
     * @param exception real java reason of the exception.
     */
    private fun reportError(flox: Flox, message: String, exception: Exception) {
        // Produces for example "Unable to perform the event. UpdateStorage Method. Module:
        // <module> Current Brick: <brick>", with the original exception attached as the cause.
        CrashReporter.report(
            TrackableException("Unable to perform the event. " +
                    "$message. " +
                    "Module: ${flox.floxModule} " +
                    "Current Brick: ${flox.currentBrick}",
                exception)
        )
    }
}
