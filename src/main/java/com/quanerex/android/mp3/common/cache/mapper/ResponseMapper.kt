/*
 * Rebuilds a response model from a stored row, decoding its parameter JSON the same way request
 * rows are decoded.
 */
package com.quanerex.android.mp3.common.cache.mapper

import com.quanerex.android.mp3.common.cache.model.ResponseModel
import com.quanerex.android.mp3.common.cache.room.ResponseEntity

internal fun ResponseEntity.toModel(): ResponseModel {
    return ResponseModel(endpoint, parameters.toRequestParameters(), value, expiration, userId)
}
