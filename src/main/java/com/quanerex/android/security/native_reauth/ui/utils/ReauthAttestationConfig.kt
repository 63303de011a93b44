package com.quanerex.android.security.native_reauth.ui.utils

import com.quanerex.android.security.native_reauth.data.attestation.DeviceProfileCollector
import com.quanerex.android.security.native_reauth.domain.DeviceProfileSession
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.domain.ReauthenticationContext
import com.quanerex.android.security.native_reauth.domain.SecurityStatus
import com.quanerex.android.security.security_preferences.FingerprintPreferences
import com.quanerex.android.security.security_preferences.LockTimeState
import com.quanerex.android.security.security_preferences.ScreenLockManager
import com.quanerex.android.security.security_preferences.ScreenLockManagerHandoff

/**
 * Builds the context a reauth verify request sends: the operation's data, the device's security
 * status (screen lock, app and flow lock with their times, last unlock) and the device profile
 * session.
 */
class ReauthAttestationConfig(private val deviceProfileCollector: DeviceProfileCollector) {

    fun create(operationInformation: OperationInformation): ReauthenticationContext =
        ReauthenticationContext(
            operationId = operationInformation.operationId,
            payment = operationInformation.payment,
            withdraw = operationInformation.withdraw,
            dataLoader = operationInformation.dataLoader,
            cryptoData = operationInformation.cryptoData,
            paymentExperience = operationInformation.paymentExperience,
            securityStatus = securityStatus(),
            deviceProfileSession = deviceProfileSession(),
            preScoringId = operationInformation.preScoringId,
            reauthBusinessContext = operationInformation.reauthBusinessContext,
        )

    private fun securityStatus(): SecurityStatus {
        val userId = ScreenLockManagerHandoff.currentUserId()
        val deviceSecurity = ScreenLockManager.cachedScreenLockEnabled ?: false
        val flowLock = userId != null &&
            FingerprintPreferences.INSTANCE?.getBooleanValue(FLOW_ENROLLED_KEY, userId) == true
        return SecurityStatus(
            deviceSecurity = deviceSecurity,
            appLock = ScreenLockManager.isEnrolledApp(),
            appLockGranularity = LockTimeState.getAppLockTime().toInt(),
            flowLock = flowLock,
            flowLockGranularity = LockTimeState.getFlowLockTime(),
            lastScreenlockElapsedMilliseconds = LockTimeState.getInstance().elapsedSinceUnlock(),
            osStatus = if (deviceSecurity) OS_SECURE else OS_NOT_SECURE,
            screenlockMethodUsed = ScreenLockManager.authType ?: NO_METHOD,
            fallbackDisabled = ScreenLockManager.isFlowLockPppDisabled(),
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun deviceProfileSession() =
        DeviceProfileSession(deviceProfileCollector.collectProfile()?.filterValues { it != null } as Map<String, Any>?)

    private companion object {
        const val FLOW_ENROLLED_KEY = "user.enrolled.flow.{0}"
        const val OS_SECURE = "secure"
        const val OS_NOT_SECURE = "not_secure"
        const val NO_METHOD = "none"
    }
}
