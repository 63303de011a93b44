package com.quanerex.android.mp3.common.cache.model

/**
 * Where an idempotency parameter of a cached request is read from: the URL query or a header.
 */
enum class ParameterType {
    QUERY,
    HEADER,
}
