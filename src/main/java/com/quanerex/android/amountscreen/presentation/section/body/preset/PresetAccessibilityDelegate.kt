/*
 * Sets the screen-reader description of a preset tag from its item. Text containing a digit is
 * replaced by a localized phrase filled with the item's value. Any other text is read as it is.
 */
package com.quanerex.android.amountscreen.presentation.section.body.preset

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.quanerex.android.amountscreen.AmountScreenStrings
import com.quanerex.android.amountscreen.integration.model.body.preset.PresetItem
import com.quanerex.android.ccapcommons.util.PlaceholderFormatter

internal class PresetAccessibilityDelegate(private val presetView: PresetView, private val presetItem: PresetItem) : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)

        val text = presetItem.text

        // One digit anywhere is enough, e.g. "+100" or "x2" takes the formatted branch, while
        // "Other" is read verbatim.
        val newDescription = when {
            "\\d".toRegex().containsMatchIn(input = text) -> {
                PlaceholderFormatter.format(
                    presetView.context.getString(AmountScreenStrings.amount_screen_preset_add_value_accessibility),
                    presetItem.value.toString()
                )
            }
            else -> presetItem.text
        }

        info.contentDescription = newDescription
    }
}
