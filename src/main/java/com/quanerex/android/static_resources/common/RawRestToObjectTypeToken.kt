package com.quanerex.android.static_resources.common

import com.google.gson.reflect.TypeToken

/**
 * Type [TypeToken] of [Any] used when converting a raw rest response to an object.
 */
internal class RawRestToObjectTypeToken : TypeToken<Any>()
