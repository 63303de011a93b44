package com.mercadopago.android.px.tracking.internal.model

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

/**
 * A tracking payload whose fields are sent as a map, each under its snake_case name.
 */
abstract class TrackingMapModel {

    fun toMap(): Map<String, Any> {
        val json = GSON.toJson(this)
        return GSON.fromJson(json, MAP_TYPE) ?: emptyMap()
    }

    private companion object {
        val GSON = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
        val MAP_TYPE = object : TypeToken<Map<String, Any>>() {}.type
    }
}
