package com.mercadopago.selling.di.impl

import com.mercadopago.selling.di.exceptions.DependencyNotFoundException
import kotlin.reflect.KClass

/**
 * Plain maps with no locking of their own; lookups run inside synchronized(container), and the
 * monitor is reentrant, so a provider may resolve its own dependencies from the same container.
 */
class DependencyContainer {
    val providers = mutableMapOf<Class<*>, () -> Any?>()
    val multiProviders = mutableMapOf<Class<*>, MutableSet<() -> Any?>>()
    val scoped = mutableMapOf<Class<*>, Any?>()

    fun bindingFor(contract: Class<*>): BindingBuilder {
        return BindingBuilder(contract, this)
    }

    fun bind(baseClass: Class<*>): BindingBuilder = bindingFor(baseClass)

    fun providerFor(baseClass: Class<*>): BindingBuilder = bindingFor(baseClass)

    fun contains(baseClass: Class<*>): Boolean = synchronized(this) {
        providers.containsKey(baseClass) || multiProviders.containsKey(baseClass)
    }

    /**
     * Runs the provider bound for [baseClass]. A class with no provider, or whose provider returns
     * null, throws [DependencyNotFoundException].
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> resolve(baseClass: Class<T>): T = synchronized(this) {
        // A class bound only through a multi binding resolves to the last provider added.
        val provider = providers[baseClass]
            ?: multiProviders[baseClass]?.lastOrNull()
            ?: throw DependencyNotFoundException("Unknown dependency: $baseClass")
        provider.invoke() as T?
            ?: throw DependencyNotFoundException("Dependency resolved to null: $baseClass")
    }

    inline fun <reified T> resolve(): T = resolve(T::class.java)

    operator fun <T> get(baseClass: Class<T>): T = resolve(baseClass)

    inline fun <reified T> get(): T = resolve(T::class.java)

    fun <T> getRequired(baseClass: Class<T>): T = resolve(baseClass)

    fun <T> getOrThrow(baseClass: Class<T>): T = resolve(baseClass)

    fun <T> getInstance(baseClass: Class<T>): T = resolve(baseClass)

    fun <T : Any> getDependencyProvider(baseClass: KClass<T>): T = resolve(baseClass.java)

    /**
     * Like [resolve], but a missing binding gives null instead of throwing.
     */
    fun <T> getOrNull(baseClass: Class<T>): T? =
        try {
            resolve(baseClass)
        } catch (e: DependencyNotFoundException) {
            null
        }

    /**
     * Every instance of a multi binding, in the order the providers were added. A class with only a
     * plain binding gives that one instance; an unknown class gives an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> resolveAll(baseClass: Class<T>): List<T> = synchronized(this) {
        val multi = multiProviders[baseClass]
        when {
            multi != null -> multi.mapNotNull { it.invoke() as T? }
            providers.containsKey(baseClass) -> listOfNotNull(providers[baseClass]?.invoke() as T?)
            else -> emptyList()
        }
    }

    fun <T> getAll(baseClass: Class<T>): List<T> = resolveAll(baseClass)


    fun clear(): Unit = synchronized(this) {
        providers.clear()
        multiProviders.clear()
        scoped.clear()
    }

    companion object {
        /**
         * Looks the class up in the process-wide container, ServiceLocator's.
         */
        fun <T> resolve(baseClass: Class<T>): T = ServiceLocator.resolve(baseClass)
    }
}
