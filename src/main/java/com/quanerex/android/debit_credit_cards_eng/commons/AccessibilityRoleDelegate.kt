/*
 * Controls how a view is presented to accessibility services. It sets the heading state, an
 * optional content description and an optional role, and the role is reported as the node's class
 * name.
 */
package com.quanerex.android.debit_credit_cards_eng.commons

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Switch
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import java.util.Locale

class AccessibilityRoleDelegate(private val isHeading: Boolean, private val content: String?, private val role: String?) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat,
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // The flag is applied first, so a "header" role further down can still force heading to
        // true when the flag is false.
        info.isHeading = isHeading
        content?.let {
            info.contentDescription = it
        }
        role?.let {
            val role = it.lowercase(Locale.ROOT)
            // Known roles are announced as the matching widget class, others as given
            val className = when (role.lowercase(Locale.ROOT)) {
                "image" -> ImageView::class.java.name
                "switch" -> Switch::class.java.name
                "button" -> Button::class.java.name
                else -> role
            }
            info.className = className
            // "header" is not among the mapped roles, so the node also gets the class name
            // "header" as well as being marked as a heading.
            if (it.equals("header", true)) {
                info.isHeading = true
            }
        }
    }
}
