/*
 * Fills in a view's accessibility node info: it sets the heading flag, can replace the content
 * description, and turns a role word into the widget class name that screen readers announce.
 */
package com.mercadopago.android.cardslist.commons.core.utils

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Switch
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Implementation of [AccessibilityDelegateCompat] to define
 * element role in the screen. Use this class when
 * elements have different role, also set if its heading.
 */
class AccessibilityRoleDelegate(
    val heading: Boolean,
    val description: String?,
    val role: String?
) : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // This is set from the constructor first so that a "header" role further down can still
        // force it to true.
        info.setHeading(heading)

        description?.let {
            info.setContentDescription(it)
        }

        role?.let {
            // Roles other than button, switch or image are passed on lowercased, so "Header"
            // becomes the class name "header".
            var newRole = it.lowercase()
            when (newRole.lowercase()) {
                "button" -> {
                    newRole = Button::class.java.name
                }
                "switch" -> {
                    newRole = Switch::class.java.name
                }
                "image" -> {
                    newRole = ImageView::class.java.name
                }
            }
            info.setClassName(newRole)

            // This compares the original string, ignoring case, so "HEADER" also marks the node as
            // a heading.
            if (it.equals("header", ignoreCase = true)) {
                info.setHeading(true)
            }
        }
    }
}
