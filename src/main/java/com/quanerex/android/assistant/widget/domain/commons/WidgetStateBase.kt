package com.quanerex.android.assistant.widget.domain.commons

/**
 * Sealed, so a when over Idle, Loading2 and Generic needs no else.
 */
sealed class WidgetStateBase : WidgetDomainContract {
    object Idle : WidgetStateBase()

    object Loading2 : WidgetStateBase()

    /** An error with no more specific state. */
    object Generic : WidgetStateBase()
}
