/*
 * Builds cold flows that enroll this device through the enrollment API and then confirm the
 * returned enrollment through the ping API. Each public method wraps one suspend call in flow and
 * chains the next step with flatMapLatest, so no request runs until collection and each step
 * starts only after the previous one emits. The scan and massive entry points first fetch data,
 * let the caller's block turn it into a transaction id, and then continue into afterLogin or
 * beforeLogin. buildTransaction reads the device identifiers inside the flow body, so they are
 * read when the flow is collected.
 */
package com.quanerex.android.security_two_fa.totpinapp.process

import android.provider.Settings
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.remedychallenge.di.modules.DiModuleFunction
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import com.quanerex.android.security_two_fa.totpinapp.AndroidIdProvider
import com.quanerex.android.security_two_fa.totpinapp.CodeProvider
import com.quanerex.android.security_two_fa.totpinapp.DeviceIdProvider
import com.quanerex.android.security_two_fa.totpinapp.api.EnrollmentApi
import com.quanerex.android.security_two_fa.totpinapp.api.PingApi
import com.quanerex.android.security_two_fa.totpinapp.core.OtpTimeSync
import com.quanerex.android.security_two_fa.totpinapp.model.Device
import com.quanerex.android.security_two_fa.totpinapp.model.Transaction
import com.quanerex.android.security_two_fa.totpinapp.security.KeyCustomManager
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

@OptIn(ExperimentalCoroutinesApi::class)
internal class EnrollProcess(
    private val enrollmentService: EnrollmentApi,
    private val mercadoLibreService: PingApi,
    private val codeProvider: CodeProvider,
    private val keyCustomManager: KeyCustomManager,
    private val timeManager: OtpTimeSync,
    private val deviceIdProvider: DeviceIdProvider,
    private val androidIdProvider: AndroidIdProvider
) {
    /**
     * Enrolls without a reauth result and always marks the device untrusted; the whole enrollment
     * response goes to confirmEnrollment with the same transaction id, and because the upstream
     * emits once, flatMapLatest only sequences the two calls and never cancels one.
     */
    fun beforeLogin(
        userId: String,
        transactionId: String,
        groupId: String,
        osName: String,
        userAgent: String,
        siteId: String
    ) = flow {
        emit(
            enrollmentService.enroll(
                userAgent,
                buildTransaction(transactionId, groupId, osName, userAgent, false),
                siteId
            )
        )
    }.flatMapLatest { enrollment ->
        flow {
            emit(mercadoLibreService.confirmEnrollment(userId, userAgent, siteId, transactionId, enrollment))
        }
    }

    /**
     * isTrusted is passed into the Device built by buildTransaction, and result, which may be
     * null, is forwarded unchanged to enroll.
     */
    fun afterLogin(
        userId: String,
        transactionId: String,
        groupId: String,
        osName: String,
        userAgent: String,
        siteId: String,
        isTrusted: Boolean,
        result: ReauthResult?
    ) = flow {
        emit(
            enrollmentService.enroll(
                userAgent,
                result,
                buildTransaction(transactionId, groupId, osName, userAgent, isTrusted),
                siteId
            )
        )
    }.flatMapLatest { enrollment ->
        flow {
            emit(mercadoLibreService.confirmEnrollment(userId, userAgent, siteId, transactionId, enrollment))
        }
    }

    /**
     * The same reauth result is sent to the scan call and to the later enroll, and the
     * continuation always passes isTrusted as true.
     */
    fun enrollmentOnScan(
        userId: String,
        groupId: String,
        osName: String,
        userAgent: String,
        siteId: String,
        result: ReauthResult?,
        block: suspend (String) -> String
    ) = flow {
        val scanData = enrollmentService.enrollmentOnScan(userAgent, result)
        // the block resolves the transaction id the enrollment continues with
        emit(block(scanData))
    }.flatMapLatest { transactionId ->
        afterLogin(userId, transactionId, groupId, osName, userAgent, siteId, true, result)
    }

    fun fallback(
        transactionId: String,
        deviceId: String
    ) = flow {
        emit(enrollmentService.fallback(transactionId, deviceId))
    }

    /**
     * Continues through beforeLogin, so this path sends no reauth result and the device is
     * enrolled as untrusted.
     */
    fun massiveEnrollment(
        userId: String,
        groupId: String,
        osName: String,
        userAgent: String,
        siteId: String,
        block: suspend (String) -> String
    ) = flow {
        val massiveData = enrollmentService.massiveEnrollment(userAgent)
        // the block resolves the transaction id the enrollment continues with
        emit(block(massiveData))
    }.flatMapLatest { transactionId ->
        beforeLogin(userId, transactionId, groupId, osName, userAgent, siteId)
    }

    /**
     * Combines the caller's values with two identifiers read on each call: the profile-session
     * device id and the Secure setting keyed "android_id".
     */
    private fun buildTransaction(
        transactionId: String,
        groupId: String,
        osName: String,
        userAgent: String,
        isTrusted: Boolean
    ): Transaction {
        val deviceId: String =
            MobileDeviceProfileSession.getDeviceId(deviceIdProvider.context)
        val androidId: String =
            Settings.Secure.getString(androidIdProvider.context.contentResolver, "android_id")
        // Argument order is groupId, osName, trust flag, device id, Android ID.
        val device = Device(groupId, osName, isTrusted, deviceId, androidId)
        return Transaction(transactionId, userAgent, device)
    }

    companion object {
        val moduleFunction = DiModuleFunction(18)
    }
}
