/*
 * Emits one snapshot of all locally stored contacts into the given flow collector, taking only the
 * first list that the repository's contact stream produces.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.multiplayer.contacts.local.entities.ContactEntity
import com.mercadopago.android.multiplayer.contacts.local.repositories.LocalContactsRepository
import com.mercadopago.android.multiplayer.contacts.utils.ContactData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

suspend fun ListenPhoneContactsUseCase.emitContacts(flowContacts:FlowCollector<List<ContactEntity>>) {
    // The cast throws if the use case holds another repository type. first() suspends until the
    // stream emits once, then stops collecting it.
    flowContacts.emit((contactsRepository as LocalContactsRepository).listenContacts(ContactData.ALL).first())
}
