package com.mercadopago.selling.di.impl

import com.mercadopago.selling.di.DependencyInjector
import com.mercadopago.selling.di.InjectorComponent

/**
 * The selling modules' dependency container. Modules install their bindings into [container]
 * (install, installAll or register); objects are looked up by class with get, resolve, locate or
 * the index operator, and multi bindings with getAll / resolveAll. ServiceInjector and the other
 * injector names of the selling modules work on this same container.
 */
object ServiceLocator : DependencyInjector {

    val container = DependencyContainer()

    /**
     * The locator itself, for callers that hand it on or keep it in a field.
     */
    @JvmField
    val instance: ServiceLocator = this

    override fun <T> resolve(baseClass: Class<T>): T = container.resolve(baseClass)

    inline fun <reified T> resolve(): T = container.resolve(T::class.java)

    operator fun <T> get(domainClazz: Class<T>): T = container.resolve(domainClazz)

    inline fun <reified T> get(): T = container.resolve(T::class.java)

    fun <T> locate(baseClass: Class<T>): T = container.resolve(baseClass)

    fun <T> getDependency(baseClass: Class<T>): T = container.resolve(baseClass)

    /**
     * Null instead of DependencyNotFoundException when nothing is bound for the class.
     */
    fun <T> resolveOrNull(baseClass: Class<T>): T? = container.getOrNull(baseClass)

    override fun <T> resolveAll(baseClass: Class<T>): List<T> = container.resolveAll(baseClass)

    fun <T> getAll(baseClass: Class<T>): List<T> = container.resolveAll(baseClass)

    override fun install(module: InjectorComponent) {
        module.inject(container)
    }

    /**
     * Modules inject in argument order, so a later module's binding for a class wins.
     */
    override fun installAll(vararg modules: InjectorComponent) {
        modules.forEach { it.inject(container) }
    }

    override fun register(module: InjectorComponent) {
        module.inject(container)
    }

    /**
     * Drops every binding and every cached singleton; modules must be installed again.
     */
    override fun reset() {
        container.clear()
    }
}
