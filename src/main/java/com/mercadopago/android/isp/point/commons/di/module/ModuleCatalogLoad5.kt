/*
 * Returns a new OmnichannelSubscriber on every invoke, built with no dependencies and without
 * reading the DiScope.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.presentation.features.omnichannel.subscriber.OmnichannelSubscriber
import com.mercadopago.payment.flow.fcu.di.DiScope

internal object ModuleCatalogLoad5 : (DiScope) -> OmnichannelSubscriber {
    override fun invoke(it: DiScope): OmnichannelSubscriber {
        val subscriber = OmnichannelSubscriber()
        return subscriber
    }
}
