/*
 * Provides the shared base for selling facades. Creating a facade turns logging off, and every
 * facade uses the global ServiceInjector. registerModules installs the given modules and then the
 * client modules supplied at construction. reinitialize resets that injector to hold only
 * SellingFacadeModule, so QrPaymentFacade calls it before registering anything.
 */
package com.quanerex.android.instore.selling.facade.presentation.model

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.instore.selling.facade.di.SellingFacadeModule
import com.quanerex.android.instore.selling.facade.domain.usecase.InjectorHolderUseCase
import com.quanerex.android.instore.selling.facade.domain.usecase.SetErrorDiListenerUseCase
import com.mercadopago.selling.di.Injector
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.utils.log.AppLogger

abstract class SellingFacadeBase(private val clientModules: List<InjectorComponent>) {
    /**
     * This is the ServiceInjector object itself, so all facade instances share the same injector
     * state.
     */
    protected val injector: Injector = ServiceInjector

    init {
        AppLogger // Init AppLogger singleton. Do not remove.
        val level = Log.LogLevel.NONE
        // Creates the Log singleton only if none exists, so the level below can always be set.
        if (Log.instance == null) {
            Log.instance = Log()
        }
        Log.instance.logLevel = level
    }

    /**
     * Resolved once, on first access, and then cached for this instance, even if the injector is
     * reset later.
     */
    protected val errorUseCase: SetErrorDiListenerUseCase by lazy {
        ServiceInjector.resolve(SetErrorDiListenerUseCase::class.java)
    }

    private val registerDependencies: InjectorHolderUseCase by lazy {
        ServiceInjector.resolve(InjectorHolderUseCase::class.java)
    }

    protected fun registerModules(modules: List<InjectorComponent>) {
        // Install order is the passed modules first and the client modules last.
        modules.plus(clientModules).forEach {
            registerDependencies.injector.install(it)
        }
    }

    /**
     * Resets the injector and installs the facade module again.
     */
    internal fun reinitialize() {
        injector.reset()
        injector.install(SellingFacadeModule(injector))
    }
}
