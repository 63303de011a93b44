/*
 * Immutable state for the account manager holding the loaded response, any error, the delete
 * dialog, snackbar type and messages; all fields default to null or empty, so a no-argument
 * instance is the blank state.
 */
package com.mercadopago.android.moneyout.features.accountManager.domain.models

import com.mercadopago.android.moneyout.features.accountManager.data.dto.AccountManagerResponse
import com.mercadopago.android.moneyout.utils.composables.snackbars.SnackBarType

data class AccountManagerState(
    val data: AccountManagerResponse? = null,
    val errorData: ErrorData? = null,
    val accountManagerModalData: DeleteDialogData? = null,
    val crowdingText: Map<String, String> = emptyMap(),
    val showSnackBarWithType: SnackBarType? = null,
    val successMessage: String? = null,
    val deletedAccountId: String? = null,
    val onDelete: ((String, String, String) -> Unit)? = null
) {
    data class ErrorData(val exception: Exception, val extraData: HashMap<String, String>)
}
