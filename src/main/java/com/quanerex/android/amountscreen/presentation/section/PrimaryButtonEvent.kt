/*
 * Two states telling observers whether the primary button is enabled.
 */
package com.quanerex.android.amountscreen.presentation.section

sealed class PrimaryButtonEvent {
    data object PrimaryButtonDisabled : PrimaryButtonEvent()
    data object PrimaryButtonEnabled : PrimaryButtonEvent()
}
