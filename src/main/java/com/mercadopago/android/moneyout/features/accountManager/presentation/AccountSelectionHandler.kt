/*
 * Passes an account selection to the view model as a SetModalData event with the flag set to true.
 * Before that, it calls resumeDismissed on the snackbar currently shown, if there is one.
 */
package com.mercadopago.android.moneyout.features.accountManager.presentation

import com.quanerex.android.andes.components.snackbar.host.AndesSnackBarHostState
import com.mercadopago.android.moneyout.features.accountManager.presentation.blocs.AccountsManagerEvent

internal class AccountSelectionHandler(
    private val snackBarHost: AndesSnackBarHostState,
    private val activity: AccountManagerActivity
) : (String, Boolean, String, String) -> Unit {
    override fun invoke(
        accountId: String,
        isLastAccount: Boolean,
        profileName: String,
        accountName: String
    ) {
        snackBarHost.currentSnackBar?.resumeDismissed()
        // The event takes the names first, then the fixed true, then the id and the last-account
        // flag.
        activity.viewModel.onEvent(
            AccountsManagerEvent.SetModalData(
                profileName,
                accountName,
                true,
                accountId,
                isLastAccount
            )
        )
    }
}
