/*
 * Maps each account number field state onto interactor calls: focus and error both float the
 * label, focus also restores the previous text, error shows the error, and unfocus lowers the
 * label.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.interactors

internal class AccountNumberFieldObserver(
    private val interactor: AccountNumberFieldInteractor
) : (AccountNumberFieldState) -> Unit {

    override fun invoke(state: AccountNumberFieldState) {
        when (state) {
            Focused -> {
                interactor.setLabelFloating(true)
                interactor.setPreviousText()
            }

            Error -> {
                interactor.setLabelFloating(true)
                interactor.setErrorShown(true)
            }

            Unfocused -> interactor.setLabelFloating(false)

        }
    }

}
