/*
 * Builds a new PushWaitDeleter on each call. Its card repository comes from
 * CardCrudRepositoryFactory, and its TTL repository is backed by TtlConfigurationStorage, both
 * built from the given Context.
 */
package com.quanerex.android.nfcpayments.core.card.domain.delete.deleter.factory

import android.content.Context
import com.quanerex.android.nfcpayments.core.card.domain.delete.deleter.PushWaitDeleter
import com.quanerex.android.nfcpayments.core.card.repository.crud.CardCrudRepositoryFactory
import com.quanerex.android.nfcpayments.core.configuration.ttlconfig.repository.TTLRepositoryImpl
import com.quanerex.android.nfcpayments.core.storage.ttl.TtlConfigurationStorage

object DeleteWaiterFactory {
    fun createWaitDeleter(context: Context): PushWaitDeleter {
        return PushWaitDeleter(
            cardCrudRepository = CardCrudRepositoryFactory.createRepository(context),
            ttlConfigurationRepository = TTLRepositoryImpl(TtlConfigurationStorage(context))
        )
    }
}
