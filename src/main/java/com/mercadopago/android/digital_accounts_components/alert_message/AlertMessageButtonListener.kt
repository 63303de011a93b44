/*
 * Handles taps on the alert's buttons by opening the button's deeplink and tracking which action
 * was used.
 */
package com.mercadopago.android.digital_accounts_components.alert_message

import com.quanerex.android.andesui.message.AndesMessage
import com.mercadopago.android.digital_accounts_components.alert_message.model.AlertMessageResponse
import com.mercadopago.android.digital_accounts_components.alert_message.model.MessageButton
import com.mercadopago.android.digital_accounts_components.utils.DeeplinkUtils

class AlertMessageButtonListener(
    private val andesMessage: AndesMessage,
    private val button: MessageButton,
    private val alertMessage: AlertMessage,
    private val response: AlertMessageResponse,
    private val type: Int
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View) {
        // Both branches open the same link using the message view's context; only the tracked
        // event path differs, and any type other than PRIMARY_ACTION is tracked as secondary.
        when (type) {
            PRIMARY_ACTION -> {
                DeeplinkUtils.openDeeplink(andesMessage.context, button.link)
                AlertMessage.trackEvent("/alert_news/message/primary_action", response)
            }
            else -> {
                DeeplinkUtils.openDeeplink(andesMessage.context, button.link)
                AlertMessage.trackEvent("/alert_news/message/secondary_action", response)
            }
        }
    }

    companion object {
        /**
         * AlertMessage passes these as type when it builds a listener for each button category.
         */
        const val PRIMARY_ACTION = 0
        const val SECONDARY_ACTION = 1
    }
}
