/*
 * Sets the spoken label of a button. When accessibility services build the node info for the host
 * view, the default fields are filled first. The content description is then replaced with text
 * resolved from the accessibility data, using the button's context.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData
import com.quanerex.android.credits.ui_components.components.utils.AccessibilityUtils

/**
 * Accessibility delegate that sets the content description of a button from its accessibility data.
 */
class ButtonAccessibilityDelegate(
    private val accessibilityData: AccessibilityData,
    private val button: AndesButton
) : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfo
    ) {
        // The superclass call fills the default node fields; the description is assigned after it
        // so that it replaces any label the host view had supplied.
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.contentDescription = AccessibilityUtils.getContentDescription(accessibilityData, button.context)
    }
}
