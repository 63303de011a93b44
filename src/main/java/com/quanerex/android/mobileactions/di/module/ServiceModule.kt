/*
 * Creates both card APIs from one shared rest client builder, each only when its holder is first
 * read.
 */
package com.quanerex.android.mobileactions.di.module

import com.quanerex.android.mobileactions.data.remote.CardAssociationApi
import com.quanerex.android.mobileactions.data.remote.CardInformationApi
import com.quanerex.android.restclient.RestClient

class ServiceModule(private val restClient: RestClient.RestClientBuilder) {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads create one service.
     */
    val firstService: Lazy<CardAssociationApi> =
        lazy { restClient.createService(CardAssociationApi::class.java) }
    val secondService: Lazy<CardInformationApi> =
        lazy { restClient.createService(CardInformationApi::class.java) }
}
