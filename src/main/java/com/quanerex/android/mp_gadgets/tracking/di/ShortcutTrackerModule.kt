// Koin's published internals are reached here the same way its inline definition builders do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.mp_gadgets.tracking.di

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mp_gadgets.tracking.ShortcutTrackerImpl
import com.quanerex.android.mp_gadgets.tracking.Tracking2
import com.quanerex.android.mp_gadgets.tracking.data.repository.ShortcutTrackerRepositoryImp
import com.quanerex.android.mp_gadgets.tracking.data.repository.TrackingRepository
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

/**
 * Registers two definitions in the module's container and exposes a delegate keyed to each: a
 * TrackingRepository built as a Koin factory and a Tracking2 singleton backed by
 * ShortcutTrackerImpl. Each addDefinition block builds a root-scope BeanDefinition, turns it into
 * an instance factory and returns it paired with the module. Building the manager resolves the
 * repository through its delegate.
 */
internal object ShortcutTrackerModule : DependencyModule() {

    /**
     * createTrackShortcutManager reads this delegate, and init assigns it before the manager
     * definition is registered.
     */
    private val trackerRepository: DependencyDelegate

    val trackShortcutManager: DependencyDelegate

    init {
        // Repository: registered as a factory definition.
        val repositoryFactory: (DependencyResolver) -> TrackingRepository = ::createTrackerRepository
        val repositoryContainer = dependencyModuleContainer
        repositoryContainer.addDefinition("", TrackingRepository::class.java) {
            val qualifier = StringQualifier("")
            val definition = FactoryLambda(repositoryFactory, repositoryContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val instanceFactory = ReflectionHelper.registerFactory(
                BeanDefinition(scopeQualifier, TrackingRepository::class, qualifier, definition, Kind.Factory, emptyList()),
                this,
            )
            // The pair of the module and the built instance factory is what addDefinition receives
            // from the block.
            Pair(this, instanceFactory)
        }
        // The class is cast to Class<Any> to fit DependencyKey, and the key reuses the qualifier
        // and class given to addDefinition.
        trackerRepository = DependencyDelegate(DependencyKey("", TrackingRepository::class.java as Class<Any>), this)

        // Manager: registered as a singleton definition.
        val managerFactory: (DependencyResolver) -> Tracking2 = ::createTrackShortcutManager
        val managerContainer = dependencyModuleContainer
        managerContainer.addDefinition("", Tracking2::class.java) {
            val qualifier = StringQualifier("")
            val definition = SingleLambda(managerFactory, managerContainer)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            // Unlike the repository, this uses createSingleFactory with Kind.Singleton, so one
            // manager instance is kept.
            val instanceFactory = ReflectionHelper.createSingleFactory(
                BeanDefinition(scopeQualifier, Tracking2::class, qualifier, definition, Kind.Singleton, emptyList()),
                this,
            )
            // When the module's created-at-start flag is set, the singleton factory is passed to
            // prepareForCreationAtStart. Otherwise it is built on first resolution.
            if (_createdAtStart) {
                prepareForCreationAtStart(instanceFactory)
            }
            Pair(this, instanceFactory)
        }
        trackShortcutManager = DependencyDelegate(DependencyKey("", Tracking2::class.java as Class<Any>), this)
    }

    @Suppress("TooGenericExceptionThrown")
    private fun createTrackShortcutManager(resolver: DependencyResolver): Tracking2 {
        // A missing application context throws IllegalStateException instead of passing null into
        // ShortcutTrackerImpl.
        return ShortcutTrackerImpl(
            context = ApplicationContextResolver.applicationContext(resolver) ?: throw IllegalStateException("Application context is null"),
            trackerRepository = trackerRepository.resolve() as TrackingRepository,
        )
    }

    private fun createTrackerRepository(resolver: DependencyResolver): TrackingRepository {
        // Nothing is taken from the resolver, and each call builds a new
        // ShortcutTrackerRepositoryImp.
        return ShortcutTrackerRepositoryImp()
    }
}
