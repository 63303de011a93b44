/*
 * Builds the contents of the delete-confirmation dialog for the accounts manager screen and stores
 * them in UI state. processEvent reads a SetModalData event and the localized texts from
 * LocalAccountManagerUseCase's repository. It then picks one of three results: no dialog, a dialog
 * for deleting the whole profile, or a dialog for deleting one account. The result is sent as a
 * reducer that copies AccountsManagerUiState with the new dialogData.
 */
package com.mercadopago.android.moneyout.features.accountManager.presentation.blocs

import com.mercadopago.android.digital_accounts_components.extensions.replacePlaceholders
import com.mercadopago.android.moneyout.features.accountManager.domain.models.DeleteDialogData
import com.mercadopago.android.moneyout.features.accountManager.domain.usecases.LocalAccountManagerUseCase
import com.mercadopago.android.moneyout.features.accountManager.presentation.AccountsManagerUiState
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class DeleteAccountModalBloc(
    private val getAccountCrowdingTextUseCase: LocalAccountManagerUseCase
) : BaseBloc() {

    override val name = "HandleDeleteAccount"

    override suspend fun processEvent(action: BaseBlocMarker, dispatchFunction: suspend (Any) -> Unit) {
        // Only SetModalData events may be routed to this bloc. Any other event type makes this
        // cast throw a ClassCastException.
        val event = action as AccountsManagerEvent.SetModalData
        val texts = getAccountCrowdingTextUseCase.repository.texts
        // The branches are checked in order, so showModal = false gives null even when
        // isLastAccount is true, and that null clears any open dialog.
        val data = when {
            !event.showModal -> null
            // Removing the last account means removing the profile. A null accountName or
            // profileName becomes "" before placeholder replacement.
            event.isLastAccount -> {
                DeleteDialogData.DeleteProfile(
                    title = texts["modal_manager_delete_contact_title"].replacePlaceholders(event.accountName ?: ""),
                    caption = texts["modal_manager_delete_contact_subtitle"].replacePlaceholders(event.profileName ?: ""),
                    primaryAction = texts["modal_manager_primary_button"],
                    secondaryAction = texts["modal_manager_secondary_button"]
                )
            }
            else -> {
                // The accountId travels with the dialog data so a later confirmation can target
                // that account. Unlike the profile dialog, this one has no caption.
                DeleteDialogData.DeleteAccount(
                    accountId = event.accountId,
                    title = texts["modal_manager_delete_account_title"].replacePlaceholders(event.accountName ?: ""),
                    primaryAction = texts["modal_manager_primary_button"],
                    secondaryAction = texts["modal_manager_secondary_button"]
                )
            }
        }
        // A reducer lambda is dispatched instead of a finished state, so copy keeps every field
        // except dialogData.
        dispatchFunction { state: AccountsManagerUiState -> state.copy(dialogData = data) }
    }
}
