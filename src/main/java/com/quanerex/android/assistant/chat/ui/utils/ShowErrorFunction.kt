/*
 * Wraps a no-argument lambda as a named function type that forwards each invoke.
 */
package com.quanerex.android.assistant.chat.ui.utils

internal class ShowErrorFunction(private val function: () -> Unit) : () -> Unit {
    override fun invoke() = function()
}
