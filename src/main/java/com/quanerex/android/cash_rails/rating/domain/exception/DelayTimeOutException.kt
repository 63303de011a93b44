package com.quanerex.android.cash_rails.rating.domain.exception

/**
 * Exception for when a delay runs past its timeout.
 */
class DelayTimeOutException : Exception()
