/*
 * Closes card checking through posDevice; the cast fails without a CheckCardFinisher.
 */
package com.mercadopago.mpos.fcu.services

import com.mercadopago.point.pos.CheckCardFinisher

internal suspend fun MposPOSConnectionServiceBinder.cancelCheckCard() {
    (posDevice as CheckCardFinisher).onClosed()
}
