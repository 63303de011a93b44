/*
 * Passes the contacts of a HandlePhoneContacts event to the repository of the MP3 contacts use
 * case; it accepts the same event type as HandlePhoneContactsBloc and emits nothing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadPhoneContactsMP3UseCase

/**
 * Handles phone contacts retrieval and processing.
 *
 * @property loadPhoneContactsUseCase Use case for loading phone contacts.
 */
class HandlePhoneContactsMP3Bloc(
    private val loadPhoneContactsUseCase: LoadPhoneContactsMP3UseCase
) : BlocEventHandler {
    override fun getTag(): String = TAG

    override suspend fun handle(
        event: BaseEvent,
        sendEvent: suspend (Any) -> Unit
    ) {
        // Other event types are ignored here, as in canHandle, and handle returns once
        // importContacts returns.
        if (event is BaseEvent.HandlePhoneContacts) loadPhoneContactsUseCase.repository.importContacts(event.contacts)
    }

    override fun canHandle(event: BaseEvent): Boolean = event is BaseEvent.HandlePhoneContacts

    companion object {
        private const val TAG = "HandlePhoneContactsMP3Bloc"
    }

}
