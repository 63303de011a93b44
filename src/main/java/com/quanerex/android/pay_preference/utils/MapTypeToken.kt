/*
 * A Gson TypeToken subclass whose captured target type is Any.
 */
package com.quanerex.android.pay_preference.utils

import com.google.gson.reflect.TypeToken

class MapTypeToken : TypeToken<Any>()
