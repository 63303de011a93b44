/*
 * Function object that, when invoked, adds a click action labelled with tapDescription to the
 * wrapped accessibility node; the String argument is ignored.
 */
package com.quanerex.android.home.core.utils

import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

internal class AccessibilityTapActionLambda(
    private val info: AccessibilityNodeInfoCompat,
    private val tapDescription: String
) : (String) -> Unit {

    override fun invoke(it: String) {
        info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(
            AccessibilityNodeInfo.ACTION_CLICK,
            tapDescription
        ))
    }
}
