/*
 * Factory object that builds a new CongratsUnifiedStore, with no arguments, each time it is
 * invoked.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.unified.congrats.CongratsUnifiedStore

/**
 * Load Lambda 1: CongratsUnifiedStore
 */
internal object CongratsUnifiedModuleLoad1 : () -> CongratsUnifiedStore {
    override fun invoke(): CongratsUnifiedStore = CongratsUnifiedStore()
}
