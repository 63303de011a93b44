/*
 * Builds the spoken description of a FilterView that acts as a radio button. Each time
 * accessibility node info is initialized, the click action gets a custom label. The description
 * then joins three parts with commas: the checked status, the title when it has visible text, and
 * a fixed radio-button label.
 */
package com.quanerex.android.autosuggest.ui.accessibility

import android.content.res.Resources
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import com.quanerex.android.autosuggest.StringResourceIds
import com.quanerex.android.autosuggest.ui.components.FilterView

internal class FilterRadioButtonAccessibilityDelegate(private val filterRadioButton: FilterView) :
    View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // The action is replaced on filterRadioButton, not on host. Passing null as the command
        // changes only the label announced for clicks and registers no handler of its own.
        ViewCompat.replaceAccessibilityAction(
            filterRadioButton,
            AccessibilityActionCompat.ACTION_CLICK,
            filterRadioButton.context.getString(StringResourceIds.andes_radiobutton_action_on_click),
            null
        )
        val resources = filterRadioButton.resources
        // The title is only announced when it has visible text
        val titleContentDescription = getTitleContentDescription()
        // For example, a checked view titled "Nearby" reads as the selected string, then Nearby,
        // then the radio-button string. A blank title drops the middle part and its comma.
        val contentDescription = filterRadioButton.getStatusContentDescription(resources) +
            (if (titleContentDescription != null) ",$titleContentDescription" else "") +
            "," +
            resources.getString(StringResourceIds.search_suggestion_radiobutton_accessibility)
        // The description is set on the node info only, so the view's own contentDescription stays
        // unchanged.
        info.contentDescription = contentDescription
    }

    private fun FilterView.getStatusContentDescription(resources: Resources): String {
        val isCheckedContentDescription = if (isChecked()) {
            resources.getString(StringResourceIds.andes_radiobutton_status_selected)
        } else {
            resources.getString(StringResourceIds.andes_radiobutton_status_unselected)
        }
        return isCheckedContentDescription
    }

    private fun getTitleContentDescription(): String? {
        // Null text is treated as empty, so the blank check below covers both cases.
        val checkBoxTitleCharSequence = filterRadioButton.getTitleComponent().text ?: ""
        return if (checkBoxTitleCharSequence.isBlank()) null else checkBoxTitleCharSequence.toString()
    }
}
