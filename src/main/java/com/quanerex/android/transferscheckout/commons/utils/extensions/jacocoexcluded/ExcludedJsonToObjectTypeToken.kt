/*
 * Supplies a Gson type token whose captured type is Any.
 */
package com.quanerex.android.transferscheckout.commons.utils.extensions.jacocoexcluded

import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps Any readable at runtime.
 */
class ExcludedJsonToObjectTypeToken : TypeToken<Any>()
