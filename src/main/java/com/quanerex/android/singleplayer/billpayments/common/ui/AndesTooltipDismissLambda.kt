/*
 * Tooltip action that calls c() on the tooltip captured at construction. It ignores the view and
 * tooltip arguments it receives.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui

import android.view.View
import com.quanerex.android.andesui.tooltip.AndesTooltip

internal class AndesTooltipDismissLambda(private val andesTooltip: AndesTooltip) : (View, AndesTooltip) -> Unit {
    override fun invoke(v: View, tooltip: AndesTooltip) {
        andesTooltip.c()
    }
}
