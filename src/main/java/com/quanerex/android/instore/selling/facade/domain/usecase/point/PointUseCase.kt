/*
 * Point use case taking an Injector and a SellingFacadeConfig, neither of which is stored as a
 * property.
 */
package com.quanerex.android.instore.selling.facade.domain.usecase.point

import com.mercadopago.selling.data.facade.SellingFacadeConfig
import com.mercadopago.selling.di.Injector

class PointUseCase(
    injector: Injector,
    facadeRepository: SellingFacadeConfig
)
