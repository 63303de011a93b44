/*
 * Passes the OfflineDeclineService class to X3.c and hands back the result typed only as Any.
 */
package com.mercadopago.selling.payment.plugin.offlinedecline.di

import com.google.android.gms.internal.mlkit_vision_common.X3
import com.mercadopago.selling.payment.plugin.offlinedecline.data.remote.service.OfflineDeclineService

object OfflineDeclinePluginModuleBindService : Function0<Any> {
    override fun invoke(): Any {
        return X3.c(OfflineDeclineService::class.java)
    }
}
