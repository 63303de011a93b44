package com.quanerex.android.transfers_components.core.utils

import com.google.gson.reflect.TypeToken

/**
 * Gson type token for deserializing JSON into an object.
 */
internal class JsonToObjectTypeToken : TypeToken<Any>()
