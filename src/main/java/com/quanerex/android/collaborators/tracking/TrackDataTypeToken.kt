/*
 * Gson type token that keeps the generic type of a nullable map from strings to nullable values at
 * runtime.
 */
package com.quanerex.android.collaborators.tracking

import com.google.gson.reflect.TypeToken

internal class TrackDataTypeToken : TypeToken<Map<String, Any?>?>()
