/*
 * Resolves a class by first checking the instances bound through configure, then falling back to
 * the providers gathered from the constructor modules. Each factory receives this DI as its
 * DependencyGetter, so it can resolve its own dependencies. A provider marked single has its built
 * instance bound strongly, so later lookups reuse it. Other providers build a new instance on
 * every call.
 */
package com.quanerex.android.mlwebkit.utils.di

class DI(
    vararg modules: FactoryModule,
) : DependencyGetter {
    private val registry: DependencyRegistry = DependencyRegistry()
    private val dependencyMap = DependencyMap(modules.toList())

    fun configure(build: DependencyBinder.() -> Unit) {
        registry.build()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(clazz: Class<T>): T =
        (registry.resolve(clazz) ?: run {
            val provider =
                requireNotNull(dependencyMap.providers[clazz]) {
                    // The message lambda throws DependencyException itself, so an unknown class
                    // fails with that exception instead of IllegalArgumentException.
                    throw DependencyException(clazz)
                }
            val instance = provider.factoryFunction(this)
            if (!provider.isSingle) return instance as T

            // A singleton bound meanwhile wins over the freshly built instance
            registry.resolve(clazz) ?: instance.also { registry.bindStrong(clazz, it) }
        }) as T

    /**
     * Checks only bound instances and never runs a provider, so a singleton not yet built gives
     * null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> getOrNull(clazz: Class<T>): T? = registry.resolve(clazz) as T?

    /**
     * Resolves [T] through [get] on first use, for `val x: T by di.inject()`.
     */
    inline fun <reified T> inject(): Lazy<T> = lazy { get(T::class.java) }

    companion object {
        fun getModule(build: FactoryModule.() -> Unit) = FactoryModule(builder = build)
    }
}
