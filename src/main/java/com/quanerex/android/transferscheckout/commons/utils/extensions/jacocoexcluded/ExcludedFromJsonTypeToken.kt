package com.quanerex.android.transferscheckout.commons.utils.extensions.jacocoexcluded

import com.google.gson.reflect.TypeToken

/**
 * Used to compute the [java.lang.reflect.Type] needed to use it with Gson
 * to parse an object given a String representation on json format
 */
class ExcludedFromJsonTypeToken : TypeToken<Any>()
