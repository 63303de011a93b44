/*
 * Builds view models for the dynamic financing screen by registering its module with the shared
 * service injector and then resolving the view model from it.
 */
package com.mercadopago.selling.dynamicfinancing.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.selling.dynamicfinancing.di.DynamicFinancingModule
import com.mercadopago.selling.di.impl.ServiceInjector

internal class DynamicFinancingViewModelFactory(
    private val context: Context
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The module is installed before resolving so that the view model's binding exists, and
        // this happens on every create call.
        val injector = ServiceInjector.apply { install(DynamicFinancingModule(context)) }
        // modelClass is not consulted, so the resolved view model is cast to T unchecked.
        return injector.resolve(DynamicFinancingViewModel::class.java) as T
    }
}
