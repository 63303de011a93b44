/*
 * Builds signed device data for the current device and user. It reads the device id and the
 * current user id, rejecting null or blank values, and takes the current time in epoch
 * milliseconds. It then writes the algorithm, version, nonce, device and timestamp into one string
 * and signs it with the user id as the seed. The nonce comes from the single sign-on data that
 * invoke stores before building. A TrackableException raised during these steps is sent to the
 * tracker and makes the result null.
 */
package com.quanerex.android.authentication.devicesigning.domain.usecase

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.authentication.DeviceProvider
import com.quanerex.android.authentication.GetDeviceIdUseCase
import com.quanerex.android.authentication.devicesigning.domain.exception.DeviceIdRequiredException
import com.quanerex.android.authentication.devicesigning.domain.exception.SingleSignOnDataRequiredException
import com.quanerex.android.authentication.devicesigning.domain.exception.TicketSsoException
import com.quanerex.android.authentication.devicesigning.domain.exception.UserIdRequiredException
import com.quanerex.android.authentication.devicesigning.domain.model.DeviceSigningData
import com.quanerex.android.authentication.devicesigning.domain.model.SingleSignOnData
import com.quanerex.android.authentication.devicesigning.domain.tracking.DeviceSigningTracker
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.mobile_cryptography.core.action.SignWithSeed
import com.quanerex.android.mobile_cryptography.core.domain.model.DataToSign
import com.quanerex.android.mobile_cryptography.core.infrastructure.instance.CryptographyInstance
import java.sql.Timestamp

/**
 * Use case to build the signed [DeviceSigningData] for the current device and user
 */
internal class GetDeviceSigningDataUseCase(
    private val signWithSeed: SignWithSeed = CryptographyInstance.provideSignWithSeed(),
    private val deviceProvider: DeviceProvider = DeviceProvider.getInstance(),
    private val deviceSigningTracker: DeviceSigningTracker = DeviceSigningTracker()
) {

    companion object {
        private const val TIME_STAMP_KEY = "timestamp"
        private const val DEVICE_KEY = "device_id"
        private const val NONCE_SSO_KEY = "nonce_sso"
        private const val VERSION_KEY = "version"
        private const val VERSION_VALUE = "1"
        private const val ALGORITHM_KEY = "algorithm"
        private const val ALGORITHM_VALUE = "HMAC-SHA256"
    }

    /**
     * Set on every invoke call and read only by getNonceSSO; a null value makes signing fail with
     * SingleSignOnDataRequiredException.
     */
    private var singleSignOnData: SingleSignOnData? = null

    /**
     * For example, nonce "n1", device "d1" and timestamp "1700" give "algorithm: HMAC-SHA256,
     * version: 1, nonce_sso: n1, device_id: d1, timestamp: 1700".
     */
    private fun getDataToSign(nonce: String, device: String, timeStamp: String) = DataToSign(
        "$ALGORITHM_KEY: $ALGORITHM_VALUE, " +
            "$VERSION_KEY: $VERSION_VALUE, " +
            "$NONCE_SSO_KEY: $nonce, " +
            "$DEVICE_KEY: $device, " +
            "$TIME_STAMP_KEY: $timeStamp"
    )

    private fun getDeviceId() = GetDeviceIdUseCase(deviceProvider).invoke()
        ?.takeIf { it.isNotBlank() } ?: throw DeviceIdRequiredException()

    private fun getDeviceSigningData(): DeviceSigningData? = try {
        // The device id is checked first, then the user id, then the nonce inside getTicketSSO, so
        // an earlier missing value hides later ones.
        val deviceId = getDeviceId()
        val userId = getUserId()
        // Wrapping in Timestamp and reading time gives back the same milliseconds, written as a
        // decimal string.
        val timestamp = Timestamp(System.currentTimeMillis()).time.toString()
        val ticket = getTicketSSO(deviceId, timestamp, userId)
        deviceSigningTracker.trackCreationDataSuccess()
        DeviceSigningData(ticket, timestamp, userId, deviceId)
    } catch (exception: TrackableException) {
        // When the exception has no message, toString reports the text "null".
        deviceSigningTracker.trackCreationDataFailure(exception.message.toString())
        null
    }

    private fun getNonceSSO() =
        singleSignOnData?.nonceSSO ?: throw SingleSignOnDataRequiredException()

    private fun getTicketSSO(deviceId: String, timeStamp: String, userId: String) =
        getDataToSign(getNonceSSO(), deviceId, timeStamp).sign(userId)

    private fun getUserId() = AuthenticationFacade.getCurrentUserId()
        ?.takeIf { it.isNotBlank() } ?: throw UserIdRequiredException()

    /**
     * A failed or empty signing result becomes TicketSsoException, so callers see one exception
     * type for signing failures.
     */
    private fun DataToSign.sign(userId: String) =
        signWithSeed.execute(this, userId).getOrNull() ?: throw TicketSsoException()

    /**
     * Gets the signed device data for the current device and user
     * @param singleSignOnData The data holding the nonce required to sign the data
     */
    operator fun invoke(singleSignOnData: SingleSignOnData?) = this.run {
        this.singleSignOnData = singleSignOnData
        getDeviceSigningData()
    }
}
