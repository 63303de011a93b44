/*
 * Returns a new OfflineDeclineMapper on every invoke; it has no dependencies to resolve.
 */
package com.mercadopago.selling.payment.plugin.offlinedecline.di

import com.mercadopago.selling.payment.plugin.offlinedecline.data.mapper.OfflineDeclineMapper

internal object OfflineDeclineMapperProvider : () -> OfflineDeclineMapper {
    override fun invoke() = OfflineDeclineMapper()
}
