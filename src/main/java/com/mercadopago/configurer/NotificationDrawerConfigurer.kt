/*
 * Fetches notification user info at startup with a fresh NotificationMenuManager, which is not
 * kept after the call.
 */
package com.mercadopago.configurer

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.mercadopago.notification.drawer.NotificationMenuManager

internal class NotificationDrawerConfigurer : Configurable {

    override fun configure(context: Context) {
        NotificationMenuManager().apply {
            fetchNotificationUserInfo(context)
        }
    }
}
