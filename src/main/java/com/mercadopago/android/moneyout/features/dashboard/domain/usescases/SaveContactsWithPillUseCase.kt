/*
 * Converts Contact2 entries into PhoneContactModel records and saves them through the dashboard
 * repository, keeping the alias and adding a crowding pill text only for contacts flagged as MEP
 * users. The pill text is read once per call, before the mapping, and the same value is given to
 * every MEP contact in the list.
 */
package com.mercadopago.android.moneyout.features.dashboard.domain.usescases

import com.mercadopago.android.moneyout.commons.utils.getInitials
import com.mercadopago.android.moneyout.features.commons.data.CrowdingRepositoryImpl
import com.mercadopago.android.moneyout.features.dashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.dashboard.domain.models.PhoneContactModel
import com.mercadopago.android.moneyout.features.dashboard.domain.repositories.DashboardRepository
import com.mercadopago.android.mpcontacts.core.local.dto.Contact2

class SaveContactsWithPillUseCase(private val repository: DashboardRepository) {

    /**
     * isMepUser is nullable, so the == true checks treat both null and false as non-MEP, and such
     * contacts get a null alias and a null pillText.
     */
    suspend fun saveContacts(list: List<Contact2>) {
        val pillText = getCrowdingPillText()
        // Alias and pill text are only kept for MEP contacts
        val contacts = list.map { contact ->
            PhoneContactModel(
                contact.id,
                if (contact.isMepUser == true) contact.alias else null,
                contact.name,
                getInitials(contact.name),
                contact.phoneNumber,
                contact.label,
                pillText = if (contact.isMepUser == true) pillText else null
            )
        }
        (repository as DashboardResponseRepositoryImpl).saveContacts(contacts)
    }

    /**
     * orEmpty means a missing contacts_mep_pill key yields an empty pill text for MEP contacts
     * rather than null, while non-MEP contacts still get null.
     */
    private fun getCrowdingPillText(): String {
        return CrowdingRepositoryImpl.crowdingTexts["contacts_mep_pill"].orEmpty()
    }
}
