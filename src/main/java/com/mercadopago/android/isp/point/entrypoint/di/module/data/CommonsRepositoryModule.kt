/*
 * Registers two singletons: a PtmServiceHolder that wraps the network module's PTM service, and a
 * DeviceRepositoryImpl built from that holder plus the Gson and preferences data source from
 * CommonsDataModule. It uses the same create, provide and delegate pattern as CommonsDataModule.
 * Nothing is built at registration time; when a delegate here is resolved, the delegates of the
 * other modules are resolved in turn.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module.data

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.entrypoint.di.module.network.NetworkModule
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.services.ptm.PtmServiceHolder
import org.koin.core.qualifier.StringQualifier

object CommonsRepositoryModule : DependencyModule() {

    private fun createPtmApiManager(resolver: DependencyResolver): PtmServiceHolder {
        // Resolves NetworkModule.ptmService and passes the result to the PtmServiceHolder
        // constructor.
        return NetworkModule.ptmService.resolve().let(::PtmServiceHolder)
    }

    @JvmStatic
    fun providePtmApiManager(resolver: DependencyResolver): PtmServiceHolder {
        return createPtmApiManager(resolver)
    }

    // Registered as a Koin singleton and exposed through a delegate keyed by its class.
    val ptmApiManager = run {
        val definition: (DependencyResolver) -> PtmServiceHolder = ::providePtmApiManager
        val container = dependencyModuleContainer
        container.addDefinition("", PtmServiceHolder::class.java) {
            single<PtmServiceHolder>(StringQualifier(""), definition = FactoryDefinition(definition, container))
        }
        DependencyDelegate(DependencyKey("", PtmServiceHolder::class.java), this)
    }


    @JvmStatic
    fun provideDeviceRepository(resolver: DependencyResolver): DeviceRepositoryImpl {
        return createDeviceRepository(resolver)
    }

    /**
     * Resolving this needs an application context, because the data source throws without one;
     * since all three inputs are singles, the repository shares them with every other consumer.
     */
    private fun createDeviceRepository(resolver: DependencyResolver): DeviceRepositoryImpl {
        return DeviceRepositoryImpl(
            dataSource = CommonsDataModule.dataSource.resolve(),
            gson = CommonsDataModule.gson.resolve(),
            ptmAPIHolder = ptmApiManager.resolve()
        )
    }

    val deviceRepository = run {
        val definition: (DependencyResolver) -> DeviceRepositoryImpl = ::provideDeviceRepository
        val container = dependencyModuleContainer
        container.addDefinition("", DeviceRepositoryImpl::class.java) {
            // Registered as a single, so the repository is built once and then reused.
            single<DeviceRepositoryImpl>(StringQualifier(""), definition = FactoryDefinition(definition, container))
        }
        DependencyDelegate(DependencyKey("", DeviceRepositoryImpl::class.java), this)
    }
}
