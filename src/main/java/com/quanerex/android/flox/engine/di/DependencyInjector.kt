package com.quanerex.android.flox.engine.di

import com.quanerex.android.mlwebkit.utils.di.DI
import com.quanerex.android.mlwebkit.utils.di.FactoryModule

/**
 * The container the flox engine takes its dependencies from, made once from
 * [FloxDependencyFactory].
 */
object DependencyInjector {

    private val container: DI by lazy {
        val module = FactoryModule {
            FloxDependencyFactory().dependencyFactoriesMap().forEach { (clazz, factory) ->
                addFactory(clazz) { factory(this) ?: throw IllegalStateException("No instance of ${clazz.name}") }
            }
        }
        DI(module)
    }

    @JvmStatic
    fun getInstance(): DI = container

    @JvmStatic
    fun getDI(): DI = container

    @JvmStatic
    fun getDi(): DI = container
}
