/*
 * Builds the request context sent with login challenge calls by writing client type, attestation,
 * SDK version, a device profile and client state into one RequestContextResource. Values come from
 * ProviderConstants, the attestation service, the device profile session, the TOTP group id
 * provider and the stored device id.
 */
package com.quanerex.android.login.challenges.network.domain.provider

import android.content.Context
import com.google.gson.JsonObject
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.commons.serialization.Parser
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.login.api.data.RequestContextResource
import com.quanerex.android.login.challenges.network.domain.interfaces.DomainMarker
import com.quanerex.android.login.challenges.network.infrastructure.storage.DeviceIdStorage
import com.quanerex.android.security.attestation.AttestationService
import com.quanerex.android.security_two_fa.totpinapp.GroupIdProvider

class RequestContextResourceProvider(
    private val deviceIdStorage: DomainMarker,
    private val parser: Parser,
    private val attestationService: AttestationService,
) {
    companion object

    /**
     * Fills the given RequestContextResource (a new one by default) on every call; nothing is
     * cached between requests. A context a challenge response already carries (for example one
     * with a reCAPTCHA session) is filled in place.
     */
    @JvmOverloads
    fun provide(context: Context, requestData: RequestContextResource = RequestContextResource()): RequestContextResource {

        requestData.clientType = ProviderConstants.platform

        // If the attestation service returns null, the constant empty attestation is used instead,
        // so the attestation field is set on every call.
        val attestation = attestationService.retrieveAttestationSignature(context, ProviderConstants.flow)
            ?: ProviderConstants.attestationEmpty
        requestData.attestation = RequestContextResource.Attestation(attestation)

        requestData.loginVersion = ProviderConstants.sdkVersion

        val mobileDeviceProfileSession = MobileDeviceProfileSession(context)
        // The device profile session is serialized to JSON text and parsed back as a JsonObject,
        // so it is stored as a generic JSON tree rather than as the session object.
        val gsonParser = parser as GsonParser
        val deviceProfileJson = gsonParser.serialize(mobileDeviceProfileSession)
        val jsonObject: JsonObject = gsonParser.deserialize(deviceProfileJson, JsonObject::class.java)
        requestData.deviceProfileSession = RequestContextResource.DeviceProfileSession().apply {
            this.data = jsonObject
        }

        // A new ClientState replaces whatever client state the passed object already held.
        requestData.clientState = RequestContextResource.ClientState().apply {
            ftid = MobileDeviceProfileSession.getFSUUID(context)
            // The group id is read only when the provider reports itself enabled; otherwise this
            // field stays null.
            totpInAppDeviceGroupId = GroupIdProvider.factory(context)
                .takeIf { it.isEnabled }
                ?.getGroupId()
            // Only overrides the device id when one is available
            (deviceIdStorage as DeviceIdStorage).deviceStorage.getDeviceId()?.let { deviceId = it }
        }

        // The same instance passed in, or the new default one, is returned after being changed in
        // place.
        return requestData
    }
}
