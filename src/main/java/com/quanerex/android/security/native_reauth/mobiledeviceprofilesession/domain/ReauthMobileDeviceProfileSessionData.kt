/*
 * Gson-mapped wrapper that reads the JSON key "data" into a MobileDeviceProfileSession, which
 * defaults to null.
 */
package com.quanerex.android.security.native_reauth.mobiledeviceprofilesession.domain

import com.google.gson.annotations.SerializedName
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession

internal data class ReauthMobileDeviceProfileSessionData(
    @SerializedName("data") private val data: MobileDeviceProfileSession? = null
)
