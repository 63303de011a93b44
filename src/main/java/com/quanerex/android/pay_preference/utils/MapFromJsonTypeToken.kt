/*
 * Subclasses Gson's TypeToken, capturing Any as its type argument.
 */
package com.quanerex.android.pay_preference.utils

import com.google.gson.reflect.TypeToken

class MapFromJsonTypeToken : TypeToken<Any>()
