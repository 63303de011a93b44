package com.quanerex.android.static_resources.common

import com.google.gson.reflect.TypeToken

/**
 * Type [TypeToken] of [Any] used when converting a Json string to an object.
 */
internal class JsonToObjectTypeToken : TypeToken<Any>()
