/*
 * Closed set of two singleton widget states usable as contract values.
 */
package com.quanerex.android.assistant.widget.domain.commons

sealed class WidgetStateBase : WidgetDomainContract {
    object Idle : WidgetStateBase()

    object Loading2 : WidgetStateBase()
}
