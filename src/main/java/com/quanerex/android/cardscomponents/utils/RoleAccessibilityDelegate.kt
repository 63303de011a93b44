/*
 * Supplies an accessibility delegate that, after the default node is built, sets the heading flag,
 * replaces the content description only when one is given, and maps a role string to a widget
 * class name. Known roles match case-insensitively, any other role is stored lowercased, and the
 * header role also forces heading on.
 */
package com.quanerex.android.cardscomponents.utils

import android.annotation.SuppressLint
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Switch
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import java.util.Locale

class RoleAccessibilityDelegate(
    private val heading: Boolean,
    private val contentDescription: String?,
    private val role: String?
) : AccessibilityDelegateCompat() {

    @SuppressLint("RestrictedApi")
    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.isHeading = heading
        // A null description leaves the one set by the default node in place.
        contentDescription?.let { info.contentDescription = it }
        role?.let {
            info.className = it.mapRoleToClassName()
            // For example, role "Header" gives class name "header" and sets heading to true
            // whatever the heading argument was.
            if (role.equals(ROLE_HEADING, true)) info.isHeading = true
        }
    }

    @Suppress("DEPRECATION")
    private fun String.mapRoleToClassName(): String {
        val roleLowerCase = this.lowercase(Locale.ROOT)
        return when (roleLowerCase) {
            ROLE_IMAGE -> ImageView::class.java.name
            ROLE_BUTTON -> Button::class.java.name
            ROLE_SWITCH -> Switch::class.java.name
            else -> roleLowerCase.lowercase()
        }
    }

    companion object {
        private const val ROLE_BUTTON = "button"
        private const val ROLE_IMAGE = "image"
        private const val ROLE_SWITCH = "switch"
        private const val ROLE_HEADING = "header"
    }
}
