/*
 * Builds a new Gson on each call that maps camelCase field names to lowercase underscore JSON
 * keys, so firstName becomes first_name.
 */
package com.mercadopago.android.multiplayer.commons.utils

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonFactory {

    @JvmStatic
    fun createGson(): Gson {
        return GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
    }
}
