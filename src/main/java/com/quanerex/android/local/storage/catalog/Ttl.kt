/*
 * Four lifetime flags, all false by default; @JvmOverloads adds Java overloads.
 */
package com.quanerex.android.local.storage.catalog

data class Ttl @JvmOverloads constructor(
    val flow: Boolean = false,
    val userSession: Boolean = false,
    val appSession: Boolean = false,
    val oneShot: Boolean = false,
)
