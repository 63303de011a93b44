/*
 * Tooltip primary action that navigates to the button's deep link using the host's context. The
 * clicked view and tooltip arguments go unused.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui

import android.view.View
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.utils.DeepLinkNavigator

internal class AndesTooltipPrimaryActionLambda(
    private val tooltipHost: TooltipHost,
    private val button: Button
) : (View, AndesTooltip) -> Unit {
    override fun invoke(v: View, tooltip: AndesTooltip) {
        // Named arguments pin launchForResult to false. tooltipHost.context is read at click time,
        // not when the callback is built.
        DeepLinkNavigator.navigate(
            context = tooltipHost.context,
            deepLink = button.deepLink,
            launchForResult = false
        )
    }
}
