/*
 * Wraps a single id string as a local user value.
 */
package com.quanerex.android.nfcpayments.core.multitoken.data.model

/**
 * As a data class, equality and hashCode depend on id alone.
 */
data class LocalUser(
    val id: String)
