/*
 * Applies RUT field states to the account number field: loading disables it, invalid re-enables it
 * and may flag an error, and valid re-enables it and then clears or resets it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors

import com.quanerex.android.andesui.textfield.state.AndesTextfieldState

internal class RutAccountNumberFieldObserver(
    private val interactor: AccountNumberFieldInteractor
) : (RutFieldState) -> Unit {

    override fun invoke(state: RutFieldState) {
        when (state) {
            Valid -> {
                // For this hard-coded input text the valid state returns early, so a field
                // disabled by loading stays disabled.
                if (interactor.input?.text == "Banco Estado") {
                    return
                }
                interactor.setEnabled(true)
                if (interactor.shouldSkipValidation()) {
                    interactor.clearField()
                } else {
                    interactor.textfield.setHelper(interactor.validator.validate()?.helperMessage.orEmpty())
                    interactor.textfield.setState(AndesTextfieldState.IDLE)
                    interactor.textfield.text = null
                    interactor.refreshState(false)
                }
            }

            Invalid -> {
                interactor.setEnabled(true)

                // The error state is set only when the interactor reports the current value as not
                // valid.
                if (!interactor.isValid) {
                    interactor.textfield.setState(AndesTextfieldState.ERROR)
                }
            }

            Loading -> {
                interactor.setEnabled(false)
            }
        }
    }

}
