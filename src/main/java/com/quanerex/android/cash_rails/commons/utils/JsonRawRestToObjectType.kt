/*
 * Gson type token subclass that captures Any as the target type.
 */
package com.quanerex.android.cash_rails.commons.utils

import com.google.gson.reflect.TypeToken

internal class JsonRawRestToObjectType : TypeToken<Any>()
