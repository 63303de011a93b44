/*
 * Accessibility delegate that runs the default node setup, then overwrites the heading flag and
 * content description, and optionally reports a role as the node's class name, which accessibility
 * services use to describe the view.
 */
package com.quanerex.android.cardsminicard.cardwidget.utils

import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

internal class RoleAccessibilityDelegate(
    private val heading: Boolean,
    private val description: String?,
    private val role: String?
) : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.isHeading = heading
        // A null description still overwrites, leaving the node with none.
        info.contentDescription = description
        role?.let {
            // Matching ignores case: "Button" becomes android.widget.Button, while unrecognised
            // roles such as "header" pass through unchanged as the class name.
            val roleString = when(it.lowercase()) {
                "button" -> Button::class.java.name
                "image" -> ImageView::class.java.name
                else -> it
            }
            info.className = roleString
            // A header role sets heading again to true, overriding the heading constructor argument.
            if (it.equals("header", true)) {
                info.isHeading = true
            }
        }
    }
}
