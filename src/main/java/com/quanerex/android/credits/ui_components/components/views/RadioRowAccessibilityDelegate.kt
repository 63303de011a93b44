/*
 * Describes a RadioRowView for accessibility. The node's content description comes from the
 * owner's selected or unselected state text, chosen by radioSelected, and its class name is
 * reported as Button. If the accessibility data or the chosen state is null, the description from
 * the default delegate is kept.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import com.quanerex.android.credits.ui_components.components.utils.AccessibilityUtils

class RadioRowAccessibilityDelegate(private val owner: RadioRowView) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        val state = if (owner.radioSelected) {
            owner.accessibilityData?.selectedState
                ?.let { AccessibilityUtils.describe(it, owner.context) }
        } else {
            owner.accessibilityData?.unselectedState
                ?.let { AccessibilityUtils.describe(it, owner.context) }
        }
        state?.let { info.contentDescription = it }
        info.className = Button::class.java.name
    }
}
