/*
 * Maps an integer index, fixed at construction, to one body of a dependency definition or
 * callback, so one class can stand in for many lambdas. Most indices cast the argument to
 * AdnServiceLocator, fetch collaborators by Class key, cast each to its expected type and
 * construct a new object. A few ignore the argument and return monitoring objects or a storage
 * handle, and 24 to 26 forward a DependencyResolver to SplashModule. Several definitions request
 * types that other indices build, so the locator must be able to supply those first.
 */
package com.quanerex.android.advertising.adn.di.module

import com.quanerex.android.advertising.adn.R
import com.quanerex.android.advertising.adn.data.DataModelFactoryOne
import com.quanerex.android.advertising.adn.data.DataModelFactoryTwo
import com.quanerex.android.advertising.adn.data.RemoteApi
import com.quanerex.android.advertising.adn.data.datasource.local.AdnLocalDataSource
import com.quanerex.android.advertising.adn.data.datasource.local.storage.AdnLocalStorage
import com.quanerex.android.advertising.adn.data.datasource.local.storage.LocalStorageImpl
import com.quanerex.android.advertising.adn.data.datasource.remote.AdnRemoteDataSource
import com.quanerex.android.advertising.adn.data.datasource.remote.ApiService
import com.quanerex.android.advertising.adn.data.datasource.remote.RemoteDataSource
import com.quanerex.android.advertising.adn.data.datasource.remote.RemoteRepositorySource
import com.quanerex.android.advertising.adn.data.datasource.remote.RemoteSource
import com.quanerex.android.advertising.adn.data.datasource.remote.client.EmptyAdnClient
import com.quanerex.android.advertising.adn.data.datasource.remote.client.RemoteClientImpl
import com.quanerex.android.advertising.adn.data.repository.AdnRepositoryImp
import com.quanerex.android.advertising.adn.data.repository.RemoteDataRepository
import com.quanerex.android.advertising.adn.data.repository.StorageRepository
import com.quanerex.android.advertising.adn.di.locator.AdnServiceLocator
import com.quanerex.android.advertising.adn.domain.repository.FeatureRepository
import com.quanerex.android.advertising.adn.domain.repository.SettingsRepository
import com.quanerex.android.advertising.adn.domain.usecase.DeleteSplashDataUseCase
import com.quanerex.android.advertising.adn.domain.usecase.FeatureCommandUseCase
import com.quanerex.android.advertising.adn.domain.usecase.FeatureQueryUseCase
import com.quanerex.android.advertising.adn.domain.usecase.FeatureUseCase
import com.quanerex.android.advertising.adn.domain.usecase.GetSplashDataUseCase
import com.quanerex.android.advertising.adn.domain.usecase.IsTimeToFetchUseCase
import com.quanerex.android.advertising.adn.domain.usecase.MonitoredUseCase
import com.quanerex.android.advertising.adn.domain.usecase.SaveSplashDataUseCase
import com.quanerex.android.advertising.adn.domain.usecase.storage.SaveVideoUseCase
import com.quanerex.android.advertising.adn.presentation.mainslider.MainSliderViewModel
import com.quanerex.android.advertising.adn.presentation.utils.image.ImageLoadState
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS

/**
 * Bodies of the ADN dependency definitions and callbacks, selected by [switchCase].
 */
class FactoryDefinitionDispatcher(private val switchCase: Int) : Function1<Any?, Any?> {

    /**
     * Nothing is cached here: each call to a constructing index builds a fresh object, so any
     * sharing depends on how the caller registers the result.
     */
    override fun invoke(param: Any?): Any? {
        // The argument's expected type depends on the index: a locator for most, a
        // DependencyResolver for 24 to 26, an ImageLoadState for 28 and a Map for the fallback
        // (any other index, negatives included); a wrong type or a null argument makes the cast
        // throw.
        return when (switchCase) {
            // The value from get is cast to RemoteApi, so an entry of another type fails here with
            // a ClassCastException.
            0 -> RemoteClientImpl(
                (param as AdnServiceLocator).get(RemoteApi::class.java) as RemoteApi
            )
            1 -> {
                val locator = param as AdnServiceLocator
                AdnRemoteDataSource(
                    locator.get(RemoteSource::class.java) as RemoteSource,
                    locator.get(GsonParser::class.java) as GsonParser
                )
            }
            // Requests the AdnRemoteDataSource type that index 1 constructs.
            2 -> AdnRepositoryImp(
                (param as AdnServiceLocator).get(AdnRemoteDataSource::class.java) as AdnRemoteDataSource
            )
            3 -> FeatureUseCase(
                (param as AdnServiceLocator).get(FeatureRepository::class.java) as FeatureRepository
            )
            // Takes no dependencies and ignores the argument, as do 6, 18 and 19.
            4 -> AdnLocalStorage()
            5 -> DeleteSplashDataUseCase(
                (param as AdnServiceLocator).get(SettingsRepository::class.java) as SettingsRepository
            )
            6 -> IsTimeToFetchUseCase()
            // Ignores the argument and asks StorageProvider for the key-value store under a fixed
            // team id string.
            7 -> StorageProvider.getSimpleKvs(TeamId("advertising.adn"), false)
            // A new EmptyAdnClient is made on each call and its create result is cast to
            // ApiService, the type index 10 requests.
            8 -> EmptyAdnClient().create(ApiService::class) as ApiService
            // Wraps the AdnLocalStorage type that index 4 builds.
            9 -> LocalStorageImpl(
                (param as AdnServiceLocator).get(AdnLocalStorage::class.java) as AdnLocalStorage
            )
            10 -> RemoteRepositorySource(
                (param as AdnServiceLocator).get(ApiService::class.java) as ApiService
            )
            11 -> FeatureCommandUseCase(
                (param as AdnServiceLocator).get(FeatureRepository::class.java) as FeatureRepository
            )
            // StorageRepository needs the local side (index 9's type) and the remote side (index
            // 10's type), and index 14 requests it in turn, so 14 resolves only once the chain 4,
            // 8, 9, 10 and 12 is available.
            12 -> {
                val locator = param as AdnServiceLocator
                StorageRepository(
                    locator.get(LocalStorageImpl::class.java) as LocalStorageImpl,
                    locator.get(RemoteRepositorySource::class.java) as RemoteRepositorySource
                )
            }
            13 -> AdnLocalDataSource(
                (param as AdnServiceLocator).get(SimpleKVS::class.java) as SimpleKVS
            )
            14 -> SaveVideoUseCase(
                (param as AdnServiceLocator).get(StorageRepository::class.java) as StorageRepository
            )
            // Indices 5, 15 and 16 make the same SettingsRepository lookup; 3, 11 and 17 likewise
            // share FeatureRepository.
            15 -> SaveSplashDataUseCase(
                (param as AdnServiceLocator).get(SettingsRepository::class.java) as SettingsRepository
            )
            16 -> GetSplashDataUseCase(
                (param as AdnServiceLocator).get(SettingsRepository::class.java) as SettingsRepository
            )
            17 -> FeatureQueryUseCase(
                (param as AdnServiceLocator).get(FeatureRepository::class.java) as FeatureRepository
            )
            18 -> DataModelFactoryOne()
            19 -> DataModelFactoryTwo()
            // These return existing AppMonitoring properties rather than new objects, ignoring the
            // argument.
            20 -> AppMonitoring.errorTracking
            21 -> AppMonitoring.tracer
            22 -> RemoteDataRepository(
                (param as AdnServiceLocator).get(RemoteDataSource::class.java) as RemoteDataSource
            )
            // Also ignores the argument and reads the tracer straight from AppMonitoring, the same
            // object index 21 returns.
            23 -> MonitoredUseCase(
                AppMonitoring.tracer
            )
            // Unlike the cases above, 24 to 26 expect a DependencyResolver and leave construction
            // to SplashModule.
            24 -> SplashModule.adnLocalStorageFactory(param as DependencyResolver)
            25 -> SplashModule.videoApiFactory(param as DependencyResolver)
            26 -> SplashModule.simpleKvsFactory(param as DependencyResolver)
            // Callback whose argument is ignored
            27 -> Unit
            // Changes the given ImageLoadState so it shows the gray rounded border drawable, then
            // returns Unit as the callback result.
            28 -> {
                (param as ImageLoadState).drawableRes = R.drawable.advertising_adn_lib_component_border_gray_rounded
                Unit
            }
            else -> MainSliderViewModel.handleParams(param as Map<*, *>)
        }
    }
}
