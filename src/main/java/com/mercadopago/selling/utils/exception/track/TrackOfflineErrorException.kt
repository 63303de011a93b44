/*
 * Data holder pairing an optional error code, null by default, with a required but nullable
 * description.
 */
package com.mercadopago.selling.utils.exception.track

data class TrackOfflineErrorException(
    val code: String? = null,
    val description: String?
)
