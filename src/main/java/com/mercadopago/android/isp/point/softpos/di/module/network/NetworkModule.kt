/*
 * Declares this module's network dependencies as singletons: a network helper, a network callback
 * holder, a network availability callback built from the application context, and eleven service
 * interfaces each created by RetrofitClient. Every property goes through singleDefine, which
 * registers a definition in the module container keyed by the produced type plus an empty name and
 * returns a delegate that looks it up by that same key. Each property produces a distinct type, so
 * no two keys collide. networkChangeCallback resolves networkRequestProvider, so both share one
 * NetworkCallbackHolder instance.
 */
package com.mercadopago.android.isp.point.softpos.di.module.network

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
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
import com.mercadopago.payment.flow.fcu.module.pix.PixApi
import com.mercadopago.payment.flow.fcu.pdv.services.PosShiftApi
import com.mercadopago.payment.flow.fcu.serviceslocatorimpl.ServiceLocatorImpl
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import org.koin.core.qualifier.StringQualifier
import com.mercadopago.payment.flow.fcu.utils.network.RetrofitClient

object NetworkModule : DependencyModule() {

    val networkHelper: DependencyDelegate = singleDefine { NetworkHelper(ServiceLocatorImpl()) }

    val networkRequestProvider: DependencyDelegate = singleDefine { NetworkCallbackHolder() }

    val networkChangeCallback: DependencyDelegate = singleDefine {
        val context = ApplicationContextResolver.applicationContext(this)
        // If the application context cannot be resolved, this throws IllegalStateException, so
        // creating the callback fails when it is first requested.
        checkNotNull(context)
        // get() is untyped, so the cast is needed to pass the holder to the constructor; it throws
        // ClassCastException if the key is bound to another type.
        NetworkAvailabilityCallback(context, networkRequestProvider.get() as NetworkCallbackHolder)
    }

    val paymentService: DependencyDelegate = getSingleService(PaymentService::class.java)

    val paymentAttemptService: DependencyDelegate = getSingleService(IntegrationService::class.java)

    val pointOfSaleService: DependencyDelegate = getSingleService(PosShiftApi::class.java)

    val igniteService: DependencyDelegate = getSingleService(IgniteInitiativeService::class.java)

    val qRPixV2SellerService: DependencyDelegate = getSingleService(PixApi::class.java)

    val promotionsService: DependencyDelegate = getSingleService(PromotionsService::class.java)

    val carouselDevicesService: DependencyDelegate = getSingleService(CrossSellingApi::class.java)

    val loyaltyService: DependencyDelegate = getSingleService(LoyaltyService::class.java)

    val receiptService: DependencyDelegate = getSingleService(ReceiptService::class.java)

    val activityService: DependencyDelegate = getSingleService(ActivityService::class.java)

    val notificationService: DependencyDelegate = getSingleService(NotificationService::class.java)

    /**
     * Reification carries C into singleDefine, so each service is registered under its own
     * interface class; clazz is the same class passed to Retrofit to build the implementation.
     */
    private inline fun <reified C : Any> getSingleService(clazz: Class<C>): DependencyDelegate =
        singleDefine<C> { RetrofitClient.createService(clazz) }

    // Registers a singleton Koin definition under an empty key and returns the delegate that resolves it.
    private inline fun <reified T : Any> singleDefine(noinline definition: DependencyResolver.() -> T): DependencyDelegate {
        val container = dependencyModuleContainer
        // The key is the produced class with an empty name, the same pair rebuilt on the return
        // line, so a definition and its delegate always match.
        container.addDefinition("", T::class.java) {
            // The resolver wraps the container and the current Koin scope, which lets a definition
            // lambda resolve other delegates, as networkChangeCallback does.
            single(StringQualifier("")) { definition(DependencyResolver(container, this)) }
        }
        return DependencyDelegate(DependencyKey("", T::class.java), this)
    }
}
