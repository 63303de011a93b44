/*
 * Supplies accessibility node details for a view: a heading flag, an optional spoken description
 * and an optional role that is mapped to a widget class name, so screen readers announce the view
 * as that kind of control. Its values are fixed at construction and applied each time the node
 * info is initialized; setAccessibilityInfo in ViewUtils installs it.
 */
package com.quanerex.android.cardsengagement.commons

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Switch
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class AccessibilityRoleDelegate(
    private val heading: Boolean,
    private val contentDescription: String?,
    private val role: String?
) : AccessibilityDelegateCompat() {

    /**
     * Calling super first keeps the fields the platform fills in, and the values below then
     * override them.
     */
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)

        info.isHeading = heading

        contentDescription?.let { info.contentDescription = it }

        role?.let {
            // Role matching ignores case, so "Button" maps to the Button class name, while an
            // unknown role such as "Tab" is written as the class name "tab".
            info.className = when (it.lowercase().lowercase()) {
                ROLE_BUTTON -> Button::class.java.name
                ROLE_IMAGE -> ImageView::class.java.name
                ROLE_SWITCH -> Switch::class.java.name
                else -> it.lowercase()
            }
            // A "header" role also turns the heading flag on, even when heading was passed as
            // false; it falls to the else branch above, so className becomes "header" as well.
            if (it.equals(ROLE_HEADER, ignoreCase = true)) {
                info.isHeading = true
            }
        }
    }

    companion object {
        private const val ROLE_IMAGE: String = "image"
        private const val ROLE_BUTTON: String = "button"
        private const val ROLE_SWITCH: String = "switch"
        private const val ROLE_HEADER: String = "header"
    }
}
