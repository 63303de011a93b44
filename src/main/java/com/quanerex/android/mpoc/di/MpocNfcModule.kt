/*
 * Wires the NFC position feature into the dependency container: a use case created anew on each
 * request, a shared device info holder and a shared NFC position repository. Each property builds
 * a definition lambda, registers it with the module container under a class key and qualifier, and
 * returns a DependencyDelegate carrying the same key for later resolution. The lambdas run only
 * when resolved, so the repository pulls its collaborators from the keeper, storage and logging
 * modules at that moment, not when this object initialises.
 */
package com.quanerex.android.mpoc.di

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mpoc.data.datasource.keeper.KeeperConfigurationDataSource
import com.quanerex.android.mpoc.data.repository.nfclocation.NfcPositionV2RepositoryImpl
import com.quanerex.android.mpoc.data.repository.nfclocation.model.DeviceInfo
import com.quanerex.android.mpoc.datasource.repository.MpocRepository
import com.quanerex.android.mpoc.datasource.repository.logger.MpocLogger
import com.quanerex.android.mpoc.domain.repository.nfclocation.NfcLocationListener
import com.quanerex.android.mpoc.domain.repository.nfclocation.NfcLocationWriter
import com.quanerex.android.mpoc.domain.usecase.IsNfcPositionV2EnabledUseCase
import org.koin.core.qualifier.StringQualifier

internal object MpocNfcModule : DependencyModule() {

    /**
     * The delegate lets callers resolve the use case without touching the container; the cast
     * after resolving the repository throws ClassCastException if another type sits under that
     * key.
     */
    val isNfcPositionV2EnabledUseCase = run {
        val definition: DependencyResolver.() -> IsNfcPositionV2EnabledUseCase = {
            IsNfcPositionV2EnabledUseCase(
                igniteRepository = MpocCoreModule.igniteRepository.resolve() as MpocRepository,
            )
        }
        val container = dependencyModuleContainer
        // Registers a new instance per request in the module's Koin container
        container.addDefinition("", IsNfcPositionV2EnabledUseCase::class.java) {
            factory<IsNfcPositionV2EnabledUseCase>(StringQualifier("")) {
                definition(DependencyResolver(this, container))
            }
        }
        DependencyDelegate(DependencyKey("", IsNfcPositionV2EnabledUseCase::class.java), this@MpocNfcModule)
    }

    /**
     * Private, so only definitions in this module reach it; as a single, every resolve of the
     * repository below shares one DeviceInfo.
     */
    private val deviceInfo = run {
        val definition: DependencyResolver.() -> DeviceInfo = {
            DeviceInfo()
        }
        val container = dependencyModuleContainer
        container.addDefinition("", DeviceInfo::class.java) {
            single<DeviceInfo>(StringQualifier("")) {
                definition(DependencyResolver(this, container))
            }
        }
        DependencyDelegate(DependencyKey("", DeviceInfo::class.java), this@MpocNfcModule)
    }

    /**
     * Bound under the NfcLocationListener key rather than the concrete class, so consumers must
     * request the interface; running the lambda touches MpocStorageModule and the other referenced
     * objects, which initialises them and their definitions if not done yet.
     */
    val nfcPositionV2Repository = run {
        val definition: DependencyResolver.() -> NfcLocationListener = {
            NfcPositionV2RepositoryImpl(
                keeperConfigurationDataSource = MpocKeeperModule.keeperConfigurationDataSource.resolve() as KeeperConfigurationDataSource,
                nfcPositionCacheRepository = MpocStorageModule.nfcPositionCacheRepository.resolve() as NfcLocationWriter,
                deviceInfo = deviceInfo.resolve() as DeviceInfo,
                loggerRepository = MpocLoggingModule.loggerRepository.resolve() as MpocLogger
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("", NfcLocationListener::class.java) {
            single<NfcLocationListener>(StringQualifier("")) {
                definition(DependencyResolver(this, container))
            }
        }
        DependencyDelegate(DependencyKey("", NfcLocationListener::class.java), this@MpocNfcModule)
    }

}
