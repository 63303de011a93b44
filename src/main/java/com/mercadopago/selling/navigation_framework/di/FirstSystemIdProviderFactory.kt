/*
 * Turns a FirstSystemIdProviderModule into a SystemId supplier: each invoke wraps the held module
 * in a new FirstSystemId.
 */
package com.mercadopago.selling.navigation_framework.di

import com.mercadopago.selling.navigation_framework.domain.model.SystemId

internal class FirstSystemIdProviderFactory(
    private val module: FirstSystemIdProviderModule
) : () -> SystemId {
    override fun invoke(): SystemId {
        return FirstSystemId(module)
    }
}
