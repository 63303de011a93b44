package com.quanerex.android.authentication.devicesigning.domain.model

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

/**
 * Data used to sign the device.
 *
 * @param[ticketSSO] ticket used to sign the device.
 * @property[timestamp] timestamp of the moment the signing was requested.
 * @property[userId] id of the user that signed the device.
 * @property[deviceId] id of the device that is being signed.
 * @property[appId] id of the app that the user is logging in
 */
@Model
public data class DeviceSigningData(
    val ticketSSO: String,
    val timestamp: String,
    val userId: String,
    val deviceId: String,
    val appId: String? = null
) : Serializable
