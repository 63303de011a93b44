package com.quanerex.android.errorhandler.v2.configure

/**
 * The constructor is private, so code outside this class cannot create instances directly.
 */
class ErrorHandlerConfig private constructor(
    val provider: RedirectionProvider
) {

    class Builder(val provider: RedirectionProvider)
}
