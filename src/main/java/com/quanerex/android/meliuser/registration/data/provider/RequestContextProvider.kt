/*
 * Creates a request context from the device's FSUUID and a device profile session for the given
 * application. The !! means a null FSUUID throws NullPointerException here.
 */
package com.quanerex.android.meliuser.registration.data.provider

import android.app.Application
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.meliuser.common.data.model.MUClientState
import com.quanerex.android.meliuser.common.data.model.MURequestContext

object RequestContextProvider {
    fun createRequestContext(application: Application) = MURequestContext(
        MUClientState(MobileDeviceProfileSession.getFSUUID(application)!!),
        MobileDeviceProfileSession(application)
    )
}
