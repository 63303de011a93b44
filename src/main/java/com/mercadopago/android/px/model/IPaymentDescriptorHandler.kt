package com.mercadopago.android.px.model

/** Double dispatch over payment results: a descriptor's `process` hands itself to [visit]. */
interface IPaymentDescriptorHandler {
    fun visit(payment: IPaymentDescriptor)
}
