/*
 * Gson serializes this request body, which reports the device's security and lock state under
 * snake_case keys. The constructor requires all six fields and none of them is nullable.
 */
package com.quanerex.android.security.security_preferences.api.domain

import com.google.gson.annotations.SerializedName

data class SecurityStatusRequest(
    @SerializedName("device_id")
    val deviceId: String,

    @SerializedName("device_security")
    val deviceSecurity: Boolean,

    @SerializedName("app_lock")
    val appLock: Boolean,

    @SerializedName("flow_lock")
    val flowLock: Boolean,

    @SerializedName("os_status")
    val osStatus: String,

    @SerializedName("fallback_disabled")
    val fallbackDisabled: Boolean,
)
