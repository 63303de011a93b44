/*
 * Makes accessibility services announce a host view as a button: after the default node setup, the
 * node's class name is set to the platform Button widget, and the node is then handed, with the
 * label, to an external helper.
 */
package com.quanerex.android.acquisition.commons.storiesview.presentation.view.custom

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.google.android.gms.internal.mlkit_vision_common.Y3
import com.quanerex.android.accountrelationships.commons.components.andes.builder.LambdaDispatcher

internal class ButtonAccessibilityDelegate(
    private val buttonLabel: String,
) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat,
    ) {
        // Runs first so the default node fields are filled before the class name is overridden.
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.run {
            className = ANDROID_WIDGET_BUTTON
            x0(true)
        }
        Y3.b(buttonLabel, LambdaDispatcher(info, 11))
    }

    companion object {
        const val NO_FLAGS = 0

        private const val ANDROID_WIDGET_BUTTON = "android.widget.Button"
    }
}
