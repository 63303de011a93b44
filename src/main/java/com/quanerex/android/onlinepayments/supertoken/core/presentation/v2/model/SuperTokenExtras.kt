/*
 * Bundles the token fields with an amount, business unit and method name into one Serializable
 * object.
 */
package com.quanerex.android.onlinepayments.supertoken.core.presentation.v2.model

import java.io.Serializable
import java.math.BigDecimal

/**
 * A plain class, not a data class, so equals compares identity rather than field values.
 */
class SuperTokenExtras(
		val sessionId: String,
		val token: String,
		val amount: BigDecimal,
		val productId: String,
		val publicKey: String,
		val businessUnit: String,
		val methodName: String,
		val sdkInstanceId: String,
		val deviceProfileId: String) : Serializable
