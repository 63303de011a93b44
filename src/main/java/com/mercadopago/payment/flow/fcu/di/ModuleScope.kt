package com.mercadopago.payment.flow.fcu.di

/**
 * The scope a module's factories receive: DiScope, under the name the card-reader modules use.
 */
typealias ModuleScope = DiScope
