/*
 * Wraps a push payload Bundle as a silent notification whose "device_id", "ip" and "id" strings
 * are read once, at construction, into nullable fields; opening it does nothing.
 */
package com.quanerex.android.devices_sdk.devices.binding.notifications

import android.content.Context
import android.os.Bundle
import com.quanerex.android.notifications.types.AbstractNotification

class DeviceBindingNotification(private val payload: Bundle) : AbstractNotification(payload) {

    val deviceId: String? = payload.getString(DEVICE_ID_KEY)
    val ip: String? = payload.getString(IP_KEY)
    /**
     * customId is taken from the payload's "id" key.
     */
    val customId: String? = payload.getString(NOTIFICATION_ID_KEY)

    override fun onNotificationOpen(context: Context) {
        // Not Applicable
    }

    override fun isSilent() = true

    companion object {
        private const val DEVICE_ID_KEY = "device_id"
        private const val IP_KEY = "ip"
        private const val NOTIFICATION_ID_KEY = "id"

        const val DEVICE_BINDING_NOTIFICATION = "device_binding"
    }
}
