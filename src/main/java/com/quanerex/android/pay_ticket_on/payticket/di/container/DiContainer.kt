/*
 * Holds one lazily built service, data source, repository and tracker for a given context and
 * scope. Each getter reads its Lazy value, which runs a DependencyFactory with a fixed kind on
 * first access and caches the result, so later calls return the same instance.
 */
package com.quanerex.android.pay_ticket_on.payticket.di.container

import android.content.Context
import com.quanerex.android.pay_ticket_on.core.data.service.config.ServiceScope
import com.quanerex.android.pay_ticket_on.payticket.data.datasource.RemoteDataSource
import com.quanerex.android.pay_ticket_on.payticket.data.repository.PayTicketRepositoryImpl
import com.quanerex.android.pay_ticket_on.payticket.data.service.PayTicketService
import com.quanerex.android.pay_ticket_on.payticket.tracking.ReviewTracker

class DiContainer(val context: Context, val serviceScope: ServiceScope) {
    /**
     * The kind numbers must match DependencyFactory's branches; a mismatch shows up only as a
     * ClassCastException in the matching getter. Plain lazy is synchronized, so each initializer
     * runs at most once even across threads.
     */
    private val serviceLazy: Lazy<Any> = lazy(DependencyFactory(this, 0))
    private val dataSourceLazy: Lazy<Any> = lazy(DependencyFactory(this, 1))
    private val repositoryLazy: Lazy<Any> = lazy(DependencyFactory(this, 2))
    private val trackingLazy: Lazy<Any> = lazy(DependencyFactory(this, 3))

    fun getService(): PayTicketService = serviceLazy.value as PayTicketService

    fun getDataSource(): RemoteDataSource = dataSourceLazy.value as RemoteDataSource

    fun getRepository(): PayTicketRepositoryImpl = repositoryLazy.value as PayTicketRepositoryImpl

    fun getTracking(): ReviewTracker = trackingLazy.value as ReviewTracker
}
