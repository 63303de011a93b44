/*
 * Makes accessibility services describe the host view as a button, and hands the label to Y3.b
 * along with a block that sets the label as the content description.
 */
package com.quanerex.android.home.core.utils

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.google.android.gms.internal.mlkit_vision_common.Y3

/**
 * Accessibility delegate that exposes the host view as a button.
 */
class ButtonAccessibilityDelegate(
    private val label: String?
) : AccessibilityDelegateCompat() {

    companion object {
        const val flags = 0
    }

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        // The base node info is filled first so that the button-specific values set afterwards
        // override it.
        super.onInitializeAccessibilityNodeInfo(host, info)
        
        // This class name makes screen readers announce the node as a button, whatever the host
        // view's real type.
        info.setClassName("android.widget.Button")
        info.x0(true)
        info.z0(false)
        
        Y3.b(label) {
            info.setContentDescription(label)
        }
    }
}
