/*
 * Holds a link URI and the identifiers that travel with it.
 */
package com.quanerex.android.login.error.domain

data class LinkedMessageInformation(
    val uri: String,
    val challengeId: String,
    val trackingId: String,
    val userId: String
)
