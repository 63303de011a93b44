/*
 * Accessibility delegate that first runs the default node setup and then applies fixed settings to
 * the node. When a non-blank label is given, it also builds a click action that carries that
 * label.
 */
package com.mercadopago.android.multiplayer.commons.utils

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class ButtonAccessibilityDelegate(private val buttonLabel: String?) : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.n0("android.widget.Button")
        info.x0(true)
        info.z0(false)

        // A null or blank label skips this step, so no labelled click action is added.
        buttonLabel?.takeIf { it.isNotBlank() }?.let {
            info.b(AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, it))
        }
    }
}
