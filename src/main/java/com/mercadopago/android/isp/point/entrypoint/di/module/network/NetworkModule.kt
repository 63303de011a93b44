/*
 * Registers network dependencies as singletons in a dependency module. It holds one NetworkHelper
 * built around a ServiceLocatorImpl and four service interfaces, each created through
 * RetrofitClient by the private helper below. Each property keeps the DependencyDelegate returned
 * by single.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module.network

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.payment.flow.fcu.core.services.IntegrationService
import com.mercadopago.payment.flow.fcu.core.services.PaymentService
import com.mercadopago.payment.flow.fcu.core.services.ptm.PtmService
import com.mercadopago.payment.flow.fcu.offlinedecline.data.service.OfflineDeclineService
import com.mercadopago.payment.flow.fcu.serviceslocatorimpl.ServiceLocatorImpl
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import com.mercadopago.payment.flow.fcu.utils.network.RetrofitClient

object NetworkModule : DependencyModule() {

    /**
     * The ServiceLocatorImpl is constructed inside the factory lambda, so the helper gets its own
     * locator instance.
     */
    val networkHelper = single { NetworkHelper(ServiceLocatorImpl()) }
    val paymentService = getSingleService(PaymentService::class.java)
    /**
     * The property is named paymentAttemptService, but the class it registers is
     * IntegrationService.
     */
    val paymentAttemptService = getSingleService(IntegrationService::class.java)
    val offlineDeclineService = getSingleService(OfflineDeclineService::class.java)
    val ptmService = getSingleService(PtmService::class.java)

    // Registers a singleton whose instance is created through RetrofitClient.createService for the given service class.
    private inline fun <reified C : Any> getSingleService(clazz: Class<C>): DependencyDelegate {
        // The lambda captures clazz, so each property's delegate builds only the service class
        // passed at its own call site.
        return single { RetrofitClient.createService(clazz) }
    }
}
