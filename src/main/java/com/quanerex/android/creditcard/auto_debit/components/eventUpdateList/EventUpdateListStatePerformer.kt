/*
 * Applies one list state from the event payload to a radio list and a buttons container, both
 * found by tag in the current activity's content view. The state sets the list, decides whether
 * row text is recoloured, and toggles the first button. If the payload or the activity is null,
 * nothing happens. A missing tagged view is reported to crash tracking.
 */
package com.quanerex.android.creditcard.auto_debit.components.eventUpdateList

import android.view.ViewGroup
import androidx.core.view.children
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.credits.ui_components.components.utils.RadioListState
import com.quanerex.android.credits.ui_components.components.views.ButtonsContainerView
import com.quanerex.android.credits.ui_components.components.views.RadioListView
import com.quanerex.android.credits.ui_components.components.views.RadioRowView
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(eventType = "credit_card_update_list_state")
class EventUpdateListStatePerformer : EventPerformer {
	override fun perform(flox: Flox, event: FloxEvent, performerCallback: PerformerCallback) {
		val data = event.getData<EventUpdateListStateData>()
		data?.run {
			try {
				with(flox.safeActivity) {
					this?.findViewById<ViewGroup>(android.R.id.content)?.run {
						// findViewWithTag yields null when no view has the tag, and the first call
						// on the result then throws the NullPointerException caught below.
						val radioListView = findViewWithTag<RadioListView>(data.radioListBrickId)

						// The match ignores case, so "partially_enabled" becomes
						// PARTIALLY_ENABLED; a string that names no constant makes valueOf throw.
						val radioListState = RadioListState.valueOf(data.updateState.uppercase())

						radioListView.setListState(radioListState)

						if (radioListView.childCount > 0) {
							radioListView.children.forEach { child ->
								when (child) {
									is RadioRowView -> {
										// Only ENABLED and PARTIALLY_ENABLED set the row's second
										// text colour; DISABLED leaves whatever colour the row
										// already has.
										when (radioListState) {
											RadioListState.ENABLED -> {
												child.secondTextView.textView.setTextColor(AndesTextViewColor.i.b)
											}
											RadioListState.PARTIALLY_ENABLED -> {
												child.secondTextView.textView.setTextColor(AndesTextViewColor.i.b)
											}
											RadioListState.DISABLED -> {
											}
										}
									}
									else -> Unit
								}

							}
						}

						val buttonsContainerView = findViewWithTag<ButtonsContainerView>(data.buttonsContainerBrickId)

						// Button index 0 is enabled only for ENABLED; PARTIALLY_ENABLED, for
						// example, keeps the list partly usable but disables the button.
						when (radioListState) {
							RadioListState.ENABLED -> {
								buttonsContainerView.setButtonState(0, true)
							}
							RadioListState.PARTIALLY_ENABLED -> {
								buttonsContainerView.setButtonState(0, false)
							}
							RadioListState.DISABLED -> {
								buttonsContainerView.setButtonState(0, false)

							}
						}
					}
				}
			} catch (ex: NullPointerException) {
				// Reports the current module and brick so the missing view can be traced, instead
				// of letting the exception propagate.
				CrashReporter.report(TrackableException("Unable to perform the event. CheckboxView " +
						"is not present. Module: ${flox.floxModule} Current Brick: ${flox.currentBrick}"))
			}
		}
	}
}
