package com.quanerex.android.transfers_components.ui.commons

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

// Gson needs an anonymous TypeToken subclass to capture the full generic type of T
inline fun <reified T> jsonToObject(json: String): T =
    Gson().fromJson(json, object : TypeToken<T>() {}.type)
