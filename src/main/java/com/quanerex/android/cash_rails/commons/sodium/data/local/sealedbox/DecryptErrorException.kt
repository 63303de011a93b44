/*
 * Sealed root of the decryption failures, so callers can match them exhaustively.
 */
package com.quanerex.android.cash_rails.commons.sodium.data.local.sealedbox

sealed class DecryptErrorException : Exception()
