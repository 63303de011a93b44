package com.quanerex.android.cash_rails.business_component.panreveal.domain.exception

/** Base sealed exception for the reveal endpoint. */
internal sealed class RevealException(message: String, cause: Throwable? = null) : Exception(message, cause)
