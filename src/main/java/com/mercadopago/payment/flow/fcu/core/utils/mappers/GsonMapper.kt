/*
 * Builds the Gson instance used to map JSON, applying one naming policy, one date format and the
 * rule type adapters in a single builder chain.
 */
package com.mercadopago.payment.flow.fcu.core.utils.mappers

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.base.RuleTypeAdapters

object GsonMapper {
    /**
     * Each call builds a new Gson, so a Kotlin property such as requestId maps to the JSON key
     * request_id, and dates are parsed and written with a numeric zone offset.
     */
    fun createGson(): Gson {
        return GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            .registerTypeAdapterFactory(RuleTypeAdapters.createFactory())
            .create()
    }
}
