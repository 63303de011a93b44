/*
 * Converts phone-book Contact2 entries into PhoneContactModel records, one per entry and in the
 * same order, and passes the whole list to the dashboard repository's saveContacts in a single
 * call.
 */
package com.mercadopago.android.moneyout.features.dashboard.domain.usescases

import com.mercadopago.android.moneyout.commons.utils.getInitials
import com.mercadopago.android.moneyout.features.dashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.dashboard.domain.models.PhoneContactModel
import com.mercadopago.android.moneyout.features.dashboard.domain.repositories.DashboardRepository
import com.mercadopago.android.mpcontacts.core.local.dto.Contact2

class SaveContactsUseCase(private val repository: DashboardRepository) {

    /**
     * An empty input still results in one saveContacts call with an empty list, and pillText is
     * always null here, so no saved model carries a pill.
     */
    suspend fun saveContacts(list: List<Contact2>) {
        val contacts = list.map { contact ->
            PhoneContactModel(
                contact.id,
                contact.alias,
                contact.name,
                getInitials(contact.name),
                contact.phoneNumber,
                contact.label,
                pillText = null
            )
        }
        (repository as DashboardResponseRepositoryImpl).saveContacts(contacts)
    }
}
