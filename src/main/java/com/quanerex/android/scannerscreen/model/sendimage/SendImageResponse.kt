/*
 * Reply to an image send, with every field nullable and defaulting to null.
 */
package com.quanerex.android.scannerscreen.model.sendimage

internal data class SendImageResponse(
    val status: String? = null,
    val deeplink: String? = null,
    val id: String? = null,
    val code: String? = null,
)
