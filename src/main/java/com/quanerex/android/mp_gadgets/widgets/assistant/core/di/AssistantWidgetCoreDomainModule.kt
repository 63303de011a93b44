/*
 * Wires the assistant widget's domain layer into the dependency container by registering factory
 * bindings whose builder functions resolve their own inputs. The private site, storage and
 * cache-entry bindings are used only inside this object: they feed the widget cache and the state
 * resolver. Those in turn feed the public use case and use-case-factory bindings. Each builder
 * resolves its inputs on demand and casts them to concrete types, so every binding it reads must
 * be registered under that type.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.di

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.cache.CacheEntry
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.cache.DefaultCacheEntry
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.cache.KvsShortcutCache
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.cache.ShortcutCache
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.SiteResolver
import com.quanerex.android.mp_gadgets.widgets.assistant.core.data.cache.AssistantWidgetCache
import com.quanerex.android.mp_gadgets.widgets.assistant.core.data.repository.AssistantWidgetRepository
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.usecase.AssistantWidgetDataUseCaseFactory
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.usecase.GetAssistantWidgetDataUseCaseImpl
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.usecase.GetAssistantWidgetDataParams
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.usecase.UseCase
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.WidgetResult
import com.quanerex.android.mp_gadgets.widgets.assistant.core.utils.AssistantWidgetStateResolver

/**
 * Defines the dependencies related to the assistant widget domain layer.
 */
@StabilityInferred(parameters = 0)
object AssistantWidgetCoreDomainModule : DependencyModule() {

    /**
     * Registers a CacheEntry backed by DefaultCacheEntry; within this object it is read only by
     * getAssistantWidgetCache.
     */
    private val systemTimeProvider: DependencyDelegate = factory<CacheEntry> { getDefaultCacheEntrySource() }

    /**
     * Registers the ShortcutCache implementation, KvsShortcutCache, which getAssistantWidgetCache
     * uses as the widget cache's storage.
     */
    private val storageProvider: DependencyDelegate = factory<ShortcutCache> { getCacheStorage() }

    /**
     * Registers the SiteResolver that getAssistantWidgetStateResolver passes into
     * AssistantWidgetStateResolver.
     */
    private val siteProvider: DependencyDelegate = factory<SiteResolver> { getSiteResolver() }

    val assistantWidgetStateResolver: DependencyDelegate =
        factory<AssistantWidgetStateResolver> { getAssistantWidgetStateResolver() }

    val assistantWidgetCache: DependencyDelegate = factory<AssistantWidgetCache> { getAssistantWidgetCache() }

    /**
     * Bound under the star-projected UseCase type with a string qualifier, so callers must resolve
     * by that qualifier and cast back to UseCase<GetAssistantWidgetDataParams, WidgetResult>.
     */
    val assistantWidgetDataUseCase: DependencyDelegate =
        factory<UseCase<*, *>>("ASSISTANT_WIDGET_USECASE") { getGetAssistantWidgetDataUseCase() }

    /**
     * The qualifier keeps this AssistantWidgetDataUseCaseFactory binding apart from the use case
     * registered above.
     */
    val assistantWidgetLogoutUseCase: DependencyDelegate =
        factory<AssistantWidgetDataUseCaseFactory>("ASSISTANT_WIDGET_LOGOUT_USECASE") {
            getAssistantWidgetDataUseCaseFactory()
        }

    /**
     * Creates a [SiteResolver] instance.
     */
    private fun DependencyResolver.getSiteResolver(): SiteResolver {
        // The application context, not an activity context, is taken from the resolver, so the
        // SiteResolver is not tied to any screen's lifetime.
        val context = ApplicationContextResolver.applicationContext(this)
        return SiteResolver(context)
    }

    /**
     * Creates a [ShortcutCache] instance.
     */
    private fun DependencyResolver.getCacheStorage(): ShortcutCache = KvsShortcutCache()

    /**
     * Creates a [CacheEntry] instance.
     */
    private fun DependencyResolver.getDefaultCacheEntrySource(): CacheEntry = DefaultCacheEntry()

    /**
     * Resolves storage first and the cache entry second, matching the constructor's argument
     * order; a mismatched binding type fails at the cast.
     */
    private fun DependencyResolver.getAssistantWidgetCache() = AssistantWidgetCache(
        storageProvider.resolve() as ShortcutCache,
        systemTimeProvider.resolve() as CacheEntry
    )

    /**
     * The repository comes from AssistantWidgetCoreDataModule, so building this use case also
     * depends on a binding outside this object.
     */
    private fun DependencyResolver.getGetAssistantWidgetDataUseCase(): UseCase<GetAssistantWidgetDataParams, WidgetResult> = GetAssistantWidgetDataUseCaseImpl(
        AssistantWidgetCoreDataModule.assistantWidgetRepository.resolve() as AssistantWidgetRepository,
        assistantWidgetStateResolver.resolve() as AssistantWidgetStateResolver
    )

    private fun DependencyResolver.getAssistantWidgetStateResolver() =
        AssistantWidgetStateResolver(siteProvider.resolve() as SiteResolver)

    /**
     * Resolving this factory also builds the widget cache, and through it the storage and
     * cache-entry bindings.
     */
    private fun DependencyResolver.getAssistantWidgetDataUseCaseFactory(): AssistantWidgetDataUseCaseFactory {
        val cache = assistantWidgetCache.resolve() as AssistantWidgetCache
        val context = ApplicationContextResolver.applicationContext(this)
        return AssistantWidgetDataUseCaseFactory(cache, context)
    }
}
