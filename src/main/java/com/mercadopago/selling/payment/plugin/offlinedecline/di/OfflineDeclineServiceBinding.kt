/*
 * Supplies the OfflineDeclineService as the value that o9.p returns for that service's class,
 * repeating the call on each invoke.
 */
package com.mercadopago.selling.payment.plugin.offlinedecline.di

import com.google.android.gms.internal.mlkit_vision_common.o9
import com.mercadopago.selling.payment.plugin.offlinedecline.data.remote.service.OfflineDeclineService

internal object OfflineDeclineServiceBinding : () -> OfflineDeclineService {
    override fun invoke() = o9.p(OfflineDeclineService::class.java)
}
