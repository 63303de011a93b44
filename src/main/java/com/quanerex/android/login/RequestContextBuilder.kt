package com.quanerex.android.login

import android.app.Application
import com.google.gson.JsonObject
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.login.api.data.RequestContextResource
import com.quanerex.android.login.challenges.network.domain.provider.ProviderConstants
import com.quanerex.android.login.devicesigning.domain.storage.DeviceIdStorage
import com.quanerex.android.security.attestation.playIntegrity.AttestationServiceImpl
import com.quanerex.android.security_two_fa.totpinapp.GroupIdProvider

/**
 * Fills the request context sent with a login transaction or a challenge response, as the
 * challenges' RequestContextResourceProvider does: client type, login version, attestation,
 * device profile and client state. A context the response already carries (for example one with a
 * reCAPTCHA session) is filled in place; without one a new context is built.
 */
object RequestContextBuilder {

    @JvmStatic
    fun build(
        application: Application?,
        deviceIdStorage: DeviceIdStorage,
        context: RequestContextResource?
    ): RequestContextResource {
        val requestData = context ?: RequestContextResource()
        requestData.clientType = ProviderConstants.platform
        requestData.loginVersion = ProviderConstants.sdkVersion

        // Without an application only the plain fields can be set; the attestation falls back to
        // attestationEmpty, as for a missing signature.
        val attestation = application?.let {
            AttestationServiceImpl.retrieveAttestationSignature(it, ProviderConstants.flow)
        } ?: ProviderConstants.attestationEmpty
        requestData.attestation = RequestContextResource.Attestation(attestation)

        if (application != null) {
            val parser = GsonParser.getInstance()
            val deviceProfileJson = parser.serialize(MobileDeviceProfileSession(application))
            val jsonObject: JsonObject = parser.deserialize(deviceProfileJson, JsonObject::class.java)
            requestData.deviceProfileSession = RequestContextResource.DeviceProfileSession().apply {
                this.data = jsonObject
            }
            requestData.clientState = RequestContextResource.ClientState().apply {
                ftid = MobileDeviceProfileSession.getFSUUID(application)
                totpInAppDeviceGroupId = GroupIdProvider.factory(application)
                    .takeIf { it.isEnabled }
                    ?.getGroupId()
                deviceIdStorage.deviceStorage.getDeviceId()?.let { deviceId = it }
            }
        }
        return requestData
    }
}
