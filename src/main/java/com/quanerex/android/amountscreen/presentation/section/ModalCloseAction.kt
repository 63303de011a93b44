/*
 * When a modal closes, tracks an event at /modal/close with no data and turns the primary button
 * back on.
 */
package com.quanerex.android.amountscreen.presentation.section

import com.quanerex.android.melidata.TrackType

internal class ModalCloseAction(private val view: AmountScreenView) : () -> Unit {
    override fun invoke() {
        AmountScreenView.viewModelOf(view)?.tracker?.track(TrackType.EVENT, "/modal/close", emptyMap())
        AmountScreenView.viewModelOf(view)?.setPrimaryButtonEnabled(true)
    }
}
