/*
 * Collects class-to-provider entries by running the builder in the constructor; entries is
 * declared before init, so it already exists when the builder runs. register is the same as
 * addSingleton, while addFactory marks an entry to be rebuilt on every lookup.
 */
package com.quanerex.android.mlwebkit.utils.di

open class FactoryModule(
    builder: FactoryModule.() -> Unit,
) {
    val entries: ArrayList<Pair<Class<*>, DependencyProvider>> = arrayListOf()

    init {
        builder()
    }

    fun register(
        clazz: Class<*>,
        factoryFunction: DependencyGetter.() -> Any,
    ) {
        addSingleton(clazz, factoryFunction)
    }

    fun addFactory(
        clazz: Class<*>,
        factoryFunction: DependencyGetter.() -> Any,
    ) {
        entries.add(clazz to DependencyProvider(factoryFunction, false))
    }

    fun addSingleton(
        clazz: Class<*>,
        factoryFunction: DependencyGetter.() -> Any,
    ) {
        entries.add(clazz to DependencyProvider(factoryFunction, true))
    }
}
