/*
 * Captures Map<String, Any?> so that Gson keeps the generic type at runtime.
 */
package com.quanerex.android.merch_realestates.merchrealestates.utils

import com.google.gson.reflect.TypeToken

internal class SerializeToMapTypeToken : TypeToken<Map<String, Any?>>()
