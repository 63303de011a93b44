/*
 * Records how a container builds one class: every public method here delegates to one of three
 * writers, which replace the class's plain provider, replace it with a cached one, or append to
 * the class's provider set. Each writer stores a wrapper lambda in the container's maps, and the
 * container runs it on lookup. The wrapped provider's shape is checked only then, so an
 * unsupported function is accepted here and fails at its first lookup. Singleton instances sit in
 * the container's scoped map.
 */
package com.mercadopago.selling.di.impl

/**
 * A binding's provider is either a lambda that gets the container both as receiver and as its
 * argument (`{ Foo(it.get()) }`, `{ Foo(get()) }`), or any function object: a `() -> Any?`
 * factory, a `(DependencyContainer) -> Any?` or a constructor reference.
 *
 * The plain forms replace any earlier provider for the class (the last install wins) and build a
 * new instance on every lookup; the singleton forms build it once and reuse it; the multi forms add
 * one more provider to the class's set, read by resolveAll / getAll (and by resolve when the class
 * has no plain provider).
 */
class BindingBuilder(
    private val baseClass: Class<*>,
    private val container: DependencyContainer
) {

    /**
     * Dispatches by arity. A no-argument function gets nothing, a one-parameter function such as a
     * constructor reference gets the container, and the receiver lambda, a two-parameter function,
     * gets the container twice. The casts are unchecked, so a one-parameter function that expects
     * something other than a DependencyContainer throws ClassCastException when invoked; other
     * arities throw IllegalArgumentException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun call(provider: Function<Any?>): Any? = when (provider) {
        is Function0<*> -> (provider as Function0<Any?>).invoke()
        is Function1<*, *> -> (provider as Function1<DependencyContainer, Any?>).invoke(container)
        is Function2<*, *, *> ->
            (provider as Function2<DependencyContainer, DependencyContainer, Any?>)
                .invoke(container, container)
        else -> throw IllegalArgumentException("Unsupported provider for $baseClass: $provider")
    }

    /**
     * The instance is cached under the class in the container's shared scoped map: the first
     * lookup builds it and later ones return it. getOrPut treats a stored null as absent, so a
     * provider returning null runs again on every lookup.
     */
    private fun scopedProvider(provider: Function<Any?>): () -> Any? = {
        container.scoped.getOrPut(baseClass) { call(provider) }
    }

    /**
     * Overwrites any plain or singleton provider for the class but leaves its multi set alone;
     * resolve prefers this entry over that set.
     */
    private fun putFactory(provider: Function<Any?>) {
        container.providers[baseClass] = { call(provider) }
    }

    private fun putSingleton(provider: Function<Any?>) {
        // A new binding for the class drops the instance an earlier one may have cached.
        container.scoped.remove(baseClass)
        container.providers[baseClass] = scopedProvider(provider)
    }

    /**
     * With single set, the entry caches its instance in a captured variable, not in scoped, so
     * each added provider keeps its own instance and a later singleton binding for the class does
     * not drop it.
     */
    private fun putMulti(provider: Function<Any?>, single: Boolean) {
        val entry: () -> Any? = if (single) {
            var instance: Any? = null
            {
                // A null result is not cached, so the provider runs again on the next lookup.
                instance ?: call(provider).also { instance = it }
            }
        } else {
            { call(provider) }
        }
        // mutableSetOf keeps insertion order, which sets resolveAll's order and makes resolve,
        // when there is no plain provider, take the newest entry. Each entry is a new lambda, so
        // adding one provider twice gives two entries.
        container.multiProviders.getOrPut(baseClass) { mutableSetOf() }.add(entry)
    }

    // New instance on every lookup.
    fun factory(provider: DependencyContainer.(DependencyContainer) -> Any?) = putFactory(provider)
    /**
     * A function value, such as a `() -> Any?` variable or a constructor reference, lands here.
     */
    fun factory(provider: Function<Any?>) = putFactory(provider)
    fun bindFactory(provider: DependencyContainer.(DependencyContainer) -> Any?) = putFactory(provider)
    fun bindFactory(provider: Function<Any?>) = putFactory(provider)
    fun bind(onBuild: DependencyContainer.(DependencyContainer) -> Any?) = putFactory(onBuild)
    fun bind(onBuild: Function<Any?>) = putFactory(onBuild)
    fun provide(provider: DependencyContainer.(DependencyContainer) -> Any?) = putFactory(provider)
    fun provide(provider: Function<Any?>) = putFactory(provider)
    fun provides(provider: DependencyContainer.(DependencyContainer) -> Any?) = putFactory(provider)
    fun provides(provider: Function<Any?>) = putFactory(provider)
    fun providedBy(provider: DependencyContainer.(DependencyContainer) -> Any?) = putFactory(provider)
    fun providedBy(provider: Function<Any?>) = putFactory(provider)
    fun provider(provider: DependencyContainer.(DependencyContainer) -> Any?) = putFactory(provider)
    fun provider(provider: Function<Any?>) = putFactory(provider)
    fun provideWith(provider: DependencyContainer.(DependencyContainer) -> Any?) = putFactory(provider)
    fun provideWith(provider: Function<Any?>) = putFactory(provider)
    fun withFactory(provider: DependencyContainer.(DependencyContainer) -> Any?) = putFactory(provider)
    fun withFactory(provider: Function<Any?>) = putFactory(provider)
    fun withProvider(provider: DependencyContainer.(DependencyContainer) -> Any?) = putFactory(provider)
    fun withProvider(provider: Function<Any?>) = putFactory(provider)
    fun process(provider: DependencyContainer.(DependencyContainer) -> Any?) = putFactory(provider)
    fun process(provider: Function<Any?>) = putFactory(provider)
    fun register(provider: DependencyContainer.(DependencyContainer) -> Any?) = putFactory(provider)
    fun register(provider: Function<Any?>) = putFactory(provider)
    fun install(provider: DependencyContainer.(DependencyContainer) -> Any?) = putFactory(provider)
    /**
     * install replaces the plain provider like the rest of this group; it does not append.
     */
    fun install(provider: Function<Any?>) = putFactory(provider)

    // Created on first lookup, then the same instance.
    fun singleton(provider: DependencyContainer.(DependencyContainer) -> Any?) = putSingleton(provider)
    fun singleton(provider: Function<Any?>) = putSingleton(provider)
    fun single(provider: DependencyContainer.(DependencyContainer) -> Any?) = putSingleton(provider)
    fun single(provider: Function<Any?>) = putSingleton(provider)
    fun bindSingleton(provider: DependencyContainer.(DependencyContainer) -> Any?) = putSingleton(provider)
    fun bindSingleton(provider: Function<Any?>) = putSingleton(provider)
    fun scoped(provider: DependencyContainer.(DependencyContainer) -> Any?) = putSingleton(provider)
    fun scoped(provider: Function<Any?>) = putSingleton(provider)
    fun provideScoped(provider: DependencyContainer.(DependencyContainer) -> Any?) = putSingleton(provider)
    fun provideScoped(provider: Function<Any?>) = putSingleton(provider)
    fun asLazySingleton(provider: DependencyContainer.(DependencyContainer) -> Any?) = putSingleton(provider)
    fun asLazySingleton(provider: Function<Any?>) = putSingleton(provider)

    // One more provider in the class's set.
    fun bindMulti(provider: DependencyContainer.(DependencyContainer) -> Any?) = putMulti(provider, false)
    fun bindMulti(provider: Function<Any?>) = putMulti(provider, false)
    fun intoSet(provider: DependencyContainer.(DependencyContainer) -> Any?) = putMulti(provider, false)
    fun intoSet(provider: Function<Any?>) = putMulti(provider, false)
    fun multiFactory(provider: DependencyContainer.(DependencyContainer) -> Any?) = putMulti(provider, false)
    fun multiFactory(provider: Function<Any?>) = putMulti(provider, false)
    fun multiProviders(provider: DependencyContainer.(DependencyContainer) -> Any?) = putMulti(provider, false)
    fun multiProviders(provider: Function<Any?>) = putMulti(provider, false)
    fun provideMulti(provider: DependencyContainer.(DependencyContainer) -> Any?) = putMulti(provider, false)
    fun provideMulti(provider: Function<Any?>) = putMulti(provider, false)
    fun providesMany(provider: DependencyContainer.(DependencyContainer) -> Any?) = putMulti(provider, false)
    fun providesMany(provider: Function<Any?>) = putMulti(provider, false)
    /**
     * add appends to the multi set; a plain provider for the class, if any, is kept and still wins
     * in resolve.
     */
    fun add(provider: DependencyContainer.(DependencyContainer) -> Any?) = putMulti(provider, false)
    fun add(provider: Function<Any?>) = putMulti(provider, false)
    fun addMulti(provider: DependencyContainer.(DependencyContainer) -> Any?) = putMulti(provider, false)
    fun addMulti(provider: Function<Any?>) = putMulti(provider, false)
    /**
     * addFactory is a multi form: it appends rather than replacing the plain provider.
     */
    fun addFactory(provider: DependencyContainer.(DependencyContainer) -> Any?) = putMulti(provider, false)
    fun addFactory(provider: Function<Any?>) = putMulti(provider, false)
    fun addProvider(provider: DependencyContainer.(DependencyContainer) -> Any?) = putMulti(provider, false)
    fun addProvider(provider: Function<Any?>) = putMulti(provider, false)
    // Each provider in the set builds its instance once.
    fun addScoped(provider: DependencyContainer.(DependencyContainer) -> Any?) = putMulti(provider, true)
    fun addScoped(provider: Function<Any?>) = putMulti(provider, true)
}
