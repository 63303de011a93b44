/*
 * Enumerates the three radio-list states; the enum defines no behaviour of its own.
 */
package com.quanerex.android.credits.ui_components.components.utils

enum class RadioListState {
    ENABLED,
    DISABLED,
    PARTIALLY_ENABLED;

    companion object
}
