/*
 * Creates a fresh CongratsUnifiedController with no dependencies each time it is invoked, and
 * exposes it as a no-argument function.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.unified.congrats.CongratsUnifiedController

@Suppress("FunctionName")
internal object CongratsUnifiedControllerProvider : () -> CongratsUnifiedController  {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): CongratsUnifiedController  {
        return CongratsUnifiedController()
    }
}
