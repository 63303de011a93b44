package com.mercadopago.android.moneyin.v2.px.model.mlb

import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.dami_ui_components.network.Environment
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.moneyin.v2.px.model.PxConfiguration
import com.mercadopago.android.moneyin.v2.px.model.PxConfigurationService
import java.util.concurrent.TimeUnit
import kotlinx.parcelize.Parcelize
import com.mercadopago.android.moneyin.v2.commons.network.defaultEnvironment

internal class MlbPxConfigurationService: PxConfigurationService {

    private val apiInstance: MlbPxConfigurationApi

    companion object {
        private var provider: Environment? = null
    }

    init  {
        // Falls back to the default environment when no provider is set
        val baseUrl = with(provider ?: defaultEnvironment()) {
            when (NetworkDefaults.defaultScope) {
                Scope.RELEASE -> this.release
                Scope.OMEGA -> this.omega
            }
        }

        // Creates the API service from the builder with a 30 second call timeout
        apiInstance = RestClient.createBuilder(
                url = baseUrl,
            ).apply {
                setConnectTimeout(30, TimeUnit.SECONDS)
                setReadTimeout(30, TimeUnit.SECONDS)
            }.setWriteTimeout(30L, TimeUnit.SECONDS).createService(MlbPxConfigurationApi::class.java)
    }

    override suspend fun getPxConfiguration(paymentMethodId: String, amount: Double): PxConfiguration {

        val response = apiInstance.getCheckout(
            paymentMethodId = paymentMethodId,
            amount = amount,
        )

        val model = response.model ?: error("Invalid response")

        return PxConfiguration(
            publicKey = model.publicKey,
            productId = model.productId,
            prefId = model.preferenceId,
            texts = response.texts,
            config = response.config,
        )
    }

    @Generated
    @Keep
    @Parcelize
    data class Response(
        val preferenceId: String,
        val publicKey: String,
        val productId: String,
    ): Parcelable
}
