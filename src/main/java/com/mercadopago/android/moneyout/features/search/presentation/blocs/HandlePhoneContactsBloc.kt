/*
 * Hands the contacts carried by a SearchEvent2.HandlePhoneContacts event to
 * SaveContactsUseCase.saveContacts. It dispatches nothing.
 */
package com.mercadopago.android.moneyout.features.search.presentation.blocs

import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.SaveContactsUseCase
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandlePhoneContactsBloc(
    private val loadPhoneContactsUseCase: SaveContactsUseCase
) : BaseBloc() {

    override val name: String
        get() = "HandlePhoneContactsBloc"

    /**
     * The dispatch callback is dropped here, and any other event type makes the cast throw
     * ClassCastException.
     */
    override suspend fun processEvent(
        event: BaseBlocMarker,
        dispatch: suspend (Any) -> Unit
    ) =
        handleEvent(event =  (event as SearchEvent2.HandlePhoneContacts) )

    private suspend fun handleEvent(
        event: SearchEvent2.HandlePhoneContacts,
    ) {
        loadPhoneContactsUseCase.saveContacts(event.contacts)
    }

    companion object

}
