/*
 * Builds navigation, network and notification objects on demand, choosing which one by an integer
 * key fixed when the factory is created. ServiceFactory is a function object: each call to invoke
 * checks the key and either constructs a new object or returns one from ServiceInjector.instance.
 * Most constructions pull their collaborators from that same injector, so resolving one object can
 * trigger building others. Several objects take a Lazy wrapping a DI factory instance, so that
 * factory runs only when the object first reads the lazy value. Keys with no branch of their own
 * produce a NotificationLocalStore.
 */
package com.mercadopago.selling.navigation_framework.data.repository

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.clientinformation.ClientInformationSource
import com.mercadopago.selling.configuration.domain.usecase.ConfigurationMatchUseCase
import com.mercadopago.selling.core.domain.usecase.TrackFrictionUseCase
import com.mercadopago.selling.data.analytics.AnalyticsRepository
import com.mercadopago.selling.data.configuration.domain.repository.ConfigurationRepository
import com.mercadopago.selling.data.util.genericerror.GenericErrorDataSource
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.navigation.presentation.NavigationPresentationContract
import com.mercadopago.selling.navigation_framework.contracts.NavigationEntry
import com.mercadopago.selling.navigation_framework.di.GenericErrorDiFactory
import com.mercadopago.selling.navigation_framework.di.NavigationDiFactory
import com.mercadopago.selling.navigation_framework.domain.hardwarebuttons.HardwareButtonsManager
import com.mercadopago.selling.navigation_framework.domain.mapper.GenericErrorMapper
import com.mercadopago.selling.navigation_framework.domain.mapper.MatchesWhitelistMapper
import com.mercadopago.selling.navigation_framework.domain.model.NavigationModel
import com.mercadopago.selling.navigation_framework.domain.repository.NavigationRepository
import com.mercadopago.selling.navigation_framework.domain.repository.NavigationStateRepository
import com.mercadopago.selling.navigation_framework.domain.usecase.GetSystemProvider
import com.mercadopago.selling.navigation_framework.domain.usecase.NavigateBack
import com.mercadopago.selling.navigation_framework.domain.usecase.NavigateToDeeplink
import com.mercadopago.selling.navigation_framework.domain.usecase.NavigateToError
import com.mercadopago.selling.navigation_framework.domain.usecase.NavigateToFirstSystem
import com.mercadopago.selling.navigation_framework.domain.usecase.NavigateToSystem
import com.mercadopago.selling.navigation_framework.domain.usecase.NavigateWithComponent
import com.mercadopago.selling.navigation_framework.domain.usecase.NavigationFrameworkUseCases
import com.mercadopago.selling.navigation_framework.domain.usecase.NotifyStartSystem
import com.mercadopago.selling.navigation_framework.domain.usecase.PopBackStack
import com.mercadopago.selling.navigation_framework.domain.usecase.SetGenericError
import com.mercadopago.selling.network.NetworkConfig
import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.network.data.datasource.NetworkDataSourceImpl2
import com.mercadopago.selling.network.data.dto.EncryptionKeyDto
import com.mercadopago.selling.network.data.dto.message.ErrorMessageDto
import com.mercadopago.selling.network.data.json.ErrorMessageDeserializer
import com.mercadopago.selling.network.data.json.MasterKeyResponseDeserializer
import com.mercadopago.selling.network.data.mapper.ApiExceptionMapper
import com.mercadopago.selling.network.data.mapper.CausesMapper
import com.mercadopago.selling.network.data.mapper.ErrorResponseMapper
import com.mercadopago.selling.network.data.rest.RestServiceFactory
import com.mercadopago.selling.network.di.NetworkDiFactory
import com.mercadopago.selling.notification.PostNotificationPlugin
import com.mercadopago.selling.notification.PutNotificationPlugin
import com.mercadopago.selling.notification.HasNotificationRule
import com.mercadopago.selling.notification.data.local.NotificationLocalStore
import com.mercadopago.selling.notification.data.remote.api.NotificationApi
import com.mercadopago.selling.notification.data.remote.datasource.RemoteNotificationDataSource
import com.mercadopago.selling.notification.domain.usecase.PostNotificationUseCase
import com.mercadopago.selling.notification.domain.usecase.PutNotificationUseCase
import java.util.Stack

/**
 * The suppression applies to the whole class. Each `as` cast on an injector result throws if the
 * injector returns null or an object of another type, so a wrong registration fails when invoke
 * runs, not when the factory is created.
 */
@Suppress("UNCHECKED_CAST")
class ServiceFactory(@JvmField val hashcode: Int) : () -> Any? {

    /**
     * Keys 0 to 28 each have a branch. Any other value, such as 29 or -1, reaches else and returns
     * a new NotificationLocalStore. Except for key 18, each branch calls a constructor or builder,
     * so repeated calls with the same key give distinct objects. This method keeps no cache of its
     * own.
     */
    override fun invoke(): Any? = when (hashcode) {
        // region Navigation Framework
        // region Utils
        0 -> Stack<Any>()
        // endregion Utils

        // region Impls
        /** Infrastructure Impls */
        1 -> DefaultNavigationRepository()
        // endregion Impls

        // region Mappers
        2 -> GenericErrorMapper()
        // endregion Mappers

        // region DataSources
        3 -> SetGenericError(ServiceInjector.instance.resolve(GenericErrorDataSource::class.java) as GenericErrorDataSource)
        // endregion DataSources

        // region UseCases
        /** UseCases */
        4 -> GetSystemProvider(
            repository = ServiceInjector.instance.resolve(NavigationStateRepository::class.java) as NavigationStateRepository,
        )

        // NavigateBack gets the state repository, the presentation contract, NavigateToError and
        // GenericErrorMapper from the injector. All four are resolved before the constructor runs,
        // so a failing resolve means no NavigateBack is built.
        5 -> with(ServiceInjector.instance) {
            NavigateBack(
                repository = resolve(NavigationStateRepository::class.java) as NavigationStateRepository,
                presentationContract = resolve(NavigationPresentationContract::class.java) as NavigationPresentationContract,
                navigateToError = resolve(NavigateToError::class.java) as NavigateToError,
                genericErrorMapper = resolve(GenericErrorMapper::class.java) as GenericErrorMapper
            )
        }

        // The repository argument is whatever the injector returns for NavigationModel, cast to
        // that type.
        6 -> with(ServiceInjector.instance) {
            NavigateToDeeplink(
                presentationContract = resolve(NavigationPresentationContract::class.java) as NavigationPresentationContract,
                repository = resolve(NavigationModel::class.java) as NavigationModel,
            )
        }

        // The nav argument is a Lazy built from GenericErrorDiFactory.instance, so that factory is
        // invoked only the first time NavigateToError reads the lazy value, not here.
        // SetGenericError and the presentation contract are resolved eagerly.
        7 -> with(ServiceInjector.instance) {
            NavigateToError(
                presentationContract = resolve(NavigationPresentationContract::class.java) as NavigationPresentationContract,
                nav = lazy(GenericErrorDiFactory.instance),
                setGenericError = resolve(SetGenericError::class.java) as SetGenericError,
            )
        }
        // This branch resolves Analytics2 and AnalyticsRepository into locals instead of using a
        // with block. The objects it builds are the same either way. Both are resolved before
        // TrackFrictionUseCase is constructed.
        8 -> {
            val serviceInjector = ServiceInjector.instance
            val analytics = serviceInjector.resolve(Analytics2::class.java) as Analytics2
            val analyticsRepository = serviceInjector.resolve(AnalyticsRepository::class.java) as AnalyticsRepository

            TrackFrictionUseCase(
                repository = analyticsRepository,
                analytics = analytics,
            )
        }

        // Like NavigateToError, NavigateToFirstSystem takes nav as a Lazy over
        // NavigationDiFactory.instance, so that factory runs only on first access. The other four
        // collaborators are resolved right away.
        9 -> with(ServiceInjector.instance) {
            NavigateToFirstSystem(
                repository = resolve(NavigationStateRepository::class.java) as NavigationStateRepository,
                navigateWithComponent = resolve(NavigateWithComponent::class.java) as NavigateWithComponent,
                navigateToError = resolve(NavigateToError::class.java) as NavigateToError,
                nav = lazy(NavigationDiFactory.instance),
                genericErrorMapper = resolve(GenericErrorMapper::class.java) as GenericErrorMapper,
            )
        }

        // NavigateToSystem has the widest set of dependencies here: seven collaborators, including
        // other use cases such as NavigateBack, PopBackStack and NavigateWithComponent. Resolving
        // it therefore resolves each of those use cases and, through them, their own dependencies.
        10 -> with(ServiceInjector.instance) {
            NavigateToSystem(
                navigateBack = resolve(NavigateBack::class.java) as NavigateBack,
                popBackStack = resolve(PopBackStack::class.java) as PopBackStack,
                navigateToError = resolve(NavigateToError::class.java) as NavigateToError,
                navigateWithComponent = resolve(NavigateWithComponent::class.java) as NavigateWithComponent,
                repository = resolve(NavigationStateRepository::class.java) as NavigationStateRepository,
                notifyStartSystem = resolve(NotifyStartSystem::class.java) as NotifyStartSystem,
                genericErrorMapper = resolve(GenericErrorMapper::class.java) as GenericErrorMapper,
            )
        }

        // NavigateWithComponent takes both NavigationStateRepository and NavigationRepository,
        // which are separate types resolved separately, along with GetSystemProvider and the error
        // collaborators.
        11 -> with(ServiceInjector.instance) {
            NavigateWithComponent(
                presentationContract = resolve(NavigationPresentationContract::class.java) as NavigationPresentationContract,
                navigateToError = resolve(NavigateToError::class.java) as NavigateToError,
                repository = resolve(NavigationStateRepository::class.java) as NavigationStateRepository,
                getSystemProvider = resolve(GetSystemProvider::class.java) as GetSystemProvider,
                navigationRepository = resolve(NavigationRepository::class.java) as NavigationRepository,
                genericErrorMapper = resolve(GenericErrorMapper::class.java) as GenericErrorMapper,
            )
        }

        // NotifyStartSystem needs only the two analytics collaborators that TrackFrictionUseCase
        // also uses.
        12 -> with(ServiceInjector.instance) {
            NotifyStartSystem(
                analyticsRepository = resolve(AnalyticsRepository::class.java) as AnalyticsRepository,
                analytics = resolve(Analytics2::class.java) as Analytics2,
            )
        }

        13 -> with(ServiceInjector.instance) {
            PopBackStack(
                repository = resolve(NavigationStateRepository::class.java) as NavigationStateRepository,
                presentationContract = resolve(NavigationPresentationContract::class.java) as NavigationPresentationContract,
            )
        }

        // The aggregate resolves six navigation use cases at once, so building it builds every one
        // of them along with their dependency chains.
        14 -> with(ServiceInjector.instance) {
            NavigationFrameworkUseCases(
                popBackStack = resolve(PopBackStack::class.java) as PopBackStack,
                navigateBack = resolve(NavigateBack::class.java) as NavigateBack,
                navigateToError = resolve(NavigateToError::class.java) as NavigateToError,
                navigateToFirstSystem = resolve(NavigateToFirstSystem::class.java) as NavigateToFirstSystem,
                navigateToDeeplink = resolve(NavigateToDeeplink::class.java) as NavigateToDeeplink,
                navigateToSystem = resolve(NavigateToSystem::class.java) as NavigateToSystem,
            )
        }
        // endregion UseCases

        // region Repositories
        /** Infrastructure Repositories */
        15 -> ServiceInjector.instance.run {
            // This branch uses run rather than with, which has the same receiver behavior here.
            // resolveAll returns a list of every NavigationEntry the injector holds, instead of a
            // single cast instance.
            NavigationRepositoryImpl(
                systemProviders = resolveAll(NavigationEntry::class.java),
                navigationGraphMapper = resolve(MatchesWhitelistMapper::class.java) as MatchesWhitelistMapper,
                navigationRepository = resolve(ConfigurationRepository::class.java) as ConfigurationRepository,
            )
        }
        // endregion Repositories

        // region Common Components
        16 -> with(ServiceInjector.instance) {
            // HardwareButtonsManager is built from a ClientInformationSource alone.
            HardwareButtonsManager(
                clientInformationSource = resolve(ClientInformationSource::class.java) as ClientInformationSource,
            )
        }

        // endregion Common Components
        17 -> MatchesWhitelistMapper(
            match = ServiceInjector.instance.resolve(ConfigurationMatchUseCase::class.java) as ConfigurationMatchUseCase,
        )
        // endregion Navigation Framework

        // Network Module
        18 -> ServiceInjector.instance.resolve(Gson::class.java) as Gson

        // This Gson is built from the injector's GsonBuilder after two type adapters are added.
        // MasterKeyResponseDeserializer receives a separately resolved Gson, and
        // ErrorMessageDeserializer receives a new CausesMapper. Both adapters are registered
        // before create(), so the Gson this branch builds includes them.
        19 -> with(ServiceInjector.instance) {
            ErrorResponseMapper(
                gson = (resolve(GsonBuilder::class.java) as GsonBuilder)
                    .registerTypeAdapter(
                        EncryptionKeyDto::class.java,
                        MasterKeyResponseDeserializer(resolve(Gson::class.java) as Gson),
                    )
                    .registerTypeAdapter(
                        ErrorMessageDto::class.java,
                        ErrorMessageDeserializer(CausesMapper()),
                    )
                    .create(),
            )
        }

        20 -> GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .disableHtmlEscaping()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")

        // This creates a Gson from whatever GsonBuilder the injector returns. Settings applied to
        // that builder before this call are part of the result.
        21 -> (ServiceInjector.instance.resolve(GsonBuilder::class.java) as GsonBuilder).create()
        // The network data source gets its ErrorResponseMapper from the injector, which covers the
        // custom Gson adapters above only if the injector routes that type through a branch like
        // key 19.
        22 -> NetworkDataSourceImpl2(
            errorResponseMapper = ServiceInjector.instance.resolve(ErrorResponseMapper::class.java) as ErrorResponseMapper,
        )

        // RestServiceFactory receives a Lazy over NetworkDiFactory.instance, so the network DI
        // factory runs only on first access.
        23 -> RestServiceFactory(lazy(NetworkDiFactory.instance))
        24 -> NetworkConfig()
        25 -> ApiExceptionMapper()
        // Notification Module
        26 -> with(ServiceInjector.instance) {
            // RemoteNotificationDataSource pairs the notification API with the shared
            // NetworkDataSource, and both are resolved from the injector.
            RemoteNotificationDataSource(
                api = resolve(NotificationApi::class.java) as NotificationApi,
                networkDataSource = resolve(NetworkDataSource::class.java) as NetworkDataSource,
            )
        }

        // PutNotificationPlugin takes a HasNotificationRule in addition to its use case.
        27 -> with(ServiceInjector.instance) {
            PutNotificationPlugin(
                putNotificationUseCase = resolve(PutNotificationUseCase::class.java) as PutNotificationUseCase,
                hasNotificationRule = resolve(HasNotificationRule::class.java) as HasNotificationRule,
            )
        }

        // PostNotificationPlugin is built from its use case alone. Key 28 is the last key with its
        // own branch.
        28 -> PostNotificationPlugin(
            postNotificationUseCase = ServiceInjector.instance.resolve(PostNotificationUseCase::class.java) as PostNotificationUseCase,
        )

        else -> NotificationLocalStore()
        // endregion Notification Module
    }
}
