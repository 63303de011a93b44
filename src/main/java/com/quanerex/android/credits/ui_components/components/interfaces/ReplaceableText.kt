/*
 * Produces a value of type D that carries the given text in place of the current one.
 */
package com.quanerex.android.credits.ui_components.components.interfaces

interface ReplaceableText<out D> {
    fun copyWithText(newText: String): D
}
