/*
 * Holds a voucher payment plugin as a public property, nothing more.
 */
package com.mercadopago.selling.core.domain.usecase

import com.mercadopago.selling.data.plugin.voucherpayment.VoucherPaymentPlugin

class VoucherCallbackUseCase(val voucherCallbackRepository: VoucherPaymentPlugin) {}
