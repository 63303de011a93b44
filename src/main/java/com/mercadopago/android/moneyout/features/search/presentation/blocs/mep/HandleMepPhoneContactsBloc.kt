/*
 * Handles the phone-contacts search event by passing the event's contacts to the contact-saving
 * use case, without reporting any state back.
 */
package com.mercadopago.android.moneyout.features.search.presentation.blocs.mep

import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.SaveContactsWithPillUseCase
import com.mercadopago.android.moneyout.features.search.presentation.blocs.SearchEvent2
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

/**
 * HandleMepPhoneContactsBloc saves the contacts received with the HandlePhoneContacts event
 */

class HandleMepPhoneContactsBloc(
    private val loadPhoneContactsUseCase: SaveContactsWithPillUseCase
) : BaseBloc() {

    override val name: String = "HandleMepPhoneContactsBloc"

    override suspend fun processEvent(event: BaseBlocMarker, updateState: suspend (Any) -> Unit) {
        // The cast is a precondition: any event other than HandlePhoneContacts throws
        // ClassCastException here.
        val contactEvent = event as SearchEvent2.HandlePhoneContacts

        // updateState is never called, so callers see no loading or result state.
        loadPhoneContactsUseCase.saveContacts(contactEvent.contacts)
    }

    companion object
}
