/*
 * Adjusts the accessibility node of the calculator's reason field so screen readers announce the
 * reason label. For an AndesTextfield with empty text, the label is prepended to the node text. In
 * every other case, the label becomes the hint text, but only on Android O and later.
 */
package com.mercadopago.android.multiplayer.commons.entities.calculator.view

import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.mercadopago.android.multiplayer.commons.StringResources
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel

class TextfieldAccessibilityDelegate(val activity: AbstractUnifiedCalculatorActivity<BaseViewModel>) :
    View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(view: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, info)
        when {
            view is AndesTextfield && view.text != null && view.text.toString() == "" -> {
                // Prepending the label keeps whatever text the framework already set on info.
                info.text = activity.getResourceString(StringResources.multiplayer_commons_accessibility_reason) + info.text
            }
            else -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    info.hintText = activity.getResourceString(StringResources.multiplayer_commons_accessibility_reason)
                }
            }
        }
    }
}
