/*
 * Binds DocumentViewModel to a factory that builds a new view model per lookup. All of these view
 * models share one ContextHolder, made once per inject call around the Context given to this
 * module.
 */
package com.mercadopago.selling.dni.di

import android.content.Context
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.dni.presentation.provider.ContextHolder
import com.mercadopago.selling.dni.presentation.viewmodel.DocumentViewModel

class ContextModule(
    private val context: Context
) : InjectorComponent {

    override fun inject(container: DependencyContainer) {
        val contextHolder = ContextHolder(context)
        container
            .bindingFor(DocumentViewModel::class.java)
            .bindFactory {
                DocumentViewModel(
                    contextProvider = contextHolder
                )
            }
    }
}
