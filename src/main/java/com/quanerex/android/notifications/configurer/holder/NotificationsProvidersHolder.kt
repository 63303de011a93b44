/*
 * Builds a fresh list of three notification providers on each call, in fixed order: device
 * registration fed by NotificationsDataProvider, then an AdjustHandler, then a MeliphoneProvider.
 */
package com.quanerex.android.notifications.configurer.holder

import com.quanerex.android.adjust.core.handlers.AdjustHandler
import com.quanerex.android.cx.support.yoshi.meliphone.MeliphoneProvider
import com.quanerex.android.device.register.handlers.DeviceRegisterHandler
import com.quanerex.android.notifications.commons.handlers.IProviderInterface

object NotificationsProvidersHolder {

    fun provide(): List<IProviderInterface> {
        return mutableListOf<IProviderInterface>().apply {
            add(DeviceRegisterHandler(NotificationsDataProvider))
            add(AdjustHandler())
            add(MeliphoneProvider())
        }
    }
}
