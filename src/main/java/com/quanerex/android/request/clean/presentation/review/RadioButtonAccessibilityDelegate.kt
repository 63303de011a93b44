/*
 * Makes accessibility services treat an address row as a radio button and labels its click action
 * with the radio button click string. The adapter puts one on each row as it binds it. The super
 * call fills the node's default info before the class name and the action are added.
 */
package com.quanerex.android.request.clean.presentation.review

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.request.databinding.RequestAddressReviewScreenRowBinding

internal class RadioButtonAccessibilityDelegate(
    private val binding: RequestAddressReviewScreenRowBinding,
) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // Lets accessibility services announce the row as a radio button
        info.n0("android.widget.RadioButton")
        // Reusing the ACTION_CLICK id only changes the spoken label, so activating the action
        // still runs the row's own click handling.
        info.b(
            AccessibilityActionCompat(
                AccessibilityNodeInfoCompat.ACTION_CLICK,
                binding.radioButton.context.getString(R.string.andes_radiobutton_action_on_click),
            )
        )
    }
}
