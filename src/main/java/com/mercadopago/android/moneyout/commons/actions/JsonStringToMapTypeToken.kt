package com.mercadopago.android.moneyout.commons.actions

import com.google.gson.reflect.TypeToken

/**
 * Helper class to get GSON Map Type representation
 */
class JsonStringToMapTypeToken : TypeToken<Map<String, Any>>()
