package com.quanerex.android.devices_sdk.devices.rest

import com.google.gson.annotations.SerializedName

/** The devices backend's answer to a fingerprint: the device profile id it gave this device. */
data class FingerprintProfile(
    @SerializedName("profile_id")
    val profileId: String?
)
