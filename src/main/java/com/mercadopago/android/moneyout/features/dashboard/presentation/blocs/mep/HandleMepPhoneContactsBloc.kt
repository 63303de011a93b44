/*
 * Saves the phone contacts carried by a dashboard action through SaveContactsWithPillUseCase; the
 * bloc only unpacks the event and delegates.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.mep

import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.SaveContactsWithPillUseCase
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.DashboardAction
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandleMepPhoneContactsBloc(
    private val loadMepPhoneContactsUseCase: SaveContactsWithPillUseCase,

    ) : BaseBloc() {

    private val blocName = "HandleMepPhoneContactsBloc"

    override val name: String get() = blocName

    override suspend fun processEvent(
        event: BaseBlocMarker,
        postViewEvent: suspend (Any) -> Unit
    ) {
        // Although this bloc lives in the mep package, it expects
        // DashboardAction.HandlePhoneContacts, and any other event makes the cast throw
        // ClassCastException.
        val handleMepReceivedUriAction = event as DashboardAction.HandlePhoneContacts
        // The contacts are passed on exactly as received; this bloc does no filtering or
        // deduplication.
        loadMepPhoneContactsUseCase.saveContacts(handleMepReceivedUriAction.contacts)
    }
}
