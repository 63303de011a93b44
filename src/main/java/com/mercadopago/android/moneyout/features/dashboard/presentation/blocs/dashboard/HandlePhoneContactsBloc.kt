/*
 * Handles HandlePhoneContacts by handing the event's contacts to SaveContactsUseCase.saveContacts;
 * nothing is sent to the callback and no state is kept here.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard

import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.SaveContactsUseCase
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandlePhoneContactsBloc(
    private val loadPhoneContactsUseCase: SaveContactsUseCase
) : BaseBloc() {

    private val blocName = "HandlePhoneContactsBloc"

    override val name: String get() = blocName

    override suspend fun processEvent(event: BaseBlocMarker, function: suspend (Any) -> Unit) {
        // Any other event type makes this cast throw ClassCastException before any contacts are
        // saved.
        val handlePhoneContacts = event as DashboardAction.HandlePhoneContacts
        loadPhoneContactsUseCase.saveContacts(handlePhoneContacts.contacts)
    }

    companion object
}
