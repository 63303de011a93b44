/*
 * Lazily resolves a SettingsRepository from the DI container, with a null scope, the first time
 * paymentRepository is read, and reuses that instance afterwards.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.card_type.model

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepository
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

class CardTypeModelImpl : CardTypeModel {

    override val paymentRepository: SettingsRepository by lazy {
        DiContainer.instance.getBean(SettingsRepository::class.java, null)
    }
}
