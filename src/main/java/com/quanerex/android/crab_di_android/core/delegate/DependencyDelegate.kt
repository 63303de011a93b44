package com.quanerex.android.crab_di_android.core.delegate

import com.quanerex.android.crab_di_android.core.exception.NoDefinitionFoundException
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import kotlin.reflect.KProperty

/**
 * What a module hands out for one of its definitions: resolving it gives the instance defined
 * under [dependencyKey] in [module] (the same one each time for a single, a new one for a
 * factory). The result takes the type the caller expects.
 */
open class DependencyDelegate(
    val dependencyKey: DependencyKey,
    val module: DependencyModule,
) {
    fun <T> resolve(): T = module.resolver.resolve(dependencyKey)

    fun <T> get(): T = resolve()

    fun <T> provide(): T = resolve()

    fun <T> instance(): T = resolve()

    operator fun <T> invoke(): T = resolve()

    fun <T> getOrNull(): T? = try {
        resolve<T>()
    } catch (e: NoDefinitionFoundException) {
        null
    }

    operator fun <T> getValue(thisRef: Any?, property: KProperty<*>): T = resolve()
}
