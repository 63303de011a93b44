package com.quanerex.android.crab_di_android.core.module

import androidx.lifecycle.ViewModel
import com.quanerex.android.crab_di_android.android.delegate.ViewModelDelegate
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.qualifier.StringQualifier

/**
 * A module of definitions, written as an object whose properties declare them:
 *
 * ```
 * object MyModule : DependencyModule() {
 *     val repository = single<Repository> { RepositoryImpl(api.get()) }
 *     val useCase = factory { UseCase(repository.get()) }
 * }
 * ```
 *
 * Each module has a container of its own ([resolver]); a definition is registered when its
 * property is initialised and built when it is first resolved through the delegate it returns.
 */
abstract class DependencyModule {

    /** The module's root resolver, which holds its definitions. */
    val resolver: DependencyResolver = DependencyResolver()

    /** Where the module's definitions are registered. */
    val dependencyModuleContainer: DependencyModuleContainer = DependencyModuleContainer(resolver) { }

    /** Defines one shared instance of [T] under [name], built on first use. */
    inline fun <reified T : Any> single(
        name: String = "",
        noinline definition: DependencyResolver.() -> T,
    ): DependencyDelegate {
        registerDefinition(name, true, definition)
        return DependencyDelegate(DependencyKey(name, T::class.java), this)
    }

    /** Defines [T] under [name], built anew each time it is resolved. */
    inline fun <reified T : Any> factory(
        name: String = "",
        noinline definition: DependencyResolver.() -> T,
    ): DependencyDelegate {
        registerDefinition(name, false, definition)
        return DependencyDelegate(DependencyKey(name, T::class.java), this)
    }

    /**
     * Defines the view model [T] under [name]; the delegate creates it in a
     * [androidx.lifecycle.ViewModelStoreOwner]'s store.
     */
    inline fun <reified T : ViewModel> viewModel(
        name: String = "",
        noinline definition: DependencyResolver.() -> T,
    ): ViewModelDelegate {
        registerDefinition(name, false, definition)
        return ViewModelDelegate(DependencyKey(name, T::class.java), this)
    }

    /**
     * Registers [definition] for [T] under [name]: one shared instance when [shared], else a new
     * one on each lookup.
     */
    @PublishedApi
    internal inline fun <reified T : Any> registerDefinition(
        name: String,
        shared: Boolean,
        noinline definition: DependencyResolver.() -> T,
    ) {
        val container = dependencyModuleContainer
        container.addDefinition(name, T::class.java) {
            if (shared) {
                single<T>(StringQualifier(name)) { DependencyResolver(this, container).definition() }
            } else {
                factory<T>(StringQualifier(name)) { DependencyResolver(this, container).definition() }
            }
        }
    }
}
