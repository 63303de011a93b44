/*
 * Reacts to each contacts UI state emitted to it as a suspend callback, acting through the
 * UnifiedContactListActivity it wraps. Loaded and refreshed contact lists are mapped with
 * ContactUtils and pushed into the activity's view model. A permission-required state starts a
 * permission request instead. Loading and error states are ignored here.
 */
package com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.view

import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.mercadopago.android.mpcontacts.core.v2.presentation.ContactsError
import com.mercadopago.android.mpcontacts.core.v2.presentation.ContactsLoaded
import com.mercadopago.android.mpcontacts.core.v2.presentation.ContactsLoading
import com.mercadopago.android.mpcontacts.core.v2.presentation.ContactsPermissionRequired
import com.mercadopago.android.mpcontacts.core.v2.presentation.ContactsRefreshed
import com.mercadopago.android.mpcontacts.core.v2.presentation.ContactsUiState
import com.mercadopago.android.multiplayer.commons.utils.ContactUtils
import com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.viewmodel.UnifiedContactListViewModel

internal class UnifiedContactListObserversCollector(private val activity: UnifiedContactListActivity) :
    suspend (ContactsUiState) -> Unit {
    override suspend fun invoke(state: ContactsUiState) {
        with(activity) {
            // The when must cover every ContactsUiState subtype it names. The Loaded and Refreshed
            // branches are identical. The cast throws ClassCastException if getViewModel returns
            // another view model type. The permission request passes the context and project
            // option tags together with the activity's contactsPermissionRequest.
            when (state) {
                is ContactsLoading -> Unit
                is ContactsLoaded -> (getViewModel() as UnifiedContactListViewModel).updateContacts(ContactUtils.mapContacts(state.contacts))
                is ContactsRefreshed -> (getViewModel() as UnifiedContactListViewModel).updateContacts(ContactUtils.mapContacts(state.contacts))
                is ContactsError -> Unit
                is ContactsPermissionRequired -> permissionRequester.requestPermissions(
                        mapOf(
                            OptionType.CONTEXT to "unified-contact-permission",
                            OptionType.PROJECT to "moneytransfer-android"
                        ), contactsPermissionRequest
                )
            }
        }
    }
}
