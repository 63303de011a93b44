/*
 * Pairs a base URL with an optional path, and is Java-serializable.
 */
package com.quanerex.android.creditcard.paymentflow.actions.networking

import java.io.Serializable

data class Api(
    val baseUrl: String,
    val path: String?
) : Serializable {
    companion object
}
