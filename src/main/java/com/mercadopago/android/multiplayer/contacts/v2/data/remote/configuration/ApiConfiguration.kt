/*
 * Lazily builds a ContactsApi client whose base URL is the agenda endpoint with the user's site id
 * appended as a path segment. Because the URL comes from a getter, the site id is read when
 * contactsApi is first accessed, and the client keeps that URL afterwards.
 */
package com.mercadopago.android.multiplayer.contacts.v2.data.remote.configuration

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.restclient.e
import com.mercadopago.android.multiplayer.contacts.v2.data.remote.api.ContactsApi
import java.util.concurrent.TimeUnit

class ApiConfiguration {

    /**
     * Only two timeout settings are applied here, each at 30 seconds.
     */
    val contactsApi: ContactsApi by lazy {
        val builder = e.b(REST_MULTIPLAYER_AGENDA_URL)
        builder.b(REQUEST_DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
        builder.e(REQUEST_DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
        builder.l(ContactsApi::class.java)
    }

    private companion object ApiEndPoints {
        private const val REQUEST_DEFAULT_TIMEOUT = 30000L
        private const val BASE_URL = "https://api.wallet.example/"
        private const val AGENDA_ENDPOINT = "transfer/agenda/"

        private const val AGENDA_URL = BASE_URL + AGENDA_ENDPOINT

        // The agenda path is scoped by the lowercased site id of the user.
        val REST_MULTIPLAYER_AGENDA_URL: String
            get() = if (AGENDA_URL.contains(AGENDA_ENDPOINT))
                AGENDA_URL + AuthenticationFacade.getSiteId()?.lowercase() + "/"
            else
                AGENDA_URL
    }
}
