/*
 * Registers network dependencies as singletons in the module's container and exposes each through
 * a DependencyDelegate built from the same name and class used at registration. NetworkHelper has
 * its own block, while service interfaces go through getSingleService, which builds them with
 * RetrofitClient. Both properties run when the object is first initialized, in declaration order.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.pdv.services.PosShiftApi
import com.mercadopago.payment.flow.fcu.serviceslocatorimpl.ServiceLocatorImpl
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import org.koin.core.qualifier.StringQualifier
import com.mercadopago.payment.flow.fcu.utils.network.RetrofitClient

object CommonsNetworkModule : DependencyModule() {

    // Helpers
    val networkHelper: DependencyDelegate = run {
        // The resolver receiver is unused; the helper is built over a new ServiceLocatorImpl.
        val definition: DependencyResolver.() -> NetworkHelper = { NetworkHelper(ServiceLocatorImpl()) }
        val container = dependencyModuleContainer
        container.addDefinition("", NetworkHelper::class.java) {
            // single makes Koin build this once and reuse it for later lookups.
            single(StringQualifier("")) { definition(container.resolver) }
        }
        // Repeats the name and class given to addDefinition, so both must change together.
        DependencyDelegate(DependencyKey("", NetworkHelper::class.java), this)
    }

    /**
     * C is inferred as PosShiftApi from the Class argument.
     */
    val pointOfSaleService: DependencyDelegate = getSingleService(PosShiftApi::class.java)

    // Registers a singleton Koin definition for the given service type and returns its delegate
    private inline fun <reified C : Any> getSingleService(clazz: Class<C>): DependencyDelegate {
        // C::class.java keys the registration, while clazz is passed only to RetrofitClient.createService.
        val definition: DependencyResolver.() -> C = { RetrofitClient.createService(clazz) }
        val container = dependencyModuleContainer
        container.addDefinition("", C::class.java) {
            single(StringQualifier("")) { definition(container.resolver) }
        }
        return DependencyDelegate(DependencyKey("", C::class.java), this)
    }
}
