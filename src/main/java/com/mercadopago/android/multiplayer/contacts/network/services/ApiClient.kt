/*
 * Lazily builds a ContactsService client for the multiplayer wrapper base URL and passes the same
 * timeout to three builder settings before creating the service.
 */
package com.mercadopago.android.multiplayer.contacts.network.services

import com.quanerex.android.restclient.e
import java.util.concurrent.TimeUnit

class ApiClient {

    /**
     * Built on first access and reused for the life of this ApiClient instance.
     */
    val contactsService: ContactsService by lazy {
        val builder = e.b(BASE_MULTIPLAYER_WRAPPER_URL_PREFIX)
        builder.b(REQUEST_DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
        builder.e(REQUEST_DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
        builder.f(REQUEST_DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
        builder.l(ContactsService::class.java)
    }

    private companion object {
        /**
         * 30000 milliseconds, that is 30 seconds, for each of the three settings.
         */
        const val REQUEST_DEFAULT_TIMEOUT = 30000L
        const val BASE_MULTIPLAYER_WRAPPER_URL_PREFIX = "https://api.wallet.example/mplayer/"
    }
}
