package com.quanerex.android.da_management.commons.utils

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

/**
 * Adds bean definitions that were built outside Koin's inline DSL to a module.
 */
object KoinDefinitionUtils {

    /**
     * Registers [definition] in [module] as a factory (a new instance per lookup), indexed under its
     * primary type and qualifier, the way Koin's `factory { }` DSL does; returns the factory.
     */
    @OptIn(KoinInternalApi::class)
    fun <T> addFactoryDefinition(definition: BeanDefinition<T>, module: Module): InstanceFactory<T> {
        val factory = FactoryInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return factory
    }
}
