/*
 * Models the contacts screen as loading, a loaded contact list, or an error.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.compose

import com.quanerex.android.accountrelationships.contactsV2.data.ContactItem

sealed class ContactsUiState {
    data object Loading : ContactsUiState()
    data class Success(
        val contacts: List<ContactItem>
    ) : ContactsUiState()
    /**
     * The throwable defaults to null, so an error can be reported without a cause.
     */
    data class Error(val throwable: Throwable? = null) : ContactsUiState()
}
