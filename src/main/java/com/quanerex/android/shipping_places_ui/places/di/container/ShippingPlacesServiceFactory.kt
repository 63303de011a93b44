/*
 * Builds the ShippingPlacesService REST client on each invoke. The base host comes from the site
 * id given by AuthenticationFacade, and a non-PROD scope adds a path segment. The builder then
 * gets a converter, an executor, a timeout and two interceptors before create.
 */
package com.quanerex.android.shipping_places_ui.places.di.container

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.flox.networking.factory.FloxConverterFactory
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.shipping_places_ui.places.data.service.ShippingPlacesService
import com.quanerex.android.shipping_places_ui.places.data.service.config.ServiceScope
import com.quanerex.android.shipping_places_ui.places.data.service.config.interceptor.ServiceHeadersInterceptor
import com.quanerex.android.shipping_places_ui.places.data.service.config.interceptor.ServiceRetryInterceptor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Factory for instantiate ShippingPlacesService lazily.
 */
class ShippingPlacesServiceFactory(
    private val container: ShippingPlacesDependencyContainer
) : () -> ShippingPlacesService {
    override fun invoke(): ShippingPlacesService {
        val serviceScope = container.serviceScope
        val siteId = AuthenticationFacade.getSiteId()
        val url = getBaseUrlFromSiteId(siteId)
        val serviceUrl = url + if (serviceScope == ServiceScope.PROD) "" else "/${serviceScope.scopeName}"

        val builder = RestClient.newBuilder("$serviceUrl/api/operations/")
        builder.addConverterFactory(FloxConverterFactory.create())
        // The executor given to the builder has a single thread, so tasks submitted to it run one
        // at a time. Each invoke creates a fresh one.
        builder.executor = Executors.newSingleThreadExecutor()
        builder.timeout(20, TimeUnit.SECONDS)
        builder.addInterceptor(ServiceHeadersInterceptor())
        builder.addInterceptor(ServiceRetryInterceptor())
        return builder.create(ShippingPlacesService::class.java)
    }

    // Sites without a dedicated host, or no site at all, use the shared API host.
    private fun getBaseUrlFromSiteId(siteId: String?): String = when (siteId) {
        "MLA" -> "https://places.ar.example"
        "MLB" -> "https://places.br.example"
        "MLC" -> "https://places.cl.example"
        "MLM" -> "https://places.mx.example"
        "MCO" -> "https://places.co.example"
        else -> "https://api.payments.example"
    }
}
