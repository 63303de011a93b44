/*
 * Recomputes whether a bottom-anchored list's footer is enabled when a textfield validation event
 * arrives. The container is found by tag under the activity's content root, and each listed tag is
 * looked up inside it. Every matching field is checked with InputValidator and against its current
 * error state, and the combined result switches the footer. Nothing happens when the payload is
 * null or the container is not a ValidationAwareView.
 */
package com.quanerex.android.credits.ui_components.flox.performers.textfield

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.credits.ui_components.components.utils.inputs.validation.InputValidator
import com.quanerex.android.credits.ui_components.components.views.AnchoredBottomListView
import com.quanerex.android.credits.ui_components.components.views.ValidatedTextfieldView
import com.quanerex.android.credits.ui_components.components.views.interfaces.ValidationAwareView
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(eventType = "credits_validation_textfield")
class TextFieldValidationEventPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent, callback: PerformerCallback?) {
        val eventData = ToStringAppender.getEventData(flox, "flox", event, "event") as TextFieldValidationEventData?
        if (eventData != null) {
            flox.activity.findViewById<ViewGroup>(android.R.id.content)?.findViewWithTag<View?>(eventData.brickId)?.let {
                when (it) {
                    is ValidationAwareView<*> -> {
                        // The footer is enabled only when every listed field holds valid input
                        var isValid = true
                        // Every tag is visited even after a failure. A tag that matches no view,
                        // or a view of another type, is skipped and does not affect the result.
                        // With tags a and b where only b fails, the footer is disabled.
                        eventData.textfieldsToValidate.forEach { tag ->
                            when (val textField = it.findViewWithTag<View?>(tag)) {
                                is AndesTextfield -> {
                                    if (!validateTextfield(textField)) {
                                        isValid = false
                                    }
                                }
                                is ValidatedTextfieldView -> {
                                    if (!validateValidatedTextField(textField)) {
                                        isValid = false
                                    }
                                }
                                else -> {}
                            }
                        }
                        (it as AnchoredBottomListView).switchFooterView(isValid)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Reads the inner andesTextfield, so a ValidatedTextfieldView is judged by the same text and
     * state rule as a plain AndesTextfield in validateTextfield.
     */
    private fun validateValidatedTextField(textField: ValidatedTextfieldView): Boolean {
        return InputValidator.isValid(textField.andesTextfield.text) && textField.andesTextfield.state != AndesTextfieldState.ERROR
    }

    /**
     * A field passes only when InputValidator accepts its text and it is not in the ERROR state. A
     * field already flagged as an error therefore stays invalid even when its text is acceptable.
     */
    private fun validateTextfield(textField: AndesTextfield): Boolean {
        return InputValidator.isValid(textField.text) && textField.state != AndesTextfieldState.ERROR
    }
}
