/*
 * Factory for the DI container that returns a new UnifiedPaymentFacade on every call, using
 * nothing from the scope or the service locator.
 */
package com.mercadopago.mpos.fcu.di.module.site

import com.quanerex.android.instore.selling.facade.presentation.unifiedpaymentv2.UnifiedPaymentFacade
import com.mercadopago.payment.flow.fcu.di.DiScope
import kotlin.jvm.functions.Function1

internal object EngineModuleLoad3 : Function1<DiScope, UnifiedPaymentFacade> {

    override fun invoke(
        it: DiScope
    ): UnifiedPaymentFacade {
        return UnifiedPaymentFacade()
    }
}
