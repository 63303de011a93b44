package com.quanerex.android.credits.ui_components.components.exceptions

/**
 * A base class for all the exceptions thrown by the Credits UI Components API.
 *
 * @param message The detailed message.
 */
internal abstract class CreditsUIComponentsException(
    message: String = "",
    cause: Throwable? = null
) : RuntimeException(message, cause)
