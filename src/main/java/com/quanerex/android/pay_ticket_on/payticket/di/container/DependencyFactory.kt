/*
 * Builds one pay-ticket dependency per call, choosing what to build from the integer kind fixed at
 * construction; DiContainer passes it as a lazy initializer. Kind 0 builds the service from a
 * RestClient builder whose base URL depends on the container's scope. Kinds 1 and 2 call back into
 * the container for the service or the data source, so building the repository first builds the
 * data source, which first builds the service.
 */
package com.quanerex.android.pay_ticket_on.payticket.di.container

import com.quanerex.android.pay_ticket_on.core.data.service.config.ServiceScope
import com.quanerex.android.pay_ticket_on.payticket.data.datasource.RemoteDataSourceImpl
import com.quanerex.android.pay_ticket_on.payticket.data.repository.PayTicketRepositoryImpl
import com.quanerex.android.pay_ticket_on.payticket.data.service.PayTicketService
import com.quanerex.android.pay_ticket_on.payticket.tracking.ReviewTracker
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.tfs_commons.tracking.Tracker2
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.Executors

class DependencyFactory(private val container: DiContainer, private val kind: Int) : () -> Any {
    /**
     * Any kind other than 0, 1 or 2 reaches the else branch, so 3 and any out-of-range number both
     * build a ReviewTracker.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            val serviceScope = container.serviceScope
            // Production has no scope segment in the path; every other scope is inserted after the host.
            val builder = RestClient.createBuilder(
                if (serviceScope == ServiceScope.PROD) "https://api.payments.example/pay-ticket-on/wrapper/v1/meliplaces/"
                else "https://api.payments.example/$serviceScope/pay-ticket-on/wrapper/v1/meliplaces/"
            )
            builder.addConverterFactory(GsonConverterFactory.create())
            builder.callbackExecutor = Executors.newSingleThreadExecutor()
            builder.create(PayTicketService::class.java)
        }
        1 -> RemoteDataSourceImpl(container.getService())
        2 -> PayTicketRepositoryImpl(container.getDataSource())
        else -> ReviewTracker(container.context, Tracker2())
    }
}
