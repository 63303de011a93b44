/*
 * Registers the error screens and messages. The shared ErrorActivity and ViewErrorActivity types
 * are bound to Mpos error activity classes. ErrorFactory and the three error-message types get
 * FeatureProviderFunction factories with integers 0 to 3, in call order.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.error.activities.MposErrorActivity
import com.mercadopago.mpos.fcu.features.error.activities.MposViewErrorActivity
import com.mercadopago.mpos.fcu.features.error.errormessages.CardErrorMessages
import com.mercadopago.mpos.fcu.features.error.errormessages.ExtendedCardErrorMessages
import com.mercadopago.mpos.fcu.features.error.errormessages.PosErrorMessages
import com.mercadopago.mpos.fcu.features.error.factory.ErrorFactory
import com.mercadopago.payment.flow.fcu.core.activities.ErrorActivity
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.module.error.activity.ViewErrorActivity

class ErrorModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        container.createBinder(ErrorActivity::class.java)
            .bindTo(MposErrorActivity::class.java)

        container.createBinder(ViewErrorActivity::class.java)
            .bindTo(MposViewErrorActivity::class.java)

        // FeatureProviderFunction integers start here at 0. IdempotencyModule, InstallmentsModule,
        // SettingsModule and TipsModule continue with 4 through 23, and no value is used twice
        // across these modules.
        container.createBinder(ErrorFactory::class.java)
            .factory(FeatureProviderFunction(0))

        container.createBinder(CardErrorMessages::class.java)
            .factory(FeatureProviderFunction(1))

        container.createBinder(PosErrorMessages::class.java)
            .factory(FeatureProviderFunction(2))

        container.createBinder(ExtendedCardErrorMessages::class.java)
            .factory(FeatureProviderFunction(3))
    }
}
