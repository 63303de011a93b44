/*
 * Returns a new QrPaymentGetMapper, constructed without arguments, on every invoke.
 */
package com.mercadopago.selling.qr.di

import com.mercadopago.selling.qr.data.mapper.get.QrPaymentGetMapper

internal object QrPaymentModuleLoad26 : () -> QrPaymentGetMapper {
    override fun invoke(): QrPaymentGetMapper = QrPaymentGetMapper()
}
