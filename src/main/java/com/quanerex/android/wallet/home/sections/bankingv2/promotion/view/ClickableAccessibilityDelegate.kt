/*
 * Adjusts the host's accessibility node after the default initialization, applying the same action
 * constant through one of two node calls chosen by whether the link is present.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.promotion.view

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class ClickableAccessibilityDelegate(private val link: String?) : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)

        // An empty link "" takes the same branch as a null one.
        if (link.isNullOrEmpty()) {
            info.f0(
                AccessibilityNodeInfoCompat.AccessibilityActionCompat.i
            )
        } else {
            info.b(AccessibilityNodeInfoCompat.AccessibilityActionCompat.i)
        }
    }
}
