package com.quanerex.android.transferscheckout.commons.utils

import com.google.gson.reflect.TypeToken

/**
 * Used to compute the [java.lang.reflect.Type] needed to use it with Gson
 * to parse generic objects
 */
class ObjectFromKeyTypeToken : TypeToken<Any>()
