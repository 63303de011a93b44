/*
 * Thrown for an empty input string, before any Base64 decoding is attempted.
 */
package com.quanerex.android.cash_rails.commons.sodium.data.local.sealedbox

class EmptyMessageException : DecryptErrorException()
