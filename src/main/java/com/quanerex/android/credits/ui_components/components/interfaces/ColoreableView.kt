/*
 * Contract for views whose color is set from a value of type T.
 */
package com.quanerex.android.credits.ui_components.components.interfaces

interface ColoreableView<T> {
    fun setColor(value: T)
}
