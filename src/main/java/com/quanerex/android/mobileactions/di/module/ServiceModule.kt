package com.quanerex.android.mobileactions.di.module

class ServiceModule(private val restClient: com.quanerex.android.restclient.b.a) {
    /**
     * Each service is created from restClient on first access and then kept.
     */
    val firstService: Lazy<IFirstService> =
        lazy { restClient.create(IFirstService::class.java) }
    val secondService: Lazy<ISecondService> =
        lazy { restClient.create(ISecondService::class.java) }
}
