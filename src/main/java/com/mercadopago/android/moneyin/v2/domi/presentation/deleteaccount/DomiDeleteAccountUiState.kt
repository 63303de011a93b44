/*
 * Models the delete-account screen as exactly one of three states (accounts to show, an error with
 * a code, or loading). The hierarchy is Parcelable, so the current state can be saved and
 * restored.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.deleteaccount

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.moneyin.v2.domi.presentation.deleteaccount.model.DeletableAccountsAttrs
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class DomiDeleteAccountUiState() : Parcelable {

    @Parcelize
    data class ShowDeleteAccountUiState(
        val deleteAccount: DeletableAccountsAttrs
    ) : DomiDeleteAccountUiState()

    /**
     * When parcelled, the Throwable goes through its Serializable form.
     */
    @Parcelize
    data class ShowErrorUiState(
        val error: Throwable,
        val code: Int
    ) : DomiDeleteAccountUiState()

    /**
     * A single shared instance, so loading needs no data and compares equal by identity.
     */
    @Parcelize
    object ShowLoadingUiState : DomiDeleteAccountUiState()
}
