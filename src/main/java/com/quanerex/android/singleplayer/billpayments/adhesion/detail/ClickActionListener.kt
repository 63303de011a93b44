/*
 * Forwards a click event to the adhesion detail view model. For any index, the extra is cast to
 * ClickAction, and its track id and deep link go to clickAction, which tracks the event and posts
 * the link. All three branches run the same code, so the index has no effect on the outcome. An
 * extra that is not a ClickAction, null included, fails the cast with an exception.
 */
package com.quanerex.android.singleplayer.billpayments.adhesion.detail

import com.quanerex.android.singleplayer.billpayments.common.dto.ClickAction
import com.quanerex.android.singleplayer.billpayments.common.ui.EventListener2

class ClickActionListener(private val activity: AdhesionDetailActivity, private val index: Int) : EventListener2 {

    override fun onEvent2(extra: Any?) {
        when (index) {
            0 -> {
                val clickAction = extra as ClickAction

                    activity.viewModel.run {
                        clickAction(clickAction.trackId, clickAction.deepLink)
                    }

            }
            1 -> {
                val clickAction = extra as ClickAction

                    activity.viewModel.run {
                        clickAction(clickAction.trackId, clickAction.deepLink)
                    }

            }
            else -> {
                val clickAction = extra as ClickAction

                    activity.viewModel.run {
                        clickAction(clickAction.trackId, clickAction.deepLink)
                    }

            }
        }
    }
}
