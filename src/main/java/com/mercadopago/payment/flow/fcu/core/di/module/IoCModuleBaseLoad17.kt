/*
 * Builds an OfflineDeclineCardMapper seeded with a new Card from Card's no-argument constructor,
 * so each invocation gets its own Card instance.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Card
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineCardMapper

internal val offlineDeclineCardMapperDefinition: (DiScope) -> OfflineDeclineCardMapper = {
    OfflineDeclineCardMapper(
        Card()
    )
}
