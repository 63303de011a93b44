/*
 * Keeps a SellingFacadeCallback and an Injector as private constructor properties and has no body.
 */
package com.quanerex.android.instore.selling.facade.domain.usecase

import com.mercadopago.selling.data.facade.SellingFacadeCallback
import com.mercadopago.selling.di.Injector

class FacadeGlobalInjectorUseCase(
    private val facadeGlobalRepository: SellingFacadeCallback,
    private val injector: Injector
)
