/*
 * Handles the credits_send_checkbox_list flox event. It finds views in the current activity by the
 * tags carried in TextAreaAndCheckboxEventData, then reads the checked checkbox labels and the
 * text area's contents. When either input is usable, it enables the anchored bottom list's footer.
 * It then writes both values into flox storage by dispatching a separate update_storage event in
 * merge mode. A missing checkbox group or text area raises a NullPointerException, which is
 * reported rather than rethrown.
 */
package com.quanerex.android.creditcard.account_disable.components

import android.view.ViewGroup
import com.quanerex.android.andesui.textfield.AndesTextarea
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.credits.ui_components.components.views.AnchoredBottomListView
import com.quanerex.android.credits.ui_components.components.views.CheckboxGroupView
import com.quanerex.android.credits.ui_components.components.views.interfaces.ValidationAwareView
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.UpdateStorageEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(eventType = "credits_send_checkbox_list")
class TextAreaAndCheckboxEventPerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        // A null payload turns the whole event into a no-op: no view is read and storage is not
        // updated.
        val eventData = event.data as TextAreaAndCheckboxEventData?
        eventData?.let { myData ->
            try {
                // Without an activity nothing happens. Views are searched under the content root,
                // so the tags must belong to views on the current screen.
                flox.safeActivity?.run {
                    findViewById<ViewGroup>(android.R.id.content)?.run {
                        val anchoredBottomList: AnchoredBottomListView? =
                            findViewWithTag(myData.anchoredBottomListBrickId)
                        // This lookup is platform-typed: if no view has the tag, reading
                        // checkboxList throws the NullPointerException caught below.
                        val checkboxGroup =
                            findViewWithTag<CheckboxGroupView>(myData.checkboxListBrickId).run {
                                checkboxList
                            }
                        val textarea: String? =
                            findViewWithTag<AndesTextarea>(myData.textAreaBrickId).text
                        // Holds the labels of the checked boxes, or null when none is checked, so
                        // storage receives null rather than an empty list.
                        val result = checkboxGroup.filter { it.isChecked }
                            .map { it.textLink.text }
                            .toMutableList().takeIf {
                                it.isNotEmpty()
                            }

                        // Text shorter than enableMinChars becomes null. For example, with a
                        // minimum of 10, a 9-character entry is dropped and an 11-character one is
                        // kept.
                        val otherText: String? = textarea.takeIf {
                            (it?.length ?: 0) >= myData.enableMinChars
                        }
                        // Elvis binds tighter than ||, so this reads as (any box checked) or (text
                        // long enough).
                        val shouldEnableButton = result?.isNotEmpty() ?: false || otherText != null
                        if (anchoredBottomList is ValidationAwareView)
                            anchoredBottomList.switchFooterView(shouldEnableButton)
                        // This step runs even when both values are null, so nulls are sent under
                        // both keys.
                        updateStorage(
                            flox,
                            Pair(myData.storageKey, result),
                            Pair(myData.otherReasonKey, otherText)
                        )
                    }
                }
            } catch (e: NullPointerException) {
                CrashReporter.report(
                    TrackableException(
                        "Unable to perform the event. ".plus("CheckboxView is not present.")
                            .plus(" Module: ").plus(flox.floxModule).plus(" Current Brick: ")
                            .plus(flox.currentBrick)
                    )
                )
            }
        }
    }

    // Merges the selected reasons and the free-text reason into the flox storage
    private fun updateStorage(flox: Flox, selectedReasons: Pair<String, Any?>, otherReason: Pair<String, Any?>) {
        // Wraps the two pairs in an update_storage event in merge mode and dispatches it through
        // the same flox instance.
        val storageBuilder = UpdateStorageEventData.Builder()
        storageBuilder.data = mapOf(selectedReasons, otherReason)
        storageBuilder.mode = "merge"
        val storageData = UpdateStorageEventData(storageBuilder)
        val eventBuilder = FloxEvent.Builder<UpdateStorageEventData>()
        eventBuilder.data = storageData
        flox.performEvent(eventBuilder.build("update_storage"))
    }
}
