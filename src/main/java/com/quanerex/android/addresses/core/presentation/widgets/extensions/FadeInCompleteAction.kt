/*
 * A private singleton callback whose invocation does nothing and returns Unit.
 */
package com.quanerex.android.addresses.core.presentation.widgets.extensions

private object FadeInCompleteAction : Function0<Unit> {
    override fun invoke() = Unit
}
