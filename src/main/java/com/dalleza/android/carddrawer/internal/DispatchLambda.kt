/*
 * A single Function1 class that acts as many lambdas, chosen by caseIndex. Some cases cast a
 * receiver and return Unit or a derived value, several resolve dependencies through AdnCrabModule,
 * one registers the ADN module's factories, and cases 20 through 29 build remote clients, sources
 * and repositories from an AdnServiceLocator. Case 19 ties these together by registering new
 * DispatchLambda instances with indices 20 to 29 alongside FactoryDefinitionDispatcher entries, so
 * resolving one of those types later calls back into this same invoke. Every branch except 9 and
 * 10 casts its receiver first, and a receiver of the wrong type throws ClassCastException.
 */
package com.dalleza.android.carddrawer.internal

import android.os.Bundle
import com.dalleza.android.carddrawer.model.GenericPaymentMethod
import com.quanerex.android.accountrelationships.commons.components.andes.builder.ModalBuilder
import com.quanerex.android.accountrelationships.commons.data.model.ValidatedPhone
import com.quanerex.android.accountrelationships.commons.utils.CanvasImageLoader
import com.quanerex.android.accountrelationships.trustedthirdparty.first.data.model.TTPFAddTrustedThirdPhone
import com.quanerex.android.accountrelationships.underage.minor.data.model.UAMinorAddResponsiblePhone
import com.quanerex.android.acquisition.commons.flox.performers.errortrack.ErrorTrackPerformer
import com.quanerex.android.acquisition.commons.odr.OdrAssetLoader
import com.quanerex.android.addresses.core.framework.flox.bricks.data.InputAutoCompleteSuggestionData
import com.quanerex.android.advertising.adn.data.DataModelFactoryOne
import com.quanerex.android.advertising.adn.data.DataModelFactoryTwo
import com.quanerex.android.advertising.adn.data.RemoteApi
import com.quanerex.android.advertising.adn.data.datasource.local.storage.AdnLocalStorage
import com.quanerex.android.advertising.adn.data.datasource.local.storage.LocalStorageImpl
import com.quanerex.android.advertising.adn.data.datasource.remote.AdnRemoteDataSource
import com.quanerex.android.advertising.adn.data.datasource.remote.ApiService
import com.quanerex.android.advertising.adn.data.datasource.remote.RemoteDataSource
import com.quanerex.android.advertising.adn.data.datasource.remote.RemoteRepositorySource
import com.quanerex.android.advertising.adn.data.datasource.remote.RemoteService
import com.quanerex.android.advertising.adn.data.datasource.remote.RemoteServiceClient
import com.quanerex.android.advertising.adn.data.datasource.remote.RemoteServiceDataSource
import com.quanerex.android.advertising.adn.data.datasource.remote.RemoteSource
import com.quanerex.android.advertising.adn.data.datasource.remote.client.RemoteClientImpl
import com.quanerex.android.advertising.adn.data.datasource.remote.client.RemoteDataSourceClient
import com.quanerex.android.advertising.adn.data.datasource.remote.client.RemoteSourceClient
import com.quanerex.android.advertising.adn.data.repository.RemoteServiceRepositoryImpl
import com.quanerex.android.advertising.adn.data.repository.StorageRepository
import com.quanerex.android.advertising.adn.di.dependency.DependencyContext
import com.quanerex.android.advertising.adn.di.factory.ModuleBuilder
import com.quanerex.android.advertising.adn.di.locator.AdnServiceLocator
import com.quanerex.android.advertising.adn.di.module.AdnCrabModule
import com.quanerex.android.advertising.adn.di.module.FactoryDefinitionDispatcher
import com.quanerex.android.advertising.adn.domain.repository.FeatureRepository
import com.quanerex.android.advertising.adn.domain.repository.MonitoringRepository
import com.quanerex.android.advertising.adn.domain.repository.RemoteServiceRepository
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
import com.quanerex.android.app_monitoring.core.services.logs.LogsService
import com.quanerex.android.app_monitoring.core.services.tracer.TracesService
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.everest_canvas.api.models.custom.CanvasOptions
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS
import java.util.Locale

/**
 * caseIndex is fixed at construction and chooses the branch on each call; any value outside 0 to
 * 28 lands in the else branch.
 */
class DispatchLambda(val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        return when (caseIndex) {
            // Only checks the receiver type; the result is always Unit.
            0 -> {
                receiver as GenericPaymentMethod
                Unit
            }
            // A null receiver also fails this cast; ModalBuilder.DEFAULT_INT is read and its value
            // dropped, and the branch gives Unit.
            1 -> {
                receiver as Int
                ModalBuilder.DEFAULT_INT
                Unit
            }
            2 -> {
                // Returns the first character upper-cased with the root locale, so "visa" gives
                // "V"; an empty string makes first() throw NoSuchElementException.
                val value = receiver as String
                value.first().toString().uppercase(Locale.ROOT)
            }
            // The SiteId is cast but not read, so every site yields the same constant string.
            3 -> {
                receiver as SiteId
                "www.payments.example"
            }
            4 -> {
                val builder = receiver as CanvasOptions.Builder
                CanvasImageLoader.DEFAULT_VALUE
                // android.R.color.transparent is passed as the placeholder; the branch returns
                // Unit, so any value withPlaceHolder returns is discarded.
                builder.withPlaceHolder(android.R.color.transparent)
                Unit
            }
            // Copies country code, area code and number, in that order, into the responsible-phone
            // model.
            5 -> {
                val phone = receiver as ValidatedPhone
                UAMinorAddResponsiblePhone(phone.countryCode, phone.areaCode, phone.number)
            }
            // Same field mapping as case 5, producing the trusted-third-party phone model instead.
            6 -> {
                val phone = receiver as ValidatedPhone
                TTPFAddTrustedThirdPhone(phone.countryCode, phone.areaCode, phone.number)
            }
            7 -> {
                val bundle = receiver as Bundle
                ErrorTrackPerformer.DEFAULT_CODE
                // Writes a HashMap, which is Serializable, under a fixed key; the bundle is
                // changed in place and the branch returns Unit.
                bundle.putSerializable(
                    "AcqErrorTrackEventPerformer_key",
                    hashMapOf("notification_name" to "notification_unlock_screen"))
                Unit
            }
            // Requires a Throwable and references the OdrAssetLoader object, then returns Unit.
            8 -> {
                receiver as Throwable
                OdrAssetLoader
                Unit
            }
            // Identity: the receiver, including null, is returned unchanged.
            9 -> {
                receiver
            }
            10 -> {
                // Strings pass through, other values use toString, and null becomes the empty
                // string: 42 gives "42", null gives "".
                val text = if (receiver is String) receiver else receiver?.toString()
                text ?: ""
            }
            // Uses the suggestion's text, substituting "" when it is null.
            11 -> {
                (receiver as InputAutoCompleteSuggestionData).text ?: ""
            }
            // Cases 12 to 18 each hand the DependencyResolver to one AdnCrabModule provider and
            // return that provider's result directly.
            12 -> {
                AdnCrabModule.provideHasReduceMotionUseCase(receiver as DependencyResolver)
            }
            13 -> {
                AdnCrabModule.provideIsTimeToFetchUseCase(receiver as DependencyResolver)
            }
            14 -> {
                AdnCrabModule.provideRequestAttributeExtractor(receiver as DependencyResolver)
            }
            15 -> {
                AdnCrabModule.provideResponseAttributeExtractor(receiver as DependencyResolver)
            }
            16 -> {
                AdnCrabModule.provideGsonParser(receiver as DependencyResolver)
            }
            17 -> {
                AdnCrabModule.provideTracesService(receiver as DependencyResolver)
            }
            18 -> {
                AdnCrabModule.provideTracksValidator(receiver as DependencyResolver)
            }
            // Registers one factory per type on the ModuleBuilder, keyed by its Class; the
            // DispatchLambda entries point to cases 20 to 29 below, while the
            // FactoryDefinitionDispatcher entries carry that class's own indices.
            19 -> {
                val module = receiver as ModuleBuilder
                // Cases 20, 22 and 25 fetch RemoteClientImpl from the locator, so they depend on a
                // registration for this class being present when they run.
                module.factory(RemoteClientImpl::class.java, FactoryDefinitionDispatcher(0))
                module.factory(RemoteSourceClient::class.java, DispatchLambda(22))
                module.factory(RemoteDataSourceClient::class.java, DispatchLambda(25))
                module.factory(RemoteSource::class.java, DispatchLambda(26))
                module.factory(RemoteDataSource::class.java, DispatchLambda(27))
                module.factory(GsonParser::class.java, DispatchLambda(28))
                module.factory(RemoteApi::class.java, DispatchLambda(29))
                module.factory(AdnRemoteDataSource::class.java, FactoryDefinitionDispatcher(1))
                module.factory(FeatureRepository::class.java, FactoryDefinitionDispatcher(2))
                module.factory(FeatureUseCase::class.java, FactoryDefinitionDispatcher(3))
                module.factory(FeatureCommandUseCase::class.java, FactoryDefinitionDispatcher(11))
                module.factory(FeatureQueryUseCase::class.java, FactoryDefinitionDispatcher(17))
                module.factory(DataModelFactoryOne::class.java, FactoryDefinitionDispatcher(18))
                module.factory(DataModelFactoryTwo::class.java, FactoryDefinitionDispatcher(19))
                module.factory(LogsService::class.java, FactoryDefinitionDispatcher(20))
                module.factory(TracesService::class.java, FactoryDefinitionDispatcher(21))
                module.factory(MonitoringRepository::class.java, FactoryDefinitionDispatcher(22))
                module.factory(MonitoredUseCase::class.java, FactoryDefinitionDispatcher(23))
                // Resolution chain for the repository: case 24 gets RemoteServiceDataSource (23),
                // which gets RemoteService (21), which is created by RemoteServiceClient (20) from
                // RemoteClientImpl.
                module.factory(RemoteServiceClient::class.java, DispatchLambda(20))
                module.factory(RemoteService::class.java, DispatchLambda(21))
                module.factory(RemoteServiceDataSource::class.java, DispatchLambda(23))
                module.factory(RemoteServiceRepository::class.java, DispatchLambda(24))
                module.factory(AdnLocalStorage::class.java, FactoryDefinitionDispatcher(4))
                module.factory(SimpleKVS::class.java, FactoryDefinitionDispatcher(7))
                module.factory(ApiService::class.java, FactoryDefinitionDispatcher(8))
                module.factory(LocalStorageImpl::class.java, FactoryDefinitionDispatcher(9))
                module.factory(RemoteRepositorySource::class.java, FactoryDefinitionDispatcher(10))
                module.factory(StorageRepository::class.java, FactoryDefinitionDispatcher(12))
                module.factory(SettingsRepository::class.java, FactoryDefinitionDispatcher(13))
                module.factory(SaveVideoUseCase::class.java, FactoryDefinitionDispatcher(14))
                module.factory(SaveSplashDataUseCase::class.java, FactoryDefinitionDispatcher(15))
                module.factory(GetSplashDataUseCase::class.java, FactoryDefinitionDispatcher(16))
                module.factory(DeleteSplashDataUseCase::class.java, FactoryDefinitionDispatcher(5))
                module.factory(IsTimeToFetchUseCase::class.java, FactoryDefinitionDispatcher(6))
                Unit
            }
            // Cases 20 to 27 and the else branch also cast the context to AdnServiceLocator, so a
            // DependencyContext of another kind throws; each get result is cast to the expected
            // class.
            20 -> {
                val locator = (receiver as DependencyContext) as AdnServiceLocator
                RemoteServiceClient(locator.get(RemoteClientImpl::class.java) as RemoteClientImpl)
            }
            // The service comes from the client's create call for the RemoteService class rather
            // than being constructed directly.
            21 -> {
                val locator = (receiver as DependencyContext) as AdnServiceLocator
                (locator.get(RemoteServiceClient::class.java) as RemoteServiceClient)
                    .create(RemoteService::class) as RemoteService
            }
            // Builds this client from the same RemoteClientImpl lookup that cases 20 and 25 use.
            22 -> {
                val locator = (receiver as DependencyContext) as AdnServiceLocator
                RemoteSourceClient(locator.get(RemoteClientImpl::class.java) as RemoteClientImpl)
            }
            23 -> {
                val locator = (receiver as DependencyContext) as AdnServiceLocator
                RemoteServiceDataSource(locator.get(RemoteService::class.java) as RemoteService)
            }
            24 -> {
                val locator = (receiver as DependencyContext) as AdnServiceLocator
                // Wraps the data source in RemoteServiceRepositoryImpl, which is what a request
                // for RemoteServiceRepository returns.
                RemoteServiceRepositoryImpl(locator.get(RemoteServiceDataSource::class.java) as RemoteServiceDataSource)
            }
            25 -> {
                val locator = (receiver as DependencyContext) as AdnServiceLocator
                RemoteDataSourceClient(locator.get(RemoteClientImpl::class.java) as RemoteClientImpl)
            }
            // Cases 26 and 27 mirror case 21: each resolves its client, registered in case 19 as
            // DispatchLambda 22 or 25, and calls create with the wanted class.
            26 -> {
                val locator = (receiver as DependencyContext) as AdnServiceLocator
                (locator.get(RemoteSourceClient::class.java) as RemoteSourceClient)
                    .create(RemoteSource::class) as RemoteSource
            }
            27 -> {
                val locator = (receiver as DependencyContext) as AdnServiceLocator
                (locator.get(RemoteDataSourceClient::class.java) as RemoteDataSourceClient)
                    .create(RemoteDataSource::class) as RemoteDataSource
            }
            // The context is only type-checked; the parser comes from GsonParser.getInstance().
            28 -> {
                receiver as DependencyContext
                GsonParser.getInstance()
            }
            else -> {
                // Index 29, registered for RemoteApi, reaches this branch, as would any other
                // unmatched index; RemoteApi receives both data model factories in the order One,
                // Two.
                val locator = (receiver as DependencyContext) as AdnServiceLocator
                RemoteApi(
                    locator.get(DataModelFactoryOne::class.java) as DataModelFactoryOne,
                    locator.get(DataModelFactoryTwo::class.java) as DataModelFactoryTwo)
            }
        }
    }
}
