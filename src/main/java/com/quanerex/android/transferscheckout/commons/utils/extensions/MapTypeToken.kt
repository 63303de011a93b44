package com.quanerex.android.transferscheckout.commons.utils.extensions

import com.google.gson.reflect.TypeToken

/**
 * Used to compute the [java.lang.reflect.Type] needed to use it with Gson
 * to parse objects as a [Map]
 */
class MapTypeToken : TypeToken<Map<String, Any?>>()
