/*
 * Sealed base type for every failure Decryptor throws, so callers can catch them all as one type.
 */
package com.quanerex.android.debit_credit_cards_eng.core.framework.sodium

sealed class DecryptErrorExeption : Exception()
