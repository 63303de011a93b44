/*
 * Builds a new API client for every request and passes each endpoint's Response to Q.a, along with
 * an error code specific to that endpoint. createApi picks the base URL from the current site type
 * and registers a Gson converter. It also sets 30-second write, read and connect timeouts, adds
 * the shared interceptor when one is set, and builds local hosts through a separate path with
 * explicit connection specs.
 */
package com.quanerex.android.da_management.features.securecontacts.modifyalias.network

import com.google.android.gms.internal.mlkit_vision_common.Q
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.features.securecontacts.home.dto.UpdateSecureContactBody
import com.quanerex.android.da_management.features.securecontacts.modifyalias.dto.ModifyAliasDto
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.EnvironmentUrls
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory

class SecureContactsModifyAliasService {

    suspend fun saveSecureContact(flowId: String, userName: String?,
                                  updateSecureContactBody: UpdateSecureContactBody,) = Q.a(createApi()
        .saveSecureContact(flowId, userName, updateSecureContactBody),
        DaManagementErrorCodes.SECURE_CONTACTS_SAVE_ERROR)

    suspend fun getModifyAliasView(flowId: String) = Q.a(createApi()
        .getModifyAliasView(flowId),
        DaManagementErrorCodes.SECURE_CONTACTS_ALIAS_ERROR)

    suspend fun modifyAlias(
        contactId: String,
        modifyAliasDto: ModifyAliasDto
    ) = Q.a(createApi()
        .modifyAlias(contactId, modifyAliasDto), DaManagementErrorCodes.SECURE_CONTACTS_EDIT_ALIAS_ERROR)

    companion object {

        // Because this runs inside every service call, a change to NetworkConfig.siteType or its
        // interceptor takes effect from the next request.
        fun createApi(): ModifyAliasApi {
            val environmentUrls = EnvironmentUrls(releaseUrl = "https://api.mercadopago.com/trusted-contacts-wrapper-mlb/wrapper/mobile/",
                omegaUrl = "https://api.mercadopago.com/omega/trusted-contacts-wrapper-mlb/wrapper/mobile/")
            // This when is an expression with no else branch, so it must cover every SiteType
            // value, and adding a new value would stop it compiling.
            val baseUrl = when (NetworkConfig.siteType) {
                SiteType.RELEASE -> environmentUrls.releaseUrl
                SiteType.OMEGA -> environmentUrls.omegaUrl
            }
            val builder = RestClient.createBuilder(baseUrl).apply {
                addConverterFactory(GsonConverterFactory.create())
                setWriteTimeout(30, TimeUnit.SECONDS)
                setReadTimeout(30, TimeUnit.SECONDS)
                addConnectTimeout(30, TimeUnit.SECONDS)

                // The interceptor is added only when NetworkConfig.interceptor is non-null.
                NetworkConfig.interceptor?.let { addInterceptor(it) }
            }
            // Local endpoints get the service built with explicit connection specs
            return if (baseUrl.contains("localhost") || baseUrl.contains("10.0.2.2")) {
                // The helper gets the modern TLS and cleartext specs, the configured builder and
                // the interface class, and the cast throws if it returns anything other than a
                // ModifyAliasApi.
                BannerRightImageUtils.createServiceWithConnectionSpecs(
                    arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                    builder,
                    ModifyAliasApi::class.java
                ) as ModifyAliasApi
            } else {
                // Every other base URL, including both hosted ones, creates the service straight
                // from the builder.
                builder.createService(ModifyAliasApi::class.java)
            }
        }
    }
}
