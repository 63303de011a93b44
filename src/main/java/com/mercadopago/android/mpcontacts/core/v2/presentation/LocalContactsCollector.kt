/*
 * Receives each list from the Room contacts query and ignores empty ones. The first non-empty list
 * also emits FirstContacts, and every non-empty list replaces consolidatedContacts and emits
 * NewContacts.
 */
package com.mercadopago.android.mpcontacts.core.v2.presentation

import com.mercadopago.android.mpcontacts.core.local.dto.Contact2
import kotlinx.coroutines.flow.FlowCollector

internal class LocalContactsCollector(
    private val model: ContactSynchronizerViewModel
) : FlowCollector<List<Contact2>> {

    override suspend fun emit(value: List<Contact2>) {
        if (value.isNotEmpty()) {
            if (model.consolidatedContacts.isEmpty()) {
                model.emitEvent(ContactsState.FirstContacts(value))
            }
            model.consolidatedContacts = value
            model.emitEvent(ContactsState.NewContacts(value))
        }
    }
}
