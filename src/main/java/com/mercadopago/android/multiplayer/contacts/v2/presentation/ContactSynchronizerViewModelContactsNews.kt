/*
 * Runs the news use case and turns any failure into an error effect, then tracks and publishes the
 * loaded contacts either way.
 */
package com.mercadopago.android.multiplayer.contacts.v2.presentation

suspend fun ContactSynchronizerViewModel.contactsNews(from: String) {
    runCatching {
        contactsNewsUseCase.invoke(from)
    }.onFailure {
        emitEvent(ErrorUiEffect(it))
    }
    contactsTracker.trackEvent("/mplayer/contacts/load", mapOf("from" to from, "quantity" to contacts.size))
    emitEvent(ContactsLoadedUiEffect(contacts = contacts))
}
