/*
 * Wires the splash-video feature into the dependency container. Each public property registers one
 * factory under a qualifier and class, then exposes a DependencyDelegate for it. The private
 * factories build their objects by resolving other delegates of this module. Two chains feed the
 * video use cases: adnCatalog feeds videoStorageDataSource, videoApi feeds videoRemoteDataSource,
 * and both meet in videoFileRepository, which backs the save, download and delete video use cases.
 * A third chain runs from simpleKVS through videoCacheRepository to the save, get and delete
 * splash data use cases. splashManager sits on top, taking six of those use cases plus three from
 * a private AdnCrabModule.
 */
package com.quanerex.android.advertising.adn.di.module

import android.content.Context
import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.advertising.adn.data.datasource.local.AdnLocalDataSource
import com.quanerex.android.advertising.adn.data.datasource.local.storage.AdnLocalStorage
import com.quanerex.android.advertising.adn.data.datasource.local.storage.LocalStorageImpl
import com.quanerex.android.advertising.adn.data.datasource.remote.ApiService
import com.quanerex.android.advertising.adn.data.datasource.remote.RemoteRepositorySource
import com.quanerex.android.advertising.adn.data.datasource.remote.client.EmptyAdnClient
import com.quanerex.android.advertising.adn.data.repository.StorageRepository
import com.quanerex.android.advertising.adn.domain.repository.SettingsRepository
import com.quanerex.android.advertising.adn.domain.splash.SplashManager
import com.quanerex.android.advertising.adn.domain.usecase.DeleteSplashDataUseCase
import com.quanerex.android.advertising.adn.domain.usecase.DownloadVideoUseCase
import com.quanerex.android.advertising.adn.domain.usecase.GetSplashDataUseCase
import com.quanerex.android.advertising.adn.domain.usecase.SaveSplashDataUseCase
import com.quanerex.android.advertising.adn.domain.usecase.storage.DeleteVideoUseCase
import com.quanerex.android.advertising.adn.domain.usecase.storage.SaveVideoUseCase
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS

/**
 * Every property initializer repeats one pattern. It takes the module's container, registers a
 * Definition object that wraps a factory lambda under a qualifier and Java class, then returns a
 * delegate keyed by that same qualifier and class, so the delegate and the registration point at
 * one entry.
 */
class SplashModule : DependencyModule() {

    /**
     * Supplies getTemplateUseCase, isTimeToFetchUseCase and hasReduceMotionUseCase to
     * createSplashManager. Each SplashModule instance creates its own AdnCrabModule.
     */
    private val adnModule = AdnCrabModule()

    /**
     * The lambda only captures createAdnCatalog. It is handed to the Definition object and not
     * called inside this initializer.
     */
    val adnCatalog: DependencyDelegate<AdnLocalStorage> = run {
        val container = dependencyModuleContainer
        container.addDefinition(
            "", AdnLocalStorage::class.java,
            AdnLocalStorageDefinition("", { createAdnCatalog(it) }, container)
        )
        // The key must repeat the qualifier and class given to addDefinition above. Changing one
        // without the other separates the delegate from its registration.
        DependencyDelegate(DependencyKey("", AdnLocalStorage::class.java), this)
    }

    val videoStorageDataSource: DependencyDelegate<LocalStorageImpl> = run {
        val container = dependencyModuleContainer
        container.addDefinition(
            "", LocalStorageImpl::class.java,
            VideoStorageDataSourceDefinition("", { createVideoStorageDataSource(it) }, container)
        )
        DependencyDelegate(DependencyKey("", LocalStorageImpl::class.java), this)
    }

    val videoApi: DependencyDelegate<ApiService> = run {
        val container = dependencyModuleContainer
        container.addDefinition(
            "", ApiService::class.java,
            VideoApiDefinition("", { createVideoApi(it) }, container)
        )
        DependencyDelegate(DependencyKey("", ApiService::class.java), this)
    }

    /**
     * Registered after videoApi, whose delegate its factory resolves.
     */
    val videoRemoteDataSource: DependencyDelegate<RemoteRepositorySource> = run {
        val container = dependencyModuleContainer
        container.addDefinition(
            "", RemoteRepositorySource::class.java,
            VideoRemoteDataSourceDefinition("", { createVideoRemoteDataSource(it) }, container)
        )
        DependencyDelegate(DependencyKey("", RemoteRepositorySource::class.java), this)
    }

    /**
     * Its factory resolves both videoStorageDataSource and videoRemoteDataSource, so it joins the
     * local and remote chains.
     */
    val videoFileRepository: DependencyDelegate<StorageRepository> = run {
        val container = dependencyModuleContainer
        container.addDefinition(
            "", StorageRepository::class.java,
            VideoFileRepositoryDefinition("", { createVideoFileRepository(it) }, container)
        )
        DependencyDelegate(DependencyKey("", StorageRepository::class.java), this)
    }

    /**
     * The store backing videoCacheRepository and, through it, all three splash data use cases.
     */
    val simpleKVS: DependencyDelegate<SimpleKVS> = run {
        val container = dependencyModuleContainer
        container.addDefinition(
            "", SimpleKVS::class.java,
            SimpleKvsDefinition("", { createSimpleKvs(it) }, container)
        )
        DependencyDelegate(DependencyKey("", SimpleKVS::class.java), this)
    }

    val saveSplashDataUseCase: DependencyDelegate<SaveSplashDataUseCase> = run {
        val container = dependencyModuleContainer
        container.addDefinition(
            "", SaveSplashDataUseCase::class.java,
            SaveSplashDataDefinition("", { createSaveSplashDataUseCase(it) }, container)
        )
        DependencyDelegate(DependencyKey("", SaveSplashDataUseCase::class.java), this)
    }

    val getSplashDataUseCase: DependencyDelegate<GetSplashDataUseCase> = run {
        val container = dependencyModuleContainer
        container.addDefinition(
            "", GetSplashDataUseCase::class.java,
            GetSplashDataDefinition("", { createGetSplashDataUseCase(it) }, container)
        )
        DependencyDelegate(DependencyKey("", GetSplashDataUseCase::class.java), this)
    }

    val deleteSplashDataUseCase: DependencyDelegate<DeleteSplashDataUseCase> = run {
        val container = dependencyModuleContainer
        container.addDefinition(
            "", DeleteSplashDataUseCase::class.java,
            DeleteSplashDataDefinition("", { createDeleteSplashDataUseCase(it) }, container)
        )
        DependencyDelegate(DependencyKey("", DeleteSplashDataUseCase::class.java), this)
    }

    /**
     * Bound under the SettingsRepository interface while its factory returns an
     * AdnLocalDataSource, so callers must ask for SettingsRepository. It is declared after the
     * three splash data use cases that read it. That order holds up only as long as their
     * factories do not run before this initializer has finished.
     */
    val videoCacheRepository: DependencyDelegate<SettingsRepository> = run {
        val container = dependencyModuleContainer
        container.addDefinition(
            "", SettingsRepository::class.java,
            VideoCacheRepositoryDefinition("", { createVideoCacheRepository(it) }, container)
        )
        DependencyDelegate(DependencyKey("", SettingsRepository::class.java), this)
    }

    val saveVideoUseCase: DependencyDelegate<SaveVideoUseCase> = run {
        val container = dependencyModuleContainer
        container.addDefinition(
            "", SaveVideoUseCase::class.java,
            SaveVideoDefinition("", { createSaveVideoUseCase(it) }, container)
        )
        DependencyDelegate(DependencyKey("", SaveVideoUseCase::class.java), this)
    }

    val downloadVideoUseCase: DependencyDelegate<DownloadVideoUseCase> = run {
        val container = dependencyModuleContainer
        container.addDefinition(
            "", DownloadVideoUseCase::class.java,
            DownloadVideoDefinition("", { createDownloadVideoUseCase(it) }, container)
        )
        DependencyDelegate(DependencyKey("", DownloadVideoUseCase::class.java), this)
    }

    val deleteVideoUseCase: DependencyDelegate<DeleteVideoUseCase> = run {
        val container = dependencyModuleContainer
        container.addDefinition(
            "", DeleteVideoUseCase::class.java,
            DeleteVideoDefinition("", { createDeleteVideoUseCase(it) }, container)
        )
        DependencyDelegate(DependencyKey("", DeleteVideoUseCase::class.java), this)
    }

    /**
     * Declared last. Its factory resolves nine dependencies, so building it pulls in both video
     * chains, the splash data chain and three AdnCrabModule use cases.
     */
    val splashManager: DependencyDelegate<SplashManager> = run {
        val container = dependencyModuleContainer
        container.addDefinition(
            "", SplashManager::class.java,
            SplashManagerDefinition("", { createSplashManager(it) }, container)
        )
        DependencyDelegate(DependencyKey("", SplashManager::class.java), this)
    }

    /* region Factories */

    private fun createAdnCatalog(resolver: DependencyResolver): AdnLocalStorage {
        // Leaf of the local video chain. It has no dependencies, and createVideoStorageDataSource
        // passes it into LocalStorageImpl.
        return AdnLocalStorage()
    }

    /**
     * Dependencies come from this module's own delegates, not from the resolver argument, so they
     * go through the same keys the property initializers registered.
     */
    private fun createVideoStorageDataSource(resolver: DependencyResolver): LocalStorageImpl {
        val adnCatalog =
            this.adnCatalog.resolve()
        return LocalStorageImpl(adnCatalog)
    }

    /**
     * A new EmptyAdnClient is built each time this factory runs, and its create call is given the
     * ApiService KClass to produce the service.
     */
    private fun createVideoApi(resolver: DependencyResolver): ApiService = EmptyAdnClient().create(
        ApiService::class
    )

    private fun createVideoRemoteDataSource(resolver: DependencyResolver): RemoteRepositorySource {
        val videoApi = this.videoApi.resolve()
        return RemoteRepositorySource(videoApi)
    }

    /**
     * Resolves the local source first, then the remote one, and passes them to StorageRepository
     * in that order.
     */
    private fun createVideoFileRepository(resolver: DependencyResolver): StorageRepository {
        val videoStorageDataSource =
            this.videoStorageDataSource.resolve()
        val videoRemoteDataSource =
            this.videoRemoteDataSource.resolve()
        return StorageRepository(videoStorageDataSource, videoRemoteDataSource)
    }

    /**
     * The store is obtained from StorageProvider under the fixed TeamId advertising.adn rather
     * than constructed here.
     */
    private fun createSimpleKvs(resolver: DependencyResolver): SimpleKVS =
        StorageProvider.getSimpleKvs(TeamId("advertising.adn"), false)

    /**
     * The three splash data factories all read the same videoCacheRepository key. They work on one
     * SimpleKVS-backed store as long as that key yields a single instance.
     */
    private fun createSaveSplashDataUseCase(resolver: DependencyResolver): SaveSplashDataUseCase {
        val videoCacheRepository =
            this.videoCacheRepository.resolve()
        return SaveSplashDataUseCase(videoCacheRepository)
    }

    private fun createGetSplashDataUseCase(resolver: DependencyResolver): GetSplashDataUseCase {
        val videoCacheRepository =
            this.videoCacheRepository.resolve()
        return GetSplashDataUseCase(videoCacheRepository)
    }

    private fun createDeleteSplashDataUseCase(resolver: DependencyResolver): DeleteSplashDataUseCase {
        val videoCacheRepository =
            this.videoCacheRepository.resolve()
        return DeleteSplashDataUseCase(videoCacheRepository)
    }

    /**
     * Returns the concrete AdnLocalDataSource typed as SettingsRepository, which matches the class
     * key used when videoCacheRepository is registered.
     */
    private fun createVideoCacheRepository(resolver: DependencyResolver): SettingsRepository {
        val simpleKVS = this.simpleKVS.resolve()
        return AdnLocalDataSource(simpleKVS)
    }

    private fun createSaveVideoUseCase(resolver: DependencyResolver): SaveVideoUseCase {
        val videoFileRepository =
            this.videoFileRepository.resolve()
        return SaveVideoUseCase(videoFileRepository)
    }

    private fun createDownloadVideoUseCase(resolver: DependencyResolver): DownloadVideoUseCase {
        val videoFileRepository =
            this.videoFileRepository.resolve()
        // Only the download and delete video factories use the resolver, to get the application
        // Context. The !! throws NullPointerException if the resolver yields null, so neither use
        // case can be built without an application context.
        val context: Context = ApplicationContextResolver.applicationContext(resolver)!!
        return DownloadVideoUseCase(videoFileRepository, context)
    }

    private fun createDeleteVideoUseCase(resolver: DependencyResolver): DeleteVideoUseCase {
        val videoFileRepository =
            this.videoFileRepository.resolve()
        val context: Context = ApplicationContextResolver.applicationContext(resolver)!!
        return DeleteVideoUseCase(videoFileRepository, context)
    }

    /**
     * Arguments are positional, so their order must match the SplashManager constructor. Each
     * resolve call may build the whole chain behind that dependency, and the three adnModule calls
     * depend on AdnCrabModule's own registrations.
     */
    private fun createSplashManager(resolver: DependencyResolver) = SplashManager(
        adnModule.getTemplateUseCase.resolve(),
        saveSplashDataUseCase.resolve(),
        getSplashDataUseCase.resolve(),
        downloadVideoUseCase.resolve(),
        saveVideoUseCase.resolve(),
        adnModule.isTimeToFetchUseCase.resolve(),
        adnModule.hasReduceMotionUseCase.resolve(),
        deleteSplashDataUseCase.resolve(),
        deleteVideoUseCase.resolve()
    )

    /* endregion */
}
