/*
 * Fills an accessibility node from a heading flag, an optional description and an optional role
 * name.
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
        // The constructor flag is applied first, so the "header" role below can still override it
        // with true.
        info.z0(heading)
        info.r0(description)
        role?.let {
            // Matching ignores case: "button" and "image" become the Button and ImageView class
            // names, and any other role is passed through unchanged.
            val roleString = when(it.lowercase()) {
                "button" -> Button::class.java.name
                "image" -> ImageView::class.java.name
                else -> it
            }
            info.n0(roleString)
            if (it.equals("header", true)) {
                info.z0(true)
            }
        }
    }
}
