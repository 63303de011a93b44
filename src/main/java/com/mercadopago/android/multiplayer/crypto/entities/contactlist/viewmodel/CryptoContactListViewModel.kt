/*
 * Contact-list view model for the crypto flow, passing its three use cases to the base class in
 * the base constructor's order (contacts, check, recent) and naming its flow id.
 */
package com.mercadopago.android.multiplayer.crypto.entities.contactlist.viewmodel

import com.mercadopago.android.mpcontacts.core.local.usecase.UpdateUserUrlUseCase
import com.mercadopago.android.multiplayer.commons.entities.basecontactlist.viewmodel.BaseContactListViewModel
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.usecase.RecentContactsUseCase
import com.mercadopago.android.multiplayer.crypto.usecases.CryptoContactCheckUseCase

class CryptoContactListViewModel(
    contactCheckUseCase: CryptoContactCheckUseCase,
    recentContactsUseCase: RecentContactsUseCase,
    contactsUseCase: UpdateUserUrlUseCase
) :
    BaseContactListViewModel(contactsUseCase,contactCheckUseCase, recentContactsUseCase) {

    /**
     * Same value the entry point sends as money_flow when it opens the contact list.
     */
    override fun getFlowId(): String {
        return "crypto_transfer"
    }
}
