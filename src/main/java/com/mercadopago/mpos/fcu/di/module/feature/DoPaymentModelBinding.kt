/*
 * Supplies a DoPaymentModel for the DI container by delegating to a new DoPaymentModelBuilder.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.di.factories.DoPaymentModelBuilder
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.models.DoPaymentModel

object DoPaymentModelBinding : (DiScope) -> DoPaymentModel {
    /**
     * The scope p is not passed to the builder; build() alone decides the model.
     */
    override fun invoke(p: DiScope): DoPaymentModel = DoPaymentModelBuilder().build()
}
