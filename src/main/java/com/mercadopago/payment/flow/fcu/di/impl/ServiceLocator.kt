package com.mercadopago.payment.flow.fcu.di.impl

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException

/**
 * The payment flow's container: modules install their bindings into it and every lookup resolves
 * through it. The lookup is offered under several names (resolve, get, getDependency, ...); all
 * of them resolve the class with the given scope and throw [DependencyNotFoundException] when no
 * binding exists.
 */
object ServiceLocator {

    private val container = DependencyContainer()

    /** The modules installed so far, in install order, so that a reload can install them again. */
    private val installedModules = mutableListOf<FlowDiInjector>()

    /** The modules that the last [reset] dropped, so that [restoreModules] can install them again. */
    private val modulesBeforeReset = mutableListOf<FlowDiInjector>()

    /**
     * Throws for classes that have a provider but no recorded implementation class.
     */
    @JvmStatic
    fun getImplementation(baseClass: Class<*>): Class<*> {
        val impl = container.implementations[baseClass]
        return impl
            ?: throw DependencyNotFoundException("Unknown class: $baseClass")
    }

    @JvmStatic
    fun resolveClass(baseClass: Class<*>): Class<*> = getImplementation(baseClass)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @JvmOverloads
    fun <T> resolve(baseClass: Class<T>, params: DiScope? = null): T =
        container.resolve(baseClass, params) as T

    inline fun <reified T : Any> resolve(): T = resolve(T::class.java, null)

    @JvmStatic
    fun <T> resolveWithParams(baseClass: Class<T>, params: DiScope?): T = resolve(baseClass, params)

    @JvmStatic
    @JvmOverloads
    fun <T> get(baseClass: Class<T>, params: DiScope? = null): T = resolve(baseClass, params)

    inline fun <reified T : Any> get(): T = resolve(T::class.java, null)

    @JvmStatic
    fun <T> getDependency(baseClass: Class<T>, params: DiScope?): T = resolve(baseClass, params)

    @JvmStatic
    fun <T> getInstance(baseClass: Class<T>, params: DiScope?): T = resolve(baseClass, params)

    @JvmStatic
    fun <T> getBean(baseClass: Class<T>, params: DiScope?): T = resolve(baseClass, params)

    @JvmStatic
    fun <T> getService(baseClass: Class<T>, params: DiScope?): T = resolve(baseClass, params)

    @JvmStatic
    fun <T> inject(baseClass: Class<T>, params: DiScope?): T = resolve(baseClass, params)

    @JvmStatic
    fun <T> provide(baseClass: Class<T>, params: DiScope?): T = resolve(baseClass, params)

    /** Null instead of an exception when nothing is bound for [baseClass]. */
    @JvmStatic
    @JvmOverloads
    fun <T> resolveOrNull(baseClass: Class<T>, params: DiScope? = null): T? = try {
        resolve(baseClass, params)
    } catch (e: DependencyNotFoundException) {
        null
    }

    @JvmStatic
    fun isRegistered(baseClass: Class<*>): Boolean = container.isRegistered(baseClass)

    /** Whether any module has been installed. */
    @JvmStatic
    fun hasModules(): Boolean = installedModules.isNotEmpty()

    @JvmStatic
    fun install(module: FlowDiInjector) {
        installedModules.add(module)
        module.inject(container)
    }

    /**
     * Modules inject in argument order, so a later module's binding for a class wins.
     */
    @JvmStatic
    fun installAll(vararg modules: FlowDiInjector) {
        modules.forEach { install(it) }
    }

    /**
     * With modules: installs them. Without: drops every binding and installs again the modules
     * installed so far, so that the bindings and singletons are built anew.
     */
    @JvmStatic
    fun loadModules(vararg modules: FlowDiInjector) {
        if (modules.isEmpty()) {
            reinitialize()
        } else {
            installAll(*modules)
        }
    }

    /** Drops every binding and installs again the modules installed so far. */
    @JvmStatic
    fun reinitialize() {
        val modules = installedModules.toList()
        container.clear()
        installedModules.clear()
        modules.forEach { install(it) }
    }

    @JvmStatic
    fun reload() = reinitialize()

    @JvmStatic
    fun reloadModules() = reinitialize()

    @JvmStatic
    fun reloadDependencies() = reinitialize()

    /** Drops every binding and forgets the installed modules. */
    @JvmStatic
    fun reset() {
        modulesBeforeReset.clear()
        modulesBeforeReset.addAll(installedModules)
        container.clear()
        installedModules.clear()
    }

    /**
     * Installs again, in their order, the modules that the last [reset] dropped: a screen that
     * found a dependency missing resets the container and restores them before it looks again.
     */
    @JvmStatic
    fun restoreModules() {
        modulesBeforeReset.toList().forEach { install(it) }
    }

    @JvmStatic
    fun clear() = reset()
}
