/*
 * Supplies a factory lambda that returns a new CoreModel each time it is invoked.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.core.model.CoreModel
import com.mercadopago.payment.flow.fcu.di.DiScope

internal val coreModelDefinition: (DiScope) -> CoreModel = {
    CoreModel()
}
