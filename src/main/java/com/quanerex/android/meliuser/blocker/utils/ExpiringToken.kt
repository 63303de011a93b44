/*
 * Pairs an optional token with its expiration, kept as a string.
 */
package com.quanerex.android.meliuser.blocker.utils

class ExpiringToken(
    val token: String?,
    val expiration: String,
)
