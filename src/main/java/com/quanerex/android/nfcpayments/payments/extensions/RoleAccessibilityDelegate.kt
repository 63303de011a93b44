/*
 * Fills a view's accessibility node info from three constructor values: a heading flag, an
 * optional description and an optional role name. The default node info is filled first and then
 * adjusted. When a role is given, it is lowercased and turned into a class name. Known roles
 * become widget class names, and "header" also passes true to the same call that takes the heading
 * flag.
 */
package com.quanerex.android.nfcpayments.payments.extensions

import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.quanerex.android.andesui.textview.AndesTextView
import java.util.Locale

internal class RoleAccessibilityDelegate(
    private val heading: Boolean,
    private val contentDescription: String?,
    private val role: String?
) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        // Running super first keeps the default node info, which the calls below then change.
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.z0(heading)
        info.r0(contentDescription)
        // With a null role, this block adds no class name of its own.
        role?.let { roleName ->
            // Known roles map to a widget class name; any other role is passed through lowercased.
            var className = roleName.lowercase(Locale.ROOT)
            // For example, "Button" lowercases to "button" and becomes android.widget.Button's
            // name, while "Slider" passes through as "slider".
            when (className) {
                "header" -> info.z0(true)
                "andes_text" -> className = AndesTextView::class.java.name
                "image" -> className = ImageView::class.java.name
                "button" -> className = Button::class.java.name
            }
            info.n0(className)
        }
    }
}
