package com.quanerex.android.cash_rails.business_component.panreveal.domain.exception

/** Reauth tokens were rejected by the server. */
internal class ReauthInvalidException(cause: Throwable? = null) :
    RevealException("Reauth tokens rejected by server", cause)
