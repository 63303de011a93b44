/*
 * Supplies a fresh PostPaymentDetailMapper, built with no arguments, each time this object is
 * invoked.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.postpayment.mapper.PostPaymentDetailMapper

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad1` : () -> PostPaymentDetailMapper {
    override fun invoke(): PostPaymentDetailMapper = PostPaymentDetailMapper()
}
