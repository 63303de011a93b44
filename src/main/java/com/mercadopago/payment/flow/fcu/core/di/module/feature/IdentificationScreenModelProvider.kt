/*
 * Provides a factory that builds a new IdentificationDocTypesModel each time it is called.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.model.IdentificationDocTypesModel

/**
 * Nothing is read from the scope, and no instance is kept between calls.
 */
val IdentificationScreenModelProvider: (DiScope) -> IdentificationDocTypesModel = {
    IdentificationDocTypesModel()
}
