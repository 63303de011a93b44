/*
 * Supplies a Gson type token for maps from string to string.
 */
package com.quanerex.android.instore.framework.ui.extensions

import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps the Map<String, String> type argument readable at runtime despite erasure.
 */
class StringMapTypeToken : TypeToken<Map<String, String>>()
