/*
 * Adds a View extension that makes the view readable by TalkBack.
 */
package com.quanerex.android.one_experience.commons.utils

import android.os.Build
import android.view.View
import androidx.core.view.ViewCompat
import androidx.media.w

object AccessibilityUtils {

    /**
     * Make a view accessible for talkback reader
     * */
    fun View.makeAccessible() {
        // On API 28 and above, the view is made focusable and important for accessibility. Below
        // that, ViewCompat.q0 is called with a new BdmReader.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            w.o(this)
            isFocusable = true
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        } else {
            ViewCompat.q0(this, BdmReader())
        }
    }
}
