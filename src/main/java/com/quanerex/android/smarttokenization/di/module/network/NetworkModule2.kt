package com.quanerex.android.smarttokenization.di.module.network

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * The Gson the smart tokenization network layer and its stored sessions share: snake_case field
 * names, built once.
 */
object NetworkModule2 {
    private val sharedGson: Gson by lazy {
        GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
    }

    fun gson(): Gson = sharedGson

    fun getGson(): Gson = sharedGson
}
