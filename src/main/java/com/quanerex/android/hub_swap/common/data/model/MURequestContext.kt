package com.quanerex.android.hub_swap.common.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession

import kotlinx.parcelize.Parcelize

/**
 * A data class representing the context of a request.
 *
 * @property clientState The state of the client.
 * @property deviceProfileSession The device profile session.
 */
@Parcelize
data class MURequestContext(
    @SerializedName("client_state") val clientState: MUClientState,
    @SerializedName("device_profile_session") val deviceProfileSession: MobileDeviceProfileSession
) : Parcelable
