/*
 * Accessibility delegate that, when the node info for a view is built, passes a fixed heading
 * flag, content description and role string to the node. Known role names are swapped for a view
 * class name, and any other role passes through lowercased.
 */
package com.quanerex.android.nfcpayments.flows.util

import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.quanerex.android.andesui.textview.AndesTextView
import java.util.Locale

class AccessibilityRoleDelegate(
    private val heading: Boolean,
    private val contentDescription: String?,
    private val role: String?
) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // The constructor's heading flag is applied first, so a "header" role below can still
        // force z0 to true even when heading is false.
        info.z0(heading)
        info.r0(contentDescription)

        if (role != null) {
            // Locale.ROOT keeps the lowercasing the same on every device locale, so "BUTTON"
            // becomes "button" and matches below.
            val lowercaseRole = role.lowercase(Locale.ROOT)
            // Known roles map to a view class name, any other role is passed on lowercased
            val roleDescription = when (lowercaseRole) {
                "andes_text" -> AndesTextView::class.java.name
                "button" -> Button::class.java.name
                "image" -> ImageView::class.java.name
                else -> lowercaseRole
            }
            info.n0(roleDescription)
            // Compared ignoring case, so "Header" also matches; it is not in the map above and is
            // passed to n0 as "header".
            if (role.equals("header", ignoreCase = true)) {
                info.z0(true)
            }
        }
    }
}
