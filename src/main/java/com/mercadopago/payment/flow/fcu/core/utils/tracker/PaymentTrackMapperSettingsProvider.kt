/*
 * Looks up the SettingsRepository only when invoked, using the scope saved at construction. The
 * result is typed Any?, so callers must cast it.
 */
package com.mercadopago.payment.flow.fcu.core.utils.tracker

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

class PaymentTrackMapperSettingsProvider : () -> Any? {

    private val params: DiScope?

    constructor(params: DiScope?) {
        this.params = params
    }

    /**
     * The lookup runs on every call, and nothing is cached here between calls.
     */
    override fun invoke(): Any? = DiContainer.container.resolve(SettingsRepository::class.java, params)
}
