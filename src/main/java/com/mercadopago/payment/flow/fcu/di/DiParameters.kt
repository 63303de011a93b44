package com.mercadopago.payment.flow.fcu.di

/**
 * The arguments a factory receives: DiScope, under the name the point commons factories use.
 */
typealias DiParameters = DiScope
