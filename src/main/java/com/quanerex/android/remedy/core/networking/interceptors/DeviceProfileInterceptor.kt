/*
 * Gives attestation and device profile values to each request's builder. The constructor starts
 * attestation preparation, and intercept asks for a signature on every request. The device profile
 * is serialized, trimmed and URL encoded on each call. Each value is passed on only when present,
 * and any exception while building the profile is swallowed so the request still proceeds.
 */
package com.quanerex.android.remedy.core.networking.interceptors

import android.content.Context
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.remedy.core.utils.StringUtils
import com.quanerex.android.security.attestation.AttestationManager
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import okhttp3.Interceptor
import okhttp3.Response

internal class DeviceProfileInterceptor(mContext: Context) : Interceptor {

    companion object {
        private const val COUNTRY_CODE = "unknown"
    }

    private val context = mContext

    init {
        val attestationManager: AttestationManager = AttestationManager.getInstance()
        // Runs when the interceptor is constructed, which for KycServiceClient is during
        // initialize, so preparation starts before the first request.
        attestationManager.state.prepareAttestation(mContext, COUNTRY_CODE)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()

        val attestationManager: AttestationManager = AttestationManager.getInstance()
        val token: String? = attestationManager.state.retrieveAttestationSignature(context, COUNTRY_CODE)
        token?.let { request.a("X-Attestation-Token", token) }

        var deviceProfileSession = ""
        // Only the os and vendor ids of the device profile are sent
        try {
            val deviceProfile = MobileDeviceProfileSession(context)
            // Underscore field naming matters because the keys read back below are looked up in
            // underscore form.
            val deviceProfileJsonStr = GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
                    .toJson(deviceProfile)
            val gson = Gson()
            val deviceProfileJson = gson.fromJson(deviceProfileJsonStr, Map::class.java)
            val filteredDeviceProfileJson = mapOf("os" to deviceProfileJson["os"], "vendor_ids" to deviceProfileJson["vendor_ids"])
            deviceProfileSession = URLEncoder.encode(gson.toJson(filteredDeviceProfileJson), StandardCharsets.UTF_8.toString())
        } catch (ignore: Exception) {
        }

        if (!StringUtils.isNullOrEmpty(deviceProfileSession)) {
            request.a("X-Device-Profile-Session", deviceProfileSession)
        }

        return chain.proceed(request.build())
    }
}
