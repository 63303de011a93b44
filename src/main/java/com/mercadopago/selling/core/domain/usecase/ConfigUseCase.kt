package com.mercadopago.selling.core.domain.usecase

import com.mercadopago.selling.data.plugin.voucherpayment.VoucherPaymentPlugin

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class ConfigUseCase(
    val repository: VoucherPaymentPlugin
)
