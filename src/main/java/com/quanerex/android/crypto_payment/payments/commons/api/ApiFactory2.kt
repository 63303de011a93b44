/*
 * Returns an implementation of the requested API class T: it passes the fixed base URL to b.a,
 * calls c and f with 30000 milliseconds each, then calls m with the class.
 */
package com.quanerex.android.crypto_payment.payments.commons.api

import com.quanerex.android.restclient.b
import java.util.concurrent.TimeUnit

object ApiFactory2 {

    private const val READ_TIMEOUT: Long = 30000
    private const val CONNECT_TIMEOUT: Long = 30000

    @JvmStatic
    fun <T> createService(repositoryApiClass: Class<T>): T {
        return b.a("https://api.payments.example/crypto-core/v1/").apply {
            c(READ_TIMEOUT, TimeUnit.MILLISECONDS)
            f(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
        }.m(repositoryApiClass)
    }
}
