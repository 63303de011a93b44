/*
 * Wraps one GetInitiativeUseCase in a data class, giving value equality and copy.
 */
package com.mercadopago.android.isp.point.commons.data.ignite

import com.mercadopago.android.isp.point.commons.domain.usecase.initiative.GetInitiativeUseCase

data class IgniteUseCase(val getInitiativeUseCase: GetInitiativeUseCase)
