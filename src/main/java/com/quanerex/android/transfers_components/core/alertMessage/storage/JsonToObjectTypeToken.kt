package com.quanerex.android.transfers_components.core.alertMessage.storage

import com.google.gson.reflect.TypeToken

/**
 * Used to transform JSON content into an object
 */
class JsonToObjectTypeToken : TypeToken<Any>()
