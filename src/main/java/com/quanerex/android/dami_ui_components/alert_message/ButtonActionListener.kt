/*
 * Click listener for an alert message button: it opens the button's deeplink with the message
 * view's context and reports which action was taken through the owning AlertMessage.
 */
package com.quanerex.android.dami_ui_components.alert_message

import android.view.View
import com.mercadopago.android.digital_accounts_components.utils.DeeplinkUtils
import com.mercadopago.android.digital_accounts_components.utils.ShareUtils
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.dami_ui_components.alert_message.model.AlertMessageResponse
import com.quanerex.android.dami_ui_components.alert_message.model.MessageButton

class ButtonActionListener(
    private val messageView: AndesMessage,
    private val button: MessageButton,
    private val alertMessage: AlertMessage,
    private val alertResponse: AlertMessageResponse,
    private val actionType: Int
) : View.OnClickListener {
    companion object {
        /**
         * bindResponse passes these for buttons of the "primary" and "secondary" categories.
         */
        const val PRIMARY_ACTION = 0

        const val SECONDARY_ACTION = 1
    }

    override fun onClick(view: View?) {
        // Both branches open the same link and differ only in the tracked path; any actionType
        // other than PRIMARY_ACTION is tracked as secondary.
        when (actionType) {
            PRIMARY_ACTION -> {
                DeeplinkUtils.openDeeplink(messageView.context, button.link)

                alertMessage.trackEvent(
                    "/alert_news/message/primary_action",
                    alertResponse
                )
            }
            else -> {
                DeeplinkUtils.openDeeplink(messageView.context, button.link)

                alertMessage.trackEvent(
                    "/alert_news/message/secondary_action",
                    alertResponse
                )
            }
        }
    }
}
