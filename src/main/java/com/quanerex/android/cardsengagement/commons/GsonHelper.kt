/*
 * Keeps one shared Gson, created lazily on first use, behind generic toJson and fromJson calls;
 * callers reach it through the companion's instance.
 */
package com.quanerex.android.cardsengagement.commons

import com.google.gson.Gson

class GsonHelper {
    private val gson by lazy { Gson() }

    fun <T> toJson(src: T?): String = gson.toJson(src)

    fun <T> fromJson(json: String, classOfT: Class<T>): T? = gson.fromJson(json, classOfT)

    companion object {
        val instance: GsonHelper = GsonHelper()
    }
}
