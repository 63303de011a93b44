/*
 * Groups the tip use cases and the local device store in one holder, so callers such as
 * executeTipAction reach them through a single reference.
 */
package com.mercadopago.mpos.fcu.domain.usecases.tip

import com.mercadopago.android.isp.point.commons.domain.usecase.StateTipUseCase
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalDeviceStore

class TipUseCases(
    val setStateTipUseCase: SetStateTipUseCase,
    val isTipEnableByUserUseCase: IsTipEnableByUserUseCase,
    val stateTipUseCase: StateTipUseCase,
    val localTipsRepository: LocalDeviceStore
)
