/*
 * Holds a REST client builder and lazily builds one ServicesApi from it on first access.
 */
package com.quanerex.android.congrats.di.modules

import com.quanerex.android.restclient.RestClient

internal class RemoteDataSourceModule(val restClient: RestClient.RestClientBuilder) {

    val lazyApi: Lazy<ServicesApi> = lazy {
        ServicesApi(restClient)
    }
}
