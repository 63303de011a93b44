/*
 * A no-argument callable that asks the activity's view model to fetch the account form.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut

internal class InitializeScreenAction(private val receiver: AccountFormActivity) : () -> Unit {
    override fun invoke() {
        receiver.viewModel.fetchAccountForm()
    }
}
