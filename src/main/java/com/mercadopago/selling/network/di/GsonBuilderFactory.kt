package com.mercadopago.selling.network.di

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder

// Provides the shared `GsonBuilder`. It is exposed unbuilt so other modules can register their own
// type adapters on it before creating a Gson instance.
internal object GsonBuilderFactory : () -> GsonBuilder {

    /**
     * A new builder is made on each call, and field names map to snake_case keys, so merchantId
     * becomes merchant_id.
     */
    override operator fun invoke(): GsonBuilder = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .disableHtmlEscaping()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
}
