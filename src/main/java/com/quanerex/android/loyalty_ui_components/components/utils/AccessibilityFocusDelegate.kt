/*
 * Acts as an accessibility delegate: each time node info is initialised, it keeps the default
 * setup first. On API 28 and later it marks the constructor's view, not necessarily host,
 * focusable and important for accessibility; older versions instead pass true to three node-info
 * calls.
 */
package com.quanerex.android.loyalty_ui_components.components.utils

import android.os.Build
import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.media.w

class AccessibilityFocusDelegate(val view: View) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        if (Build.VERSION.SDK_INT >= 28) {
            w.o(view)
            view.isFocusable = true
            view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        } else {
            info.z0(true)
            info.x0(true)
            info.B0(true)
        }
    }
}
