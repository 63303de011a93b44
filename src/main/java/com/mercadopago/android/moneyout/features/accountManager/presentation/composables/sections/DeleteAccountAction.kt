package com.mercadopago.android.moneyout.features.accountManager.presentation.composables.sections

import com.mercadopago.android.moneyout.features.accountManager.data.dto.AccountManagerResponse

// Reports whether this is the only visible account, together with the profile and account details.
internal class DeleteAccountAction(
    private val onDelete: (Boolean, String, String, String) -> Unit,
    private val accounts: List<AccountManagerResponse.Account>,
    private val response: AccountManagerResponse,
    private val account: AccountManagerResponse.Account
) : () -> Unit {
    override fun invoke() {
        // True only for exactly one visible account, e.g. three accounts with two hidden; a null
        // profile name or title is sent as an empty string.
        onDelete(
            accounts.size == 1,
            response.profileName ?: "",
            account.id,
            account.title ?: ""
        )
    }
}
