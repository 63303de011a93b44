/*
 * Builds the pay-ticket service, data source, repository and tracker on first access and keeps
 * them. Reading repository builds dataSource, which builds service, so the chain is created only
 * when it is needed. Kotlin's default lazy is synchronized, so each object is created once even
 * when threads race.
 */
package com.quanerex.android.pay_ticket_on.payticket.di.container

import android.content.Context
import com.quanerex.android.pay_ticket_on.core.data.service.config.ServiceScope
import com.quanerex.android.pay_ticket_on.payticket.PayTicketModule
import com.quanerex.android.pay_ticket_on.payticket.data.datasource.DataSource
import com.quanerex.android.pay_ticket_on.payticket.data.datasource.ServiceDataSource
import com.quanerex.android.pay_ticket_on.payticket.data.repository.PayTicketRepository
import com.quanerex.android.pay_ticket_on.payticket.data.service.PayTicketService
import com.quanerex.android.pay_ticket_on.payticket.tracking.TrackerManager
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.tfs_commons.tracking.TrackingProvider
import java.util.concurrent.Executors
import retrofit2.converter.gson.GsonConverterFactory

class PayTicketDependencyContainer(val context: Context, val serviceScope: ServiceScope) : DependencyContainer {

    val service: PayTicketService by lazy {
        // PROD uses the base path. Any other scope inserts the scope's string form as an extra
        // path segment before pay-ticket-on.
        val url = if (serviceScope == ServiceScope.PROD) {
            "https://api.payments.example/pay-ticket-on/wrapper/v1/meliplaces/"
        } else {
            "https://api.payments.example/$serviceScope/pay-ticket-on/wrapper/v1/meliplaces/"
        }
        RestClient.newBuilder(url)
            .apply {
                addConverterFactory(GsonConverterFactory.create())
                // A single-thread pool runs the work the client hands to it one task at a time.
                executor = Executors.newSingleThreadExecutor()
            }
            .create(PayTicketService::class.java)
    }

    val dataSource: DataSource by lazy {
        // Touching the object runs its initialization before the data source is built. The class
        // value is discarded.
        PayTicketModule.javaClass
        ServiceDataSource(service)
    }

    val repository: PayTicketRepository by lazy {
        PayTicketRepository(dataSource)
    }
    val trackerManager: TrackerManager by lazy {
        // The tracker does not depend on the service chain, so reading it builds only the tracker.
        TrackerManager(context, TrackingProvider())
    }
}
