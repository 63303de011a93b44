package com.mercadopago.android.isp.point.commons.domain.usecase.initializer

/**
 * Has no constructor parameters or members, so instances hold no state.
 */
internal class HandlePosUseCase
