/*
 * Because this is a data class, equals, hashCode and toString derive from the one
 * NewReadersFlagUseCase it holds.
 */
package com.mercadopago.mpos.fcu.domain.usecases.initializer

import com.mercadopago.android.isp.point.commons.domain.usecase.NewReadersFlagUseCase

data class NewReadersFlowUseCase(
    private val getFlagUseCase: NewReadersFlagUseCase,
) {

}
