package com.mercadopago.payment.flow.fcu.utils.network

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.base.a as RuleTypeAdapterFactoryProvider

internal object RestClientGson : () -> Gson {
    override fun invoke(): Gson {
        // The builder's fields are set directly: naming policy, a boolean option, adapter factories, date pattern
        return GsonBuilder().apply {
            // JSON names use underscores, e.g. field userId maps to user_id.
            setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            disableHtmlEscaping()
            registerTypeAdapterFactory(RuleTypeAdapterFactoryProvider.a())
            // Dates need milliseconds and a numeric zone offset like -0300.
            setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        }.create()
    }
}
