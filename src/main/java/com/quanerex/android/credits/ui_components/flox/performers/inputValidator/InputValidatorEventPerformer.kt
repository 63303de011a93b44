/*
 * Checks a list of inputs inside a tagged container and switches that container's footer to match
 * the result. The container is found by tag under the activity's content root, and each listed tag
 * is looked up within it. Only views implementing Validatable take part, so a tag with no view, or
 * one bound to another kind of view, counts as valid. The callback is never invoked.
 */
package com.quanerex.android.credits.ui_components.flox.performers.inputValidator

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.credits.ui_components.components.interfaces.Validatable
import com.quanerex.android.credits.ui_components.components.views.AnchoredBottomListView
import com.quanerex.android.credits.ui_components.components.views.interfaces.ValidationAwareView
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(eventType = "credits_input_validator")
@StabilityInferred(parameters = 1)
class InputValidatorEventPerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        // Null data does nothing. A payload of another type throws on this cast.
        val eventData = event.data as InputValidatorEventData?

        if (eventData != null) {
            val floxActivity = flox.activity
            // The search runs under the same content root where the bottom-sheet performer adds
            // its views.
            val rootLayout = floxActivity.findViewById<ViewGroup>(android.R.id.content)
            if (rootLayout != null) {
                // The container must carry its brickId as its view tag to be found.
                val validationAwareView: View? = rootLayout.findViewWithTag(eventData.brickId)

                // Only a ValidationAwareView container is checked. The footer switch below also
                // needs it to be an AnchoredBottomListView for that cast to succeed.
                if (validationAwareView is ValidationAwareView) {
                    // Starts true, so an empty bricksToValidate list switches the footer with
                    // true. One invalid input makes the result false, and the loop still calls
                    // isValid on every remaining input. For example, with tags [a, b] where a is
                    // invalid, b is still checked.
                    var isEveryInputValid = true
                    eventData.bricksToValidate.forEach { inputTag ->
                        val inputToValidate = validationAwareView.findViewWithTag<View>(inputTag)

                        if (inputToValidate is Validatable && !inputToValidate.isValid()) {
                            isEveryInputValid = false
                        }
                    }
                    (validationAwareView as AnchoredBottomListView).switchFooterView(isEveryInputValid)
                }
            }
        }
    }
}
