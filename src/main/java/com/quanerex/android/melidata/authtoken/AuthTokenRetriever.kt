package com.quanerex.android.melidata.authtoken

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.melidata.ConfigProvider
import com.quanerex.android.melidata.utils.DateFormats
import com.quanerex.melidata_configurer.MelidataInfoProvider
import java.util.Date
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import kotlin.jvm.JvmField

/**
 * Fetches the authentication token from Melidata
 */
class AuthTokenRetriever {

    /**
     * Service used to request the token, it must be set before the first use
     */
    lateinit var mMelidataAuthTokenService: AuthTokenService

    /**
     * Get authentication token from Melidata API
     * @return the token response or null
     */
    fun fetchAuthToken(): Response? {
        // The token request carries an empty JSON object as its body.
        val body = RequestBody.create("application/json".toMediaType(), "{}".toByteArray())

        // Throws if mMelidataAuthTokenService was never set, since it is lateinit.
        return mMelidataAuthTokenService.getAuthToken(body)
    }

    /**
     * Model to deserialize the response with path auth
     */
    @Model
    class Response {
        /**
         * The JSON field "key" fills authToken; it stays null when the field is absent.
         */
        @SerializedName("key")
        @JvmField
        var authToken: String? = null
    }

    /**
     * An interceptor for http calls to get the auth token
     * @param mTrackeable provides tracker infos to add in headers
     */
    class HeaderInterceptor(private val mTrackeable: ConfigProvider) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            chain.request().newBuilder()
                .apply {
                    // headers to identify and show it was from the same platform
                    header("X-melidata-site", (mTrackeable as MelidataInfoProvider).siteId ?: "UNKNOWN")
                    header("X-melidata-sdk-version", "0.1")
                    header("X-public", "true")

                    // One clock read feeds both time headers, so they always agree.
                    val timestamp = System.currentTimeMillis()
                    // This header is left out when formatting returns null; X-device-time is still
                    // sent.
                    DateFormats.format(Date(timestamp))?.let {
                        header("X-device-timestamp", it)
                    }

                    header("X-device-time", timestamp.toString())

                    header("Connection", "keep-alive")
                }.let {
                    // Returning inside let returns from intercept with the proceeded response.
                    return chain.proceed(it.build())
                }
        }
    }

    companion object
}
