/*
 * Overrides a view's accessibility text with a fixed string, both in its node info and as an extra
 * event sent after each text-selection change.
 */
package com.quanerex.android.ccapcommons.extensions

import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo

internal class AccessibilityTextDelegate(val text: String?) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.text = text
    }
    override fun sendAccessibilityEvent(host: View, eventType: Int) {
        super.sendAccessibilityEvent(host, eventType)
        // Only selection-changed events trigger the extra event; if the host has no parent,
        // nothing more is sent.
        if (eventType == AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED) {
            (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    AccessibilityEvent()
                } else {
                    AccessibilityEvent.obtain()
                }
                ).apply {
                contentDescription = this@AccessibilityTextDelegate.text
            }.let {
                host.parent?.requestSendAccessibilityEvent(host, it)
            }
        }
    }
}
