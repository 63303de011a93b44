/*
 * Builds the Gson used for JSON mapping. It maps field names to lower_case_with_underscores keys,
 * fixes one date pattern with milliseconds and a numeric zone offset, and adds the Steps runtime
 * type adapter factory for polymorphic steps.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.base.Steps
import com.mercadopago.payment.flow.fcu.di.DiScope

/**
 * With this naming policy, a Kotlin field paymentMethod is read from and written to the JSON key
 * payment_method.
 */
internal val gsonDefinition: (DiScope) -> Gson = {
    GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        .registerTypeAdapterFactory(Steps.createRuntimeTypeAdapterFactory())
        .create()
}
