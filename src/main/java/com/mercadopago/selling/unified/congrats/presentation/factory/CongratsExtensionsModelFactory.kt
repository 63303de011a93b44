/*
 * Supplies CongratsExtensionsViewModel to a lifecycle ViewModelProvider. It installs the congrats
 * use-case, view-model and extensions modules into the shared ServiceInjector instance, then
 * resolves the view model from it. The factory's context goes to both the use-case module and the
 * extensions module.
 */
package com.mercadopago.selling.unified.congrats.presentation.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.unified.congrats.di.CongratsExtensionsModule
import com.mercadopago.selling.unified.congrats.di.CongratsUseCaseModule
import com.mercadopago.selling.unified.congrats.di.CongratsViewModelModule
import com.mercadopago.selling.unified.congrats.presentation.CongratsExtensionsViewModel

internal class CongratsExtensionsModelFactory(val context: Context) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ServiceInjector.instance.run {
            // The modules are installed on every create call, before resolve runs, so the view
            // model's dependencies are registered by the time it is resolved.
            installAll(
                CongratsUseCaseModule(context = context),
                CongratsViewModelModule(),
                CongratsExtensionsModule(context = context),
            )
            // CongratsExtensionsViewModel is resolved for any requested modelClass and cast to T
            // without a check.
            resolve(CongratsExtensionsViewModel::class.java) as T
        }
}
