/*
 * Gson type token subclass capturing Any as the deserialisation target.
 */
package com.quanerex.android.cash_rails.commons.utils

import com.google.gson.reflect.TypeToken

internal class JsonToObjectType : TypeToken<Any>()
