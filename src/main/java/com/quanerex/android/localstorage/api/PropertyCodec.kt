/*
 * Holds two functions that convert a value of S to a String and back.
 */
package com.quanerex.android.localstorage.api

import kotlin.PublishedApi

@PublishedApi
internal class PropertyCodec<S : Any>(
    internal val serialize: (S) -> String,
    internal val deserialize: (String) -> S,
)
