/*
 * Wraps a single Injector in a read-only property so it can be passed around as one value.
 */
package com.quanerex.android.instore.selling.facade.domain.usecase

import com.mercadopago.selling.di.Injector

class InjectorHolder(
    val injector: Injector
)
