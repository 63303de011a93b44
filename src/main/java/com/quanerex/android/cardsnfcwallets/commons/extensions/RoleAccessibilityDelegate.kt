/*
 * Feeds a view's accessibility node info after the default setup. The heading flag goes to z0, a
 * non-null content description goes to r0, and a non-null role goes to n0. The role is lowercased,
 * and "image", "button" or "switch" becomes that widget's class name. Any other role passes
 * through lowercased, so "Header" becomes "header".
 */
package com.quanerex.android.cardsnfcwallets.commons.extensions

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Switch
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

internal class RoleAccessibilityDelegate(private val heading: Boolean,
                                         private val contentDescription: String?,
                                         private val role:String?
) : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.z0(heading)
        contentDescription?.let { info.r0(it) }
        if (role != null) {
            // Known roles are announced as the matching widget class name
            info.n0(role.lowercase().let {
            when (it.lowercase()){
                "image"-> ImageView::class.java.name
                "button" -> Button::class.java.name
                "switch"-> Switch::class.java.name
                else -> it

              }
            })
        // A "header" role, in any letter case, calls z0 again with true, so a false heading flag
        // is followed by true.
        if(role.equals("header",ignoreCase = true))info.z0(true)
        }


    }

}
