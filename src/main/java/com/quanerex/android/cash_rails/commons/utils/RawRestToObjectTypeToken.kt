/*
 * Gson type token for Any?; Kotlin nullability is erased, so Gson still sees plain Object.
 */
package com.quanerex.android.cash_rails.commons.utils

import com.google.gson.reflect.TypeToken

internal class RawRestToObjectTypeToken : TypeToken<Any?>()
