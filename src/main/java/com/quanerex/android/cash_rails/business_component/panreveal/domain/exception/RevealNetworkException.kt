package com.quanerex.android.cash_rails.business_component.panreveal.domain.exception

/** Network error on the reveal endpoint. */
internal class RevealNetworkException(cause: Throwable? = null) :
    RevealException("Reveal endpoint network error", cause)
