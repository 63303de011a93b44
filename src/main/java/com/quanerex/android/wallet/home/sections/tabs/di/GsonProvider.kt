package com.quanerex.android.wallet.home.sections.tabs.di

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

// Reads json into T, keeping T's generic type through a TypeToken.
internal inline fun <reified T> Gson.fromJson(json: String): T =
    fromJson(json, object : TypeToken<T>() {}.type)
