/*
 * Builds a DoPaymentListener from the SettingsRepository held by the shared DiContainer service
 * locator, ignoring the DiScope argument.
 */
package com.mercadopago.mpos.fcu.di.module

import com.mercadopago.mpos.fcu.features.do_payment.listener.DoPaymentListener
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object DoPaymentListenerFactory : Function1<DiScope, DoPaymentListener> {
    /**
     * Each call constructs a new listener, and the cast throws when resolve returns null or
     * another type.
     */
    override fun invoke(it: DiScope) = DiContainer.serviceLocator.run {
        DoPaymentListener(
            settingsRepository = resolve(SettingsRepository::class.java, null) as SettingsRepository
        )
    }
}
