package com.quanerex.android.cash_rails.business_component.panreveal.domain.exception

/** Server error on the reveal endpoint. */
internal class RevealServerException(cause: Throwable? = null) :
    RevealException("Reveal endpoint server error", cause)
