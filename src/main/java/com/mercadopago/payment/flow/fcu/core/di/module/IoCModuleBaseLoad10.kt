/*
 * Supplies a factory lambda that returns a new OfflineDeclineDataMapper on each invocation and
 * ignores the DiScope argument.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.offlinedecline.data.mapper.OfflineDeclineDataMapper

internal val offlineDeclineDataMapperDefinition: (DiScope) -> OfflineDeclineDataMapper = {
    OfflineDeclineDataMapper()
}
