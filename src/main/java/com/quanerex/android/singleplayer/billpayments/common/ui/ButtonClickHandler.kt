/*
 * Implements a two-argument function type, so an instance can be passed directly where a (View,
 * tooltip) click lambda is expected. invoke uses only the owner's context and the button's deep
 * link, never the view or tooltip arguments.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui

import android.view.View
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator

internal class ButtonClickHandler(
    private val owner: TooltipBuilder,
    private val button: Button,
    private val variant: Int
) : (View, com.quanerex.android.andesui.tooltip.d) -> Unit {

    override fun invoke(view: View, tooltip: com.quanerex.android.andesui.tooltip.d) {
        // Every variant opens the button's deep link without finishing the flow.
        when (variant) {
            0 -> DeeplinkNavigator.openUrl(owner.context, button.deepLink, false)
            else -> DeeplinkNavigator.openUrl(owner.context, button.deepLink, false)
        }
    }
}
