/*
 * Immutable state for the contacts list screen; by default the search is empty and the bottom
 * sheet is hidden, with no accounts and no button text.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.compose

import com.quanerex.android.accountrelationships.commons.bsuserdetails.data.model.ARBSUserDetailsData

data class ContactsListUiState(
    val searchQuery: String = "",
    val showBottomSheet: Boolean = false,
    val bottomSheetAccounts: List<ARBSUserDetailsData> = emptyList(),
    val bottomSheetButtonText: String? = null
)
