/*
 * Gives the view-model framework a factory that always returns the CongratsUnifiedViewModel
 * resolved from ServiceInjector.instance. Each create call first registers a use-case module built
 * from the held context and a view-model module, then resolves.
 */
package com.mercadopago.selling.unified.congrats.presentation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.unified.congrats.di.CongratsUseCaseModule
import com.mercadopago.selling.unified.congrats.di.CongratsViewModelModule

/**
 * Creates [CongratsUnifiedViewModel] through [ServiceInjector] after installing
 * the congrats modules.
 */
internal open class CongratsUnifiedModelFactory(
    private val context: Context
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    final override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val injector = ServiceInjector.instance
        // Installation runs on every create call and comes before resolve, so both modules are
        // registered by the time the view model is looked up.
        injector.installAll(
            CongratsUseCaseModule(context),
            CongratsViewModelModule()
        )
        // T is erased at runtime, so this cast checks nothing; the resolved
        // CongratsUnifiedViewModel is returned whatever modelClass names.
        return injector.resolve(CongratsUnifiedViewModel::class.java) as T
    }
}
