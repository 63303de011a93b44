/*
 * Creates an OfflineDeclineMapper with no dependencies; every invoke returns a new instance.
 */
package com.mercadopago.selling.payment.plugin.offlinedecline.di

import com.mercadopago.selling.payment.plugin.offlinedecline.data.mapper.OfflineDeclineMapper

internal object OfflineDeclinePluginModuleLoad2 : Function0<OfflineDeclineMapper> {
    override fun invoke(): OfflineDeclineMapper {
        return OfflineDeclineMapper()
    }
}
