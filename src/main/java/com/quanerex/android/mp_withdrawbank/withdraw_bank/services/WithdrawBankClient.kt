/*
 * Builds the WithdrawBankApi instance that the withdraw presenters call, once per client object.
 * The init block picks a base URL from the configured site type and sets Gson conversion and
 * 30-second write, read and connect timeouts. It adds NetworkConfig's interceptor when one exists,
 * then creates the service.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.services

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.EnvironmentUrls
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class WithdrawBankClient {
    val api : WithdrawBankApi

    init {
        val environmentUrls = EnvironmentUrls("https://api.payments.example/mobile/",
                "https://api.payments.example/mobile/")

        // The when is used as a value, so it must cover every SiteType case.
        val baseUrl = when (NetworkConfig.getSiteType()) {
            SiteType.OMEGA       -> environmentUrls.omegaUrl
            SiteType.RELEASE     -> environmentUrls.releaseUrl
        }

        val httpBuilder = RestClient.createBuilder(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .setWriteTimeout(30,TimeUnit.SECONDS)
            .setReadTimeout(30,TimeUnit.SECONDS)
            .addConnectTimeout(30,TimeUnit.SECONDS)

        NetworkConfig.getInterceptor()?.let {
            httpBuilder.addInterceptor(it)
        }

        // A base URL containing either local host string gets a service built with both MODERN_TLS
        // and CLEARTEXT connection specs, so plain HTTP is also accepted; any other URL goes
        // through the default createService path.
        api = if(baseUrl.contains("localhost") || baseUrl.contains("10.0.2.2")) {
            BannerRightImageUtils.withInterceptors(arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT), httpBuilder, WithdrawBankApi::class.java)
        } else{
            httpBuilder.createService(WithdrawBankApi::class.java)
        }
    }

    companion object
}
