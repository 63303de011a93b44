/*
 * Zero-argument factory object returning a new QrPaymentFragment each time invoked.
 */
package com.mercadopago.selling.qr.presentation

@Suppress("FunctionName")
internal object QrPaymentSystemGetBuilder1 : () -> QrPaymentFragment {
    override fun invoke(): QrPaymentFragment = QrPaymentFragment()
}
