/*
 * Gson TypeToken subclass that captures the nullable Any type for reflection.
 */
package com.quanerex.android.mp_gadgets.gadgets.utils

import com.google.gson.reflect.TypeToken

internal class ObjectTypeToken : TypeToken<Any?>()
