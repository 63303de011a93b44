/*
 * Returns a client of type T from a chain on b, with one fixed URL and two 30000-millisecond
 * settings.
 */
package com.quanerex.android.one_experience.commons.utils

import com.quanerex.android.restclient.b
import java.util.concurrent.TimeUnit

internal object RestClientFactory {

    fun <T> createApiClient(repositoryApiClass: Class<T>): T = b.a("https://api.payments.example/one-experience/")
        .apply {
            c(30000L, TimeUnit.MILLISECONDS)
            f(30000L, TimeUnit.MILLISECONDS)
        }
        .m(repositoryApiClass)
}
