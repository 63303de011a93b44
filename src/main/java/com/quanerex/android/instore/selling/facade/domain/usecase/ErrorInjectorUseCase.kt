/*
 * Keeps an Injector as a private constructor property and declares nothing else.
 */
package com.quanerex.android.instore.selling.facade.domain.usecase

import com.mercadopago.selling.di.Injector

class ErrorInjectorUseCase(
    private val injector: Injector
)
