/*
 * Holds one shared Gson that resolves BaseDTO by component type and maps snake_case JSON keys to
 * camelCase fields, and wraps it as a Retrofit converter.
 */
package com.quanerex.android.singleplayer.billpayments.common.adapters

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.singleplayer.billpayments.common.dto.BaseDTO
import retrofit2.converter.gson.GsonConverterFactory

object GsonConfig {
    val gsonDeserializer = GsonBuilder()
        .registerTypeAdapter(BaseDTO::class.java, ComponentTypeAdapter())
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create()

    fun createGsonConverterFactory(): GsonConverterFactory {
        return GsonConverterFactory.create(gsonDeserializer)
    }
}
