package com.quanerex.android.advertising.adn.domain.error

/**
 * Carries an error message and passes it to Throwable, so message matches it.
 */
data class InvalidTemplateException(
    override val message: String,
) : Throwable(message)
