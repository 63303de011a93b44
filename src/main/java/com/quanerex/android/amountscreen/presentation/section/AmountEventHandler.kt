/*
 * Checks the entered amount against the amount field's limits. Inside the range it either raises
 * the confirmation modal or submits. Outside the range it shows an error and disables the primary
 * button. Nothing happens when the view has no view model.
 */
package com.quanerex.android.amountscreen.presentation.section

import com.quanerex.android.amountscreen.model.action.AmountScreenAction

internal class AmountEventHandler(
    private val event: AmountScreenAction,
    private val view: AmountScreenView,
) {
    @Suppress("ComplexMethod")
    fun handle() {
        AmountScreenView.viewModelOf(view)?.let { viewModel ->
            val amount = viewModel.amount
            // Both bounds are inclusive, so with limits 10 and 100, amounts of 10 and 100 both
            // pass.
            if (
                amount >= viewModel.amountField?.minLimit?.amount &&
                amount <= viewModel.amountField?.maxLimit?.amount
            ) {
                viewModel.model?.confirmationModal?.let {
                    viewModel.callbackEvents.m(CallbackEvent(it))
                } ?: viewModel.submit()
                viewModel.setButtonsEnabled(true)
            } else {
                viewModel.setButtonsEnabled(true)
                // The message always comes from the minimum limit, so 150 against a maximum of 100
                // shows it too; a missing message becomes empty text.
                viewModel.errorEvents.m(ErrorEvent(viewModel.amountField?.minLimit?.errorMessage ?: ""))
                viewModel.buttonState.m(PrimaryButtonDisabled)
            }
        }
    }
}
