/*
 * Registers network-related singletons in a dependency module: a NetworkHelper, a
 * NetworkCallbackHolder, a NetworkAvailabilityCallback built from the application context and that
 * holder, and a set of Retrofit service interfaces. Each service goes through the private
 * getSingleService helper, which wraps RetrofitClient.createService in a single registration. The
 * callback pulls the holder through networkRequestProvider.get(), so both use the holder held by
 * that registration.
 */
package com.mercadopago.android.isp.point.softpos.di.module.commons

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.isp.point.commons.data.service.remote.IgniteInitiativeService
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.datasource.remote.CrossSellingApi
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.service.networkcallback.NetworkAvailabilityCallback
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.service.networkcallback.NetworkCallbackHolder
import com.mercadopago.payment.flow.fcu.core.services.IntegrationService
import com.mercadopago.payment.flow.fcu.core.services.LoyaltyService
import com.mercadopago.payment.flow.fcu.core.services.NotificationService
import com.mercadopago.payment.flow.fcu.core.services.PaymentService
import com.mercadopago.payment.flow.fcu.core.services.PromotionsService
import com.mercadopago.payment.flow.fcu.core.services.ReceiptService
import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.service.ActivityService
import com.mercadopago.payment.flow.fcu.pdv.services.PosShiftApi
import com.mercadopago.payment.flow.fcu.serviceslocatorimpl.ServiceLocatorImpl
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import com.mercadopago.payment.flow.fcu.utils.network.RetrofitClient

object SoftposNetworkModule : DependencyModule() {
    // Registers a singleton built by RetrofitClient.createService from the given service class.
    private inline fun <reified C> getSingleService(clazz: Class<C>) : DependencyDelegate<C> {
        // The reified C types the registration, while clazz is what createService builds from, so
        // callers must pass the class of the same type C.
        return single<C> { RetrofitClient.createService(clazz) }
    }

    /**
     * The ServiceLocatorImpl is constructed inside the factory block and handed straight to
     * NetworkHelper.
     */
    val networkHelper = single<NetworkHelper> { NetworkHelper(ServiceLocatorImpl()) }

    /**
     * Declared above networkChangeCallback, whose factory reads it through get().
     */
    val networkRequestProvider = single<NetworkCallbackHolder> { NetworkCallbackHolder() }

    val networkChangeCallback = single<NetworkAvailabilityCallback> {
        // checkNotNull below throws IllegalStateException when this is null, so a missing context
        // fails the callback's creation instead of reaching the constructor; after it, context is
        // smart-cast to non-null.
        val context = ApplicationContextResolver.applicationContext(this)
        // checkNotNull runs on the same context before the callback is built; both calls use the context
        // from applicationContext.
        checkNotNull(context)
        return@single NetworkAvailabilityCallback(
            context,
            networkRequestProvider.get()
        )
    }

    /**
     * Each service is a separate singleton keyed by its interface type; adding one takes a single
     * line naming its class.
     */
    val igniteService = getSingleService(IgniteInitiativeService::class.java)
    val pointOfSaleService = getSingleService(PosShiftApi::class.java)
    val promotionsService = getSingleService(PromotionsService::class.java)
    val notificationService = getSingleService(NotificationService::class.java)
    val receiptService = getSingleService(ReceiptService::class.java)
    val loyaltyService = getSingleService(LoyaltyService::class.java)
    val activityService = getSingleService(ActivityService::class.java)
    val carouselDevicesService = getSingleService(CrossSellingApi::class.java)
    val paymentService = getSingleService(PaymentService::class.java)
    val paymentAttemptService = getSingleService(IntegrationService::class.java)
}
