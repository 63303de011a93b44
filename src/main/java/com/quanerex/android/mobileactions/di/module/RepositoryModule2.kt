package com.quanerex.android.mobileactions.di.module

class RepositoryModule2(private val serviceModule: ServiceModule, private val deviceId: String) {

    /**
     * Each repository is built on first use, fetching its service then, and gets deviceId.
     */
    val firstRepository: Lazy<IFirstRepository> =
        lazy { FirstRepository(serviceModule.firstService.value, deviceId) }
    val secondRepository: Lazy<ISecondRepository> =
        lazy { SecondRepository(serviceModule.secondService.value, deviceId) }
}
