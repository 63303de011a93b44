/*
 * Holds one IgniteUseCase as a private property and declares no methods.
 */
package com.mercadopago.mpos.fcu.domain.usecases.initializer

import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase

class IgniteInitUseCase(
    private val igniteUseCase: IgniteUseCase
) {
}
