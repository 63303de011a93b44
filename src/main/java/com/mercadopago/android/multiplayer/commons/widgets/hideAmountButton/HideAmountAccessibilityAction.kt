/*
 * Applies one of two visual states to an amount display: either the amount text with its visible
 * icon, or the hidden text with its hidden icon. Each state also updates the container's content
 * description and its click accessibility label to match. HideAmountView creates one instance per
 * mode and invokes the matching one whenever the shared visibility changes.
 */
package com.mercadopago.android.multiplayer.commons.widgets.hideAmountButton

import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.ViewCompat
import com.mercadopago.android.multiplayer.commons.StringResources
import com.mercadopago.android.multiplayer.commons.extensions.loadImageFromOdr
import com.mercadopago.android.multiplayer.commons.extensions.setTextOrHide
import com.mercadopago.android.multiplayer.commons.utils.AccessibilityActionDelegate

/**
 * These are the mode values for the constructor; any value other than ShowToHide selects the
 * hidden state.
 */
internal const val ShowToHide = 0
internal const val HideToShow = 1

class HideAmountAccessibilityAction(
    private val hideAmount: HideAmount,
    private val view: HideAmountView,
    private val mode: Int = ShowToHide
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            ShowToHide -> moveToStateShow()
            else -> moveToStateHidden()
        }
    }

    private fun moveToStateShow() = hideAmount.container.run {
        setContentDescription(hideAmount.shownText)
        // The click action is labelled as hiding, because in this state the amount is being shown.
        ViewCompat.q0(this, AccessibilityActionDelegate(AccessibilityNodeInfo.ACTION_CLICK, context.getString(StringResources.multiplayer_commons_accessibility_amount_info_action_hide)))
        hideAmount.shownText
            .setTextOrHide(hideAmount.textView)
        view.loadImageFromOdr(hideAmount.showIcon)
    }

    private fun moveToStateHidden() = hideAmount.container.run {
        setContentDescription(context.getString(StringResources.multiplayer_commons_accessibility_amount_info_hide))
        // The click action is labelled as showing, because in this state the amount is hidden.
        ViewCompat.q0(this, AccessibilityActionDelegate(AccessibilityNodeInfo.ACTION_CLICK,context.getString(StringResources.multiplayer_commons_accessibility_amount_info_action_show)))
        hideAmount.hideText.setTextOrHide(hideAmount.textView)
        view.loadImageFromOdr(hideAmount.hideIcon)
    }}
