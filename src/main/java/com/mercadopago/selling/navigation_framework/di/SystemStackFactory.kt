/*
 * Creates a new SystemStack with no constructor arguments on each invoke, without any
 * ServiceLocator lookup.
 */
package com.mercadopago.selling.navigation_framework.di

import com.mercadopago.selling.navigation_framework.data.repository.SystemStack

object SystemStackFactory : () -> SystemStack {
    override fun invoke(): SystemStack {
        return SystemStack()
    }
}
