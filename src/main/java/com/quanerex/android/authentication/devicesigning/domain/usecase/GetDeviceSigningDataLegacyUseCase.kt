/*
 * Builds device signing data for a single sign-on exchange. invoke stores the given
 * SingleSignOnData in a field and then gathers the device id, the current user id, a millisecond
 * timestamp and the target app id. It signs a text made from the nonce and these values, passing
 * the user id to SignWithSeed, and packs everything into DeviceSigningData. Any failure caught as
 * a TrackableException is reported as a creation failure and turns into null. The nonce reaches
 * getTicketSSO only through the field, so invoke must set it before the data is built.
 */
package com.quanerex.android.authentication.devicesigning.domain.usecase

import android.content.Context

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.authentication.DeviceProvider
import com.quanerex.android.authentication.GetDeviceIdUseCase
import com.quanerex.android.authentication.devicesigning.domain.exception.AppIdRequiredException
import com.quanerex.android.authentication.devicesigning.domain.exception.DeviceIdRequiredException
import com.quanerex.android.authentication.devicesigning.domain.exception.SingleSignOnDataRequiredException
import com.quanerex.android.authentication.devicesigning.domain.exception.TicketSsoException
import com.quanerex.android.authentication.devicesigning.domain.exception.UserIdRequiredException
import com.quanerex.android.authentication.devicesigning.domain.model.DeviceSigningData
import com.quanerex.android.authentication.devicesigning.domain.model.SingleSignOnData
import com.quanerex.android.authentication.devicesigning.domain.tracking.DeviceSigningTracker
import com.quanerex.android.authentication.shared.domain.model.Platform
import com.quanerex.android.authentication.sso.domain.SingleSignOnPackageMatcher
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.mobile_cryptography.core.action.SignWithSeed
import com.quanerex.android.mobile_cryptography.core.domain.model.DataToSign
import com.quanerex.android.mobile_cryptography.core.infrastructure.instance.CryptographyInstance

import java.sql.Timestamp

internal class GetDeviceSigningDataLegacyUseCase {

    companion object {
        private const val APP_ID_KEY = "app_id"
        private const val DEVICE_KEY = "device_id"
        private const val NONCE_SSO_KEY = "nonce_sso"
        private const val TIME_STAMP_KEY = "timestamp"
    }

    /**
     * Overwritten on every invoke and read by getTicketSSO. A null value or a null nonce makes the
     * ticket step throw SingleSignOnDataRequiredException.
     */
    private var singleSignOnData: SingleSignOnData? = null
    private val signWithSeed: SignWithSeed = CryptographyInstance.provideSignWithSeed()
    private val deviceProvider: DeviceProvider = DeviceProvider.getInstance()
    private val deviceSigningTracker = DeviceSigningTracker()

    /**
     * Maps this app's package to a target package through SingleSignOnPackageMatcher, then picks
     * the appId of the first Platform entry with that package name. If no entry matches, or its
     * appId is null, the method throws AppIdRequiredException.
     */
    private fun getAppId(applicationContext: Context): String =
        SingleSignOnPackageMatcher().getTargetAppPackageName(applicationContext.packageName)
            .let { packageName ->
                Platform.values().firstOrNull { it.packageName == packageName }?.appId
            } ?: throw AppIdRequiredException()

    /**
     * With nonceSSO n1, deviceId d1, timestamp 1000 and appId a1, the text to sign is
     * nonce_sso:n1,device_id:d1,timestamp:1000,app_id:a1. The key order is fixed here.
     */
    private fun getDataToSign(
        nonceSSO: String,
        deviceId: String,
        timestamp: String,
        appId: String
    ) = DataToSign("$NONCE_SSO_KEY:$nonceSSO,$DEVICE_KEY:$deviceId,$TIME_STAMP_KEY:$timestamp,$APP_ID_KEY:$appId")

    private fun getDeviceId(): String =
        GetDeviceIdUseCase(deviceProvider).invoke() ?: throw DeviceIdRequiredException()

    /**
     * The steps run in order, and the first one that throws ends the block. Later values are then
     * not computed and no success event is sent.
     */
    private fun getDeviceSigningData(applicationContext: Context): DeviceSigningData? = try {
            val deviceId = getDeviceId()
            val userId = getUserId()
            // Wrapping the value in java.sql.Timestamp and reading time gives back the same epoch
            // milliseconds. The result is the current time in milliseconds as a decimal string.
            val timestamp = (Timestamp(System.currentTimeMillis())).time.toString()
            val appId = getAppId(applicationContext)
            val ticketSSO = getTicketSSO(deviceId, timestamp, appId, userId)

            deviceSigningTracker.trackCreationDataSuccess()

            DeviceSigningData(
                ticketSSO = ticketSSO,
                timestamp = timestamp,
                userId = userId,
                deviceId = deviceId,
                appId = appId
            )
        } catch (trackableException: TrackableException) {
            // message may be null, and then the tracked code is the text "null".
            deviceSigningTracker.trackCreationDataFailure(trackableException.message.toString())
            null
        }

    private fun getTicketSSO(deviceId: String, timestamp: String, appId: String, userId: String) =
        singleSignOnData?.nonceSSO?.let { nonceSSO ->
            sign(
                dataToSign = getDataToSign(nonceSSO, deviceId, timestamp, appId),
                userId = userId
            )
        } ?: throw SingleSignOnDataRequiredException()

    private fun getUserId(): String = AuthenticationFacade.getCurrentUserId() ?: throw UserIdRequiredException()

    private fun sign(dataToSign: DataToSign, userId: String): String {
        // The signer's result is unwrapped with getOrNull. A failed or null result throws
        // TicketSsoException, which the catch in getDeviceSigningData turns into null when it is a
        // TrackableException.
        return signWithSeed.invoke(dataToSign, userId).getOrNull() as String? ?: throw TicketSsoException()
    }

    operator fun invoke(
        applicationContext: Context,
        singleSignOnData: SingleSignOnData?
    ): DeviceSigningData? {
        this.singleSignOnData = singleSignOnData
        return getDeviceSigningData(applicationContext)
    }
}
