/*
 * Supplies the signing configuration with the current user id, device id and enrollment state,
 * reading each value from its source on every call rather than storing it.
 */
package com.quanerex.networking_configurer.restclient.configurator.decorator.client.sign

import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.devices_sdk.devices.DeviceIdentifiers
import com.quanerex.android.restclient.interceptor.sign.SignConfiguration

class SignInterceptor(context: Context) : SignConfiguration(context) {

    override fun getUserId(): String? {
        return AuthenticationFacade.getCurrentUserId()
    }

    override fun getDeviceId(): String? {
        return DeviceIdentifiers.deviceId
    }

    override fun isUserEnrolled(): Boolean {
        return AuthenticationFacade.isUserEnrolled()
    }
}
