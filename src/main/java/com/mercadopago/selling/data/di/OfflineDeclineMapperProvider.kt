/*
 * Creates a new OfflineDeclineMapper on each invoke; the return type is inferred from the
 * constructor.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.domain.model.offlinedecline.OfflineDeclineMapper

internal object OfflineDeclineMapperProvider : () -> OfflineDeclineMapper {
    override fun invoke() = OfflineDeclineMapper()
}
