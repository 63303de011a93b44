/*
 * Holds a user identified by a single id string, so two instances are equal exactly when their ids
 * match.
 */
package com.quanerex.android.nfcpayments.core.multitoken.data.model

internal data class LocalUser(
    val id: String)
