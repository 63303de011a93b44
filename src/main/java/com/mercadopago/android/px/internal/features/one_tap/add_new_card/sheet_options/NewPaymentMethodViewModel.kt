/*
 * Holds a CardFormWrapper for the new-payment-method sheet and sends tracking events through
 * BaseViewModel, which receives the tracker and the monitoring service.
 */
package com.mercadopago.android.px.internal.features.one_tap.add_new_card.sheet_options

import com.mercadopago.android.px.internal.base.BaseViewModel
import com.mercadopago.android.px.internal.datasource.AppMonitoringService
import com.mercadopago.android.px.internal.util.CardFormWrapper
import com.mercadopago.android.px.model.exceptions.MercadoPagoError
import com.mercadopago.android.px.tracking.internal.Tracker2
import com.mercadopago.android.px.tracking.internal.events.FrictionEventTracker

internal class NewPaymentMethodViewModel(
    val cardFormWrapper: CardFormWrapper,
    tracker: Tracker2,
    appMonitoringService: AppMonitoringService
) : BaseViewModel(tracker, appMonitoringService) {

    /**
     * Reports the given error as a friction event with the GENERIC id and SCREEN style under a
     * fixed path, and returns nothing.
     */
    fun onTrackActivityNotFoundFriction(error: MercadoPagoError) {
        track(
            FrictionEventTracker.create(
                "/px_checkout/bank_account_added/",
                FrictionEventTracker.Id.GENERIC,
                FrictionEventTracker.Style.SCREEN,
                error
            )
        )
    }
}
