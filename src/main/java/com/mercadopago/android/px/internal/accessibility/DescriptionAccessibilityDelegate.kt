/*
 * Gives a view a fixed spoken description and relabels its click action. The announced text is the
 * string passed in, and the click action carries the px_accessibility_more_info text as its label,
 * so screen readers can announce that label for a tap.
 */
package com.mercadopago.android.px.internal.accessibility

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction
import com.mercadopago.android.px.StringResources

class DescriptionAccessibilityDelegate(private val description: String) : View.AccessibilityDelegate() {
    public override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        val resources = host.resources
        val action = AccessibilityAction(
            AccessibilityNodeInfo.ACTION_CLICK,
            resources?.getString(StringResources.px_accessibility_more_info))
        info.addAction(action)
        info.contentDescription = description
    }

}
