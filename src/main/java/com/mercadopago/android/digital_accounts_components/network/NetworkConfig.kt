/*
 * Holds network settings as companion-level state, and its private constructor stops other code
 * from creating instances.
 */
package com.mercadopago.android.digital_accounts_components.network

import com.mercadopago.android.digital_accounts_components.interceptor.DigitalAccountsInterceptor

internal class NetworkConfig private constructor() {

    companion object {

        val siteType = SiteType.RELEASE

        /**
         * Starts null until code in the module assigns it.
         */
        var interceptor: DigitalAccountsInterceptor? = null
    }
}
