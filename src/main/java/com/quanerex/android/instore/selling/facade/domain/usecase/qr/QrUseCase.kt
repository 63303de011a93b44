/*
 * QR use case constructed from an Injector, which it does not keep as a property.
 */
package com.quanerex.android.instore.selling.facade.domain.usecase.qr

import com.mercadopago.selling.di.Injector

class QrUseCase(
    injector: Injector
)
