/*
 * Holds six string fields as a data class, so equals, hashCode and copy work by field value.
 */
package com.quanerex.android.onlinepayments.supertoken.core.presentation.v2.model

data class SuperTokenData(
        val sessionId: String,
        val token: String,
        val productId: String,
        val publicKey: String,
        val sdkInstanceId: String,
        val deviceProfileId: String)
