/*
 * Holds the two card repositories behind lazy holders; each reads its API from ServiceModule only
 * on first access, so nothing is built until a use case asks for it.
 */
package com.quanerex.android.mobileactions.di.module

import com.quanerex.android.mobileactions.data.repository.CardAssociationRepositoryImpl
import com.quanerex.android.mobileactions.data.repository.CardInformationRepositoryImpl
import com.quanerex.android.mobileactions.domain.repository.AssociateCardRepository
import com.quanerex.android.mobileactions.domain.repository.CardInformationRepository

/**
 * deviceId is kept only for the association repository; the information repository is built from
 * its service alone.
 */
class RepositoryModule2(private val serviceModule: ServiceModule, private val deviceId: String) {

    /**
     * Each repository is built on first use, fetching its service then; the association one gets deviceId.
     */
    val firstRepository: Lazy<AssociateCardRepository> =
        lazy { CardAssociationRepositoryImpl(serviceModule.firstService.value, deviceId) }
    val secondRepository: Lazy<CardInformationRepository> =
        lazy { CardInformationRepositoryImpl(serviceModule.secondService.value) }
}
