package com.mercadopago.payment.flow.fcu.di.impl

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector

/**
 * The payment flow's container as the screens that set it up use it: every accessor is the one
 * [ServiceLocator]. The container builds each dependency when it is first resolved (lazily) and
 * does not install its modules by itself: a screen that finds it empty loads them.
 */
object DependencyInjector {

    @JvmField
    val instance: ServiceLocator = ServiceLocator

    @JvmField
    val locator: ServiceLocator = ServiceLocator

    @JvmField
    val container: ServiceLocator = ServiceLocator

    @JvmField
    val injector: ServiceLocator = ServiceLocator

    @JvmStatic
    @JvmOverloads
    fun <T> get(baseClass: Class<T>, params: DiScope? = null): T = ServiceLocator.resolve(baseClass, params)

    /** Installs [modules] into the container. */
    @JvmStatic
    fun loadModules(vararg modules: FlowDiInjector) {
        ServiceLocator.installAll(*modules)
    }

    /** Builds the container again: every binding is dropped and the installed modules install again. */
    @JvmStatic
    fun generate() {
        ServiceLocator.reinitialize()
    }

    /** Whether modules have been installed into the container. */
    @JvmStatic
    fun isInitialized(): Boolean = ServiceLocator.hasModules()

    /** Whether the container still has to be set up (no module installed yet). */
    @JvmStatic
    fun needsInitialization(): Boolean = !isInitialized()

    /** Dependencies are built when first resolved, not when their module is installed. */
    @JvmStatic
    fun isLazyInitEnabled(): Boolean = true

    /** The container never installs modules by itself; the screens load them. */
    @JvmStatic
    fun isAutoInitializationEnabled(): Boolean = false
}
