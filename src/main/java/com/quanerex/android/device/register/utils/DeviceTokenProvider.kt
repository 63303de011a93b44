package com.quanerex.android.device.register.utils

import com.quanerex.android.device.register.models.Token

/**
 * Source of the tokens a device registration sends: the user's access token and the device's push
 * tokens. Either may be null when there is none.
 */
interface DeviceTokenProvider {

    suspend fun getAccessToken(): String?

    suspend fun getDeviceTokens(): List<Token>?
}
