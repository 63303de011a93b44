/*
 * Immutable record of an identifier, entity tag, untyped configuration and numeric status code.
 */
package com.quanerex.android.mpoc.domain.model.keeper

data class KeeperModel(
    val id: String,
    val eTag: String,
    val configuration: Any?,
    val statusCode: Int
)
