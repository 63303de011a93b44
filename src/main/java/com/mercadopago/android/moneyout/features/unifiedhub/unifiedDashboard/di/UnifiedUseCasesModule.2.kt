/*
 * Registers the unified dashboard's use cases, filter helpers, location and observability objects
 * as Koin bean definitions inside one DependencyModule object. It also keeps a DependencyDelegate
 * for each one, so the rest of the program can resolve them. Every entry in the init block takes
 * the same path: read the module container, call addDefinition with a qualifier string and a Java
 * class, and inside its lambda build a root-scope BeanDefinition from a per-entry definition
 * object and a numbered factory value. The delegate is then built from the same qualifier and
 * class. Every entry except the getFlowConfigBooleanByKeyUseCase one is a singleton that checks
 * the created-at-start flag. The file-level suppressions turn off Kotlin's visibility checks for
 * internal declarations and silence the unchecked Class<Any> casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di

import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.transfers_components.presentation.ComponentMonitor
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ClabeFormUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.usecases.GetAmbiguityBottomSheetDataUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.usecases.UnifiedDashboardUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.usecases.CrowdingUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.location.data.LocationProvider
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DashboardRepositoryUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteLocalDashboardDataUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteLocalDataUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteLocalProfileByIdUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteLocalProfileMP3ByIdUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteMepLocalDataUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DeleteRemoteProfileByIdUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.FilterByFavoritesHelper
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.FilterByFavoritesMP3Helper
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.FilterPhoneContactsByQueryUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.FilterRecentByQueryUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetDashboardHeaderUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetDashboardProfilesUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetDashboardStaticDataUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetFlowConfigBooleanByKeyUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetHasDashboardMP3CacheDataUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetInputAccountCheckUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetInputMepValidationUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetInputMlmValidationUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetInputValidationUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetJourneyIdValueUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetPixKeysUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetTemplateIdUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.GetTransferSessionRepositoryUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.HighlightUseCaseHolder
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.ListenDashboardMP3ProfilesUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.ListenDashboardMP3StaticDataUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.ListenDashboardProfilesUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.ListenDashboardStaticData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.ListenMepDashboardProfiles
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.ListenSearchProfilesUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.ListenSearchRegexUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadDashboardResponseUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadMLMDashboardResponseUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadMepDashboardResponseUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadMepPhoneContactsUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadPhoneContactsMP3UseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadPhoneContactsUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadSellerOrDashboardMP3ResponseUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadSellerOrDashboardResponseUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.ResetProfileItemsUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SaveFlowIdUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SaveJourneyIdFromUriUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SaveLocalAccountFavoriteStateMP3UseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SaveLocalAccountFavoriteStateUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SaveTemplateIdUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SaveUnifiedFavoriteAccountUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SearchMatcher
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SetTransferModeUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.TransferRepositoryUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.UndoDeleteSuggestedMP3UseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.UndoDeleteSuggestedUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.UnifiedDashboardFragmentUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.UnifiedDashboardMP3FragmentUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.UnifiedMepDashboardFragmentUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.UnifiedSearchFragmentMP3UseCases
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.UnifiedSearchFragmentUseCases
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

/**
 * Acts as a single shared module instance, so every definition and delegate set up in its init
 * block exists once per process. The init block runs on first access to the object, which means
 * nothing here is registered until the object is touched.
 */
object UnifiedUseCasesModule : DependencyModule() {

    /**
     * Resolves the key ("normal", FilterByFavoritesHelper). Like every delegate field in this
     * object, it is a val with no initializer and gets its one assignment in init, right after its
     * definition has been added.
     */
    private val filterByFavoritesHelper: DependencyDelegate

    /**
     * Resolves ("mp3", FilterByFavoritesMP3Helper). The class already differs from the helper
     * above, so the qualifier only has to match the one used at registration.
     */
    private val filterByFavoritesMP3Helper: DependencyDelegate

    /**
     * Resolves ("", SearchMatcher). The field is named after a highlight use case, but the type in
     * its key is SearchMatcher.
     */
    private val hierarchyProfileHighlightUseCase: DependencyDelegate

    /**
     * Resolves ("normal", FilterRecentByQueryUseCase). This is one of three delegates that share
     * that class and differ only by qualifier.
     */
    private val filterRecentByQueryUseCase: DependencyDelegate

    /**
     * Resolves ("mep", FilterRecentByQueryUseCase). It reaches the variant built from
     * FragmentUseCaseFactories(15).
     */
    private val filterMepRecentByQueryUseCase: DependencyDelegate

    /**
     * Resolves ("mp3", FilterRecentByQueryUseCase). It reaches the variant built from
     * FragmentUseCaseFactories(27).
     */
    private val filterMp3RecentByQueryUseCase: DependencyDelegate

    /**
     * Resolves ("normal", HighlightUseCaseHolder). The field name talks about filtering hierarchy
     * profiles, but the key type is the holder class.
     */
    private val filterHierarchyProfilesByQueryUseCase: DependencyDelegate

    /**
     * Resolves ("mep", HighlightUseCaseHolder). This is the second of three holder bindings that
     * share the class.
     */
    private val filterMepExtendedProfilesByQueryUseCase: DependencyDelegate

    /**
     * Resolves ("mp3", HighlightUseCaseHolder). This is the third holder binding, built from
     * ProfileUseCaseFactories(21).
     */
    private val filterMp3ExtendedProfilesByQueryUseCase: DependencyDelegate

    /**
     * Resolves ("", GetFlowConfigBooleanByKeyUseCase). Its definition is a Koin factory, so each
     * resolution through this delegate yields a separately built instance, not a shared one.
     */
    private val getFlowConfigBooleanByKeyUseCase: DependencyDelegate

    /**
     * Resolves ("normal", FilterPhoneContactsByQueryUseCase). It is the first of three
     * phone-contact filter keys on that class.
     */
    private val filterPhoneContactsByQueryUseCase: DependencyDelegate

    /**
     * Resolves ("mep", FilterPhoneContactsByQueryUseCase). Its definition uses
     * DashboardUseCaseFactories(29).
     */
    private val filterMepPhoneContactsByQueryUseCase: DependencyDelegate

    /**
     * Resolves ("mp3", FilterPhoneContactsByQueryUseCase). Its definition uses
     * FragmentUseCaseFactories(10), not DashboardUseCaseFactories like its two siblings.
     */
    private val filterMp3PhoneContactsByQueryUseCase: DependencyDelegate

    /**
     * Resolves ("", ComponentMonitor). The field name says observability manager, but lookups go
     * by ComponentMonitor.
     */
    private val observabilityManager: DependencyDelegate

    /**
     * Resolves ("", ObservabilityHolder). Nothing in the key itself refers to location.
     */
    private val locationObservability: DependencyDelegate

    /**
     * Resolves ("", ObservabilityWithSpan). It is a different class from the holder above, so the
     * two keys stay distinct even though both use the empty qualifier.
     */
    private val locationPerformance: DependencyDelegate

    /**
     * Resolves ("", LocationProvider), a singleton built from ProfileUseCaseFactories(23).
     */
    private val locationProvider: DependencyDelegate

    /**
     * Resolves ("", DeleteLocalProfileByIdUseCase). Its MP3 counterpart has its own class and
     * delegate right below.
     */
    private val deleteLocalProfileByIdUseCase: DependencyDelegate

    /**
     * Resolves ("", DeleteLocalProfileMP3ByIdUseCase). No qualifier is needed because the class
     * alone separates it from the base deleter.
     */
    private val deleteLocalProfileMP3ByIdUseCase: DependencyDelegate

    /**
     * Resolves ("", DeleteRemoteProfileByIdUseCase), built from DashboardUseCaseFactories(8).
     */
    private val deleteRemoteProfileByIdUseCase: DependencyDelegate

    /**
     * Resolves ("", GetDashboardHeaderUseCase). The validation in the field name does not appear
     * in the key.
     */
    private val getDashboardValidationUseCase: DependencyDelegate

    /**
     * Resolves ("", DashboardRepositoryUseCase), although the field name speaks of flow config
     * data by key.
     */
    private val getFlowConfigDataByKeyUseCase: DependencyDelegate

    /**
     * Resolves ("normal", GetInputValidationUseCase). The MP3 variant shares this class and is
     * told apart only by its qualifier.
     */
    private val getInputValidationUseCase: DependencyDelegate

    /**
     * Resolves ("mp3", GetInputValidationUseCase). It is the same class as the field above, built
     * from DashboardUseCaseFactories(13).
     */
    private val getInputValidationMP3UseCase: DependencyDelegate

    /**
     * Resolves ("mep", GetInputMepValidationUseCase). The class is already distinct, but callers
     * must still pass "mep" to match its key.
     */
    private val getInputMepValidationUseCase: DependencyDelegate

    /**
     * Resolves ("", ListenDashboardProfilesUseCase). Its qualifier is empty, not "normal".
     */
    private val listenDashboardProfilesUseCase: DependencyDelegate

    /**
     * Resolves ("", ListenDashboardMP3ProfilesUseCase). Unlike the MP3 static-data listener, it is
     * registered without the "mp3" qualifier.
     */
    private val listenDashboardMP3ProfilesUseCase: DependencyDelegate

    /**
     * Resolves ("normal", ListenDashboardStaticData). The same class is bound again under "mep"
     * for the field two lines below.
     */
    private val listenDashboardStaticDataUseCase: DependencyDelegate

    /**
     * Resolves ("mp3", ListenDashboardMP3StaticDataUseCase). This pairs a dedicated class with a
     * non-empty qualifier.
     */
    private val listenDashboardMP3StaticDataUseCase: DependencyDelegate

    /**
     * Resolves ("mep", ListenDashboardStaticData). It reaches the instance built from
     * DashboardUseCaseFactories(20) rather than the "normal" one built from 17.
     */
    private val listenMepDashboardStaticDataUseCase: DependencyDelegate

    /**
     * Resolves ("", ListenMepDashboardProfiles). The "mep" appears only in the class name, not in
     * the qualifier.
     */
    private val listenMepDashboardProfilesUseCase: DependencyDelegate

    /**
     * Resolves ("", DeleteMepLocalDataUseCase), built from DashboardUseCaseFactories(23).
     */
    private val deleteMepLocalDataUseCase: DependencyDelegate

    /**
     * Resolves ("", LoadMepDashboardResponseUseCase). The non-mep dashboard loader has a separate
     * class and entry.
     */
    private val loadMepDashboardResponseUseCase: DependencyDelegate

    /**
     * Resolves ("normal", ListenSearchProfilesUseCases). It is the first of three search-profile
     * listener keys on that class.
     */
    private val listenSearchProfilesUseCases: DependencyDelegate

    /**
     * Resolves ("mp3", ListenSearchProfilesUseCases). It reaches the variant built from
     * DashboardUseCaseFactories(26).
     */
    private val listenSearchProfilesMp3UseCases: DependencyDelegate

    /**
     * Resolves ("mep", ListenSearchProfilesUseCases). It reaches the variant built from
     * DashboardUseCaseFactories(27).
     */
    private val listenMepSearchProfilesUseCases: DependencyDelegate

    init {
        // Each entry registers a Koin definition under its qualifier and keeps a delegate that resolves it.
        val filterByFavoritesHelperType = FilterByFavoritesHelper::class.java
        // The number goes to the factory value unchanged, and this module gives it no meaning. In
        // this file no two entries pass the same number to the same factory class:
        // DashboardUseCaseFactories(7) appears only here. Each class's numbers stay unique, so a
        // new entry should use a number its class has not yet taken.
        val filterByFavoritesHelperFactory = DashboardUseCaseFactories(7)
        // The container is read once into a local so that the same object both receives the
        // definition and is passed to the definition object built inside the lambda.
        val filterByFavoritesHelperContainer = dependencyModuleContainer
        // addDefinition gets the qualifier string and Java class that name this entry, plus a
        // lambda that builds the Koin side of the binding. The same two values are repeated in the
        // StringQualifier, in the BeanDefinition's primary class and in the delegate key below.
        // All four must change together, or the delegate and the Koin definition will stop
        // describing the same entry.
        filterByFavoritesHelperContainer.addDefinition("normal", filterByFavoritesHelperType) {
            // Koin keys a definition by class, qualifier and scope, so this text must equal the
            // string given to addDefinition. For example, "normal" plus FilterByFavoritesHelper in
            // the root scope forms this entry's key.
            val qualifier = StringQualifier("normal")
            // The definition object is what Koin calls to produce the instance. It receives this
            // entry's factory value and the container, so changing either argument changes how the
            // helper is built but not how it is looked up.
            val definition = FilterByFavoritesHelperDefinition(filterByFavoritesHelperFactory, filterByFavoritesHelperContainer)
            // Using the root scope qualifier puts the definition in Koin's root scope. Its
            // singleton therefore lives as long as the Koin context, not as long as some narrower
            // scope.
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            // With Kind.Singleton, Koin builds the helper on the first request and hands back that
            // same instance on every later request.
            val kind = Kind.Singleton
            // No secondary types are bound, so the instance can be looked up only as
            // FilterByFavoritesHelper, never through an interface or superclass it might
            // implement.
            val secondaryTypes = emptyList<KClass<*>>()
            // BeanDefinition takes its arguments in Koin's order: scope qualifier, primary class,
            // qualifier, definition, kind, secondary types. createSingleFactory turns that bean
            // definition, together with this, into the instance factory used by the rest of the
            // lambda.
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, FilterByFavoritesHelper::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            // The instance factory is queued for eager creation only when the created-at-start
            // flag is set; otherwise the singleton is built on its first lookup. The check comes
            // after the factory exists because the factory is the thing that gets queued.
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            // The lambda returns this paired with the instance factory. Every singleton entry
            // returns this same shape, whether or not it was queued for creation at start.
            Pair(this, instanceFactory)
        }
        // The key repeats "normal" and the class from the definition. The cast to Class<Any> is
        // unchecked at compile time, which is why UNCHECKED_CAST is suppressed. Assigning here,
        // after addDefinition, gives this val its single required assignment inside init.
        filterByFavoritesHelper = DependencyDelegate(
            DependencyKey("normal", FilterByFavoritesHelper::class.java as Class<Any>),
            this
        )

        // Registers FilterByFavoritesMP3Helper under "mp3" with DashboardUseCaseFactories(9). The
        // class already differs from the "normal" helper, so both keys stay distinct however their
        // qualifiers are set, as long as each delegate repeats its own entry's string.
        val filterByFavoritesMP3HelperType = FilterByFavoritesMP3Helper::class.java
        val filterByFavoritesMP3HelperFactory = DashboardUseCaseFactories(9)
        val filterByFavoritesMP3HelperContainer = dependencyModuleContainer
        filterByFavoritesMP3HelperContainer.addDefinition("mp3", filterByFavoritesMP3HelperType) {
            val qualifier = StringQualifier("mp3")
            val definition = FilterByFavoritesMP3HelperDefinition(filterByFavoritesMP3HelperFactory, filterByFavoritesMP3HelperContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, FilterByFavoritesMP3Helper::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        filterByFavoritesMP3Helper = DependencyDelegate(
            DependencyKey("mp3", FilterByFavoritesMP3Helper::class.java as Class<Any>),
            this
        )

        // The variable names describe a highlight use case, but the class registered and resolved
        // is SearchMatcher, under the empty qualifier. Anything that needs this singleton must ask
        // for SearchMatcher, not for a type suggested by the names.
        val hierarchyProfileHighlightUseCaseType = SearchMatcher::class.java
        val hierarchyProfileHighlightUseCaseFactory = DashboardUseCaseFactories(21)
        val hierarchyProfileHighlightUseCaseContainer = dependencyModuleContainer
        hierarchyProfileHighlightUseCaseContainer.addDefinition("", hierarchyProfileHighlightUseCaseType) {
            val qualifier = StringQualifier("")
            val definition = HierarchyProfileHighlightUseCaseDefinition(hierarchyProfileHighlightUseCaseFactory, hierarchyProfileHighlightUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, SearchMatcher::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        hierarchyProfileHighlightUseCase = DependencyDelegate(
            DependencyKey("", SearchMatcher::class.java as Class<Any>),
            this
        )

        // This is the first of three FilterRecentByQueryUseCase singletons. They share one class
        // and differ only in qualifier and factory value: "normal" uses
        // FragmentUseCaseFactories(3), "mep" uses 15 and "mp3" uses 27. A lookup for the class
        // with "mep" therefore gets the instance built from FragmentUseCaseFactories(15).
        val filterRecentByQueryUseCaseType = FilterRecentByQueryUseCase::class.java
        val filterRecentByQueryUseCaseFactory = FragmentUseCaseFactories(3)
        val filterRecentByQueryUseCaseContainer = dependencyModuleContainer
        filterRecentByQueryUseCaseContainer.addDefinition("normal", filterRecentByQueryUseCaseType) {
            val qualifier = StringQualifier("normal")
            val definition = FilterRecentByQueryUseCaseDefinition(filterRecentByQueryUseCaseFactory, filterRecentByQueryUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, FilterRecentByQueryUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        // Because the class is shared across three entries, a wrong or missing qualifier in this
        // key would point the delegate at another variant or at no binding at all.
        filterRecentByQueryUseCase = DependencyDelegate(
            DependencyKey("normal", FilterRecentByQueryUseCase::class.java as Class<Any>),
            this
        )

        // This second variant is built by its own definition object,
        // FilterMepRecentByQueryUseCaseDefinition. That object sets how the instance is
        // constructed, while the "mep" qualifier keeps its key separate from the "normal" one.
        val filterMepRecentByQueryUseCaseType = FilterRecentByQueryUseCase::class.java
        val filterMepRecentByQueryUseCaseFactory = FragmentUseCaseFactories(15)
        val filterMepRecentByQueryUseCaseContainer = dependencyModuleContainer
        filterMepRecentByQueryUseCaseContainer.addDefinition("mep", filterMepRecentByQueryUseCaseType) {
            val qualifier = StringQualifier("mep")
            val definition = FilterMepRecentByQueryUseCaseDefinition(filterMepRecentByQueryUseCaseFactory, filterMepRecentByQueryUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, FilterRecentByQueryUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        filterMepRecentByQueryUseCase = DependencyDelegate(
            DependencyKey("mep", FilterRecentByQueryUseCase::class.java as Class<Any>),
            this
        )

        // This is the third variant, under "mp3". If two of these three blocks used the same
        // qualifier, both would map to the same class, qualifier and root-scope key and collide.
        val filterMp3RecentByQueryUseCaseType = FilterRecentByQueryUseCase::class.java
        val filterMp3RecentByQueryUseCaseFactory = FragmentUseCaseFactories(27)
        val filterMp3RecentByQueryUseCaseContainer = dependencyModuleContainer
        filterMp3RecentByQueryUseCaseContainer.addDefinition("mp3", filterMp3RecentByQueryUseCaseType) {
            val qualifier = StringQualifier("mp3")
            val definition = FilterMp3RecentByQueryUseCaseDefinition(filterMp3RecentByQueryUseCaseFactory, filterMp3RecentByQueryUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, FilterRecentByQueryUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        filterMp3RecentByQueryUseCase = DependencyDelegate(
            DependencyKey("mp3", FilterRecentByQueryUseCase::class.java as Class<Any>),
            this
        )

        // The names talk about filtering hierarchy profiles, but the bound class is
        // HighlightUseCaseHolder. It is registered three times: "normal" here with
        // ProfileUseCaseFactories(9), then "mep" with 20 and "mp3" with 21. The qualifier is the
        // only thing that decides which holder a caller receives.
        val filterHierarchyProfilesByQueryUseCaseType = HighlightUseCaseHolder::class.java
        val filterHierarchyProfilesByQueryUseCaseFactory = ProfileUseCaseFactories(9)
        val filterHierarchyProfilesByQueryUseCaseContainer = dependencyModuleContainer
        filterHierarchyProfilesByQueryUseCaseContainer.addDefinition("normal", filterHierarchyProfilesByQueryUseCaseType) {
            val qualifier = StringQualifier("normal")
            val definition = FilterHierarchyProfilesByQueryUseCaseDefinition(filterHierarchyProfilesByQueryUseCaseFactory, filterHierarchyProfilesByQueryUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, HighlightUseCaseHolder::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        filterHierarchyProfilesByQueryUseCase = DependencyDelegate(
            DependencyKey("normal", HighlightUseCaseHolder::class.java as Class<Any>),
            this
        )

        // This is the second HighlightUseCaseHolder binding, under "mep", built by
        // FilterMepExtendedProfilesByQueryUseCaseDefinition. "Extended profiles" appears in the
        // field and definition names but nowhere in the key.
        val filterMepExtendedProfilesByQueryUseCaseType = HighlightUseCaseHolder::class.java
        val filterMepExtendedProfilesByQueryUseCaseFactory = ProfileUseCaseFactories(20)
        val filterMepExtendedProfilesByQueryUseCaseContainer = dependencyModuleContainer
        filterMepExtendedProfilesByQueryUseCaseContainer.addDefinition("mep", filterMepExtendedProfilesByQueryUseCaseType) {
            val qualifier = StringQualifier("mep")
            val definition = FilterMepExtendedProfilesByQueryUseCaseDefinition(filterMepExtendedProfilesByQueryUseCaseFactory, filterMepExtendedProfilesByQueryUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, HighlightUseCaseHolder::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        filterMepExtendedProfilesByQueryUseCase = DependencyDelegate(
            DependencyKey("mep", HighlightUseCaseHolder::class.java as Class<Any>),
            this
        )

        // This is the last HighlightUseCaseHolder binding. Together with the two above it uses
        // ProfileUseCaseFactories 9, 20 and 21, numbers that no other entry passes to that class.
        val filterMp3ExtendedProfilesByQueryUseCaseType = HighlightUseCaseHolder::class.java
        val filterMp3ExtendedProfilesByQueryUseCaseFactory = ProfileUseCaseFactories(21)
        val filterMp3ExtendedProfilesByQueryUseCaseContainer = dependencyModuleContainer
        filterMp3ExtendedProfilesByQueryUseCaseContainer.addDefinition("mp3", filterMp3ExtendedProfilesByQueryUseCaseType) {
            val qualifier = StringQualifier("mp3")
            val definition = FilterMp3ExtendedProfilesByQueryUseCaseDefinition(filterMp3ExtendedProfilesByQueryUseCaseFactory, filterMp3ExtendedProfilesByQueryUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, HighlightUseCaseHolder::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        filterMp3ExtendedProfilesByQueryUseCase = DependencyDelegate(
            DependencyKey("mp3", HighlightUseCaseHolder::class.java as Class<Any>),
            this
        )

        // Registers GetFlowConfigBooleanByKeyUseCase under the empty qualifier. It is the only
        // entry in this module whose kind is not Singleton.
        val getFlowConfigBooleanByKeyUseCaseType = GetFlowConfigBooleanByKeyUseCase::class.java
        val getFlowConfigBooleanByKeyUseCaseFactory = ProfileUseCaseFactories(22)
        val getFlowConfigBooleanByKeyUseCaseContainer = dependencyModuleContainer
        getFlowConfigBooleanByKeyUseCaseContainer.addDefinition("", getFlowConfigBooleanByKeyUseCaseType) {
            val qualifier = StringQualifier("")
            val definition = GetFlowConfigBooleanByKeyUseCaseDefinition(getFlowConfigBooleanByKeyUseCaseFactory, getFlowConfigBooleanByKeyUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            // Registered as a factory: a new instance on each resolution
            val kind = Kind.Factory
            val secondaryTypes = emptyList<KClass<*>>()
            // This entry calls registerFactory instead of createSingleFactory and has no
            // created-at-start check. In Koin, eager creation applies to singletons, and a factory
            // definition has no single instance to prepare. The lambda still returns the same pair
            // shape as the singleton entries.
            val instanceFactory = ReflectionHelper.registerFactory(
                BeanDefinition(scopeQualifier, GetFlowConfigBooleanByKeyUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            Pair(this, instanceFactory)
        }
        getFlowConfigBooleanByKeyUseCase = DependencyDelegate(
            DependencyKey("", GetFlowConfigBooleanByKeyUseCase::class.java as Class<Any>),
            this
        )

        // This is the first of three FilterPhoneContactsByQueryUseCase variants: "normal" uses
        // DashboardUseCaseFactories(18), "mep" uses DashboardUseCaseFactories(29) and "mp3" uses
        // FragmentUseCaseFactories(10). All three bind the same class, so a caller asking with
        // "mep" gets the instance built from the value 29.
        val filterPhoneContactsByQueryUseCaseType = FilterPhoneContactsByQueryUseCase::class.java
        val filterPhoneContactsByQueryUseCaseFactory = DashboardUseCaseFactories(18)
        val filterPhoneContactsByQueryUseCaseContainer = dependencyModuleContainer
        filterPhoneContactsByQueryUseCaseContainer.addDefinition("normal", filterPhoneContactsByQueryUseCaseType) {
            val qualifier = StringQualifier("normal")
            val definition = FilterPhoneContactsByQueryUseCaseDefinition(filterPhoneContactsByQueryUseCaseFactory, filterPhoneContactsByQueryUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, FilterPhoneContactsByQueryUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        filterPhoneContactsByQueryUseCase = DependencyDelegate(
            DependencyKey("normal", FilterPhoneContactsByQueryUseCase::class.java as Class<Any>),
            this
        )

        // This is the "mep" variant of the phone-contacts filter. The delegate key below must
        // repeat "mep" exactly, including its lower case, to reach this binding.
        val filterMepPhoneContactsByQueryUseCaseType = FilterPhoneContactsByQueryUseCase::class.java
        val filterMepPhoneContactsByQueryUseCaseFactory = DashboardUseCaseFactories(29)
        val filterMepPhoneContactsByQueryUseCaseContainer = dependencyModuleContainer
        filterMepPhoneContactsByQueryUseCaseContainer.addDefinition("mep", filterMepPhoneContactsByQueryUseCaseType) {
            val qualifier = StringQualifier("mep")
            val definition = FilterMepPhoneContactsByQueryUseCaseDefinition(filterMepPhoneContactsByQueryUseCaseFactory, filterMepPhoneContactsByQueryUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, FilterPhoneContactsByQueryUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        filterMepPhoneContactsByQueryUseCase = DependencyDelegate(
            DependencyKey("mep", FilterPhoneContactsByQueryUseCase::class.java as Class<Any>),
            this
        )

        // The "mp3" phone-contacts variant takes its factory value from FragmentUseCaseFactories,
        // not from DashboardUseCaseFactories like its two siblings. Only construction is affected;
        // the key is still the shared class plus "mp3".
        val filterMp3PhoneContactsByQueryUseCaseType = FilterPhoneContactsByQueryUseCase::class.java
        val filterMp3PhoneContactsByQueryUseCaseFactory = FragmentUseCaseFactories(10)
        val filterMp3PhoneContactsByQueryUseCaseContainer = dependencyModuleContainer
        filterMp3PhoneContactsByQueryUseCaseContainer.addDefinition("mp3", filterMp3PhoneContactsByQueryUseCaseType) {
            val qualifier = StringQualifier("mp3")
            val definition = FilterMp3PhoneContactsByQueryUseCaseDefinition(filterMp3PhoneContactsByQueryUseCaseFactory, filterMp3PhoneContactsByQueryUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, FilterPhoneContactsByQueryUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        filterMp3PhoneContactsByQueryUseCase = DependencyDelegate(
            DependencyKey("mp3", FilterPhoneContactsByQueryUseCase::class.java as Class<Any>),
            this
        )

        // This is held in a field named observabilityManager but bound as ComponentMonitor under
        // the empty qualifier, so lookups go by ComponentMonitor. It uses
        // FragmentUseCaseFactories(21), which no other entry passes to that class.
        val observabilityManagerType = ComponentMonitor::class.java
        val observabilityManagerFactory = FragmentUseCaseFactories(21)
        val observabilityManagerContainer = dependencyModuleContainer
        observabilityManagerContainer.addDefinition("", observabilityManagerType) {
            val qualifier = StringQualifier("")
            val definition = ObservabilityManagerDefinition(observabilityManagerFactory, observabilityManagerContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, ComponentMonitor::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        observabilityManager = DependencyDelegate(
            DependencyKey("", ComponentMonitor::class.java as Class<Any>),
            this
        )

        // Binds ObservabilityHolder with ProfileUseCaseFactories(2). The field says location, but
        // the key holds only the class and the empty qualifier, so any other ObservabilityHolder
        // binding with the empty qualifier in the root scope would land on this same key.
        val locationObservabilityType = ObservabilityHolder::class.java
        val locationObservabilityFactory = ProfileUseCaseFactories(2)
        val locationObservabilityContainer = dependencyModuleContainer
        locationObservabilityContainer.addDefinition("", locationObservabilityType) {
            val qualifier = StringQualifier("")
            val definition = LocationObservabilityDefinition(locationObservabilityFactory, locationObservabilityContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, ObservabilityHolder::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        locationObservability = DependencyDelegate(
            DependencyKey("", ObservabilityHolder::class.java as Class<Any>),
            this
        )

        // ObservabilityWithSpan is a different class from ObservabilityHolder above, so these two
        // empty-qualifier entries never share a key. This one uses ProfileUseCaseFactories(13).
        val locationPerformanceType = ObservabilityWithSpan::class.java
        val locationPerformanceFactory = ProfileUseCaseFactories(13)
        val locationPerformanceContainer = dependencyModuleContainer
        locationPerformanceContainer.addDefinition("", locationPerformanceType) {
            val qualifier = StringQualifier("")
            val definition = LocationPerformanceDefinition(locationPerformanceFactory, locationPerformanceContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, ObservabilityWithSpan::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        locationPerformance = DependencyDelegate(
            DependencyKey("", ObservabilityWithSpan::class.java as Class<Any>),
            this
        )

        // A LocationProvider singleton built from ProfileUseCaseFactories(23). With no secondary
        // types, it is reachable only under the LocationProvider class itself.
        val locationProviderType = LocationProvider::class.java
        val locationProviderFactory = ProfileUseCaseFactories(23)
        val locationProviderContainer = dependencyModuleContainer
        locationProviderContainer.addDefinition("", locationProviderType) {
            val qualifier = StringQualifier("")
            val definition = LocationProviderDefinition(locationProviderFactory, locationProviderContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, LocationProvider::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        locationProvider = DependencyDelegate(
            DependencyKey("", LocationProvider::class.java as Class<Any>),
            this
        )

        // Local profile deletion and its MP3 counterpart are separate classes, so both can use the
        // empty qualifier without colliding. They take the consecutive ProfileUseCaseFactories
        // values 24 and 25.
        val deleteLocalProfileByIdUseCaseType = DeleteLocalProfileByIdUseCase::class.java
        val deleteLocalProfileByIdUseCaseFactory = ProfileUseCaseFactories(24)
        val deleteLocalProfileByIdUseCaseContainer = dependencyModuleContainer
        deleteLocalProfileByIdUseCaseContainer.addDefinition("", deleteLocalProfileByIdUseCaseType) {
            val qualifier = StringQualifier("")
            val definition = DeleteLocalProfileByIdUseCaseDefinition(deleteLocalProfileByIdUseCaseFactory, deleteLocalProfileByIdUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, DeleteLocalProfileByIdUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        deleteLocalProfileByIdUseCase = DependencyDelegate(
            DependencyKey("", DeleteLocalProfileByIdUseCase::class.java as Class<Any>),
            this
        )

        // This MP3 counterpart is bound to its own class, DeleteLocalProfileMP3ByIdUseCase, which
        // is what keeps its key apart from the base deleter.
        val deleteLocalProfileMP3ByIdUseCaseType = DeleteLocalProfileMP3ByIdUseCase::class.java
        val deleteLocalProfileMP3ByIdUseCaseFactory = ProfileUseCaseFactories(25)
        val deleteLocalProfileMP3ByIdUseCaseContainer = dependencyModuleContainer
        deleteLocalProfileMP3ByIdUseCaseContainer.addDefinition("", deleteLocalProfileMP3ByIdUseCaseType) {
            val qualifier = StringQualifier("")
            val definition = DeleteLocalProfileMP3ByIdUseCaseDefinition(deleteLocalProfileMP3ByIdUseCaseFactory, deleteLocalProfileMP3ByIdUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, DeleteLocalProfileMP3ByIdUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        deleteLocalProfileMP3ByIdUseCase = DependencyDelegate(
            DependencyKey("", DeleteLocalProfileMP3ByIdUseCase::class.java as Class<Any>),
            this
        )

        // Remote deletion draws its factory value from DashboardUseCaseFactories(8), unlike the
        // two local deletions above, which use ProfileUseCaseFactories.
        val deleteRemoteProfileByIdUseCaseType = DeleteRemoteProfileByIdUseCase::class.java
        val deleteRemoteProfileByIdUseCaseFactory = DashboardUseCaseFactories(8)
        val deleteRemoteProfileByIdUseCaseContainer = dependencyModuleContainer
        deleteRemoteProfileByIdUseCaseContainer.addDefinition("", deleteRemoteProfileByIdUseCaseType) {
            val qualifier = StringQualifier("")
            val definition = DeleteRemoteProfileByIdUseCaseDefinition(deleteRemoteProfileByIdUseCaseFactory, deleteRemoteProfileByIdUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, DeleteRemoteProfileByIdUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        deleteRemoteProfileByIdUseCase = DependencyDelegate(
            DependencyKey("", DeleteRemoteProfileByIdUseCase::class.java as Class<Any>),
            this
        )

        // Despite the getDashboardValidation names, the bound class is GetDashboardHeaderUseCase
        // with the empty qualifier. To find who consumes this singleton, search for that class
        // rather than the field name.
        val getDashboardValidationUseCaseType = GetDashboardHeaderUseCase::class.java
        val getDashboardValidationUseCaseFactory = DashboardUseCaseFactories(10)
        val getDashboardValidationUseCaseContainer = dependencyModuleContainer
        getDashboardValidationUseCaseContainer.addDefinition("", getDashboardValidationUseCaseType) {
            val qualifier = StringQualifier("")
            val definition = GetDashboardValidationUseCaseDefinition(getDashboardValidationUseCaseFactory, getDashboardValidationUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, GetDashboardHeaderUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        getDashboardValidationUseCase = DependencyDelegate(
            DependencyKey("", GetDashboardHeaderUseCase::class.java as Class<Any>),
            this
        )

        // The names mention flow config data by key, but the class registered and resolved here is
        // DashboardRepositoryUseCase, built from DashboardUseCaseFactories(11).
        val getFlowConfigDataByKeyUseCaseType = DashboardRepositoryUseCase::class.java
        val getFlowConfigDataByKeyUseCaseFactory = DashboardUseCaseFactories(11)
        val getFlowConfigDataByKeyUseCaseContainer = dependencyModuleContainer
        getFlowConfigDataByKeyUseCaseContainer.addDefinition("", getFlowConfigDataByKeyUseCaseType) {
            val qualifier = StringQualifier("")
            val definition = GetFlowConfigDataByKeyUseCaseDefinition(getFlowConfigDataByKeyUseCaseFactory, getFlowConfigDataByKeyUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, DashboardRepositoryUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        getFlowConfigDataByKeyUseCase = DependencyDelegate(
            DependencyKey("", DashboardRepositoryUseCase::class.java as Class<Any>),
            this
        )

        // GetInputValidationUseCase is registered twice: under "normal" here with
        // DashboardUseCaseFactories(12), and under "mp3" in the next entry with 13. Asking for the
        // class with "mp3" returns the instance built by GetInputValidationMP3UseCaseDefinition.
        val getInputValidationUseCaseType = GetInputValidationUseCase::class.java
        val getInputValidationUseCaseFactory = DashboardUseCaseFactories(12)
        val getInputValidationUseCaseContainer = dependencyModuleContainer
        getInputValidationUseCaseContainer.addDefinition("normal", getInputValidationUseCaseType) {
            val qualifier = StringQualifier("normal")
            val definition = GetInputValidationUseCaseDefinition(getInputValidationUseCaseFactory, getInputValidationUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, GetInputValidationUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        getInputValidationUseCase = DependencyDelegate(
            DependencyKey("normal", GetInputValidationUseCase::class.java as Class<Any>),
            this
        )

        // Several other MP3 entries in this module have a class of their own. This one shares
        // GetInputValidationUseCase with the "normal" entry and is separated only by the "mp3"
        // qualifier.
        val getInputValidationMP3UseCaseType = GetInputValidationUseCase::class.java
        val getInputValidationMP3UseCaseFactory = DashboardUseCaseFactories(13)
        val getInputValidationMP3UseCaseContainer = dependencyModuleContainer
        getInputValidationMP3UseCaseContainer.addDefinition("mp3", getInputValidationMP3UseCaseType) {
            val qualifier = StringQualifier("mp3")
            val definition = GetInputValidationMP3UseCaseDefinition(getInputValidationMP3UseCaseFactory, getInputValidationMP3UseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, GetInputValidationUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        getInputValidationMP3UseCase = DependencyDelegate(
            DependencyKey("mp3", GetInputValidationUseCase::class.java as Class<Any>),
            this
        )

        // The mep input validation has its own class, GetInputMepValidationUseCase, and also
        // carries the "mep" qualifier. A caller asking for the class with the empty qualifier
        // names a different key and will not reach this binding.
        val getInputMepValidationUseCaseType = GetInputMepValidationUseCase::class.java
        val getInputMepValidationUseCaseFactory = DashboardUseCaseFactories(14)
        val getInputMepValidationUseCaseContainer = dependencyModuleContainer
        getInputMepValidationUseCaseContainer.addDefinition("mep", getInputMepValidationUseCaseType) {
            val qualifier = StringQualifier("mep")
            val definition = GetInputMepValidationUseCaseDefinition(getInputMepValidationUseCaseFactory, getInputMepValidationUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, GetInputMepValidationUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        getInputMepValidationUseCase = DependencyDelegate(
            DependencyKey("mep", GetInputMepValidationUseCase::class.java as Class<Any>),
            this
        )

        // ListenDashboardProfilesUseCase is registered under the empty qualifier, not "normal". A
        // caller asking with "normal" would miss it, even though the static-data listener two
        // entries below does use "normal".
        val listenDashboardProfilesUseCaseType = ListenDashboardProfilesUseCase::class.java
        val listenDashboardProfilesUseCaseFactory = DashboardUseCaseFactories(15)
        val listenDashboardProfilesUseCaseContainer = dependencyModuleContainer
        listenDashboardProfilesUseCaseContainer.addDefinition("", listenDashboardProfilesUseCaseType) {
            val qualifier = StringQualifier("")
            val definition = ListenDashboardProfilesUseCaseDefinition(listenDashboardProfilesUseCaseFactory, listenDashboardProfilesUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, ListenDashboardProfilesUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        listenDashboardProfilesUseCase = DependencyDelegate(
            DependencyKey("", ListenDashboardProfilesUseCase::class.java as Class<Any>),
            this
        )

        // The MP3 profiles listener has its own class and keeps the empty qualifier.
        // ListenDashboardMP3StaticDataUseCase, two entries down, is registered under "mp3"
        // instead, so each caller has to match the exact string used by its own entry.
        val listenDashboardMP3ProfilesUseCaseType = ListenDashboardMP3ProfilesUseCase::class.java
        val listenDashboardMP3ProfilesUseCaseFactory = DashboardUseCaseFactories(16)
        val listenDashboardMP3ProfilesUseCaseContainer = dependencyModuleContainer
        listenDashboardMP3ProfilesUseCaseContainer.addDefinition("", listenDashboardMP3ProfilesUseCaseType) {
            val qualifier = StringQualifier("")
            val definition = ListenDashboardMP3ProfilesUseCaseDefinition(listenDashboardMP3ProfilesUseCaseFactory, listenDashboardMP3ProfilesUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, ListenDashboardMP3ProfilesUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        listenDashboardMP3ProfilesUseCase = DependencyDelegate(
            DependencyKey("", ListenDashboardMP3ProfilesUseCase::class.java as Class<Any>),
            this
        )

        // Binds ListenDashboardStaticData, a class name without the UseCase suffix, under "normal"
        // with DashboardUseCaseFactories(17). The "mep" entry two blocks down reuses the same
        // class.
        val listenDashboardStaticDataUseCaseType = ListenDashboardStaticData::class.java
        val listenDashboardStaticDataUseCaseFactory = DashboardUseCaseFactories(17)
        val listenDashboardStaticDataUseCaseContainer = dependencyModuleContainer
        listenDashboardStaticDataUseCaseContainer.addDefinition("normal", listenDashboardStaticDataUseCaseType) {
            val qualifier = StringQualifier("normal")
            val definition = ListenDashboardStaticDataUseCaseDefinition(listenDashboardStaticDataUseCaseFactory, listenDashboardStaticDataUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, ListenDashboardStaticData::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        listenDashboardStaticDataUseCase = DependencyDelegate(
            DependencyKey("normal", ListenDashboardStaticData::class.java as Class<Any>),
            this
        )

        // This entry pairs its own class with the "mp3" qualifier and uses
        // DashboardUseCaseFactories(19). The value 18 is already taken by the "normal"
        // phone-contacts filter.
        val listenDashboardMP3StaticDataUseCaseType = ListenDashboardMP3StaticDataUseCase::class.java
        val listenDashboardMP3StaticDataUseCaseFactory = DashboardUseCaseFactories(19)
        val listenDashboardMP3StaticDataUseCaseContainer = dependencyModuleContainer
        listenDashboardMP3StaticDataUseCaseContainer.addDefinition("mp3", listenDashboardMP3StaticDataUseCaseType) {
            val qualifier = StringQualifier("mp3")
            val definition = ListenDashboardMP3StaticDataUseCaseDefinition(listenDashboardMP3StaticDataUseCaseFactory, listenDashboardMP3StaticDataUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, ListenDashboardMP3StaticDataUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        listenDashboardMP3StaticDataUseCase = DependencyDelegate(
            DependencyKey("mp3", ListenDashboardMP3StaticDataUseCase::class.java as Class<Any>),
            this
        )

        // This is the second ListenDashboardStaticData binding, under "mep". With the "normal"
        // binding above, a lookup with "mep" gets the instance from DashboardUseCaseFactories(20),
        // and a lookup with "normal" gets the one from 17.
        val listenMepDashboardStaticDataUseCaseType = ListenDashboardStaticData::class.java
        val listenMepDashboardStaticDataUseCaseFactory = DashboardUseCaseFactories(20)
        val listenMepDashboardStaticDataUseCaseContainer = dependencyModuleContainer
        listenMepDashboardStaticDataUseCaseContainer.addDefinition("mep", listenMepDashboardStaticDataUseCaseType) {
            val qualifier = StringQualifier("mep")
            val definition = ListenMepDashboardStaticDataUseCaseDefinition(listenMepDashboardStaticDataUseCaseFactory, listenMepDashboardStaticDataUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, ListenDashboardStaticData::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        listenMepDashboardStaticDataUseCase = DependencyDelegate(
            DependencyKey("mep", ListenDashboardStaticData::class.java as Class<Any>),
            this
        )

        // ListenMepDashboardProfiles is its own class and is bound with the empty qualifier, even
        // though its name marks it as mep. The delegate key below uses the empty string as well.
        val listenMepDashboardProfilesUseCaseType = ListenMepDashboardProfiles::class.java
        val listenMepDashboardProfilesUseCaseFactory = DashboardUseCaseFactories(22)
        val listenMepDashboardProfilesUseCaseContainer = dependencyModuleContainer
        listenMepDashboardProfilesUseCaseContainer.addDefinition("", listenMepDashboardProfilesUseCaseType) {
            val qualifier = StringQualifier("")
            val definition = ListenMepDashboardProfilesUseCaseDefinition(listenMepDashboardProfilesUseCaseFactory, listenMepDashboardProfilesUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, ListenMepDashboardProfiles::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        listenMepDashboardProfilesUseCase = DependencyDelegate(
            DependencyKey("", ListenMepDashboardProfiles::class.java as Class<Any>),
            this
        )

        // DeleteMepLocalDataUseCase is a singleton under the empty qualifier, built from
        // DashboardUseCaseFactories(23). Any state the instance holds is shared by every caller
        // for as long as the Koin context lives.
        val deleteMepLocalDataUseCaseType = DeleteMepLocalDataUseCase::class.java
        val deleteMepLocalDataUseCaseFactory = DashboardUseCaseFactories(23)
        val deleteMepLocalDataUseCaseContainer = dependencyModuleContainer
        deleteMepLocalDataUseCaseContainer.addDefinition("", deleteMepLocalDataUseCaseType) {
            val qualifier = StringQualifier("")
            val definition = DeleteMepLocalDataUseCaseDefinition(deleteMepLocalDataUseCaseFactory, deleteMepLocalDataUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, DeleteMepLocalDataUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        deleteMepLocalDataUseCase = DependencyDelegate(
            DependencyKey("", DeleteMepLocalDataUseCase::class.java as Class<Any>),
            this
        )

        // LoadMepDashboardResponseUseCase uses the empty qualifier and
        // DashboardUseCaseFactories(24). The non-mep LoadDashboardResponseUseCase is a separate
        // class registered further down with the value 28.
        val loadMepDashboardResponseUseCaseType = LoadMepDashboardResponseUseCase::class.java
        val loadMepDashboardResponseUseCaseFactory = DashboardUseCaseFactories(24)
        val loadMepDashboardResponseUseCaseContainer = dependencyModuleContainer
        loadMepDashboardResponseUseCaseContainer.addDefinition("", loadMepDashboardResponseUseCaseType) {
            val qualifier = StringQualifier("")
            val definition = LoadMepDashboardResponseUseCaseDefinition(loadMepDashboardResponseUseCaseFactory, loadMepDashboardResponseUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, LoadMepDashboardResponseUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        loadMepDashboardResponseUseCase = DependencyDelegate(
            DependencyKey("", LoadMepDashboardResponseUseCase::class.java as Class<Any>),
            this
        )

        // ListenSearchProfilesUseCases is bound three times with consecutive
        // DashboardUseCaseFactories values: "normal" 25, "mp3" 26 and "mep" 27. A lookup with
        // "mp3" therefore traces to ListenSearchProfilesMp3UseCasesDefinition and the value 26.
        val listenSearchProfilesUseCasesType = ListenSearchProfilesUseCases::class.java
        val listenSearchProfilesUseCasesFactory = DashboardUseCaseFactories(25)
        val listenSearchProfilesUseCasesContainer = dependencyModuleContainer
        listenSearchProfilesUseCasesContainer.addDefinition("normal", listenSearchProfilesUseCasesType) {
            val qualifier = StringQualifier("normal")
            val definition = ListenSearchProfilesUseCasesDefinition(listenSearchProfilesUseCasesFactory, listenSearchProfilesUseCasesContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, ListenSearchProfilesUseCases::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        listenSearchProfilesUseCases = DependencyDelegate(
            DependencyKey("normal", ListenSearchProfilesUseCases::class.java as Class<Any>),
            this
        )

        // This is the second search-profile listener. It has the same class as the entry above and
        // is told apart only by "mp3".
        val listenSearchProfilesMp3UseCasesType = ListenSearchProfilesUseCases::class.java
        val listenSearchProfilesMp3UseCasesFactory = DashboardUseCaseFactories(26)
        val listenSearchProfilesMp3UseCasesContainer = dependencyModuleContainer
        listenSearchProfilesMp3UseCasesContainer.addDefinition("mp3", listenSearchProfilesMp3UseCasesType) {
            val qualifier = StringQualifier("mp3")
            val definition = ListenSearchProfilesMp3UseCasesDefinition(listenSearchProfilesMp3UseCasesFactory, listenSearchProfilesMp3UseCasesContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, ListenSearchProfilesUseCases::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        listenSearchProfilesMp3UseCases = DependencyDelegate(
            DependencyKey("mp3", ListenSearchProfilesUseCases::class.java as Class<Any>),
            this
        )

        // This is the third search-profile listener, under "mep" with
        // DashboardUseCaseFactories(27). All three variants spell the qualifier in lower case, and
        // the delegate key must do the same.
        val listenMepSearchProfilesUseCasesType = ListenSearchProfilesUseCases::class.java
        val listenMepSearchProfilesUseCasesFactory = DashboardUseCaseFactories(27)
        val listenMepSearchProfilesUseCasesContainer = dependencyModuleContainer
        listenMepSearchProfilesUseCasesContainer.addDefinition("mep", listenMepSearchProfilesUseCasesType) {
            val qualifier = StringQualifier("mep")
            val definition = ListenMepSearchProfilesUseCasesDefinition(listenMepSearchProfilesUseCasesFactory, listenMepSearchProfilesUseCasesContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, ListenSearchProfilesUseCases::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        listenMepSearchProfilesUseCases = DependencyDelegate(
            DependencyKey("mep", ListenSearchProfilesUseCases::class.java as Class<Any>),
            this
        )

        // LoadDashboardResponseUseCase is built from DashboardUseCaseFactories(28) under the empty
        // qualifier. It is a different class from the mep loader, so the two do not share a key.
        val loadDashboardResponseUseCaseType = LoadDashboardResponseUseCase::class.java
        val loadDashboardResponseUseCaseFactory = DashboardUseCaseFactories(28)
        val loadDashboardResponseUseCaseContainer = dependencyModuleContainer
        loadDashboardResponseUseCaseContainer.addDefinition("", loadDashboardResponseUseCaseType) {
            val qualifier = StringQualifier("")
            val definition = LoadDashboardResponseUseCaseDefinition(loadDashboardResponseUseCaseFactory, loadDashboardResponseUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, LoadDashboardResponseUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        loadDashboardResponseUseCase = DependencyDelegate(
            DependencyKey("", LoadDashboardResponseUseCase::class.java as Class<Any>),
            this
        )

        // Phone contact loading uses three classes, LoadPhoneContactsUseCase,
        // LoadPhoneContactsMP3UseCase and LoadMepPhoneContactsUseCase. Each one still carries its
        // own qualifier, "normal", "mp3" and "mep", and FragmentUseCaseFactories 0, 1 and 2 feed
        // them in that order.
        val loadPhoneContactsUseCaseType = LoadPhoneContactsUseCase::class.java
        val loadPhoneContactsUseCaseFactory = FragmentUseCaseFactories(0)
        val loadPhoneContactsUseCaseContainer = dependencyModuleContainer
        loadPhoneContactsUseCaseContainer.addDefinition("normal", loadPhoneContactsUseCaseType) {
            val qualifier = StringQualifier("normal")
            val definition = LoadPhoneContactsUseCaseDefinition(loadPhoneContactsUseCaseFactory, loadPhoneContactsUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, LoadPhoneContactsUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        // The key is ("normal", LoadPhoneContactsUseCase). Callers have to pass "normal" even
        // though no other binding of this class exists in this module.
        loadPhoneContactsUseCase = DependencyDelegate(
            DependencyKey("normal", LoadPhoneContactsUseCase::class.java as Class<Any>),
            this
        )

        // The MP3 contacts loader has its own class and the "mp3" qualifier, built from
        // FragmentUseCaseFactories(1).
        val loadPhoneContactsMP3UseCaseType = LoadPhoneContactsMP3UseCase::class.java
        val loadPhoneContactsMP3UseCaseFactory = FragmentUseCaseFactories(1)
        val loadPhoneContactsMP3UseCaseContainer = dependencyModuleContainer
        loadPhoneContactsMP3UseCaseContainer.addDefinition("mp3", loadPhoneContactsMP3UseCaseType) {
            val qualifier = StringQualifier("mp3")
            val definition = LoadPhoneContactsMP3UseCaseDefinition(loadPhoneContactsMP3UseCaseFactory, loadPhoneContactsMP3UseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, LoadPhoneContactsMP3UseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        loadPhoneContactsMP3UseCase = DependencyDelegate(
            DependencyKey("mp3", LoadPhoneContactsMP3UseCase::class.java as Class<Any>),
            this
        )

        // The mep contacts loader uses "mep" and FragmentUseCaseFactories(2), the last of the
        // three consecutive values given to the contact loaders.
        val loadMepPhoneContactsUseCaseType = LoadMepPhoneContactsUseCase::class.java
        val loadMepPhoneContactsUseCaseFactory = FragmentUseCaseFactories(2)
        val loadMepPhoneContactsUseCaseContainer = dependencyModuleContainer
        loadMepPhoneContactsUseCaseContainer.addDefinition("mep", loadMepPhoneContactsUseCaseType) {
            val qualifier = StringQualifier("mep")
            val definition = LoadMepPhoneContactsUseCaseDefinition(loadMepPhoneContactsUseCaseFactory, loadMepPhoneContactsUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, LoadMepPhoneContactsUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        loadMepPhoneContactsUseCase = DependencyDelegate(
            DependencyKey("mep", LoadMepPhoneContactsUseCase::class.java as Class<Any>),
            this
        )

        // SaveFlowIdUseCase is built from FragmentUseCaseFactories(4) under the empty qualifier.
        // The value 3 is already passed by the "normal" recent-query filter.
        val saveFlowIdUseCaseType = SaveFlowIdUseCase::class.java
        val saveFlowIdUseCaseFactory = FragmentUseCaseFactories(4)
        val saveFlowIdUseCaseContainer = dependencyModuleContainer
        saveFlowIdUseCaseContainer.addDefinition("", saveFlowIdUseCaseType) {
            val qualifier = StringQualifier("")
            val definition = SaveFlowIdUseCaseDefinition(saveFlowIdUseCaseFactory, saveFlowIdUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, SaveFlowIdUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        saveFlowIdUseCase = DependencyDelegate(
            DependencyKey("", SaveFlowIdUseCase::class.java as Class<Any>),
            this
        )

        // SaveJourneyIdFromUriUseCase is a root-scope singleton built from
        // FragmentUseCaseFactories(5). It is bound only under its own class.
        val saveJourneyIdFromUriUseCaseType = SaveJourneyIdFromUriUseCase::class.java
        val saveJourneyIdFromUriUseCaseFactory = FragmentUseCaseFactories(5)
        val saveJourneyIdFromUriUseCaseContainer = dependencyModuleContainer
        saveJourneyIdFromUriUseCaseContainer.addDefinition("", saveJourneyIdFromUriUseCaseType) {
            val qualifier = StringQualifier("")
            val definition = SaveJourneyIdFromUriUseCaseDefinition(saveJourneyIdFromUriUseCaseFactory, saveJourneyIdFromUriUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, SaveJourneyIdFromUriUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        saveJourneyIdFromUriUseCase = DependencyDelegate(
            DependencyKey("", SaveJourneyIdFromUriUseCase::class.java as Class<Any>),
            this
        )

        // Favorite-state saving uses separate classes for the base and MP3 paths. Both are under
        // the empty qualifier and take FragmentUseCaseFactories 6 and 7.
        val saveLocalAccountFavoriteStateUseCaseType = SaveLocalAccountFavoriteStateUseCase::class.java
        val saveLocalAccountFavoriteStateUseCaseFactory = FragmentUseCaseFactories(6)
        val saveLocalAccountFavoriteStateUseCaseContainer = dependencyModuleContainer
        saveLocalAccountFavoriteStateUseCaseContainer.addDefinition("", saveLocalAccountFavoriteStateUseCaseType) {
            val qualifier = StringQualifier("")
            val definition = SaveLocalAccountFavoriteStateUseCaseDefinition(saveLocalAccountFavoriteStateUseCaseFactory, saveLocalAccountFavoriteStateUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, SaveLocalAccountFavoriteStateUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        saveLocalAccountFavoriteStateUseCase = DependencyDelegate(
            DependencyKey("", SaveLocalAccountFavoriteStateUseCase::class.java as Class<Any>),
            this
        )

        // This is the MP3 favorite-state saver. Its own class keeps its key apart from the base
        // saver without needing a qualifier.
        val saveLocalAccountFavoriteStateMP3UseCaseType = SaveLocalAccountFavoriteStateMP3UseCase::class.java
        val saveLocalAccountFavoriteStateMP3UseCaseFactory = FragmentUseCaseFactories(7)
        val saveLocalAccountFavoriteStateMP3UseCaseContainer = dependencyModuleContainer
        saveLocalAccountFavoriteStateMP3UseCaseContainer.addDefinition("", saveLocalAccountFavoriteStateMP3UseCaseType) {
            val qualifier = StringQualifier("")
            val definition = SaveLocalAccountFavoriteStateMP3UseCaseDefinition(saveLocalAccountFavoriteStateMP3UseCaseFactory, saveLocalAccountFavoriteStateMP3UseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, SaveLocalAccountFavoriteStateMP3UseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        saveLocalAccountFavoriteStateMP3UseCase = DependencyDelegate(
            DependencyKey("", SaveLocalAccountFavoriteStateMP3UseCase::class.java as Class<Any>),
            this
        )

        // UndoDeleteSuggestedUseCase and its MP3 class in the next entry take
        // FragmentUseCaseFactories 8 and 9, both with the empty qualifier.
        val undoDeleteSuggestedUseCaseType = UndoDeleteSuggestedUseCase::class.java
        val undoDeleteSuggestedUseCaseFactory = FragmentUseCaseFactories(8)
        val undoDeleteSuggestedUseCaseContainer = dependencyModuleContainer
        undoDeleteSuggestedUseCaseContainer.addDefinition("", undoDeleteSuggestedUseCaseType) {
            val qualifier = StringQualifier("")
            val definition = UndoDeleteSuggestedUseCaseDefinition(undoDeleteSuggestedUseCaseFactory, undoDeleteSuggestedUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, UndoDeleteSuggestedUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        undoDeleteSuggestedUseCase = DependencyDelegate(
            DependencyKey("", UndoDeleteSuggestedUseCase::class.java as Class<Any>),
            this
        )

        // This is the MP3 undo variant, a separate class. Its key is apart from the base undo use
        // case because the class differs.
        val undoDeleteSuggestedMP3UseCaseType = UndoDeleteSuggestedMP3UseCase::class.java
        val undoDeleteSuggestedMP3UseCaseFactory = FragmentUseCaseFactories(9)
        val undoDeleteSuggestedMP3UseCaseContainer = dependencyModuleContainer
        undoDeleteSuggestedMP3UseCaseContainer.addDefinition("", undoDeleteSuggestedMP3UseCaseType) {
            val qualifier = StringQualifier("")
            val definition = UndoDeleteSuggestedMP3UseCaseDefinition(undoDeleteSuggestedMP3UseCaseFactory, undoDeleteSuggestedMP3UseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, UndoDeleteSuggestedMP3UseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        undoDeleteSuggestedMP3UseCase = DependencyDelegate(
            DependencyKey("", UndoDeleteSuggestedMP3UseCase::class.java as Class<Any>),
            this
        )

        // GetAmbiguityBottomSheetDataUseCase comes from the bottomSheetProfile package but is
        // registered here in the same root scope as the dashboard entries, using
        // FragmentUseCaseFactories(11).
        val getAmbiguityBottomSheetDataUseCaseType = GetAmbiguityBottomSheetDataUseCase::class.java
        val getAmbiguityBottomSheetDataUseCaseFactory = FragmentUseCaseFactories(11)
        val getAmbiguityBottomSheetDataUseCaseContainer = dependencyModuleContainer
        getAmbiguityBottomSheetDataUseCaseContainer.addDefinition("", getAmbiguityBottomSheetDataUseCaseType) {
            val qualifier = StringQualifier("")
            val definition = GetAmbiguityBottomSheetDataUseCaseDefinition(getAmbiguityBottomSheetDataUseCaseFactory, getAmbiguityBottomSheetDataUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, GetAmbiguityBottomSheetDataUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        getAmbiguityBottomSheetDataUseCase = DependencyDelegate(
            DependencyKey("", GetAmbiguityBottomSheetDataUseCase::class.java as Class<Any>),
            this
        )

        // UnifiedDashboardFragmentUseCases and its MP3 and Mep variants are three distinct classes
        // with empty qualifiers. They are built from FragmentUseCaseFactories 12, 13 and 14.
        val unifiedDashboardFragmentUseCasesType = UnifiedDashboardFragmentUseCases::class.java
        val unifiedDashboardFragmentUseCasesFactory = FragmentUseCaseFactories(12)
        val unifiedDashboardFragmentUseCasesContainer = dependencyModuleContainer
        unifiedDashboardFragmentUseCasesContainer.addDefinition("", unifiedDashboardFragmentUseCasesType) {
            val qualifier = StringQualifier("")
            val definition = UnifiedDashboardFragmentUseCasesDefinition(unifiedDashboardFragmentUseCasesFactory, unifiedDashboardFragmentUseCasesContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, UnifiedDashboardFragmentUseCases::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        unifiedDashboardFragmentUseCases = DependencyDelegate(
            DependencyKey("", UnifiedDashboardFragmentUseCases::class.java as Class<Any>),
            this
        )

        // This is the MP3 fragment use-case bundle, bound under its own class, so it needs no
        // qualifier.
        val unifiedDashboardMP3FragmentUseCasesType = UnifiedDashboardMP3FragmentUseCases::class.java
        val unifiedDashboardMP3FragmentUseCasesFactory = FragmentUseCaseFactories(13)
        val unifiedDashboardMP3FragmentUseCasesContainer = dependencyModuleContainer
        unifiedDashboardMP3FragmentUseCasesContainer.addDefinition("", unifiedDashboardMP3FragmentUseCasesType) {
            val qualifier = StringQualifier("")
            val definition = UnifiedDashboardMP3FragmentUseCasesDefinition(unifiedDashboardMP3FragmentUseCasesFactory, unifiedDashboardMP3FragmentUseCasesContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, UnifiedDashboardMP3FragmentUseCases::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        unifiedDashboardMP3FragmentUseCases = DependencyDelegate(
            DependencyKey("", UnifiedDashboardMP3FragmentUseCases::class.java as Class<Any>),
            this
        )

        // This is the Mep fragment use-case bundle. Its class name carries the mep marker and the
        // qualifier stays empty.
        val unifiedMepDashboardFragmentUseCasesType = UnifiedMepDashboardFragmentUseCases::class.java
        val unifiedMepDashboardFragmentUseCasesFactory = FragmentUseCaseFactories(14)
        val unifiedMepDashboardFragmentUseCasesContainer = dependencyModuleContainer
        unifiedMepDashboardFragmentUseCasesContainer.addDefinition("", unifiedMepDashboardFragmentUseCasesType) {
            val qualifier = StringQualifier("")
            val definition = UnifiedMepDashboardFragmentUseCasesDefinition(unifiedMepDashboardFragmentUseCasesFactory, unifiedMepDashboardFragmentUseCasesContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, UnifiedMepDashboardFragmentUseCases::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        unifiedMepDashboardFragmentUseCases = DependencyDelegate(
            DependencyKey("", UnifiedMepDashboardFragmentUseCases::class.java as Class<Any>),
            this
        )

        // UnifiedSearchFragmentUseCases is bound under "normal" here and under "mep" two entries
        // down. The MP3 search uses its own class, UnifiedSearchFragmentMP3UseCases, with "mp3". A
        // lookup of UnifiedSearchFragmentUseCases with "mp3" therefore matches nothing in this
        // module.
        val unifiedSearchFragmentUseCasesType = UnifiedSearchFragmentUseCases::class.java
        val unifiedSearchFragmentUseCasesFactory = FragmentUseCaseFactories(16)
        val unifiedSearchFragmentUseCasesContainer = dependencyModuleContainer
        unifiedSearchFragmentUseCasesContainer.addDefinition("normal", unifiedSearchFragmentUseCasesType) {
            val qualifier = StringQualifier("normal")
            val definition = UnifiedSearchFragmentUseCasesDefinition(unifiedSearchFragmentUseCasesFactory, unifiedSearchFragmentUseCasesContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, UnifiedSearchFragmentUseCases::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        unifiedSearchFragmentUseCases = DependencyDelegate(
            DependencyKey("normal", UnifiedSearchFragmentUseCases::class.java as Class<Any>),
            this
        )

        // This entry has its own class plus the "mp3" qualifier. The variable names spell Mp3
        // while the class spells MP3; the key follows the class.
        val unifiedSearchFragmentMp3UseCasesType = UnifiedSearchFragmentMP3UseCases::class.java
        val unifiedSearchFragmentMp3UseCasesFactory = FragmentUseCaseFactories(17)
        val unifiedSearchFragmentMp3UseCasesContainer = dependencyModuleContainer
        unifiedSearchFragmentMp3UseCasesContainer.addDefinition("mp3", unifiedSearchFragmentMp3UseCasesType) {
            val qualifier = StringQualifier("mp3")
            val definition = UnifiedSearchFragmentMp3UseCasesDefinition(unifiedSearchFragmentMp3UseCasesFactory, unifiedSearchFragmentMp3UseCasesContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, UnifiedSearchFragmentMP3UseCases::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        unifiedSearchFragmentMp3UseCases = DependencyDelegate(
            DependencyKey("mp3", UnifiedSearchFragmentMP3UseCases::class.java as Class<Any>),
            this
        )

        // This is the second UnifiedSearchFragmentUseCases binding, under "mep", built from
        // FragmentUseCaseFactories(18) by UnifiedMepSearchFragmentUseCasesDefinition.
        val unifiedMepSearchFragmentUseCasesType = UnifiedSearchFragmentUseCases::class.java
        val unifiedMepSearchFragmentUseCasesFactory = FragmentUseCaseFactories(18)
        val unifiedMepSearchFragmentUseCasesContainer = dependencyModuleContainer
        unifiedMepSearchFragmentUseCasesContainer.addDefinition("mep", unifiedMepSearchFragmentUseCasesType) {
            val qualifier = StringQualifier("mep")
            val definition = UnifiedMepSearchFragmentUseCasesDefinition(unifiedMepSearchFragmentUseCasesFactory, unifiedMepSearchFragmentUseCasesContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, UnifiedSearchFragmentUseCases::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        unifiedMepSearchFragmentUseCases = DependencyDelegate(
            DependencyKey("mep", UnifiedSearchFragmentUseCases::class.java as Class<Any>),
            this
        )

        // GetJourneyIdValueUseCase is built from FragmentUseCaseFactories(19) under the empty
        // qualifier.
        val getJourneyIdValueUseCaseType = GetJourneyIdValueUseCase::class.java
        val getJourneyIdValueUseCaseFactory = FragmentUseCaseFactories(19)
        val getJourneyIdValueUseCaseContainer = dependencyModuleContainer
        getJourneyIdValueUseCaseContainer.addDefinition("", getJourneyIdValueUseCaseType) {
            val qualifier = StringQualifier("")
            val definition = GetJourneyIdValueUseCaseDefinition(getJourneyIdValueUseCaseFactory, getJourneyIdValueUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, GetJourneyIdValueUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        getJourneyIdValueUseCase = DependencyDelegate(
            DependencyKey("", GetJourneyIdValueUseCase::class.java as Class<Any>),
            this
        )

        // GetPixKeysUseCase is a singleton built from FragmentUseCaseFactories(20). The value 21
        // is already used by the ComponentMonitor entry.
        val getPixKeysUseCaseType = GetPixKeysUseCase::class.java
        val getPixKeysUseCaseFactory = FragmentUseCaseFactories(20)
        val getPixKeysUseCaseContainer = dependencyModuleContainer
        getPixKeysUseCaseContainer.addDefinition("", getPixKeysUseCaseType) {
            val qualifier = StringQualifier("")
            val definition = GetPixKeysUseCaseDefinition(getPixKeysUseCaseFactory, getPixKeysUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, GetPixKeysUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        getPixKeysUseCase = DependencyDelegate(
            DependencyKey("", GetPixKeysUseCase::class.java as Class<Any>),
            this
        )

        // This is named deleteLocalDataUseCase but bound to DeleteLocalDashboardDataUseCase. The
        // next entry, named for MP3, is the one bound to DeleteLocalDataUseCase, so trace
        // consumers by class, not by field name.
        val deleteLocalDataUseCaseType = DeleteLocalDashboardDataUseCase::class.java
        val deleteLocalDataUseCaseFactory = FragmentUseCaseFactories(22)
        val deleteLocalDataUseCaseContainer = dependencyModuleContainer
        deleteLocalDataUseCaseContainer.addDefinition("", deleteLocalDataUseCaseType) {
            val qualifier = StringQualifier("")
            val definition = DeleteLocalDataUseCaseDefinition(deleteLocalDataUseCaseFactory, deleteLocalDataUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, DeleteLocalDashboardDataUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        deleteLocalDataUseCase = DependencyDelegate(
            DependencyKey("", DeleteLocalDashboardDataUseCase::class.java as Class<Any>),
            this
        )

        // DeleteLocalDataUseCase is registered under the empty qualifier with
        // FragmentUseCaseFactories(23). The class differs from the entry above, so the two keys do
        // not collide.
        val deleteLocalDataMP3UseCaseType = DeleteLocalDataUseCase::class.java
        val deleteLocalDataMP3UseCaseFactory = FragmentUseCaseFactories(23)
        val deleteLocalDataMP3UseCaseContainer = dependencyModuleContainer
        deleteLocalDataMP3UseCaseContainer.addDefinition("", deleteLocalDataMP3UseCaseType) {
            val qualifier = StringQualifier("")
            val definition = DeleteLocalDataMP3UseCaseDefinition(deleteLocalDataMP3UseCaseFactory, deleteLocalDataMP3UseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, DeleteLocalDataUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        deleteLocalDataMP3UseCase = DependencyDelegate(
            DependencyKey("", DeleteLocalDataUseCase::class.java as Class<Any>),
            this
        )

        // The field mentions crowding text, but the bound class is CrowdingUseCase from the
        // dashboard package, built from FragmentUseCaseFactories(24).
        val getAllCrowdingTextUseCaseType = CrowdingUseCase::class.java
        val getAllCrowdingTextUseCaseFactory = FragmentUseCaseFactories(24)
        val getAllCrowdingTextUseCaseContainer = dependencyModuleContainer
        getAllCrowdingTextUseCaseContainer.addDefinition("", getAllCrowdingTextUseCaseType) {
            val qualifier = StringQualifier("")
            val definition = GetAllCrowdingTextUseCaseDefinition(getAllCrowdingTextUseCaseFactory, getAllCrowdingTextUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, CrowdingUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        getAllCrowdingTextUseCase = DependencyDelegate(
            DependencyKey("", CrowdingUseCase::class.java as Class<Any>),
            this
        )

        // SaveUnifiedFavoriteAccountUseCase is bound twice: "normal" with
        // FragmentUseCaseFactories(25) and "mp3" with 26. The MP3 favorite-state saver above has
        // its own class, but this use case shares its class and relies on the qualifier.
        val saveUnifiedFavoriteAccountUseCaseType = SaveUnifiedFavoriteAccountUseCase::class.java
        val saveUnifiedFavoriteAccountUseCaseFactory = FragmentUseCaseFactories(25)
        val saveUnifiedFavoriteAccountUseCaseContainer = dependencyModuleContainer
        saveUnifiedFavoriteAccountUseCaseContainer.addDefinition("normal", saveUnifiedFavoriteAccountUseCaseType) {
            val qualifier = StringQualifier("normal")
            val definition = SaveUnifiedFavoriteAccountUseCaseDefinition(saveUnifiedFavoriteAccountUseCaseFactory, saveUnifiedFavoriteAccountUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, SaveUnifiedFavoriteAccountUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        saveUnifiedFavoriteAccountUseCase = DependencyDelegate(
            DependencyKey("normal", SaveUnifiedFavoriteAccountUseCase::class.java as Class<Any>),
            this
        )

        // This is the MP3 variant of the unified favorite-account saver. A lookup of the class
        // with "mp3" reaches this instance.
        val saveUnifiedFavoriteAccountMP3UseCaseType = SaveUnifiedFavoriteAccountUseCase::class.java
        val saveUnifiedFavoriteAccountMP3UseCaseFactory = FragmentUseCaseFactories(26)
        val saveUnifiedFavoriteAccountMP3UseCaseContainer = dependencyModuleContainer
        saveUnifiedFavoriteAccountMP3UseCaseContainer.addDefinition("mp3", saveUnifiedFavoriteAccountMP3UseCaseType) {
            val qualifier = StringQualifier("mp3")
            val definition = SaveUnifiedFavoriteAccountMP3UseCaseDefinition(saveUnifiedFavoriteAccountMP3UseCaseFactory, saveUnifiedFavoriteAccountMP3UseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, SaveUnifiedFavoriteAccountUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        saveUnifiedFavoriteAccountMP3UseCase = DependencyDelegate(
            DependencyKey("mp3", SaveUnifiedFavoriteAccountUseCase::class.java as Class<Any>),
            this
        )

        // The seller-or-dashboard loaders use a base class and an MP3 class, both with empty
        // qualifiers. They take FragmentUseCaseFactories 28 and 29, the highest values passed to
        // that class here.
        val loadSellerOrDashboardResponseUseCaseType = LoadSellerOrDashboardResponseUseCase::class.java
        val loadSellerOrDashboardResponseUseCaseFactory = FragmentUseCaseFactories(28)
        val loadSellerOrDashboardResponseUseCaseContainer = dependencyModuleContainer
        loadSellerOrDashboardResponseUseCaseContainer.addDefinition("", loadSellerOrDashboardResponseUseCaseType) {
            val qualifier = StringQualifier("")
            val definition = LoadSellerOrDashboardResponseUseCaseDefinition(loadSellerOrDashboardResponseUseCaseFactory, loadSellerOrDashboardResponseUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, LoadSellerOrDashboardResponseUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        loadSellerOrDashboardResponseUseCase = DependencyDelegate(
            DependencyKey("", LoadSellerOrDashboardResponseUseCase::class.java as Class<Any>),
            this
        )

        // This is the MP3 seller-or-dashboard loader, separated from the base loader by its class
        // alone.
        val loadSellerOrDashboardMP3ResponseUseCaseType = LoadSellerOrDashboardMP3ResponseUseCase::class.java
        val loadSellerOrDashboardMP3ResponseUseCaseFactory = FragmentUseCaseFactories(29)
        val loadSellerOrDashboardMP3ResponseUseCaseContainer = dependencyModuleContainer
        loadSellerOrDashboardMP3ResponseUseCaseContainer.addDefinition("", loadSellerOrDashboardMP3ResponseUseCaseType) {
            val qualifier = StringQualifier("")
            val definition = LoadSellerOrDashboardMP3ResponseUseCaseDefinition(loadSellerOrDashboardMP3ResponseUseCaseFactory, loadSellerOrDashboardMP3ResponseUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, LoadSellerOrDashboardMP3ResponseUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        loadSellerOrDashboardMP3ResponseUseCase = DependencyDelegate(
            DependencyKey("", LoadSellerOrDashboardMP3ResponseUseCase::class.java as Class<Any>),
            this
        )

        // This is named undoDeleteLocalProfile but bound to ResetProfileItemsUseCase.
        // ProfileUseCaseFactories(0) begins the run of ProfileUseCaseFactories entries that fills
        // the rest of the block.
        val undoDeleteLocalProfileUseCaseType = ResetProfileItemsUseCase::class.java
        val undoDeleteLocalProfileUseCaseFactory = ProfileUseCaseFactories(0)
        val undoDeleteLocalProfileUseCaseContainer = dependencyModuleContainer
        undoDeleteLocalProfileUseCaseContainer.addDefinition("", undoDeleteLocalProfileUseCaseType) {
            val qualifier = StringQualifier("")
            val definition = UndoDeleteLocalProfileUseCaseDefinition(undoDeleteLocalProfileUseCaseFactory, undoDeleteLocalProfileUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, ResetProfileItemsUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        undoDeleteLocalProfileUseCase = DependencyDelegate(
            DependencyKey("", ResetProfileItemsUseCase::class.java as Class<Any>),
            this
        )

        // This is bound to GetDashboardProfilesUseCase despite the getDashboardValidationMLB
        // names, using ProfileUseCaseFactories(1).
        val getDashboardValidationMLBUseCaseType = GetDashboardProfilesUseCase::class.java
        val getDashboardValidationMLBUseCaseFactory = ProfileUseCaseFactories(1)
        val getDashboardValidationMLBUseCaseContainer = dependencyModuleContainer
        getDashboardValidationMLBUseCaseContainer.addDefinition("", getDashboardValidationMLBUseCaseType) {
            val qualifier = StringQualifier("")
            val definition = GetDashboardValidationMLBUseCaseDefinition(getDashboardValidationMLBUseCaseFactory, getDashboardValidationMLBUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, GetDashboardProfilesUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        getDashboardValidationMLBUseCase = DependencyDelegate(
            DependencyKey("", GetDashboardProfilesUseCase::class.java as Class<Any>),
            this
        )

        // This is bound to GetDashboardStaticDataUseCase, not to a validation class, and uses
        // ProfileUseCaseFactories(3). The value 2 belongs to the ObservabilityHolder entry.
        val getDashboardValidationMLBMP3UseCaseType = GetDashboardStaticDataUseCase::class.java
        val getDashboardValidationMLBMP3UseCaseFactory = ProfileUseCaseFactories(3)
        val getDashboardValidationMLBMP3UseCaseContainer = dependencyModuleContainer
        getDashboardValidationMLBMP3UseCaseContainer.addDefinition("", getDashboardValidationMLBMP3UseCaseType) {
            val qualifier = StringQualifier("")
            val definition = GetDashboardValidationMLBMP3UseCaseDefinition(getDashboardValidationMLBMP3UseCaseFactory, getDashboardValidationMLBMP3UseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, GetDashboardStaticDataUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        getDashboardValidationMLBMP3UseCase = DependencyDelegate(
            DependencyKey("", GetDashboardStaticDataUseCase::class.java as Class<Any>),
            this
        )

        // SaveTemplateIdUseCase is built from ProfileUseCaseFactories(4). GetTemplateIdUseCase is
        // a separate class registered a few entries below with 7.
        val saveTemplateIdUseCaseType = SaveTemplateIdUseCase::class.java
        val saveTemplateIdUseCaseFactory = ProfileUseCaseFactories(4)
        val saveTemplateIdUseCaseContainer = dependencyModuleContainer
        saveTemplateIdUseCaseContainer.addDefinition("", saveTemplateIdUseCaseType) {
            val qualifier = StringQualifier("")
            val definition = SaveTemplateIdUseCaseDefinition(saveTemplateIdUseCaseFactory, saveTemplateIdUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, SaveTemplateIdUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        saveTemplateIdUseCase = DependencyDelegate(
            DependencyKey("", SaveTemplateIdUseCase::class.java as Class<Any>),
            this
        )

        // GetInputAccountCheckUseCase is registered under "normal" (ProfileUseCaseFactories 5) and
        // "mp3" (6). With both in the root scope, a lookup with "normal" gets the first and a
        // lookup with "mp3" gets the second.
        val getInputAccountCheckUseCaseType = GetInputAccountCheckUseCase::class.java
        val getInputAccountCheckUseCaseFactory = ProfileUseCaseFactories(5)
        val getInputAccountCheckUseCaseContainer = dependencyModuleContainer
        getInputAccountCheckUseCaseContainer.addDefinition("normal", getInputAccountCheckUseCaseType) {
            val qualifier = StringQualifier("normal")
            val definition = GetInputAccountCheckUseCaseDefinition(getInputAccountCheckUseCaseFactory, getInputAccountCheckUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, GetInputAccountCheckUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        getInputAccountCheckUseCase = DependencyDelegate(
            DependencyKey("normal", GetInputAccountCheckUseCase::class.java as Class<Any>),
            this
        )

        // This is the MP3 account check. It shares its class with the entry above and is
        // distinguished only by "mp3".
        val getInputAccountCheckMP3UseCaseType = GetInputAccountCheckUseCase::class.java
        val getInputAccountCheckMP3UseCaseFactory = ProfileUseCaseFactories(6)
        val getInputAccountCheckMP3UseCaseContainer = dependencyModuleContainer
        getInputAccountCheckMP3UseCaseContainer.addDefinition("mp3", getInputAccountCheckMP3UseCaseType) {
            val qualifier = StringQualifier("mp3")
            val definition = GetInputAccountCheckMP3UseCaseDefinition(getInputAccountCheckMP3UseCaseFactory, getInputAccountCheckMP3UseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, GetInputAccountCheckUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        getInputAccountCheckMP3UseCase = DependencyDelegate(
            DependencyKey("mp3", GetInputAccountCheckUseCase::class.java as Class<Any>),
            this
        )

        // GetTemplateIdUseCase is built from ProfileUseCaseFactories(7) under the empty qualifier.
        val getTemplateIdUseCaseType = GetTemplateIdUseCase::class.java
        val getTemplateIdUseCaseFactory = ProfileUseCaseFactories(7)
        val getTemplateIdUseCaseContainer = dependencyModuleContainer
        getTemplateIdUseCaseContainer.addDefinition("", getTemplateIdUseCaseType) {
            val qualifier = StringQualifier("")
            val definition = GetTemplateIdUseCaseDefinition(getTemplateIdUseCaseFactory, getTemplateIdUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, GetTemplateIdUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        getTemplateIdUseCase = DependencyDelegate(
            DependencyKey("", GetTemplateIdUseCase::class.java as Class<Any>),
            this
        )

        // This is named getFlowId but bound to TransferRepositoryUseCase, using
        // ProfileUseCaseFactories(8). Lookups must use that class.
        val getFlowIdUseCaseType = TransferRepositoryUseCase::class.java
        val getFlowIdUseCaseFactory = ProfileUseCaseFactories(8)
        val getFlowIdUseCaseContainer = dependencyModuleContainer
        getFlowIdUseCaseContainer.addDefinition("", getFlowIdUseCaseType) {
            val qualifier = StringQualifier("")
            val definition = GetFlowIdUseCaseDefinition(getFlowIdUseCaseFactory, getFlowIdUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, TransferRepositoryUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        getFlowIdUseCase = DependencyDelegate(
            DependencyKey("", TransferRepositoryUseCase::class.java as Class<Any>),
            this
        )

        // GetTransferSessionRepositoryUseCase is built from ProfileUseCaseFactories(10). The value
        // 9 was used by the "normal" HighlightUseCaseHolder entry.
        val getTransferSessionRepositoryUseCaseType = GetTransferSessionRepositoryUseCase::class.java
        val getTransferSessionRepositoryUseCaseFactory = ProfileUseCaseFactories(10)
        val getTransferSessionRepositoryUseCaseContainer = dependencyModuleContainer
        getTransferSessionRepositoryUseCaseContainer.addDefinition("", getTransferSessionRepositoryUseCaseType) {
            val qualifier = StringQualifier("")
            val definition = GetTransferSessionRepositoryUseCaseDefinition(getTransferSessionRepositoryUseCaseFactory, getTransferSessionRepositoryUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, GetTransferSessionRepositoryUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        getTransferSessionRepositoryUseCase = DependencyDelegate(
            DependencyKey("", GetTransferSessionRepositoryUseCase::class.java as Class<Any>),
            this
        )

        // ListenSearchRegexUseCase is registered under "normal" (11) and "mp3" (12). Unlike
        // ListenSearchProfilesUseCases, it has no "mep" binding in this module.
        val listenSearchRegexUseCaseType = ListenSearchRegexUseCase::class.java
        val listenSearchRegexUseCaseFactory = ProfileUseCaseFactories(11)
        val listenSearchRegexUseCaseContainer = dependencyModuleContainer
        listenSearchRegexUseCaseContainer.addDefinition("normal", listenSearchRegexUseCaseType) {
            val qualifier = StringQualifier("normal")
            val definition = ListenSearchRegexUseCaseDefinition(listenSearchRegexUseCaseFactory, listenSearchRegexUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, ListenSearchRegexUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        listenSearchRegexUseCase = DependencyDelegate(
            DependencyKey("normal", ListenSearchRegexUseCase::class.java as Class<Any>),
            this
        )

        // This is the MP3 regex listener. It has the same class as the entry above and is
        // separated by "mp3".
        val listenSearchRegexMP3UseCaseType = ListenSearchRegexUseCase::class.java
        val listenSearchRegexMP3UseCaseFactory = ProfileUseCaseFactories(12)
        val listenSearchRegexMP3UseCaseContainer = dependencyModuleContainer
        listenSearchRegexMP3UseCaseContainer.addDefinition("mp3", listenSearchRegexMP3UseCaseType) {
            val qualifier = StringQualifier("mp3")
            val definition = ListenSearchRegexMP3UseCaseDefinition(listenSearchRegexMP3UseCaseFactory, listenSearchRegexMP3UseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, ListenSearchRegexUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        listenSearchRegexMP3UseCase = DependencyDelegate(
            DependencyKey("mp3", ListenSearchRegexUseCase::class.java as Class<Any>),
            this
        )

        // The names speak of a recurrent mode type, but the bound class is SetTransferModeUseCase,
        // built from ProfileUseCaseFactories(14).
        val setRecurrentModeTypeUseCaseType = SetTransferModeUseCase::class.java
        val setRecurrentModeTypeUseCaseFactory = ProfileUseCaseFactories(14)
        val setRecurrentModeTypeUseCaseContainer = dependencyModuleContainer
        setRecurrentModeTypeUseCaseContainer.addDefinition("", setRecurrentModeTypeUseCaseType) {
            val qualifier = StringQualifier("")
            val definition = SetRecurrentModeTypeUseCaseDefinition(setRecurrentModeTypeUseCaseFactory, setRecurrentModeTypeUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, SetTransferModeUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        setRecurrentModeTypeUseCase = DependencyDelegate(
            DependencyKey("", SetTransferModeUseCase::class.java as Class<Any>),
            this
        )

        // This is named getConfigTexts but bound to UnifiedDashboardUseCase from the
        // bottomSheetProfile package, using ProfileUseCaseFactories(15).
        val getConfigTextsUseCaseType = UnifiedDashboardUseCase::class.java
        val getConfigTextsUseCaseFactory = ProfileUseCaseFactories(15)
        val getConfigTextsUseCaseContainer = dependencyModuleContainer
        getConfigTextsUseCaseContainer.addDefinition("", getConfigTextsUseCaseType) {
            val qualifier = StringQualifier("")
            val definition = GetConfigTextsUseCaseDefinition(getConfigTextsUseCaseFactory, getConfigTextsUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, UnifiedDashboardUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        getConfigTextsUseCase = DependencyDelegate(
            DependencyKey("", UnifiedDashboardUseCase::class.java as Class<Any>),
            this
        )

        // GetHasDashboardMP3CacheDataUseCase is built from ProfileUseCaseFactories(16). Only the
        // variable names drop the UseCase suffix; the key keeps it.
        val getHasDashboardMP3CacheDataType = GetHasDashboardMP3CacheDataUseCase::class.java
        val getHasDashboardMP3CacheDataFactory = ProfileUseCaseFactories(16)
        val getHasDashboardMP3CacheDataContainer = dependencyModuleContainer
        getHasDashboardMP3CacheDataContainer.addDefinition("", getHasDashboardMP3CacheDataType) {
            val qualifier = StringQualifier("")
            val definition = GetHasDashboardMP3CacheDataDefinition(getHasDashboardMP3CacheDataFactory, getHasDashboardMP3CacheDataContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, GetHasDashboardMP3CacheDataUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        getHasDashboardMP3CacheData = DependencyDelegate(
            DependencyKey("", GetHasDashboardMP3CacheDataUseCase::class.java as Class<Any>),
            this
        )

        // LoadMLMDashboardResponseUseCase is built from ProfileUseCaseFactories(17) under the
        // empty qualifier.
        val loadMLMDashboardResponseUseCaseType = LoadMLMDashboardResponseUseCase::class.java
        val loadMLMDashboardResponseUseCaseFactory = ProfileUseCaseFactories(17)
        val loadMLMDashboardResponseUseCaseContainer = dependencyModuleContainer
        loadMLMDashboardResponseUseCaseContainer.addDefinition("", loadMLMDashboardResponseUseCaseType) {
            val qualifier = StringQualifier("")
            val definition = LoadMLMDashboardResponseUseCaseDefinition(loadMLMDashboardResponseUseCaseFactory, loadMLMDashboardResponseUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, LoadMLMDashboardResponseUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        loadMLMDashboardResponseUseCase = DependencyDelegate(
            DependencyKey("", LoadMLMDashboardResponseUseCase::class.java as Class<Any>),
            this
        )

        // The class is spelled GetInputMlmValidationUseCase while the variables use MLM, and the
        // key follows the class. It is registered with the empty qualifier, unlike the mep input
        // validation, which uses "mep".
        val getInputMLMValidationUseCaseType = GetInputMlmValidationUseCase::class.java
        val getInputMLMValidationUseCaseFactory = ProfileUseCaseFactories(18)
        val getInputMLMValidationUseCaseContainer = dependencyModuleContainer
        getInputMLMValidationUseCaseContainer.addDefinition("", getInputMLMValidationUseCaseType) {
            val qualifier = StringQualifier("")
            val definition = GetInputMLMValidationUseCaseDefinition(getInputMLMValidationUseCaseFactory, getInputMLMValidationUseCaseContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, GetInputMlmValidationUseCase::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        getInputMLMValidationUseCase = DependencyDelegate(
            DependencyKey("", GetInputMlmValidationUseCase::class.java as Class<Any>),
            this
        )

        // This is the last entry: ClabeFormUseCases from the account.clabe package, built from
        // ProfileUseCaseFactories(19). A new entry added after it follows the same steps and
        // assigns its delegate inside this init block.
        val clabeFormUseCasesType = ClabeFormUseCases::class.java
        val clabeFormUseCasesFactory = ProfileUseCaseFactories(19)
        val clabeFormUseCasesContainer = dependencyModuleContainer
        clabeFormUseCasesContainer.addDefinition("", clabeFormUseCasesType) {
            val qualifier = StringQualifier("")
            val definition = ClabeFormUseCasesDefinition(clabeFormUseCasesFactory, clabeFormUseCasesContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, ClabeFormUseCases::class, qualifier, definition, kind, secondaryTypes),
                this
            )
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        // This is the final delegate assignment. Once the init block completes, every delegate
        // assigned here holds its key, so none is seen unassigned after the object is initialised.
        clabeFormUseCases = DependencyDelegate(
            DependencyKey("", ClabeFormUseCases::class.java as Class<Any>),
            this
        )
    }
}
