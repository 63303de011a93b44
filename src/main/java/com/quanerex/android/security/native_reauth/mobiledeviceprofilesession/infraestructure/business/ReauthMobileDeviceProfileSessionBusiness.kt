/*
 * Holds a repository dependency that defaults to a fresh instance; the class declares no other
 * members.
 */
package com.quanerex.android.security.native_reauth.mobiledeviceprofilesession.infraestructure.business

import com.quanerex.android.security.native_reauth.mobiledeviceprofilesession.infraestructure.repository.DeviceProfileSessionRepository

/**
 * Callers may pass their own repository instead of the default.
 */
internal class ReauthMobileDeviceProfileSessionBusiness(
    private val reauthMobDevProfSessionRepo: DeviceProfileSessionRepository = DeviceProfileSessionRepository()
) {}
