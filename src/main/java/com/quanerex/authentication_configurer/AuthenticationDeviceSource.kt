/*
 * Adapts device-identity services to the authentication library's DeviceSource contract. Reads and
 * writes of the stored device ID go through the two injected use cases, which default to the same
 * DeviceIdentifiers storage. The context-based ID, the profile and the profile ID come straight
 * from the devices SDK. Attestation requests are forwarded to the attestation manager's current
 * state. Read failures of the stored ID and of the profile become null, so callers get no result
 * instead of an exception.
 */
package com.quanerex.authentication_configurer

import android.content.Context
import com.google.gson.JsonObject
import com.quanerex.android.authentication.DeviceSource
import com.quanerex.android.authentication.DeviceSource.AttestationSignatureCallback
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.devices_sdk.devices.DeviceProfileIdSetter
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.security.attestation.AttestationManager

class AuthenticationDeviceSource(
    private val getDeviceIdUseCase: GetDeviceIdUseCase = GetDeviceIdUseCase(),
    private val saveDeviceIdUseCase: SaveDeviceIdUseCase = SaveDeviceIdUseCase(),
) : DeviceSource {

    /**
     * runCatching catches any Throwable from the storage read and maps it to null.
     */
    override fun getDeviceId(): String? =
        runCatching { getDeviceIdUseCase() }
            .getOrNull()

    /**
     * Builds a new profile session and converts it to a Gson tree. asJsonObject throws
     * IllegalStateException when the tree is not an object, and only that exception type is mapped
     * to null.
     */
    override fun getDeviceProfile(context: Context): JsonObject? =
        try {
            GsonParser.getInstance()
                .gson
                .toJsonTree(MobileDeviceProfileSession(context)).asJsonObject
        } catch (e: IllegalStateException) {
            null
        }

    override fun getDeviceProfileId(): String? =
        DeviceProfileIdSetter.getProfileId()

    override fun retrieveDeviceAttestationSignature(
        context: Context,
        callback: AttestationSignatureCallback,
    ) {
        // The result reaches the caller only through the adapter that wraps callback.
        AttestationManager.getInstance()
            .state
            .retrieveAttestationSignature(
                context,
                "unknown",
                AttestationCallbackAdapter(callback),
            )
    }

    override fun saveDeviceId(deviceId: String) {
        saveDeviceIdUseCase(deviceId)
    }

    /**
     * Unlike the no-argument overload, this has no exception handling and returns a non-null ID.
     */
    override fun getDeviceId(context: Context): String =
        MobileDeviceProfileSession.getDeviceId(context)
}
