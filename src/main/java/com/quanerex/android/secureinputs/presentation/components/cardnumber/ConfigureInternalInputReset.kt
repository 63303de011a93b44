/*
 * A no-argument callback that calls resetInput on its CardNumberInputSimple.
 */
package com.quanerex.android.secureinputs.presentation.components.cardnumber

internal class ConfigureInternalInputReset(
    private val receiver: CardNumberInputSimple
) : () -> Unit {

    override fun invoke() {
        receiver.resetInput()
    }
}
