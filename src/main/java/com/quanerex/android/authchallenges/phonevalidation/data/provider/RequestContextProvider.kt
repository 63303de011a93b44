package com.quanerex.android.authchallenges.phonevalidation.data.provider

import android.app.Application
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVRequestContext
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession

/**
 * Builds a new device profile session on every call; nothing here is cached.
 */
fun createRequestContext(application: Application) = PVRequestContext(
    MobileDeviceProfileSession(application)
)

/**
 * Gives the device context sent with each phone-validation request; a new device profile session
 * on every call.
 */
class RequestContextProvider {
    fun createRequestContext(application: Application): PVRequestContext =
        com.quanerex.android.authchallenges.phonevalidation.data.provider.createRequestContext(application)
}
