/*
 * Maps integer ids to the objects the dependency container hands out. Each DependencyFactory holds
 * one id and, when invoked as a no-argument function, builds or fetches the matching object.
 * Constructor branches create a fresh instance on every call and pull their own dependencies from
 * ServiceInjector at that moment. Ids 12 to 15 and 17 return objects already held by
 * BluetoothManagerProvider and ReaderEntryPoint. Modules in this package register
 * DependencyFactory(n) as a binding's factory, so the id chosen there decides what that binding
 * yields.
 */
package com.mercadopago.android.isp.point.readers.commons.app.di.module

import android.content.Context
import com.google.gson.Gson
import com.quanerex.android.isp_bluetooth_tools.core.config.BluetoothManagerProvider
import com.mercadopago.android.isp.point.readers.commons.app.data.database.LocalDatabase
import com.mercadopago.android.isp.point.readers.commons.app.data.network.NetworkService
import com.mercadopago.android.isp.point.readers.commons.app.data.network.PointUpdatesApi
import com.mercadopago.android.isp.point.readers.commons.app.data.repositories.PairedReadersRepositoryImpl
import com.mercadopago.android.isp.point.readers.commons.app.data.repositories.connectedReader.ConnectedReaderRepositoryImpl
import com.mercadopago.android.isp.point.readers.commons.app.discovery.DiscoverySDKConfiguration
import com.mercadopago.android.isp.point.readers.commons.app.domain.masterKey.MasterKeyGateway
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.ConfigRepository
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.ContextRepository
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.PaymentRepository
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.ReaderRepository
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.SessionRepository
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.TerminalRepository
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.otaUpdate.OtaDownloadRepository
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.otaUpdate.OtaUpdateDataSource
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.ConfigurationsUseCase
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.ConnectedReaderUseCase
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.ContextAwareUseCase
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.GetDeviceConfigBySiteUseCase
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.ObserveReaderUseCase
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.PairedReadersUseCase
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.ReadCardUseCase
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.SelectedReaderUseCase
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.masterKey.MasterKeyUseCase
import com.mercadopago.android.isp.point.readers.entrypoint.ReaderEntryPoint
import com.mercadopago.android.isp.point.readers.newland.app.commons.tables.ContextTablesRepository
import com.mercadopago.android.isp.point.readers.newland.app.data.dataSources.NewlandLocalDataSource
import com.mercadopago.android.isp.point.readers.newland.app.data.dataSources.NewlandRemoteDataSource
import com.mercadopago.android.isp.point.readers.newland.app.data.dataSources.readcard.CardReadCallback
import com.mercadopago.android.isp.point.readers.newland.app.data.dataSources.readcard.CardReadSource
import com.mercadopago.android.isp.point.readers.newland.app.data.dataSources.readcard.CardReadSourceImpl
import com.mercadopago.android.isp.point.readers.newland.app.data.dataSources.readcard.ReadCardDataSourceImpl
import com.mercadopago.android.isp.point.readers.newland.app.data.network.NewlandApiService
import com.mercadopago.android.isp.point.readers.newland.app.data.repositories.ReaderDataSourceRepository
import com.mercadopago.android.isp.point.readers.newland.app.domain.repositories.NewlandRepository
import com.mercadopago.android.isp.point.readers.newland.app.domain.repositories.transactions.TransactionRepository
import com.mercadopago.android.isp.point.readers.newland.app.domain.usecases.update.NewlandUpdateRepository
import com.mercadopago.android.isp.point.readers.newland.app.sdk.NewlandSdkConfig
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.network.data.datasource.NetworkDataSource

// Builds the dependency registered under factoryId.
internal class DependencyFactory(private val factoryId: Int) : () -> Any? {
    /**
     * Dispatches on factoryId alone. The returned Any? carries no type, so the id registered with
     * a binding is the only thing that ties the object to that binding's type.
     */
    override fun invoke(): Any? =
        when (factoryId) {
            0 -> {
                ServiceInjector.resolve(NetworkService::class.java)
                // This binding always fails once its service is resolved.
                throw ClassCastException()
            }
            // Creates a new Gson on every call. Factory 2 gets its Gson through ServiceInjector,
            // so it receives whatever the Gson binding yields.
            1 -> Gson()
            // Both dependencies are resolved when invoke runs, so LocalDatabase and Gson need to
            // be bound only before this object is first requested, not before the module registers
            // it.
            2 -> PairedReadersRepositoryImpl(
                ServiceInjector.resolve(LocalDatabase::class.java),
                ServiceInjector.resolve(Gson::class.java)
            )
            3 -> ConnectedReaderRepositoryImpl(ServiceInjector.resolve(LocalDatabase::class.java))
            4 -> ConfigurationsUseCase(ServiceInjector.resolve(TerminalRepository::class.java))
            5 -> GetDeviceConfigBySiteUseCase(ServiceInjector.resolve(TerminalRepository::class.java))
            6 -> SelectedReaderUseCase(ServiceInjector.resolve(SessionRepository::class.java))
            7 -> PairedReadersUseCase(ServiceInjector.resolve(ReaderRepository::class.java))
            8 -> ConnectedReaderUseCase(ServiceInjector.resolve(ConfigRepository::class.java))
            9 -> MasterKeyUseCase(ServiceInjector.resolve(MasterKeyGateway::class.java))
            10 -> ContextAwareUseCase(ServiceInjector.resolve(Context::class.java))
            11 -> DiscoverySDKConfiguration()
            // Ids 12 to 15 return controllers already held by
            // BluetoothManagerProvider.controllers. These branches construct nothing, so repeated
            // calls return whatever that property holds at that moment.
            12 -> BluetoothManagerProvider.controllers.discoveryController
            13 -> BluetoothManagerProvider.controllers.ignitorController
            14 -> BluetoothManagerProvider.controllers.pairController
            15 -> BluetoothManagerProvider.controllers.boundDevicesController
            // Delegates to the container, so the result is whatever the ConfigurationsUseCase
            // binding yields. In UseCaseModule2 that binding is factory 4, which builds a
            // ConfigurationsUseCase around the resolved TerminalRepository.
            16 -> ServiceInjector.resolve(ConfigurationsUseCase::class.java)
            // Returns the application context stored on ReaderEntryPoint at the time of the call.
            // Factories 10, 19 and 27, which take a Context, instead ask ServiceInjector for one.
            17 -> ReaderEntryPoint.applicationContext
            // The three dependencies are resolved in the order written. If one resolution throws,
            // the later ones are not attempted and no repository is built.
            18 -> NewlandRepository(
                ServiceInjector.resolve(NewlandSdkConfig::class.java),
                ServiceInjector.resolve(CardReadSource::class.java),
                ServiceInjector.resolve(CardReadCallback::class.java)
            )
            19 -> ContextTablesRepository(ServiceInjector.resolve(Context::class.java))
            20 -> {
                ServiceInjector.resolve(NewlandApiService::class.java)
                // This binding always fails once its service is resolved.
                throw ClassCastException()
            }
            21 -> NewlandLocalDataSource()
            // Resolves NewlandRemoteDataSource through the container rather than calling factory
            // 23 directly, so it gets whatever that type's binding supplies.
            22 -> ReaderDataSourceRepository(ServiceInjector.resolve(NewlandRemoteDataSource::class.java))
            23 -> NewlandRemoteDataSource()
            24 -> CardReadSourceImpl()
            25 -> ReadCardDataSourceImpl(
                ServiceInjector.resolve(ReadCardUseCase::class.java),
                ServiceInjector.resolve(ObserveReaderUseCase::class.java)
            )
            26 -> TransactionRepository()
            27 -> ContextRepository(ServiceInjector.resolve(Context::class.java))
            // Id 28 is the last explicit case. Every other id, for example 29 or -1, reaches the
            // else branch below and returns a NewlandUpdateRepository wrapped around the resolved
            // OtaDownloadRepository.
            28 -> OtaUpdateDataSource(
                ServiceInjector.resolve(PointUpdatesApi::class.java),
                ServiceInjector.resolve(NetworkDataSource::class.java),
                ServiceInjector.resolve(PaymentRepository::class.java)
            )
            else -> NewlandUpdateRepository(ServiceInjector.resolve(OtaDownloadRepository::class.java))
        }
}
