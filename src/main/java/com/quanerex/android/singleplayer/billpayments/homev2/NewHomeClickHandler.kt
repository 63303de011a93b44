/*
 * Forwards clicks from home-screen views to the view model's actionClick. A ClickAction passes its
 * trackId and deepLink, and a CarouselItem also passes its trackData.
 */
package com.quanerex.android.singleplayer.billpayments.homev2

import com.quanerex.android.singleplayer.billpayments.common.dto.ClickAction
import com.quanerex.android.singleplayer.billpayments.common.ui.EventListener2
import com.quanerex.android.singleplayer.billpayments.home.dto.CarouselItem

/**
 * Click handler of [NewHomeActivity]; [type] 0 and 1 handle a [ClickAction],
 * any other value a [CarouselItem].
 */
class NewHomeClickHandler(val activity: NewHomeActivity, val type: Int) : EventListener2 {
    override fun onEvent2(value: Any?) {
        // Types 0 and 1 run the same code. NewHomeCallbacks gives 0 to ContainerView and 1 to
        // FtuComponentView.
        when (type) {
            0 -> {
                val action = value as ClickAction
                activity.viewModel.actionClick(action.trackId, action.deepLink)
            }
            1 -> {
                val action = value as ClickAction
                activity.viewModel.actionClick(action.trackId, action.deepLink)
            }
            else -> {
                val item = value as CarouselItem
                activity.viewModel.actionClick(item.trackId, item.deeplink, item.trackData)
            }
        }
    }
}
