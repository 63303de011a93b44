/*
 * Creates a new GsonBuilder set for snake_case JSON keys, unescaped HTML characters, and
 * timestamps with milliseconds and a numeric zone offset.
 */
package com.mercadopago.selling.network.di

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder

private object GsonBuilderProvider : () -> GsonBuilder {
    override operator fun invoke(): GsonBuilder {
        val gsonBuilder = GsonBuilder()
        // A field named createdAt is read and written as created_at.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        gsonBuilder.disableHtmlEscaping()
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        return gsonBuilder
    }
}
