/*
 * Failed widget result holding a contract value that defaults to Idle and an optional cause.
 */
package com.quanerex.android.assistant.widget.domain.commons

data class ErrorResult2(val error: WidgetDomainContract = WidgetStateBase.Idle, val exception: Throwable? = null) : WidgetDomainPort {
    override fun toString(): String = "Error(error=$error, exception=$exception)"
}
