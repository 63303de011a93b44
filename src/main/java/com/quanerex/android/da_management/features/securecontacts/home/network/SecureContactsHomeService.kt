/*
 * Issues the three secure-contacts HTTP calls and builds the Retrofit API client they use. Each
 * public method invokes one SecureContactsApi call and passes its result to Q.a together with an
 * operation-specific DaManagementErrorCodes value. The client comes from the companion's
 * createService. That method picks a base URL from NetworkConfig.siteType, sets up Gson
 * conversion, timeouts and an optional interceptor, then chooses a local or regular build path by
 * host.
 */
package com.quanerex.android.da_management.features.securecontacts.home.network

import com.google.android.gms.internal.mlkit_vision_common.Q
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.features.securecontacts.home.dto.UpdateSecureContactBody
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.EnvironmentUrls
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class SecureContactsHomeService {

    /**
     * This is a getter rather than a stored property, so every access calls createService and
     * builds a new client; each request below therefore gets its own client.
     */
    private val service
        get() = createService()

    /**
     * Each call is paired with its own error code: home, delete or save.
     */
    suspend fun getSecureContactsHome() =
        Q.a(service.getSecureContacts(), DaManagementErrorCodes.SECURE_CONTACTS_HOME_ERROR)

    suspend fun deleteSecureContact(id: String) =
        Q.a(service.deleteSecureContact(id), DaManagementErrorCodes.SECURE_CONTACTS_DELETE_ERROR)

    suspend fun sendSecureContact(body: UpdateSecureContactBody) =
        Q.a(service.sendSecureContact(body), DaManagementErrorCodes.SECURE_CONTACTS_SAVE_ERROR)

    companion object {

        fun createService(): SecureContactsApi {
            val urls = EnvironmentUrls(
                releaseUrl = "https://api.wallet.example/trusted-contacts-wrapper/wrapper/mobile/",
                omegaUrl = "https://api.wallet.example/omega/trusted-contacts-wrapper/wrapper/mobile/"
            )
            // With siteType RELEASE the base is releaseUrl; with OMEGA it is omegaUrl, which
            // differs only by the extra omega path segment.
            val baseUrl = when (NetworkConfig.siteType) {
                SiteType.RELEASE -> urls.releaseUrl
                SiteType.OMEGA -> urls.omegaUrl
            }

            val restClientBuilder = RestClient.createBuilder(baseUrl).apply {
                addConverterFactory(GsonConverterFactory.create())
                // Write, read and connect timeouts are all 30 seconds.
                setWriteTimeout(30, TimeUnit.SECONDS)
                setReadTimeout(30, TimeUnit.SECONDS)
                addConnectTimeout(30, TimeUnit.SECONDS)
                // An interceptor is added only when NetworkConfig provides one.
                NetworkConfig.interceptor?.let { addInterceptor(it) }
            }

            // Local development hosts need a separate client setup
            return if (baseUrl.contains("localhost") || baseUrl.contains("10.0.2.2")) {
                // Local hosts are built with both the MODERN_TLS and CLEARTEXT connection specs,
                // so plain HTTP to the local host is accepted alongside TLS.
                BannerRightImageUtils.createLocalService(
                    arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                    restClientBuilder,
                    SecureContactsApi::class.java
                )
            } else {
                // All other hosts use the builder's own createService for SecureContactsApi.
                restClientBuilder.createService(SecureContactsApi::class.java)
            }
        }
    }
}
