/*
 * Supplies an accessibility delegate that writes a fixed content description, heading flag and
 * optional role onto a view's accessibility node after the default node is built.
 */
package com.quanerex.android.cardscomponents.utils

import android.annotation.SuppressLint
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import java.util.Locale

class ContentRoleAccessibilityDelegate(
    private val contentDescription: String?,
    private val heading: Boolean,
    private val role: String?
) : AccessibilityDelegateCompat() {

    @SuppressLint("RestrictedApi")
    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // Assigned even when null, so a null description clears whatever the default node set.
        info.contentDescription = contentDescription
        info.isHeading = heading

        role?.let {
            info.className = it.mapRoleToClassName()
            // A header role turns heading on even when the constructor flag is false, and the
            // class name then stays the raw role text.
            if (it.equals("header", ignoreCase = true)) info.isHeading = true
        }
    }

    private fun String.mapRoleToClassName(): String {
        return when (this.lowercase(Locale.ROOT)) {
            "image" -> ImageView::class.java.name
            "button" -> Button::class.java.name
            else -> this
        }
    }
}
