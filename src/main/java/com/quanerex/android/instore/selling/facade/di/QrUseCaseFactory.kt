/*
 * Creates a QrUseCase on each invoke from the module's callback, which is read at call time.
 */
package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.domain.usecase.qr.QrUseCase

class QrUseCaseFactory(
    private val module: FacadeModule,
) : () -> QrUseCase {
    override fun invoke(): QrUseCase {
        return QrUseCase(callback = module.callback)
    }
}
