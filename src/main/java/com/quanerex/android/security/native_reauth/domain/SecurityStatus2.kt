/*
 * Carries the device and app lock state for a reauthentication request as a Gson-mapped value.
 */
package com.quanerex.android.security.native_reauth.domain

import com.google.gson.annotations.SerializedName

/**
 * Only lastScreenlockElapsedMilliseconds is public and nullable. Gson still reads and writes the
 * private fields through reflection, and they take part in the data class equals, hashCode and
 * toString.
 */
data class SecurityStatus(
    @SerializedName("device_security")
    private val deviceSecurity : Boolean,
    @SerializedName("app_lock")
    private val appLock : Boolean,
    @SerializedName("app_lock_granularity")
    private val appLockGranularity : Int,
    @SerializedName("flow_lock")
    private val flowLock : Boolean,
    @SerializedName("flow_lock_granularity")
    private val flowLockGranularity : Long,
    @SerializedName("last_screenlock_elapsed_milliseconds")
    val lastScreenlockElapsedMilliseconds : Long?,
    @SerializedName("os_status")
    private val osStatus : String,
    @SerializedName("screenlock_method_used")
    private val screenlockMethodUsed : String,
    @SerializedName("fallback_disabled")
    private val fallbackDisabled : Boolean
    )
