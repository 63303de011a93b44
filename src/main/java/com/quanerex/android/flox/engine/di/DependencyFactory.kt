package com.quanerex.android.flox.engine.di

import com.quanerex.android.mlwebkit.utils.di.DependencyGetter

/**
 * Lists how each dependency of the flox engine is made: a class and the function that makes its
 * instance from the other dependencies.
 */
interface DependencyFactory {
    fun dependencyFactoriesMap(): List<Pair<Class<*>, (DependencyGetter) -> Any?>>
}

/** A dependency made anew each time it is asked for. */
fun factoryOf(factory: DependencyGetter.() -> Any?): (DependencyGetter) -> Any? = { getter -> getter.factory() }

/** A dependency made once, the first time it is asked for, and shared after that. */
fun singleOf(factory: DependencyGetter.() -> Any?): (DependencyGetter) -> Any? {
    val lock = Any()
    var made = false
    var instance: Any? = null
    return { getter ->
        synchronized(lock) {
            if (!made) {
                instance = getter.factory()
                made = true
            }
            instance
        }
    }
}
