/*
 * Supplier that returns the CongratsStatusModel captured at construction on every invoke,
 * unchanged and shared by all callers.
 */
package com.quanerex.android.instore.selling.facade.domain.usecase

import com.mercadopago.selling.unified.congrats.domain.model.CongratsStatusModel

internal class SaveCongratsEventListenerUseCaseInvoke11(val congratsEventListener:
        CongratsStatusModel) : Function0<CongratsStatusModel> {
    override fun invoke(): CongratsStatusModel = congratsEventListener
}
