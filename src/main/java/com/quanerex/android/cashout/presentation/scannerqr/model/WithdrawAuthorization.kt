/*
 * Immutable pairing of a withdrawal id with its retry value, kept by @Keep.
 */
package com.quanerex.android.cashout.presentation.scannerqr.model

import androidx.annotation.Keep

@Keep
data class WithdrawAuthorization(val withdrawalId: Long, val retry: Long)
