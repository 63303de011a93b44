/*
 * Exposes whether a view's current state is valid as a read-only flag.
 */
package com.quanerex.android.credits.ui_components.components.interfaces

interface ValidatableView {
    val isValid: Boolean
}
