/*
 * Tooltip action that navigates to the button's deep link using the host's context. It ignores
 * both the clicked view and the tooltip passed in.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui

import android.view.View
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.utils.DeepLinkNavigator

internal class AndesTooltipDeepLinkLambda(
    private val tooltipHost: TooltipHost,
    private val button: Button
) : (View, AndesTooltip) -> Unit {
    override fun invoke(v: View, tooltip: AndesTooltip) {
        // The third argument is the launchForResult value, which the primary-action callback
        // passes by name as false.
        DeepLinkNavigator.navigate(tooltipHost.context, button.deepLink, false)
    }
}
