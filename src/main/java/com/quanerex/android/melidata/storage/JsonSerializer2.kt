package com.quanerex.android.melidata.storage

import android.content.Context
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quanerex.android.melidata.MelidataConfig
import com.quanerex.android.melidata.experiments.Variant
import com.quanerex.android.melidata.utils.deserializers.MapDeserializerDoubleAsIntFixForVariant

/**
 * Builds a Gson that uses snake_case field names and a custom deserializer for Variant.
 */
class JsonSerializer2(mApplicationContext: Context) {

    val applicationContext: Context

    companion object {

        /**
         * Shared by all instances; it starts at the configured default timeout.
         */
        var defaultTimeout: Long? = MelidataConfig.DEFAULT_TIMEOUT
    }

    val gson: Gson

    init {
        this.applicationContext = mApplicationContext
        val builder = GsonBuilder()
        // Maps a field such as deviceId to device_id in JSON, for both writing and reading.
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        // Variant values are read by this deserializer instead of by Gson's reflection.
        builder.registerTypeAdapter(Variant::class.java, MapDeserializerDoubleAsIntFixForVariant())
        gson = builder.create()
    }
}
