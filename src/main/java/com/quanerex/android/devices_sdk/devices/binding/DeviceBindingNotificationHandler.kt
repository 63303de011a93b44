/*
 * Handles dispatched notification events and, for an arriving device-binding push, sends a
 * "silent_push" binding through a shared BindingService. onEvent returns right away: the work runs
 * in a coroutine on the IO dispatcher. A remote flag, which defaults to true, gates all of it.
 * Next come checks on the event type and notification class, then on the payload fields and the
 * device profile id. A failed check ends the coroutine without any result or error.
 */
package com.quanerex.android.devices_sdk.devices.binding

import android.os.Bundle
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.devices_sdk.devices.binding.notifications.DeviceBindingNotification
import com.quanerex.android.devices_sdk.devices.rest.binding.BindingMetadata
import com.quanerex.android.devices_sdk.devices.rest.binding.BindingPayload
import com.quanerex.android.devices_sdk.devices.rest.binding.BindingService
import com.quanerex.android.notifications.types.AbstractNotification
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object DeviceBindingNotificationHandler : EventListener2 {
    private val ioDispatcher = Dispatchers.IO
    private val bindingService = BindingService()

    override fun onEvent(bundle: Bundle) {
        // Each event gets a new, unstored scope, so the launched work is tied to no lifecycle, and
        // the caller's thread is never blocked by the flag check or the network call.
        CoroutineScope(ioDispatcher).launch {

            val isRemoteFeatureFlagEnabled = FeatureFlagChecker.isAsyncFeatureEnabled(
                "devicesdk_binding_notifications_enabled",
                true,
            )
            if (!isRemoteFeatureFlagEnabled) {
                return@launch
            }
            val eventType = bundle.getCharSequence("event_type")
            val eventNotification = bundle.getParcelable<AbstractNotification>("event_notification")

            // Compares exact class names, so a null notification or a subclass of
            // DeviceBindingNotification fails this check.
            val isDeviceBindingNotification =
                eventNotification?.javaClass?.name == DeviceBindingNotification::class.java.name

            if (eventType != "ARRIVE" || !isDeviceBindingNotification) {
                return@launch
            }

            // The class-name match above is what lets this cast succeed.
            val deviceBindingNotification = eventNotification as DeviceBindingNotification
            val deviceId = deviceBindingNotification.deviceId
            val ip = deviceBindingNotification.ip
            // AbstractNotification reads the payload's "user_id" as text.
            val userId = deviceBindingNotification.userId?.toLongOrNull()
            val customId = deviceBindingNotification.customId

            // A user id such as "12a" turns null through toLongOrNull and stops here, as does a
            // blank device id or ip; customId may still be null.
            if (deviceId.isNullOrBlank() || ip.isNullOrBlank() || userId == null) {
                return@launch
            }

            val profileId: String? = AuthenticationFacade.getDeviceProfileId()
            // The literal "invalid_device_profile_id" is handled the same as a missing profile id.
            if (profileId.isNullOrBlank() ||
                profileId == "invalid_device_profile_id"
            ) {
                return@launch
            }

            val metadata = BindingMetadata(meliSessionIdNative = profileId)
            val payload = BindingPayload.SilentPushPayload(deviceId, ip, userId, customId)

            bindingService.sendBinding(
                strategy = "silent_push",
                metadata = metadata,
                payload = payload,
            )
        }
    }

    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    override fun engineClass() = BaseEventDispatcher::class.java
}
