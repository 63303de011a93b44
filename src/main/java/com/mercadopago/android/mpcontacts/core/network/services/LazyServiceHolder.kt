/*
 * Holds a Retrofit contacts service that is built only when service.value is first read, using the
 * contacts base URL.
 */
package com.mercadopago.android.mpcontacts.core.network.services

internal class LazyServiceHolder {
    val service =
        lazy { MpcontactsConfiguration.getApiConfiguration().getRetrofitService(MCBApiConfiguration.contactsBaseUrl()) }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
