/*
 * Gson type token for Any, used to parse JSON into untyped values.
 */
package com.mercadopago.android.multiplayer.commons.extensions

import com.google.gson.reflect.TypeToken

class JsonTypeToken : TypeToken<Any>()
