/*
 * Reacts to a checkbox toggle by reading the named checkbox's status under the activity content
 * root. If it is selected, it enables one dependent checkbox and fires the check event; otherwise
 * it disables the listed checkboxes and fires the uncheck event. Both paths share
 * applyCheckboxState and differ only in the type string and text color passed. The callback
 * completes whenever the payload is non-null, even if no checkbox is found.
 */
package com.quanerex.android.creditcard.installments.performers.updateCheckbox

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.credits.ui_components.components.views.CheckboxView
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(eventType = "cci_update_checkbox")
class UpdateCheckboxEventPerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        (event.data as UpdateCheckboxEventData?)?.also { data ->
            val brickView = flox.activity
                .findViewById<ViewGroup>(android.R.id.content)

            if (brickView != null) {
                // If no view carries this tag, nothing changes and no follow-up event fires.
                val checkboxSelected: CheckboxView? = brickView.findViewWithTag(data.checkboxSelected)

                if (checkboxSelected != null){
                    if(checkboxSelected.andesCheckbox.status == AndesCheckboxStatus.SELECTED) {
                        // A null or unmatched tag yields no view, so only the check event fires.
                        val checkboxToBeEnabled: CheckboxView? = brickView.findViewWithTag(data.checkboxToBeEnabled)
                        if(checkboxToBeEnabled != null){
                            applyCheckboxState(checkboxToBeEnabled, "IDLE", ColorResources.andes_gray_900_solid)
                        }
                        flox.performEvent(data.onCheckEvent)
                    } else {
                        // A null list disables nothing, and tags with no matching view are
                        // skipped.
                        data.checkboxesToBeDisabled?.forEach { checkboxFloxId ->
                            val checkboxToBeDisabled: CheckboxView? = brickView.findViewWithTag(checkboxFloxId)
                            if(checkboxToBeDisabled != null){
                                applyCheckboxState(checkboxToBeDisabled, "DISABLED", ColorResources.andes_gray_550_solid)
                            }
                        }
                        flox.performEvent(data.onUncheckEvent)
                    }
                }
            }
            callback?.onComplete()
        }
    }

    companion object {
        private fun applyCheckboxState(
            checkboxView: CheckboxView,
            checkboxType: String,
            colorId: Int
        ) {
            checkboxView.apply {
                this.checkboxType = checkboxType
                checkCheckbox(true)
                textLink.setColor(ContextCompat.getColor(textLink.context, colorId))
                // Reassigns the text as a plain String, which drops any spans, before it is
                // recolored.
                subtitleView.textView.text = subtitleView.textView.text.toString()
                subtitleView.textView.setTextColor(ContextCompat.getColor(context, colorId))
            }
        }
    }
}
