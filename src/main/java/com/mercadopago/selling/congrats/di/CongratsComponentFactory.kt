/*
 * Supplies a fresh CongratsComponent on each call, with no dependencies.
 */
package com.mercadopago.selling.congrats.di

import com.mercadopago.selling.congrats.CongratsComponent

object CongratsComponentFactory : () -> CongratsComponent {
    override fun invoke() = CongratsComponent()
}
