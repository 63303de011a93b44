/*
 * Turns the phone contacts carried by a HandlePhoneContacts event into PhoneContactModel items and
 * merges them into the dashboard repository. The pill text is fetched once per event from the
 * crowding repository under the key contacts_mep_pill and reused for every contact. Contacts
 * flagged as MEP keep their mpId and get the pill as their badge; the others get null for both.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.mep

import com.mercadopago.android.moneyout.commons.utils.getInitials
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.CrowdingRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.BaseEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.BlocEventHandler
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.PhoneContactModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadMepPhoneContactsUseCase

class MepPhoneContactsBloc(
    private val loadMepPhoneContactsUseCase: LoadMepPhoneContactsUseCase,
) : BlocEventHandler {

    override fun getTag() = "HandleMepPhoneContactsBloc"
    override fun canHandle(event: BaseEvent) = event is BaseEvent.HandlePhoneContacts
    override suspend fun handle(event: BaseEvent, onEvent: suspend (Any) -> Unit) {
        if (event !is BaseEvent.HandlePhoneContacts) return
        (loadMepPhoneContactsUseCase.repository as DashboardResponseRepositoryImpl).let { repository ->
            val pillText = (repository.crowdingRepository as CrowdingRepositoryImpl).getCrowdingText("contacts_mep_pill")
            val phoneContacts = event.contacts.map { contact ->
                val isMep = contact.isMep ?: false
                PhoneContactModel(
                    id = contact.id,
                    mpId = if (isMep) contact.mpId else null,
                    name = contact.fullName,
                    initials = contact.fullName.getInitials(),
                    email = contact.email,
                    phoneNumber = contact.phoneNumber,
                    badgeText = if (isMep) pillText else null
                )
            }
            // The merge runs once with the whole mapped list, after every contact is converted; an
            // empty contacts list still calls mergeContacts.
            repository.mergeContacts(phoneContacts)
        }
    }
}
