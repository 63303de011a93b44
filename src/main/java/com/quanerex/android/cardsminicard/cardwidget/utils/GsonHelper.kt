/*
 * Builds one Gson instance lazily on first use and shares it between both conversion methods.
 */
package com.quanerex.android.cardsminicard.cardwidget.utils

import com.google.gson.Gson

object GsonHelper {

    private val gson = lazy { Gson() }

    fun fromJson(json: String, classOfT: Class<*>): Any? {
        return gson.value.fromJson(json, classOfT)
    }

    fun toJson(map: Map<*, *>?): String {
        return gson.value.toJson(map)
    }
}
