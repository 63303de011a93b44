/*
 * Gson type token for Any, so JSON parses into untyped maps, lists and primitives.
 */
package com.quanerex.android.cash_rails.commons.utils

import com.google.gson.reflect.TypeToken

internal class JsonToObjectTypeToken : TypeToken<Any>()
