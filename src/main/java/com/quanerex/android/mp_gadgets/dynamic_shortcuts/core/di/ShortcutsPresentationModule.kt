// Koin's published internals are reached here the same way its inline definition builders do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.di

import android.content.Context
import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.usecase.ShortcutUseCase
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ThemeConfig
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.presentation.ShortcutViewModel
import com.quanerex.android.mp_gadgets.tracking.Tracking2
import com.quanerex.android.mp_gadgets.tracking.di.ShortcutTrackerModule
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

/**
 * Module that provides the presentation layer dependencies
 */
object ShortcutsPresentationModule : DependencyModule() {

    /**
     * Qualifier shared by the view model's registration and its delegate key. Both must use this
     * same value, or the delegate would look up a key that was never registered.
     */
    const val VIEWMODEL_V2 = "VIEWMODEL_V2"

    /**
     * Assigned in init only after its definition has been added, so reading it resolves through
     * the key paired with that registration.
     */
    val adaptiveIconHelper: DependencyDelegate

    /**
     * Like adaptiveIconHelper, this is set at the end of its own init section from the
     * VIEWMODEL_V2 key and the ShortcutViewModel class.
     */
    val shortcutViewModel: DependencyDelegate

    /**
     * The two registrations run in order. Each adds a definition to the container, then builds the
     * delegate that reads it back by the same name and class.
     */
    init {
        // Registers the adaptive icon helper as a factory under the empty qualifier
        val adaptiveIconDefinition: (DependencyResolver) -> ThemeConfig = { resolver -> createAdaptiveIconHelper(resolver) }
        val adaptiveIconContainer = dependencyModuleContainer
        // Inside this lambda, this is the receiver the container supplies. It is passed to
        // registerFactory and returned as the first half of the pair.
        adaptiveIconContainer.addDefinition("", ThemeConfig::class.java) {
            val qualifier = StringQualifier("")
            val definition = FactoryInvokerOne(adaptiveIconDefinition, adaptiveIconContainer)
            // Kind.Factory makes Koin build a fresh ThemeConfig on every request rather than
            // keeping one instance. The definition sits in the root scope with no secondary types.
            val instanceFactory = ReflectionHelper.registerFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    ThemeConfig::class,
                    qualifier,
                    definition,
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            // The pair hands the receiver back together with the factory produced for it.
            Pair(this, instanceFactory)
        }
        // The unchecked cast to Class<Any> lets one key type hold any class. The name and class
        // here must match the addDefinition call above.
        adaptiveIconHelper = DependencyDelegate(DependencyKey("", ThemeConfig::class.java as Class<Any>), this)

        // Registers the shortcut view model as a factory under the VIEWMODEL_V2 qualifier
        val shortcutViewModelDefinition: (DependencyResolver) -> ShortcutViewModel = { resolver -> createShortcutViewModel(resolver) }
        val shortcutViewModelContainer = dependencyModuleContainer
        shortcutViewModelContainer.addDefinition(VIEWMODEL_V2, ShortcutViewModel::class.java) {
            val qualifier = StringQualifier(VIEWMODEL_V2)
            val definition = FactoryInvokerOne(shortcutViewModelDefinition, shortcutViewModelContainer)
            // As with ThemeConfig, Kind.Factory yields a new ShortcutViewModel for each request
            // instead of a shared one.
            val instanceFactory = ReflectionHelper.registerFactory(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    ShortcutViewModel::class,
                    qualifier,
                    definition,
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            Pair(this, instanceFactory)
        }
        shortcutViewModel = DependencyDelegate(DependencyKey(VIEWMODEL_V2, ShortcutViewModel::class.java as Class<Any>), this)
    }

    /**
     * See [adaptiveIconHelper].
     */
    @JvmStatic
    private fun createAdaptiveIconHelper(resolver: DependencyResolver): ThemeConfig {
        // ThemeConfig is always built from the application context taken from the resolver, never
        // from a caller's own context.
        val context: Context = ApplicationContextResolver.applicationContext(resolver)
        return ThemeConfig(context)
    }

    /**
     * Provides the [ShortcutViewModel] dependency.
     */
    @JvmStatic
    private fun createShortcutViewModel(resolver: DependencyResolver): ShortcutViewModel {
        val context: Context = ApplicationContextResolver.applicationContext(resolver)
        // Each dependency is resolved through another module's delegate when the view model is
        // created. These casts throw ClassCastException if a delegate yields a different type.
        val tracker = ShortcutTrackerModule.trackShortcutManager.resolve() as Tracking2
        val module = ShortcutsCoreDomainModule
        val shortcutDataUseCase = module.shortcutDataUseCase.resolve() as ShortcutUseCase
        val shortcutUnloggedUseCase = module.shortcutUnloggedUseCase.resolve() as ShortcutUseCase
        val logoutUseCase = module.logoutUseCase.resolve() as ShortcutUseCase
        // Argument order matters here. The three use cases all have type ShortcutUseCase, so
        // swapping any two would still compile.
        return ShortcutViewModel(context, tracker, shortcutDataUseCase, shortcutUnloggedUseCase, logoutUseCase)
    }

}
