/*
 * Passes the contacts carried by a HandlePhoneContacts event to the import method of the use
 * case's repository, and sends nothing back through sendEvent.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadPhoneContactsUseCase

/**
 * Handles phone contacts importation and storage.
 *
 * @property loadPhoneContactsUseCase Use case for loading phone contacts.
 */
class HandlePhoneContactsBloc(
    private val loadPhoneContactsUseCase: LoadPhoneContactsUseCase
) : BlocEventHandler {
    override fun getTag(): String = TAG

    override suspend fun handle(
        event: BaseEvent,
        sendEvent: suspend (Any) -> Unit
    ) {
        // Any other event type is ignored, matching canHandle, and handle returns once
        // importContacts returns.
        if (event is BaseEvent.HandlePhoneContacts) loadPhoneContactsUseCase.repository.importContacts(event.contacts)
    }

    override fun canHandle(event: BaseEvent): Boolean = event is BaseEvent.HandlePhoneContacts

    companion object {
        private const val TAG = "HandlePhoneContactsBloc"
    }

}
